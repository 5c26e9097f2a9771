/*
 * Builds, on demand, a tree of counter properties for one device target. prepare() looks up this
 * counter's node in the model config file and, when it is found, registers a CounterWkList and a
 * Type subtree. CounterWkList holds walked rows, each a List wrapping a CounterWk whose keyValue
 * child carries a name, and maps those names to index OIDs for later lookups. Type and its nested
 * classes fan out into total, detail, a3orAbove, postcard, duplex and feeder branches. Each
 * prepare() here checks prepareFlg, so a node's children are built once per object, the first time
 * a getter or prepare() runs.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.welrirel.personalityModule.PM000.MfpDeviceCounter;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpNotSupportNode;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;
import org.w3c.dom.Element;

/**
 * Device counter whose children come from the model config file; mfpTarget, log and prepareFlg are
 * inherited, not declared here.
 */
public class TargetDeviceCounter extends MfpDeviceCounter{
	TargetDeviceCounter(MfpProperty parent) {
		super(parent);
	}

	/**
	 * Returns null when prepare() stored an MfpNotSupportNode under TYPE: the cast to Type then
	 * throws a ClassCastException, which is swallowed here.
	 */
	@JsonProperty(value="TYPE")
	public Type getTYPE() {
		prepare();
		Type property = null;
		try {
			property = (Type)retChildPropety("TYPE");
		} catch(Exception e) {}
		return property;
	}

	/**
	 * Runs once. prepareFlg is set at the end even when the config file is missing or building
	 * fails, so a failed build is not retried on a later call.
	 */
	public void prepare() {
		if(!prepareFlg) {
			String xmlPath = null;
			try {
				ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
				// With no config file nothing is registered, not even through super.prepare(), yet
				// the flag is still set below.
				if(pmFile != null) {
					String myPath = retPath();
					// The lookup path is the fixed root plus this counter's own path from
					// retPath(); a path of x gives deviceList/properties/root/x.
					xmlPath = "deviceList/properties/root/"+myPath;
					Element counterElement = pmFile.selectSingleNode(xmlPath);

					if(counterElement != null) {
						// The baseIndex and keyIndex attributes are read as OID strings and turned
						// into OID objects below.
						String baseIndexOid = counterElement.getAttribute("baseIndex");
						String keyIndexOid = counterElement.getAttribute("keyIndex");
						// The list walks baseIndex followed by keyIndex; see the CounterWkList
						// constructor.
						putChildPropety("CounterWkList", new CounterWkList(this, new OID(baseIndexOid), new OID(keyIndexOid)));
						putChildPropety("TYPE", new Type(this));
					}
					// super.prepare() runs after the two children are registered, and also runs
					// when the element is absent.
					super.prepare();
				}
			}catch(Exception e) {
				// On any failure TYPE is set to an MfpNotSupportNode, which makes getTYPE() return
				// null.
				log.error("make counter error: xmlPath="+xmlPath+" e="+e);
				putChildPropety("TYPE", new MfpNotSupportNode(this));
			}
			prepareFlg = true;
		}
	}


	/**
	 * Group list for the walked counter rows. It keeps its own copy of the base OID. The
	 * name-to-index map and its key list are built lazily on the first lookup.
	 */
	public static class CounterWkList extends MfpGroupListProperty implements ICounterWkList {
		OID baseOid = null;
		Map<String, OID> keyValueIndexMap = null;
		java.util.List<String> keyList = null;
		CounterWkList(MfpDeviceCounter parent, OID baseOid, OID keyValueOid) {
			super(parent);
			// OID is mutable, so copies are taken; appending to walkOid then leaves the caller's
			// baseOid unchanged.
			this.baseOid = new OID(baseOid);
			// oidの作成
			OID walkOid = new OID(baseOid);
			walkOid.append(keyValueOid);
			putOid(walkOid);
			setPropertyName("CounterWkList");
		}

		/**
		 * Adds one walked row: a List at position index wrapping a CounterWk, which is given this
		 * list's oid field and the row's index OID. childList is created on first use, and rows
		 * keep their call order.
		 */
		public void addChild(OID IndexOid, int index) {
			if(childList == null) {
				childList = new ArrayList<MfpListProperty>();
			}
			MfpListProperty childPropety = new List(this, IndexOid, index);
			CounterWk tmp = new CounterWk(childPropety, oid, IndexOid, index);
			// List下にCounterWkを作成する
			childPropety.appendChild("CounterWk", tmp);
			childList.add(childPropety);
		}

