/*
 * Builds a lazily filled tree of counter properties for one device type, rooted at this counter
 * object. Each node's prepare() registers its named children once, guarded by prepareFlg, and
 * every getter calls prepare() before it looks a child up, so each branch is built on first
 * access. createChild walks an XML element: each child element becomes a property, and its
 * keyValue attribute is resolved to an index OID through the CounterWkList child. createValueChild
 * then adds value properties whose OIDs pair each grandchild's index attribute with that index
 * OID. CounterWkList maps key strings read from its list rows to row index OIDs, building the map
 * on first lookup.
 */
package jp.co.welrirel.personalityModule.PMBrMonoMFP;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.welrirel.personalityModule.PM000.MfpDeviceCounter;
import jp.co.welrirel.personalityModule.PMBr000.ICounterWkListBr000;
import jp.co.welrirel.personalityModule.PMBr000.PMBr000Definition;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpNotSupportNode;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Root of the counter tree, with two children, CounterWkList and TYPE, which are registered in
 * prepare().
 */
public class TargetDeviceCounterBrMonoMFP extends MfpDeviceCounter{

	/**
	 * Only stores the parent; no children exist until prepare() runs.
	 */
	TargetDeviceCounterBrMonoMFP(MfpProperty parent){
		super(parent);
	}
	
	/**
	 * prepare() registers this file's Type under "TYPE", which makes the cast hold; the JSON key
	 * is "TYPE".
	 */
	@Override
	@JsonProperty("TYPE")
	public Type getTYPE(){
		prepare();
		Type property = null;
		property = (Type)retChildPropety("TYPE");
		return property;
	}

	/**
	 * Registers both children before super.prepare() runs, so the base class already sees them.
	 * Setting the flag afterwards makes every later call a no-op.
	 */
	@Override
	public void prepare() {
		if(prepareFlg == false){
			String baseIndexOid = "";
			String keyIndexOid = "";
			// The list's walk OID is the key OID appended to a copy of the base OID; see the
			// CounterWkList constructor.
			putChildPropety("CounterWkList", new CounterWkList(this, new OID(baseIndexOid), new OID(keyIndexOid)));
			putChildPropety("TYPE", new Type(this));
			super.prepare();
			prepareFlg = true;
		}
	}

	/**
	 * Calls prepare() so that the list exists even if no getter has run yet; retTargetIndexOid
	 * depends on this.
	 */
	public ICounterWkListBr000 retCounterWkList(){
		prepare();
		ICounterWkListBr000 property = null;
		property = (ICounterWkListBr000)retChildPropety("CounterWkList");
		return property;
	}

	
	/**
	 * Non-element nodes such as text and comments are skipped by the instanceof check. Each
	 * element child becomes an MfpProperty whose parent is targetProperty, while the
	 * putChildPropety call here registers it on this counter object.
	 */
	public void createChild(MfpProperty targetProperty, Element targetElement){
		NodeList children = targetElement.getChildNodes();
		for(int i = 0; i < children.getLength(); i++){
			Node child = children.item(i);
			if(child instanceof Element){
				Element childElement = (Element)child;
				String PropetyName = child.getNodeName();
				MfpProperty childProperty = new MfpProperty(targetProperty);
				putChildPropety(PropetyName, childProperty);

				// Under the DOM API, getAttribute returns an empty string for a missing attribute,
				// and that string is looked up like any other key.
				String keyValueName = childElement.getAttribute("keyValue");
				// The first call builds CounterWkList's key map; the result is null when no row
				// carries this key, and that null is passed on unchanged.
				OID indexOID = retTargetIndexOid(keyValueName);
				createValueChild(childProperty, childElement, indexOID);
			}
		}
	}

	/**
	 * Every element child of targetElement becomes a value property registered on targetProperty.
	 * Its own OID is parsed from the dotted "index" attribute and paired with the shared indexOID,
	 * so all values under one element point at the same row. For example, index="1.2" gives the
	 * OID 1.2.
	 */
	public void createValueChild(MfpProperty targetProperty, Element targetElement, OID indexOID){
		NodeList children = targetElement.getChildNodes();
		for(int i = 0; i < children.getLength(); i++){
			Node child = children.item(i);
			if(child instanceof Element){
				Element childElement = (Element)child;
				String PropetyName = child.getNodeName();
				String OidvalueIndex = childElement.getAttribute("index");
				OID valueOID = new OID(OidvalueIndex);
				MfpValueProperty childValueProperty = new MfpValueProperty(targetProperty);
				childValueProperty.putOid(valueOID, indexOID);
				targetProperty.putChildPropety(PropetyName, childValueProperty);
			}
		}
	}