		@Override
		public OID retBaseOid() {
			return baseOid;
		}

		/**
		 * Treats keyValueName as a regular expression that must match a whole key through
		 * String.matches; "Total.*" matches the key "Total Count", but "Total" alone does not.
		 * When several keys match, the last one in keyList order wins. That order follows HashMap
		 * iteration and is unspecified. Returns null when no key matches.
		 */
		@Override
		public OID retTargetIndexOid(String keyValueName) {
			OID targetIndexOid = null;
			// The map is rebuilt on each call while it is empty, so an early lookup before any
			// rows exist is retried later. Once it is non-empty it is reused, and rows added
			// afterwards are not seen.
			if(keyValueIndexMap == null || keyValueIndexMap.size() == 0) {
				keyValueIndexMap = createKeyValueIndexMap();
				keyList = new ArrayList<String>(keyValueIndexMap.keySet());
			}
			for(String key:keyList) {
			    if(key.matches(keyValueName)) {
			    	targetIndexOid = keyValueIndexMap.get(key);
			    }
			}
			return targetIndexOid;
		}

		/**
		 * Scans every row's CounterWk/keyValue and maps its value to that CounterWk's index OID.
		 * When a value appears twice, the later row's OID overwrites the earlier one.
		 */
		private Map<String, OID> createKeyValueIndexMap(){
			Map<String, OID> keyValueIndexMap = new HashMap<String, OID>();
			String keyValureNamePathBase = "CounterWk/keyValue";
			// An exception in one row is logged and only that row is skipped; the scan goes on
			// with the next row.
			try {
				// すべてのCounterWk下のKeyValueを取得する。
				ArrayList<MfpListProperty> listPropertys = this.getLIST();
				// No rows gives an empty map, which retTargetIndexOid treats as not yet built.
				if(listPropertys == null || listPropertys.size() == 0) {
					return keyValueIndexMap;
				}
				for(int i=0;i<listPropertys.size();i++) {
					try {
					String keyValueNamePath = keyValureNamePathBase;
					// List下のCounterWk/keyValueを取得する。
					MfpListProperty listProperty = listPropertys.get(i);
					IMfpProperty property = listProperty.selectProperty(keyValueNamePath);
					// Rows with no keyValue, with an unsupported node, with a type other than
					// value or value list, or with a null value are skipped.
					if(property != null && property.getClass() != MfpNotSupportNode.class) {
						if(property.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUE && property.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUELIST) {
							continue;
						}
						MfpValueProperty keyValuePropety = (MfpValueProperty)property;
						String keyValure = keyValuePropety.getValue();
						if(keyValure == null) {
							continue;
						}
						// The index OID is taken from the keyValue's parent, which must be a
						// CounterWk; any other parent is skipped without logging.
						IMfpProperty counterWk = keyValuePropety.retParent();
						CounterWk counterWkPropety = null;
						if(counterWk instanceof CounterWk) {
							counterWkPropety = (CounterWk)counterWk;
							OID oid = counterWkPropety.retIndexOid();
							keyValueIndexMap.put(keyValure, oid);
							// A key starting with Low Coverage also marks the shared target as
							// coverage-detected. This code only ever sets that flag to true and
							// never clears it.
							if(keyValure.startsWith("Low Coverage")) {
								if(((MfpTarget)mfpTarget).retCavarageDetected() != true) {
									// カバレッジ検知済みにする
									((MfpTarget)mfpTarget).setCavarageDetected(true);
								}
							}
						}
					}
					}catch(Exception e) {
						log.error("make keyValue index error: index="+i+" e="+e);
					}
				}
			}catch(Exception e) {
				// Reached only for failures outside the per-row try, such as in getLIST(); the map
				// built so far is still returned.
				log.error("make keyValue index error: e="+e);
			}
			return keyValueIndexMap;
		}

		/**
		 * Row wrapper. getCounterWk() prepares the row, then casts its childProperty to CounterWk.
		 */
		public static class List extends MfpListProperty {
			List(MfpProperty parent, OID indexOid, int Index) {
				super(parent, indexOid, Index);
			}
			public CounterWk getCounterWk() {
				prepare();
				return (CounterWk)childProperty;
			}
		}