	/**
	 * Goes through retCounterWkList(), so prepare() has run and the list child is present before
	 * the lookup.
	 */
	private OID retTargetIndexOid(String keyValueName){
		OID targetOid = null;
		ICounterWkListBr000 counterWK = retCounterWkList();
		targetOid = counterWK.retTargetIndexOid(keyValueName);
		return targetOid;
	}

	
	/**
	 * Group list property that walks one OID subtree. Each row of the walk is stored as a List
	 * entry holding one CounterWk, and the rows' keyValue strings are mapped to their index OIDs
	 * for lookup by key.
	 */
	public static class CounterWkList extends MfpGroupListProperty implements ICounterWkListBr000{

		/**
		 * Copy of the base OID taken before the key OID is appended; retBaseOid returns it.
		 */
		OID baseOid;
		/**
		 * Lookup cache that stays null until the first retTargetIndexOid call. An empty map is
		 * also treated as unbuilt.
		 */
		Map<String, OID> keyValueIndexMap;

		/**
		 * Both OIDs are copies, so appending to walkOid changes neither the baseOid field nor the
		 * caller's object. For example, base 1.2 and key 3 give a walk OID of 1.2.3 while baseOid
		 * stays 1.2.
		 */
		CounterWkList(MfpDeviceCounter parent, OID baseOid, OID keyValueOid){
			super(parent);
			this.baseOid = new OID(baseOid);
			OID walkOid = new OID(baseOid);
			walkOid.append(keyValueOid);
			
			putOid(walkOid);
			setPropertyName("CounterWkList");
		}

		/**
		 * Creates the child list on first use, then wraps a new CounterWk in a List entry and
		 * appends it. The CounterWk takes the inherited oid field as its base and IndexOid as its
		 * row index.
		 */
		@Override
	    public void addChild(OID IndexOid, int index){
			if(childList == null){
				childList = new ArrayList<MfpListProperty>();
			}
			List childPropety = new List(this, IndexOid, index);
			CounterWk counterWk = new CounterWk(childPropety, oid, IndexOid, index);
			childPropety.appendChild("CounterWk", counterWk);
			childList.add(childPropety);
		}


		@Override
		public OID retBaseOid(){
			return baseOid;
		}


		/**
		 * The map is built only when it is null or empty, so while no row yields a key, every
		 * lookup rebuilds it. HashMap.get returns null for an unknown key. For example, a row with
		 * keyValue "A" at index 5 makes a lookup of "A" return 5 and a lookup of "B" return null.
		 */
		@Override
		public OID retTargetIndexOid(String keyValueName){
			OID targetIndexOid = null;
			if(keyValueIndexMap == null || keyValueIndexMap.size() == 0){
				keyValueIndexMap = createKeyValueIndexMap();
			}
			targetIndexOid = keyValueIndexMap.get(keyValueName);
			return targetIndexOid;
		}


		/**
		 * Visits every list row and selects its "CounterWk/keyValue" node. It skips rows where
		 * that node is null, an MfpNotSupportNode (compared by exact class), or not a value or
		 * value-list property. A null or empty list returns an empty map.
		 */
		private Map<String, OID> createKeyValueIndexMap(){
			Map<String, OID> keyValueIndexMap = new HashMap<String, OID>();
			ArrayList<MfpListProperty> listPropertys = getLIST();
			if(listPropertys == null || listPropertys.size() == 0){
				return keyValueIndexMap;
			}
			for(int i = 0; i < listPropertys.size(); i++){
				String keyValueNamePath = "CounterWk/keyValue";
				MfpListProperty listProperty = listPropertys.get(i);
				IMfpProperty property = listProperty.selectProperty(keyValueNamePath);
				if(property == null || property.getClass() == MfpNotSupportNode.class){
					continue;
				}else if(property.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUE && property.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUELIST){
					continue;
				}else{
					// The cast relies on properties of these two types being MfpValueProperty
					// instances.
					MfpValueProperty keyValuePropety = (MfpValueProperty)property;
					String keyValure = keyValuePropety.getValue();
					// The keyValue node's parent is the CounterWk that created it in
					// CounterWk.prepare(). The instanceof check skips any other parent.
					IMfpProperty counterWk = keyValuePropety.retParent();

					CounterWk counterWkPropety = null;
					if(counterWk instanceof CounterWk){
						counterWkPropety = (CounterWk)counterWk;
	
						OID oid = counterWkPropety.retIndexOid();
						// If two rows carry the same key string, the later row's OID replaces the
						// earlier one.
						keyValueIndexMap.put(keyValure, oid);
					}
				}
			}
			return keyValueIndexMap;
		}