		/**
		 * One walked row. It holds copies of the list's OID and the row's index OID, plus the
		 * row's position, and creates its keyValue child lazily.
		 */
		public static class CounterWk extends MfpProperty {
			private int index;
			private OID baseOid;
			private OID indexOid;

			CounterWk(MfpProperty parent, OID baseOid, OID indexOid, int index) {
				super(parent);
				this.baseOid = new OID(baseOid);
				this.indexOid = new OID(indexOid);
				this.name = "CounterWk";
				this.index = index;
			}

			public void prepare() {
				if(!prepareFlg) {
					// keyValue is built from this row's own OID copies, so later changes to the
					// caller's OID objects do not reach it.
					putChildPropety("keyValue", new CounterValueName(this, baseOid, indexOid));
					prepareFlg = true;
				}
			}

			/**
			 * Preparing here lets a lookup of a child by name find keyValue without a separate
			 * prepare() call on the row.
			 */
			public IMfpProperty selectChild(String child) {
				prepare();
				return super.selectChild(child);
			}

			public int retIndex() {
				return index;
			}

			public OID retBaseOid() {
				return baseOid;
			}

			public OID retIndexOid() {
				return indexOid;
			}

			/**
			 * Value node holding the row's name, addressed through the base OID and index OID
			 * handed to putOid.
			 */
			public static class CounterValueName extends MfpValueProperty {
				protected CounterValueName(MfpProperty parent, OID baseOid, OID indexOid) {
					super(parent);
					setPropertyName("keyValue");
					putOid(baseOid, indexOid);
				}
			}
		}
	}


	/**
	 * Inner, non-static class, so each Type is bound to one TargetDeviceCounter. It adds six
	 * branches on top of MfpDeviceCounter.Type.
	 */
	public class Type extends MfpDeviceCounter.Type {
		Type(MfpProperty parent) {
			super(parent, "TYPE");
		}

		public MfpProperty getTotal() {
			prepare();
			return retChildPropety("total");
		}

		public MfpProperty getDetail() {
			prepare();
			return retChildPropety("detail");
		}

		public MfpProperty getA3orAbove() {
			prepare();
			return retChildPropety("a3orAbove");
		}

		public MfpProperty getPostcard() {
			prepare();
			return retChildPropety("postcard");
		}

		public MfpProperty getDuplex() {
			prepare();
			return retChildPropety("duplex");
		}

		public MfpProperty getFeeder() {
			prepare();
			return retChildPropety("feeder");
		}

		/**
		 * Registers all six branches together and then calls super.prepare(), so calling any
		 * branch getter builds all of them. Each branch still creates its own children lazily.
		 */
		public void prepare() {
			if(!prepareFlg) {
				putChildPropety("total", new Total(this));
				putChildPropety("detail", new Detail(this));
				putChildPropety("a3orAbove", new A3orAbove(this));
				putChildPropety("postcard", new Postcard(this));
				// duplex and feeder use the generic MfpCounterProperty keyed by name, unlike the
				// four branches defined below.
				putChildPropety("duplex", new MfpCounterProperty(this, "duplex"));
				putChildPropety("feeder", new MfpCounterProperty(this, "feeder"));
				super.prepare();
				prepareFlg = true;
			}
		}

		/**
		 * Splits totals into output and send, and each of these has a COLORTYPE breakdown.
		 */
		public class Total extends MfpProperty {
			Total(MfpProperty parent) {
				super(parent);
				setPropertyName("total");
			}

			public MfpProperty getOutput() {
				prepare();
				return retChildPropety("output");
			}

			public MfpProperty getSend() {
				prepare();
				return retChildPropety("send");
			}

			public void prepare() {
				if(!prepareFlg) {
					putChildPropety("output", new OutputTotalCounter(this, "output"));
					putChildPropety("send", new SendTotalCounter(this, "send"));
					prepareFlg = true;
				}
			}

			/**
			 * Output total; getValue() prepares this node before reading retValue().
			 */
			public class OutputTotalCounter extends MfpTotalChildCounterProperty {
				OutputTotalCounter(MfpProperty parent, String name) {
					super(parent, name);
					setPropertyName(name);
				}