		/**
		 * One row of the walk; addChild appends exactly one CounterWk to it.
		 */
		public static class List extends MfpListProperty{
			List(MfpProperty parent, OID indexOid, int Index){
				super(parent, indexOid, Index);
			}
	
			/**
			 * The cast assumes the entry's child is the CounterWk that addChild appended.
			 */
			public CounterWk getCounterWk(){
				prepare();
				return (CounterWk)childProperty;
			}
		}

		/**
		 * Per-row node holding copies of the list's base OID and this row's index OID. Its single
		 * keyValue child is created on demand.
		 */
		public static class CounterWk extends MfpProperty{
			private int index;
			private OID baseOid;
			private OID indexOid;

			CounterWk(MfpProperty parent, OID baseOid, OID indexOid, int index){
				super(parent);
				this.baseOid = new OID(baseOid);
				this.indexOid = new OID(indexOid);
				super.name = "CounterWk";
				this.index = index;
			}


			@Override
			public void prepare(){
				if(prepareFlg == false){
					// The keyValue value is addressed by the base OID together with this row's
					// index OID.
					putChildPropety("keyValue", new CounterValueName(this, baseOid, indexOid));
					prepareFlg = true;
				}
			}

			/**
			 * Path selection such as "CounterWk/keyValue" reaches this method without any getter
			 * running first, so prepare() must run here or the keyValue child would not yet exist.
			 */
			@Override
			public IMfpProperty selectChild(String child){
				prepare();
				return super.selectChild(child);
			}

			public int retIndex(){
				return index;
			}

			public OID retBaseOid(){
				return baseOid;
			}


			public OID retIndexOid(){
				return indexOid;
			}


			/**
			 * Value property named "keyValue" that reads the OID pair given at construction.
			 */
			public static class CounterValueName extends MfpValueProperty{

				protected CounterValueName(MfpProperty parent, OID baseOid, OID indexOid){
					super(parent);
					this.setPropertyName("keyValue");
					putOid(baseOid, indexOid);
				}
			}
		}

	}



	/**
	 * Inner TYPE node of this device counter with six children. Duplex and feeder use a generic
	 * counter class; the other four have their own subtrees.
	 */
	public class Type extends MfpDeviceCounter.Type{

		Type(MfpProperty parent){
			super(parent, "TYPE");
		}


		public MfpProperty getTotal(){
			prepare();
			return retChildPropety("total");
		}

		public MfpProperty getDetail(){
			prepare();
			return retChildPropety("detail");
		}

		public MfpProperty getA3orAbove(){
			prepare();
			return retChildPropety("a3orAbove");
		}

		public MfpProperty getPostcard(){
			prepare();
			return retChildPropety("postcard");
		}
			
		public MfpProperty getDuplex(){
			prepare();
			return retChildPropety("duplex");
		}
			
		public MfpProperty getFeeder(){
			prepare();
			return retChildPropety("feeder");
		}
	

		/**
		 * Children are registered before super.prepare() runs, and the flag is set last.
		 */
		@Override
		public void prepare() {
			if(prepareFlg == false){
				putChildPropety("total", new Total(this));
				putChildPropety("detail", new Detail(this));
				putChildPropety("a3orAbove", new A3orAbove(this));
				putChildPropety("postcard", new Postcard(this));
				putChildPropety("duplex", new MfpCounterPropertyBrMonoMFP(this, "duplex"));
				putChildPropety("feeder", new MfpCounterPropertyBrMonoMFP(this, "feeder"));
				super.prepare();
				prepareFlg = true;
			}
		}
	

		/**
		 * Holds the overall output and send totals, each split further by color type.
		 */
		public class Total extends MfpProperty{
			Total(MfpProperty parent){
				super(parent);
				this.setPropertyName("total");
			}
			public MfpProperty getOutput(){
				prepare();
				return retChildPropety("output");
			}

			public MfpProperty getSend(){
				prepare();
				return retChildPropety("send");
			}



			@Override
			public void prepare() {
				if(prepareFlg == false){
					putChildPropety("output", new OutputTotalCounter(this, "output"));
					putChildPropety("send", new SendTotalCounter(this, "send"));
					prepareFlg = true;
				}
			}

			/**
			 * Output total counter. getValue() calls prepare() before retValue(), so the COLORTYPE
			 * subtree exists when the value is read.
			 */
			public class OutputTotalCounter extends MfpTotalChildCounterPropertyBrMonoMFP{
				OutputTotalCounter(MfpProperty parent, String name){
					super(parent, name);
					this.setPropertyName(name);
				}

				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety("COLORTYPE");
				}
				public int getValue(){
					prepare();
					return retValue();
				}

				@Override
				public void prepare() {
					// COLORTYPE is registered first, then super.prepare() runs, then the flag is
					// set.
					if(prepareFlg == false){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						super.prepare();
						prepareFlg = true;
					}
				}