		    	@JsonProperty(value="COLORTYPE")
		    	public MfpProperty getCOLORTYPE() {
		    		prepare();
		    		return retChildPropety("COLORTYPE");
		    	}

				public int getValue() {
					prepare();
					return retValue();
				}

				/**
				 * COLORTYPE is registered before super.prepare(), and the whole block runs only
				 * once.
				 */
				public void prepare() {
					if(!prepareFlg) {
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						super.prepare();
						prepareFlg = true;
					}
				}

				public class ColorType extends MfpTotalChildCounterProperty {
					ColorType(MfpProperty parent, String name) {
						super(parent, name);
						setPropertyName(name);
					}

					public MfpProperty getMonochrome() {
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor() {
						prepare();
						return retChildPropety("color");
					}

					public void prepare() {
						if(!prepareFlg) {
							// monochrome reads one path constant, while color is a further node
							// split by number of colours.
							putChildPropety("monochrome", new MfpTotalCounterProperty(this, "monochrome", PMSharp000Definition.STR_PATH_OutputMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					/**
					 * Four colour sub-counters, each tied to its own output path constant.
					 */
					public class Color extends MfpTotalChildCounterProperty {
						Color(MfpProperty parent, String name) {
							super(parent, name);
						}

						public MfpProperty getFullcolor() {
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getThreecolor() {
							prepare();
							return retChildPropety("threecolor");
						}

						public MfpProperty getTwocolor() {
							prepare();
							return retChildPropety("twocolor");
						}


						public MfpProperty getSinglecolor() {
							prepare();
							return retChildPropety("singlecolor");
						}

						public int getValue() {
							return retValue();
						}

						public void prepare() {
							if(!prepareFlg) {
								putChildPropety("fullcolor", new MfpTotalCounterProperty(this, "fullcolor", PMSharp000Definition.STR_PATH_OutputFullcolorTotal));
								putChildPropety("threecolor", new MfpTotalCounterProperty(this, "threecolor", PMSharp000Definition.STR_PATH_OutputThreecolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterProperty(this, "twocolor", PMSharp000Definition.STR_PATH_OutputTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterProperty(this, "singlecolor", PMSharp000Definition.STR_PATH_OutputSinglecolorTotal));
								prepareFlg = true;
							}
						}
					}
				}
			}

			/**
			 * Same shape as OutputTotalCounter, but its colour nodes use the Send path constants.
			 */
			public class SendTotalCounter extends MfpTotalChildCounterProperty {
				SendTotalCounter(MfpProperty parent, String name) {
					super(parent, name);
					setPropertyName(name);
				}

		    	@JsonProperty(value="COLORTYPE")
		    	public MfpProperty getCOLORTYPE() {
		    		prepare();
		    		return retChildPropety("COLORTYPE");
		    	}

				public int getValue() {
					prepare();
					return retValue();
				}

				public void prepare() {
					if(!prepareFlg) {
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						super.prepare();
						prepareFlg = true;
					}
				}

				public class ColorType extends MfpTotalChildCounterProperty {
					ColorType(MfpProperty parent, String name) {
						super(parent, name);
						setPropertyName(name);
					}

					public MfpProperty getMonochrome() {
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor() {
						prepare();
						return retChildPropety("color");
					}

					public void prepare() {
						if(!prepareFlg) {
							// Send monochrome reads its own path constant, separate from the
							// output one.
							putChildPropety("monochrome", new MfpTotalCounterProperty(this, "monochrome", PMSharp000Definition.STR_PATH_SendMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					/**
					 * Send colour has three sub-counters, with no threecolor entry, unlike the
					 * output colour node.
					 */
					public class Color extends MfpTotalChildCounterProperty {
						Color(MfpProperty parent, String name) {
							super(parent, name);
						}

						public MfpProperty getFullcolor() {
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getTwocolor() {
							prepare();
							return retChildPropety("twocolor");
						}


						public MfpProperty getSinglecolor() {
							prepare();
							return retChildPropety("singlecolor");
						}

						public int getValue() {
							return retValue();
						}

						public void prepare() {
							if(!prepareFlg) {
								putChildPropety("fullcolor", new MfpTotalCounterProperty(this, "fullcolor", PMSharp000Definition.STR_PATH_SendFullcolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterProperty(this, "twocolor", PMSharp000Definition.STR_PATH_SendTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterProperty(this, "singlecolor", PMSharp000Definition.STR_PATH_SendSinglecolorTotal));
								// super.prepare() runs after the three sub-counters are
								// registered.
								super.prepare();
								prepareFlg = true;
							}
						}
					}
				}
			}
		}

		/**
		 * Per-job breakdown, split into output and send, each exposing a JOBTYPE node.
		 */
		public class Detail extends MfpProperty {
			Detail(MfpProperty parent) {
				super(parent);
				setPropertyName("detail");
			}

			public MfpProperty getOutput() {
				prepare();
				return retChildPropety("output");
			}

			public MfpProperty getSend() {
				prepare();
				return retChildPropety("send");
			}

			public void prepare() {
				if(!prepareFlg) {
					putChildPropety("output", new Output(this, "output"));
					putChildPropety("send", new Send(this, "send"));
					prepareFlg = true;
				}
			}

			public class Output extends MfpProperty {
				Output(MfpProperty parent, String name) {
					super(parent);
					setPropertyName(name);
				}

		    	@JsonProperty(value="JOBTYPE")
		    	public MfpProperty getJOBTYPE() {
		    		prepare();
		    		return retChildPropety("JOBTYPE");
		    	}

				public void prepare() {
					if(!prepareFlg) {
						// The JobType node is created once with the name JOBTYPE; its six job
						// counters appear only when one of its getters or prepare() runs.
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}

				public class JobType extends MfpProperty {
					JobType(MfpProperty parent, String name) {
						super(parent);
						setPropertyName(name);
					}

					public MfpProperty getCopies() {
						prepare();
						return retChildPropety("copies");
					}

					public MfpProperty getPrints() {
						prepare();
						return retChildPropety("prints");
					}

					public MfpProperty getFax() {
						prepare();
						return retChildPropety("fax");
					}

					public MfpProperty getInternetFax() {
						prepare();
						return retChildPropety("internetFax");
					}

					public MfpProperty getFilingData() {
						prepare();
						return retChildPropety("filingData");
					}

					public MfpProperty getOthers() {
						prepare();
						return retChildPropety("others");
					}

					/**
					 * Each job kind gets a counter class of its own. copies and filingData share
					 * MfpCounterMF21ColorJob, prints uses MfpCounterMF321ColorJob, and internetFax
					 * uses MfpCounterMonochromeJob.
					 */
					public void prepare() {
						if(!prepareFlg) {
							putChildPropety("copies", new MfpCounterMF21ColorJob(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJob(this, "prints"));
							putChildPropety("fax", new MfpCounterFaxJob(this, "fax"));
							putChildPropety("internetFax", new MfpCounterMonochromeJob(this, "internetFax"));
							putChildPropety("filingData", new MfpCounterMF21ColorJob(this, "filingData"));
							putChildPropety("others", new MfpCounterMFColorJob(this, "others"));
							prepareFlg = true;
						}
					}
				}
			}

			public class Send extends MfpProperty {
				Send(MfpProperty parent, String name) {
					super(parent);
					setPropertyName(name);
				}

		    	@JsonProperty(value="JOBTYPE")
		    	public MfpProperty getJOBTYPE() {
		    		prepare();
		    		return retChildPropety("JOBTYPE");
		    	}

				public void prepare() {
					if(!prepareFlg) {
						// This JobType sets its own name, so its constructor takes only the
						// parent.
						putChildPropety("JOBTYPE", new JobType(this));
						prepareFlg = true;
					}
				}

				public class JobType extends MfpProperty {
					JobType(MfpProperty parent) {
						super(parent);
						setPropertyName("JOBTYPE");
					}

					public MfpProperty getFaxSend() {
						prepare();
						return retChildPropety("faxSend");
					}

					public MfpProperty getInternetFaxSend() {
						prepare();
						return retChildPropety("internetFaxSend");
					}

					public MfpProperty getScanToEmail() {
						prepare();
						return retChildPropety("scanToEmail");
					}

					public MfpProperty getScanToHDD() {
						prepare();
						return retChildPropety("scanToHDD");
					}

					/**
					 * Four send job kinds. internetFaxSend shares MfpCounterMonochromeJob with
					 * internetFax under output, and the two scan jobs use different colour-job
					 * classes.
					 */
					public void prepare() {
						if(!prepareFlg) {
							putChildPropety("faxSend", new MfpCounterFaxSendJob(this, "faxSend"));
							putChildPropety("internetFaxSend", new MfpCounterMonochromeJob(this, "internetFaxSend"));
							putChildPropety("scanToEmail", new MfpCounterMFColorJob2(this, "scanToEmail"));
							putChildPropety("scanToHDD", new MfpCounterMF2ColorJob(this, "scanToHDD"));
							prepareFlg = true;
						}
					}
				}
			}
		}

		/**
		 * Output-only branch whose node carries both a COLORTYPE and a JOBTYPE breakdown.
		 */
		public class A3orAbove extends MfpProperty {
			A3orAbove(MfpProperty parent) {
				super(parent);
				setPropertyName("a3orAbove");
			}

			public MfpProperty getOutput() {
				prepare();
				return retChildPropety("output");
			}

			public void prepare() {
				if(!prepareFlg) {
					putChildPropety("output", new Output(this, "output"));
					prepareFlg = true;
				}
			}

			public class Output extends MfpTotalChildCounterProperty {
				Output(MfpProperty parent, String name) {
					super(parent, name);
					setPropertyName(name);
				}

		    	@JsonProperty(value="COLORTYPE")
		    	public MfpProperty getCOLORTYPE() {
		    		prepare();
		    		return retChildPropety("COLORTYPE");
		    	}

		    	@JsonProperty(value="JOBTYPE")
		    	public MfpProperty getJOBTYPE() {
		    		prepare();
		    		return retChildPropety("JOBTYPE");
		    	}

				public int getValue() {
					prepare();
					return retValue();
				}

				/**
				 * Both breakdowns are registered together, in one pass guarded by the flag.
				 */
				public void prepare() {
					if(!prepareFlg) {
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}

				public class ColorType extends MfpTotalChildCounterProperty {
					ColorType(MfpProperty parent, String name) {
						super(parent, name);
						setPropertyName(name);
					}

					public MfpProperty getMonochrome() {
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor() {
						prepare();
						return retChildPropety("color");
					}

					public void prepare() {
						if(!prepareFlg) {
							// Uses the A3orAbove path constants; otherwise it follows the same
							// monochrome-and-colour layout as the total output tree.
							putChildPropety("monochrome", new MfpTotalCounterProperty(this, "monochrome", PMSharp000Definition.STR_PATH_A3orAboveOutputMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					public class Color extends MfpTotalChildCounterProperty {
						Color(MfpProperty parent, String name) {
							super(parent, name);
						}

						public MfpProperty getFullcolor() {
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getThreecolor() {
							prepare();
							return retChildPropety("threecolor");
						}

						public MfpProperty getTwocolor() {
							prepare();
							return retChildPropety("twocolor");
						}

						public MfpProperty getSinglecolor() {
							prepare();
							return retChildPropety("singlecolor");
						}

						public int getValue() {
							return retValue();
						}

						public void prepare() {
							if(!prepareFlg) {
								// Four colour sub-counters bound to the A3orAbove output path
								// constants.
								putChildPropety("fullcolor", new MfpTotalCounterProperty(this, "fullcolor", PMSharp000Definition.STR_PATH_A3orAboveOutputFullcolorTotal));
								putChildPropety("threecolor", new MfpTotalCounterProperty(this, "threecolor", PMSharp000Definition.STR_PATH_A3orAboveOutputThreecolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterProperty(this, "twocolor", PMSharp000Definition.STR_PATH_A3orAboveOutputTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterProperty(this, "singlecolor", PMSharp000Definition.STR_PATH_A3orAboveOutputSinglecolorTotal));
								prepareFlg = true;
							}
						}
					}
				}

				public class JobType extends MfpProperty {
					JobType(MfpProperty parent, String name) {
						super(parent);
						setPropertyName(name);
					}

					public MfpProperty getCopies() {
						prepare();
						return retChildPropety("copies");
					}

					public MfpProperty getPrints() {
						prepare();
						return retChildPropety("prints");
					}

					public MfpProperty getFilingData() {
						prepare();
						return retChildPropety("filingData");
					}

					public MfpProperty getOthers() {
						prepare();
						return retChildPropety("others");
					}

					/**
					 * Four job kinds using the same classes as detail output, without the fax and
					 * internetFax entries.
					 */
					public void prepare() {
						if(!prepareFlg) {
							putChildPropety("copies", new MfpCounterMF21ColorJob(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJob(this, "prints"));
							putChildPropety("filingData", new MfpCounterMF21ColorJob(this, "filingData"));
							putChildPropety("others", new MfpCounterMFColorJob(this, "others"));
							prepareFlg = true;
						}
					}
				}
			}
		}

		/**
		 * Same layout as A3orAbove, but bound to the Postcard path constants.
		 */
		public class Postcard extends MfpProperty {
			Postcard(MfpProperty parent) {
				super(parent);
				setPropertyName("postcard");
			}

			public MfpProperty getOutput() {
				prepare();
				return retChildPropety("output");
			}

			public void prepare() {
				if(!prepareFlg) {
					putChildPropety("output", new Output(this, "output"));
					prepareFlg = true;
				}
			}

			public class Output extends MfpTotalChildCounterProperty {
				Output(MfpProperty parent, String name) {
					super(parent, name);
					setPropertyName(name);
				}

		    	@JsonProperty(value="COLORTYPE")
		    	public MfpProperty getCOLORTYPE() {
		    		prepare();
		    		return retChildPropety("COLORTYPE");
		    	}

		    	@JsonProperty(value="JOBTYPE")
		    	public MfpProperty getJOBTYPE() {
		    		prepare();
		    		return retChildPropety("JOBTYPE");
		    	}

				public int getValue() {
					prepare();
					return retValue();
				}

				public void prepare() {
					if(!prepareFlg) {
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}

				public class ColorType extends MfpTotalChildCounterProperty {
					ColorType(MfpProperty parent, String name) {
						super(parent, name);
						setPropertyName(name);
					}

					public MfpProperty getMonochrome() {
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor() {
						prepare();
						return retChildPropety("color");
					}

					public void prepare() {
						if(!prepareFlg) {
							// Postcard monochrome reads the Postcard output monochrome path
							// constant.
							putChildPropety("monochrome", new MfpTotalCounterProperty(this, "monochrome", PMSharp000Definition.STR_PATH_PostcardOutputMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					public class Color extends MfpTotalChildCounterProperty {
						Color(MfpProperty parent, String name) {
							super(parent, name);
						}

						public MfpProperty getFullcolor() {
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getThreecolor() {
							prepare();
							return retChildPropety("threecolor");
						}

						public MfpProperty getTwocolor() {
							prepare();
							return retChildPropety("twocolor");
						}

						public MfpProperty getSinglecolor() {
							prepare();
							return retChildPropety("singlecolor");
						}

						public int getValue() {
							return retValue();
						}

						public void prepare() {
							if(!prepareFlg) {
								// Four colour sub-counters bound to the Postcard output path
								// constants.
								putChildPropety("fullcolor", new MfpTotalCounterProperty(this, "fullcolor", PMSharp000Definition.STR_PATH_PostcardOutputFullcolorTotal));
								putChildPropety("threecolor", new MfpTotalCounterProperty(this, "threecolor", PMSharp000Definition.STR_PATH_PostcardOutputThreecolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterProperty(this, "twocolor", PMSharp000Definition.STR_PATH_PostcardOutputTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterProperty(this, "singlecolor", PMSharp000Definition.STR_PATH_PostcardOutputSinglecolorTotal));
								prepareFlg = true;
							}
						}
					}
				}

				public class JobType extends MfpProperty {
					JobType(MfpProperty parent, String name) {
						super(parent);
						setPropertyName(name);
					}

					public MfpProperty getCopies() {
						prepare();
						return retChildPropety("copies");
					}

					public MfpProperty getPrints() {
						prepare();
						return retChildPropety("prints");
					}

					public MfpProperty getFilingData() {
						prepare();
						return retChildPropety("filingData");
					}

					/**
					 * Three job kinds. Unlike A3orAbove, there is no others entry here.
					 */
					public void prepare() {
						if(!prepareFlg) {
							putChildPropety("copies", new MfpCounterMF21ColorJob(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJob(this, "prints"));
							putChildPropety("filingData", new MfpCounterMF21ColorJob(this, "filingData"));
							prepareFlg = true;
						}
					}
				}
			}
		}
	}
}