				/**
				 * Splits the output total into monochrome, bound directly to a path table, and
				 * color, which has its own subtree.
				 */
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP{
					ColorType(MfpProperty parent, String name){
						super(parent, name);
						this.setPropertyName(name);
					}
					
					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					@Override
					public void prepare() {
						if(prepareFlg == false){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoMFP(this, "monochrome", PMBr000Definition.STR_PATH_OutputMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					/**
					 * Four color variants, each a total counter bound to its own output path
					 * table.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoMFP{
						Color(MfpProperty parent, String name){
							super(parent, name);
						}

						public MfpProperty getFullcolor(){
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getThreecolor(){
							prepare();
							return retChildPropety("threecolor");
						}

						public MfpProperty getTwocolor(){
							prepare();
							return retChildPropety("twocolor");
						}

						public MfpProperty getSinglecolor(){
							prepare();
							return retChildPropety("singlecolor");
						}
						public int getValue(){
							return retValue();
						}

						@Override
						public void prepare() {
							if(prepareFlg == false){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoMFP(this, "fullcolor", PMBr000Definition.STR_PATH_OutputFullcolorTotal));
								putChildPropety("threecolor", new MfpTotalCounterPropertyBrMonoMFP(this, "threecolor", PMBr000Definition.STR_PATH_OutputThreecolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoMFP(this, "twocolor", PMBr000Definition.STR_PATH_OutputTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoMFP(this, "singlecolor", PMBr000Definition.STR_PATH_OutputSinglecolorTotal));
								prepareFlg = true;
							}
						}
					}
				}
			}

			/**
			 * Same shape as the output total but bound to the send path tables.
			 */
			public class SendTotalCounter extends MfpTotalChildCounterPropertyBrMonoMFP{
				SendTotalCounter(MfpProperty parent, String name){
					super(parent, name);
					this.setPropertyName(name);
				}

				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety("COLORTYPE");
				}
				public int getValue(){
					prepare();
					return retValue();
				}

				@Override
				public void prepare() {
					if(prepareFlg == false){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						super.prepare();
						prepareFlg = true;
					}
				}

				/**
				 * Send colour split into monochrome, bound to a path table, and a color subtree.
				 */
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP{
					ColorType(MfpProperty parent, String name){
						super(parent, name);
						this.setPropertyName(name);
					}
					
					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					@Override
					public void prepare() {
						if(prepareFlg == false){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoMFP(this, "monochrome", PMBr000Definition.STR_PATH_SendMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					/**
					 * Send color has three variants and no threecolor entry.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoMFP{
						Color(MfpProperty parent, String name){
							super(parent, name);
						}

						public MfpProperty getFullcolor(){
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getTwocolor(){
							prepare();
							return retChildPropety("twocolor");
						}

						public MfpProperty getSinglecolor(){
							prepare();
							return retChildPropety("singlecolor");
						}
						public int getValue(){
							return retValue();
						}

						@Override
						public void prepare() {
							if(prepareFlg == false){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoMFP(this, "fullcolor", PMBr000Definition.STR_PATH_SendFullcolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoMFP(this, "twocolor", PMBr000Definition.STR_PATH_SendTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoMFP(this, "singlecolor", PMBr000Definition.STR_PATH_SendSinglecolorTotal));
								// Unlike the output Color node, this prepare() also calls
								// super.prepare() after its three children are registered.
								super.prepare();
								prepareFlg = true;
							}
						}
					}
				}
			}
		}

		/**
		 * Per-job-type breakdown of output and send. No path tables are given here; each job
		 * counter class is constructed from its parent and its name alone.
		 */
		public class Detail extends MfpProperty{

			Detail(MfpProperty parent){
				super(parent);
				this.setPropertyName("detail");
			}

			public MfpProperty getOutput(){
				prepare();
				return retChildPropety("output");
			}

			public MfpProperty getSend(){
				prepare();
				return retChildPropety("send");
			}

			@Override
			public void prepare() {
				if(prepareFlg == false){
					putChildPropety("output", new Output(this, "output"));
					putChildPropety("send", new Send(this, "send"));
					prepareFlg = true;
				}
			}

			public class Output extends MfpProperty{
				Output(MfpProperty parent, String name){
					super(parent);
					this.setPropertyName(name);	
				}
				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety("JOBTYPE");
				}

				@Override
				public void prepare() {
					if(prepareFlg == false){
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}

				/**
				 * Six output job types. copies and filingData share one counter class, and
				 * internetFax uses the monochrome-only class.
				 */
				public class JobType extends MfpProperty{
					JobType(MfpProperty parent, String name){
						super(parent);
						this.setPropertyName(name);
					}

					public MfpProperty getCopies(){
						prepare();
						return retChildPropety("copies");
					}

					public MfpProperty getPrints(){
						prepare();
						return retChildPropety("prints");
					}

					public MfpProperty getFax(){
						prepare();
						return retChildPropety("fax");
					}

					public MfpProperty getInternetFax(){
						prepare();
						return retChildPropety("internetFax");
					}

					public MfpProperty getFilingData(){
						prepare();
						return retChildPropety("filingData");
					}

					public MfpProperty getOthers(){
						prepare();
						return retChildPropety("others");
					}

					@Override
					public void prepare() {
						if(prepareFlg == false){
							putChildPropety("copies", new MfpCounterMF21ColorJobBrMonoMFP(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJobBrMonoMFP(this, "prints"));
							putChildPropety("fax", new MfpCounterFaxJobBrMonoMFP(this,"fax"));
							putChildPropety("internetFax", new MfpCounterMonochromeJobBrMonoMFP(this, "internetFax"));
							putChildPropety("filingData", new MfpCounterMF21ColorJobBrMonoMFP(this, "filingData"));
							putChildPropety("others", new MfpCounterMFColorJobBrMonoMFP(this, "others"));
							prepareFlg = true;
						}
					}
				}
			}

			public class Send extends MfpProperty{
				Send(MfpProperty parent, String name){
					super(parent);
					this.setPropertyName(name);	
				}

				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety("JOBTYPE");
				}

				@Override
				public void prepare() {
					if(prepareFlg == false){
						putChildPropety("JOBTYPE", new JobType(this));
						prepareFlg = true;
					}
				}

			    /**
			     * The property name is fixed to "JOBTYPE" in the constructor rather than passed
			     * in.
			     */
			    public class JobType extends MfpProperty{
			    	JobType(MfpProperty parent){
			    		super(parent);
			    		this.setPropertyName("JOBTYPE");
			    	}

			    	public MfpProperty getFaxSend(){
			    		prepare();
			    		return retChildPropety("faxSend");
			    	}

			    	public MfpProperty getInternetFaxSend(){
			    		prepare();
			    		return retChildPropety("internetFaxSend");
			    	}

			    	public MfpProperty getScanToEmail(){
			    		prepare();
			    		return retChildPropety("scanToEmail");
			    	}

			    	public MfpProperty getScanToHDD(){
			    		prepare();
			    		return retChildPropety("scanToHDD");
			    	}

					@Override
					public void prepare() {
						// Four send job types, each backed by its own counter class.
						if(prepareFlg == false){
							putChildPropety("faxSend", new MfpCounterFaxSendJobBrMonoMFP(this, "faxSend"));
							putChildPropety("internetFaxSend", new MfpCounterMonochromeJobBrMonoMFP(this, "internetFaxSend"));
							putChildPropety("scanToEmail", new MfpCounterMFColorJob2BrMonoMFP(this, "scanToEmail"));
							putChildPropety("scanToHDD", new MfpCounterMF2ColorJobBrMonoMFP(this, "scanToHDD"));
							prepareFlg = true;
						}
					}
			    }
			}
		}

		/**
		 * Counters for A3-or-larger output, with only an output branch.
		 */
		public class A3orAbove extends MfpProperty{
			A3orAbove(MfpProperty parent){
				super(parent);
				this.setPropertyName("a3orAbove");
			}
			public MfpProperty getOutput(){
				prepare();
				return retChildPropety("output");
			}

			@Override
			public void prepare() {
				if(prepareFlg == false){
					putChildPropety("output", new Output(this, "output", PMBr000Definition.STR_PATH_A3orAboveOutputTotal));
					prepareFlg = true;
				}
			}

			/**
			 * Total counter bound to the A3 path table, with COLORTYPE and JOBTYPE sub-branches
			 * registered lazily.
			 */
			public class Output extends MfpTotalCounterPropertyBrMonoMFP{
				Output(MfpProperty parent, String name, String[] couterTbl){
					super(parent, name, couterTbl);
					this.setPropertyName(name);	
				}
				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety("COLORTYPE");
				}

				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety("JOBTYPE");
				}

				/**
				 * prepare() runs first so both sub-branches exist before the base class computes
				 * the value.
				 */
				@Override
				public int getValue(){
					prepare();
					return super.getValue();
				}

				@Override
				public void prepare() {
					if(prepareFlg == false){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}

				/**
				 * Splits A3 output into monochrome and color, each bound to A3-specific path
				 * tables.
				 */
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP{
					ColorType(MfpProperty parent, String name){
						super(parent, name);
						this.setPropertyName(name);
					}
					
					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					@Override
					public void prepare() {
						if(prepareFlg == false){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoMFP(this, "monochrome", PMBr000Definition.STR_PATH_A3orAboveOutputMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					/**
					 * Four color variants, each a total counter bound to its A3-specific output
					 * path table.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoMFP{
						Color(MfpProperty parent, String name){
							super(parent, name);
						}

						public MfpProperty getFullcolor(){
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getThreecolor(){
							prepare();
							return retChildPropety("threecolor");
						}

						public MfpProperty getTwocolor(){
							prepare();
							return retChildPropety("twocolor");
						}

						public MfpProperty getSinglecolor(){
							prepare();
							return retChildPropety("singlecolor");
						}
						public int getValue(){
							return retValue();
						}

						@Override
						public void prepare() {
							if(prepareFlg == false){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoMFP(this, "fullcolor", PMBr000Definition.STR_PATH_A3orAboveOutputFullcolorTotal));
								putChildPropety("threecolor", new MfpTotalCounterPropertyBrMonoMFP(this, "threecolor", PMBr000Definition.STR_PATH_A3orAboveOutputThreecolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoMFP(this, "twocolor", PMBr000Definition.STR_PATH_A3orAboveOutputTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoMFP(this, "singlecolor", PMBr000Definition.STR_PATH_A3orAboveOutputSinglecolorTotal));
								prepareFlg = true;
							}
						}
					}
				}

				/**
				 * Four A3 job types; this branch has no fax or internet-fax entries.
				 */
				public class JobType extends MfpProperty{
					JobType(MfpProperty parent, String name){
						super(parent);
						this.setPropertyName(name);
					}

					public MfpProperty getCopies(){
						prepare();
						return retChildPropety("copies");
					}

					public MfpProperty getPrints(){
						prepare();
						return retChildPropety("prints");
					}

					public MfpProperty getFilingData(){
						prepare();
						return retChildPropety("filingData");
					}

					public MfpProperty getOthers(){
						prepare();
						return retChildPropety("others");
					}

					@Override
					public void prepare() {
						if(prepareFlg == false){
							putChildPropety("copies", new MfpCounterMF21ColorJobBrMonoMFP(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJobBrMonoMFP(this, "prints"));
							putChildPropety("filingData", new MfpCounterMF21ColorJobBrMonoMFP(this, "filingData"));
							putChildPropety("others", new MfpCounterMFColorJobBrMonoMFP(this, "others"));
							prepareFlg = true;
						}
					}
				}
			}
		}

		/**
		 * Counters for postcard output, with the same shape as A3orAbove but bound to the postcard
		 * path tables.
		 */
		public class Postcard extends MfpProperty{
			Postcard(MfpProperty parent){
				super(parent);
				this.setPropertyName("postcard");
			}

			public MfpProperty getOutput(){
				prepare();
				return retChildPropety("output");
			}

			@Override
			public void prepare() {
				if(prepareFlg == false){
					putChildPropety("output", new Output(this, "output", PMBr000Definition.STR_PATH_PostcardOutputTotal));
					prepareFlg = true;
				}
			}

			public class Output extends MfpTotalCounterPropertyBrMonoMFP{
				Output(MfpProperty parent, String name, String[] couterTbl){
					super(parent, name, couterTbl);
					this.setPropertyName(name);	
				}
				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety("COLORTYPE");
				}

				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety("JOBTYPE");
				}

				/**
				 * prepare() runs first so both sub-branches exist before the base class computes
				 * the value.
				 */
				@Override
				public int getValue(){
					prepare();
					return super.getValue();
				}

				@Override
				public void prepare() {
					if(prepareFlg == false){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}

				/**
				 * Postcard monochrome and color split, each bound to a postcard path table.
				 */
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoMFP{
					ColorType(MfpProperty parent, String name){
						super(parent, name);
						this.setPropertyName(name);
					}
					
					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					@Override
					public void prepare() {
						if(prepareFlg == false){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoMFP(this, "monochrome", PMBr000Definition.STR_PATH_PostcardOutputMonochromeTotal));
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					/**
					 * Four color variants, each a total counter bound to its postcard output path
					 * table.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoMFP{
						Color(MfpProperty parent, String name){
							super(parent, name);
						}

						public MfpProperty getFullcolor(){
							prepare();
							return retChildPropety("fullcolor");
						}

						public MfpProperty getThreecolor(){
							prepare();
							return retChildPropety("threecolor");
						}

						public MfpProperty getTwocolor(){
							prepare();
							return retChildPropety("twocolor");
						}

						public MfpProperty getSinglecolor(){
							prepare();
							return retChildPropety("singlecolor");
						}
						public int getValue(){
							return retValue();
						}

						@Override
						public void prepare() {
							if(prepareFlg == false){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoMFP(this, "fullcolor", PMBr000Definition.STR_PATH_PostcardOutputFullcolorTotal));
								putChildPropety("threecolor", new MfpTotalCounterPropertyBrMonoMFP(this, "threecolor", PMBr000Definition.STR_PATH_PostcardOutputThreecolorTotal));
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoMFP(this, "twocolor", PMBr000Definition.STR_PATH_PostcardOutputTwocolorTotal));
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoMFP(this, "singlecolor", PMBr000Definition.STR_PATH_PostcardOutputSinglecolorTotal));
								prepareFlg = true;
							}
						}
					}
				}

				/**
				 * Three postcard job types; copies and filingData share one counter class, and
				 * there is no "others" entry.
				 */
				public class JobType extends MfpProperty{
					JobType(MfpProperty parent, String name){
						super(parent);
						this.setPropertyName(name);
					}

					public MfpProperty getCopies(){
						prepare();
						return retChildPropety("copies");
					}

					public MfpProperty getPrints(){
						prepare();
						return retChildPropety("prints");
					}

					public MfpProperty getFilingData(){
						prepare();
						return retChildPropety("filingData");
					}

					@Override
					public void prepare() {
						if(prepareFlg == false){
							putChildPropety("copies", new MfpCounterMF21ColorJobBrMonoMFP(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJobBrMonoMFP(this, "prints"));
							putChildPropety("filingData", new MfpCounterMF21ColorJobBrMonoMFP(this, "filingData"));
							prepareFlg = true;
						}
					}
				}
			}
		}
	}
}
