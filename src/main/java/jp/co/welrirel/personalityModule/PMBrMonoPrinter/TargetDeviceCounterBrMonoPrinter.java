/*
 * Builds a tree of counter properties for one device, created lazily: the device counter registers
 * a walk list of counter rows and a TYPE subtree, and each node adds its fixed children only on
 * its first prepare call, guarded by prepareFlg. Getters call prepare before reading a child, so
 * the tree exists however it is reached, and Jackson serializes the JsonProperty getters under
 * their annotated names. createChild reads an XML element whose child elements name counters by a
 * keyValue attribute, resolves each keyValue to a row index OID through the walk list, and pairs
 * each grandchild's index attribute with that row OID.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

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
 * Device counter whose own children are the walk list under "CounterWkList" and the counter type
 * tree under "TYPE"; neither exists until prepare has run.
 */
public class TargetDeviceCounterBrMonoPrinter extends MfpDeviceCounter {
	
	TargetDeviceCounterBrMonoPrinter( MfpProperty parent ){
		super( parent );
	}
	
	/**
	 * Serialized as TYPE. prepare runs first so the child is registered before the lookup, and the
	 * cast holds because prepare stores a Type under that key.
	 */
	@JsonProperty("TYPE")
	public TargetDeviceCounterBrMonoPrinter.Type getTYPE(){
		prepare();
		TargetDeviceCounterBrMonoPrinter.Type property = null;
		property = (TargetDeviceCounterBrMonoPrinter.Type) retChildPropety( "TYPE" );
		return property;
	}
	
	@Override
	public void prepare(){
		// The flag keeps repeat calls from building new children, which would replace a
		// CounterWkList that may already hold walked rows and its cached keyValue map.
		if( prepareFlg == false ){
			String baseIndexOid = ""; 
			String keyIndexOid = "";
			putChildPropety("CounterWkList", new TargetDeviceCounterBrMonoPrinter.CounterWkList(this, new OID(baseIndexOid), new OID(keyIndexOid)));
			putChildPropety("TYPE", new TargetDeviceCounterBrMonoPrinter.Type(this));
			// The flag is set only after super.prepare() returns, so if the base call throws, the
			// next call runs the whole setup again.
			super.prepare();
			prepareFlg = true;
		}
	}
	
	/**
	 * Exposes the walk list through its interface so createChild can resolve keyValue names; the
	 * prepare call guarantees the list exists even if nothing else touched this counter yet.
	 */
	public ICounterWkListBr000 retCounterWkList(){
		prepare();
		ICounterWkListBr000 property = null;
		property = (ICounterWkListBr000) retChildPropety( "CounterWkList" );
		return property;
	}
	
	/**
	 * Builds one MfpProperty per child element of targetElement, named after that element, then
	 * fills it through createValueChild; non-element nodes such as whitespace text are skipped.
	 * The new property is registered among this counter's children, with targetProperty passed
	 * only as its parent. For example an element total with keyValue K and a child a with index
	 * 1.2 yields a property total holding a value a whose OID pair is 1.2 and the row OID found
	 * for K.
	 */
	public void createChild( MfpProperty targetProperty, Element targetElement) {
		NodeList children = targetElement.getChildNodes();

		for (int i = 0 ;i < children.getLength(); i++) {
			Node child=children.item(i);
			if(child instanceof Element) {
				Element childElement=(Element)child;
				String PropetyName = child.getNodeName();
				MfpProperty childProperty = new MfpProperty(targetProperty);
				putChildPropety(PropetyName, childProperty);
				String keyValueName = childElement.getAttribute("keyValue");
				// When no walked row has this keyValue, indexOID is null and is passed on
				// unchanged to every value child of this element.
				OID indexOID = retTargetIndexOid(keyValueName);
				createValueChild(childProperty, childElement, indexOID);
			}
		}
	}
	
	/**
	 * Adds one MfpValueProperty per child element, named after the element, whose OID pair is that
	 * element's index attribute plus the shared indexOID. All values under one counter element
	 * therefore point at the same walked row and differ only in their index OID.
	 */
	public void createValueChild( MfpProperty targetProperty, Element targetElement, OID indexOID ) {
		NodeList children = targetElement.getChildNodes();

		for (int i = 0 ;i < children.getLength(); i++) {
			Node child=children.item(i);
			if(child instanceof Element) {
				Element childElement=(Element)child;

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
	 * Delegates to the walk list; retCounterWkList triggers prepare, so this lookup works even
	 * before any other access to the counter.
	 */
	private OID retTargetIndexOid(String keyValueName){
		OID targetOid = null;
		ICounterWkListBr000 counterWK = retCounterWkList();
		targetOid = counterWK.retTargetIndexOid(keyValueName);
		return targetOid;
	}
	/**
	 * Group list driving the counter table walk: the constructor stores the base OID plus key
	 * suffix as the OID to walk, addChild adds one row per walked index, and retTargetIndexOid
	 * maps keyValue strings back to those rows' index OIDs.
	 */
	public static class CounterWkList extends MfpGroupListProperty implements ICounterWkListBr000{
		/**
		 * Copy of the base OID kept apart from the walk OID, which also carries the key suffix.
		 */
		OID baseOid;
		
		/**
		 * Cache from keyValue string to row index OID, null until the first lookup that runs
		 * createKeyValueIndexMap.
		 */
		Map<String, OID> keyValueIndexMap;
		
		CounterWkList( MfpDeviceCounter parent, OID baseOid, OID keyValueOid ){
			super( parent );
			this.baseOid = new OID(baseOid);
			// The walk OID is its own copy so appending the key suffix leaves baseOid untouched;
			// base 1.2 with key 3 gives walk OID 1.2.3 while baseOid stays 1.2.
			OID walkOid = new OID( baseOid );
			walkOid.append( keyValueOid );
			putOid( walkOid );
			setPropertyName( "CounterWkList" );
		}

		/**
		 * Called once per walked row: wraps a new CounterWk in a List row at position index and
		 * appends the row. The CounterWk gets the inherited oid field as its base OID and IndexOid
		 * as its row index, which its keyValue child later reads.
		 */
		public void addChild( OID IndexOid, int index ){
			// childList is created on first use so rows can be added before anything else
			// initializes it.
			if( childList == null ) childList = new ArrayList<>();
			List childPropety = new List ( this, IndexOid, index );
			CounterWk counterWk = new CounterWk( childPropety, oid, IndexOid, index);
			childPropety.appendChild( "CounterWk", counterWk );
			childList.add( childPropety );
		}
		
		public OID retBaseOid(){
			return this.baseOid;
		}; 
		/**
		 * Returns the index OID of the row whose keyValue equals keyValueName, or null when none
		 * matches. The map is rebuilt whenever it is null or empty, so lookups made before any row
		 * exists retry on the next call; once it holds an entry it is reused, and rows added
		 * afterwards are not in it.
		 */
		public OID retTargetIndexOid(String keyValueName){
			OID targetIndexOid= null;
			if (keyValueIndexMap == null || keyValueIndexMap.size() == 0) {
				keyValueIndexMap = createKeyValueIndexMap();
			}
			targetIndexOid = keyValueIndexMap.get(keyValueName);
			return targetIndexOid;
		};
		
		// Maps each walked counter's keyValue to its index OID.
		private Map<String, OID> createKeyValueIndexMap(){
			Map<String, OID> keyValueIndexMap = new HashMap<String, OID>();
			ArrayList<MfpListProperty> listPropertys = getLIST();
			// With no rows yet the result is an empty map, which retTargetIndexOid treats as not
			// built and rebuilds next time.
			if(listPropertys == null || listPropertys.size() == 0 ) return keyValueIndexMap;
			for ( int i = 0; i < listPropertys.size(); i++) {
				// The path names the row's CounterWk child and then its keyValue child;
				// CounterWk.selectChild prepares first, so keyValue is created on demand.
				String path = "CounterWk/keyValue";
				MfpListProperty listProperty = listPropertys.get(i);
				IMfpProperty property =  listProperty.selectProperty(path);
				// Rows where the path is missing or the device reported the node as unsupported
				// are skipped and get no map entry.
				if( property == null || property.getClass() == MfpNotSupportNode.class ) continue;
				// Only value and value-list properties carry a string value; any other kind is
				// skipped so the cast below cannot fail.
				if(property.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUE &&
						property.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUELIST ){
					continue;
				}
				MfpValueProperty keyValuePropety = (MfpValueProperty) property;
				String keyValure = keyValuePropety.getValue();
				// The OID stored is the index OID of the keyValue's parent CounterWk. If two rows
				// report the same keyValue, HashMap.put keeps the later row's OID.
				IMfpProperty counterWk = keyValuePropety.retParent();
				CounterWk counterWkPropety = null;
				if(counterWk instanceof CounterWk){
					counterWkPropety = (CounterWk) counterWk;
					OID oid = counterWkPropety.retIndexOid();
					keyValueIndexMap.put(keyValure, oid);
				};
			}
			return keyValueIndexMap;
		}
		
		/**
		 * One walked row; its child is the CounterWk that addChild appends to it.
		 */
		public static class List extends MfpListProperty{
			List( MfpProperty parent, OID indexOid, int Index ){
				super( parent, indexOid, Index );
			}
			
			/**
			 * prepare runs before the read, and the cast assumes childProperty holds the CounterWk
			 * appended by addChild.
			 */
			public CounterWk getCounterWk(){
				prepare();
				return (CounterWk)childProperty;
			}
		}
		
		/**
		 * Row entry holding its own copies of the base OID and the row index OID; its single child
		 * keyValue is created lazily from them.
		 */
		public static class CounterWk extends MfpProperty{
			private int index;
			private OID baseOid;
			private OID indexOid;

			CounterWk( MfpProperty parent, OID baseOid, OID indexOid, int index ){
				super( parent );
				this.baseOid = new OID(baseOid);
				this.indexOid = new OID(indexOid);
				name = "CounterWk";
				this.index = index;
			}

			@Override
			public void prepare()
			{
				if( prepareFlg == false )
				{
					// keyValue is bound to the pair baseOid and indexOid, so each row reads the
					// key entry at its own index.
					putChildPropety("keyValue", new CounterWk.CounterValueName( this, baseOid, indexOid));
					prepareFlg = true;
				}
				return;
			}

			/**
			 * Overridden so a path lookup such as CounterWk/keyValue creates the keyValue child
			 * before the base lookup runs.
			 */
			public IMfpProperty selectChild( String child )
			{
				prepare();
				return super.selectChild( child );
			}

			public int retIndex()
			{
				return index;
			}
			
			public OID retBaseOid()
			{
				return baseOid;
			}
			
			public OID retIndexOid(){
				return indexOid;
			}

			/**
			 * Value property named keyValue whose OID pair is fixed when it is constructed.
			 */
			public static class CounterValueName extends MfpValueProperty
			{
				protected CounterValueName( MfpProperty parent, OID baseOid, OID indexOid )
				{
					super( parent );
					setPropertyName( "keyValue" );
					putOid( baseOid, indexOid );
				}
			}
		}
	}

	/**
	 * Counter categories under TYPE. As an inner class each instance belongs to an enclosing
	 * device counter; prepare adds six children: total, detail, a3orAbove, postcard, duplex and
	 * feeder.
	 */
	public class Type extends MfpDeviceCounter.Type{

		Type( MfpProperty parent ){
			super( parent , "TYPE");
		}

		public MfpProperty getTotal(){
			prepare();
			return retChildPropety( "total" );
		}

		public MfpProperty getDetail(){
			prepare();
			return retChildPropety( "detail" );
		}

		public MfpProperty getA3orAbove(){
			prepare();
			return retChildPropety( "a3orAbove" );
		}

		public MfpProperty getPostcard(){
			prepare();
			return retChildPropety( "postcard" );
		}

		public MfpProperty getDuplex(){
			prepare();
			return retChildPropety( "duplex" );
		}

		public MfpProperty getFeeder(){
			prepare();
			return retChildPropety( "feeder" );
		}

		/**
		 * duplex and feeder use the generic counter property named by its second argument, while
		 * the other four are the nested trees defined below; all six are registered before the
		 * base prepare runs.
		 */
		public void prepare(){
			if( prepareFlg == false ){
				putChildPropety("total", new Total( this ) );
				putChildPropety("detail", new Detail( this ) );
				putChildPropety("a3orAbove", new A3orAbove( this ) );
				putChildPropety("postcard", new Postcard( this ) );
    
				putChildPropety("duplex", new MfpCounterPropertyBrMonoPrinter( this, "duplex" ));
				putChildPropety("feeder", new MfpCounterPropertyBrMonoPrinter( this, "feeder" ));
				super.prepare();
				prepareFlg = true;
			}
		}

		/**
		 * Grand totals split into output and send, each with its own color breakdown.
		 */
		public class Total extends MfpProperty{
			Total( MfpProperty parent ){
				super( parent );
				setPropertyName( "total" );
			}

			public MfpProperty getOutput(){
				prepare();
				return retChildPropety( "output" );
			}

			public MfpProperty getSend(){
				prepare();
				return retChildPropety( "send" );
			}

			public void prepare(){
				if( prepareFlg == false ){
					putChildPropety("output", new OutputTotalCounter( this, "output" ) );
					putChildPropety("send", new SendTotalCounter( this, "send" ) );
					prepareFlg = true;
				}
			}

			/**
			 * Output total whose value comes from retValue after prepare; its COLORTYPE child
			 * splits the same total into monochrome and color.
			 */
			public class OutputTotalCounter extends MfpTotalChildCounterPropertyBrMonoPrinter{
				OutputTotalCounter( MfpProperty parent ,String name){
					super( parent, name );
					setPropertyName( name );
				}

				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety( "COLORTYPE" );
				}

				public int getValue(){
					prepare();
					return retValue();
				}

				/**
				 * COLORTYPE is registered before the base prepare runs, and the flag is set last.
				 */
				public void prepare(){
					if( prepareFlg == false ){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						super.prepare();
						prepareFlg = true;
					}
				}
				
				/**
				 * monochrome reads a fixed counter table from PMBr000Definition, while color is a
				 * further node split into four color counts.
				 */
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter{
					ColorType( MfpProperty parent, String name)
					{
						super(parent, name);
						setPropertyName(name);
					}

					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}


					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoPrinter(this, "monochrome", PMBr000Definition.STR_PATH_OutputMonochromeTotal) );
							putChildPropety("color", new Color(this, "color"));

							prepareFlg = true;
						}
					}

					/**
					 * getValue does not call prepare, so reading the value alone leaves the four
					 * color children uncreated.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoPrinter{
						Color( MfpProperty parent, String name){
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

						/**
						 * Each of the four counts reads its own output-side counter table from
						 * PMBr000Definition.
						 */
						public void prepare(){
							if( prepareFlg == false ){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "fullcolor", PMBr000Definition.STR_PATH_OutputFullcolorTotal) );
								putChildPropety("threecolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "threecolor", PMBr000Definition.STR_PATH_OutputThreecolorTotal) );
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "twocolor", PMBr000Definition.STR_PATH_OutputTwocolorTotal) );
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "singlecolor", PMBr000Definition.STR_PATH_OutputSinglecolorTotal) );
								prepareFlg = true;
							}
						}
					}
				}
			}

			/**
			 * Same shape as the output total, but its color node has no threecolor child and all
			 * its tables are send-side.
			 */
			public class SendTotalCounter extends MfpTotalChildCounterPropertyBrMonoPrinter{
				SendTotalCounter( MfpProperty parent, String name){
					super(parent, name);
					setPropertyName( name );
				}

				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety( "COLORTYPE" );
				}

				public int getValue(){
					prepare();
					return retValue();
				}

				public void prepare(){
					if( prepareFlg == false ){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						super.prepare();
						prepareFlg = true;
					}
				}
				
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter{
					ColorType( MfpProperty parent, String name)
					{
						super(parent, name);
						setPropertyName(name);
					}

					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}


					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					/**
					 * monochrome uses the send-side monochrome table; color is the three-way split
					 * below.
					 */
					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoPrinter(this, "monochrome", PMBr000Definition.STR_PATH_SendMonochromeTotal) );
							putChildPropety("color", new Color(this, "color"));

							prepareFlg = true;
						}
					}

					/**
					 * Three color counts only: fullcolor, twocolor and singlecolor.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoPrinter{
						Color( MfpProperty parent, String name){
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

						/**
						 * super.prepare() runs after the three children are registered and before
						 * the flag is set.
						 */
						public void prepare(){
							if( prepareFlg == false ){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "fullcolor", PMBr000Definition.STR_PATH_SendFullcolorTotal) );
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "twocolor", PMBr000Definition.STR_PATH_SendTwocolorTotal) );
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "singlecolor", PMBr000Definition.STR_PATH_SendSinglecolorTotal) );
								super.prepare();
								prepareFlg = true;
							}
						}
					}
				}
			}
		}

		/**
		 * Per-job-type counts split into output and send; the leaves here are job counter classes
		 * given only a name, not counter tables.
		 */
		public class Detail extends MfpProperty{
			Detail( MfpProperty parent ){
				super( parent );
				setPropertyName( "detail" );
			}

			public MfpProperty getOutput(){
				prepare();
				return retChildPropety( "output" );
			}

			public MfpProperty getSend(){
				prepare();
				return retChildPropety( "send" );
			}

			public void prepare(){
				if( prepareFlg == false ){
					putChildPropety("output", new Output( this, "output" ) );
					putChildPropety("send", new Send( this, "send" ) );
					prepareFlg = true;
				}
			}

			/**
			 * Output side of the detail counts; its only child is the JOBTYPE breakdown.
			 */
			public class Output extends MfpProperty{
				Output( MfpProperty parent, String name ){
					super( parent );
					setPropertyName( name );
				}

				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety( "JOBTYPE" );
				}

				public void prepare(){
					if( prepareFlg == false ){
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}
				
				/**
				 * Six job kinds. copies and filingData share one counter class, and each of the
				 * other four uses a class of its own; the second argument is the child name.
				 */
				public class JobType extends MfpProperty{
					JobType( MfpProperty parent, String name)
					{
						super(parent);
						setPropertyName(name);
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
						return retChildPropety( "internetFax" );
					}
					
					public MfpProperty getFilingData(){
						prepare();
						return retChildPropety("filingData");
					}

					public MfpProperty getOthers(){
						prepare();
						return retChildPropety("others");
					}

					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("copies", new MfpCounterMF21ColorJobBrMonoPrinter(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJobBrMonoPrinter(this, "prints"));
							putChildPropety("fax", new MfpCounterFaxJobBrMonoPrinter(this, "fax"));
							putChildPropety("internetFax", new MfpCounterMonochromeJobBrMonoPrinter(this, "internetFax") );
							putChildPropety("filingData", new MfpCounterMF21ColorJobBrMonoPrinter(this, "filingData"));
							putChildPropety("others", new MfpCounterMFColorJobBrMonoPrinter(this, "others"));
							prepareFlg = true;
						}
					}
				}
			}

			/**
			 * Send side of the detail counts; its JobType is built without a name argument.
			 */
			public class Send extends MfpProperty{
				Send( MfpProperty parent, String name ){
					super( parent );
					setPropertyName( name );
				}
				
				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety( "JOBTYPE" );
				}

				public void prepare(){
					if( prepareFlg == false ){
						putChildPropety("JOBTYPE", new JobType(this));
						prepareFlg = true;
					}
				}
			
				/**
				 * Always names itself JOBTYPE; holds four send job kinds, each backed by its own
				 * counter class.
				 */
				public class JobType extends MfpProperty{
					JobType( MfpProperty parent)
					{
						super(parent);
						setPropertyName("JOBTYPE");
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

					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("faxSend", new MfpCounterFaxSendJobBrMonoPrinter(this, "faxSend"));
							putChildPropety("internetFaxSend", new MfpCounterMonochromeJobBrMonoPrinter(this, "internetFaxSend"));
							putChildPropety("scanToEmail", new MfpCounterMFColorJob2BrMonoPrinter(this, "scanToEmail"));
							putChildPropety("scanToHDD", new MfpCounterMF2ColorJobBrMonoPrinter(this, "scanToHDD"));
							prepareFlg = true;
						}
					}
				}
			}
		}

		/**
		 * Has only an output branch, whose Output is itself a total counter over the A3orAbove
		 * table with color and job breakdowns beneath it.
		 */
		public class A3orAbove extends MfpProperty{
			A3orAbove( MfpProperty parent ){
				super( parent );
				setPropertyName( "a3orAbove" );
			}

			public MfpProperty getOutput(){
				prepare();
				return retChildPropety( "output" );
			}

			public void prepare(){
				if( prepareFlg == false ){
					putChildPropety("output", new Output( this, "output", PMBr000Definition.STR_PATH_A3orAboveOutputTotal) );
					prepareFlg = true;
				}
			}

			/**
			 * Unlike the Total branch, this node carries both a COLORTYPE and a JOBTYPE breakdown.
			 */
			public class Output extends MfpTotalCounterPropertyBrMonoPrinter{
				Output( MfpProperty parent, String name, String[] couterTbl ){
					super( parent, name, couterTbl );
					setPropertyName( name );
				}

				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety( "COLORTYPE" );
				}
				
				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety( "JOBTYPE" );
				}
				
				/**
				 * Prepares first, then defers to the base total counter, which received the
				 * A3orAbove counter table at construction.
				 */
				public int getValue(){
					prepare();
					return super.getValue();
				}
				
				
				/**
				 * Only the two breakdown children are added here; the base prepare is not called.
				 */
				public void prepare(){
					if( prepareFlg == false ){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}
				
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter{
					ColorType( MfpProperty parent, String name){
						super(parent, name);
						setPropertyName( name );
					}

					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}


					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoPrinter(this, "monochrome", PMBr000Definition.STR_PATH_A3orAboveOutputMonochromeTotal) );
							putChildPropety("color", new Color(this, "color"));

							prepareFlg = true;
						}
					}

					/**
					 * Four color counts; getValue reads retValue without preparing the children.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoPrinter{
						Color( MfpProperty parent, String name){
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

						/**
						 * Each count reads its A3orAbove-specific table from PMBr000Definition.
						 */
						public void prepare(){
							if( prepareFlg == false ){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "fullcolor", PMBr000Definition.STR_PATH_A3orAboveOutputFullcolorTotal) );
								putChildPropety("threecolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "threecolor", PMBr000Definition.STR_PATH_A3orAboveOutputThreecolorTotal) );
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "twocolor", PMBr000Definition.STR_PATH_A3orAboveOutputTwocolorTotal) );
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "singlecolor", PMBr000Definition.STR_PATH_A3orAboveOutputSinglecolorTotal) );
								prepareFlg = true;
							}
						}
					}
				}
				
				/**
				 * Four job kinds; unlike the detail output JobType it has no fax or internetFax
				 * entries.
				 */
				public class JobType extends MfpProperty{
					JobType( MfpProperty parent, String name)
					{
						super(parent);
						setPropertyName(name);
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

					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("copies", new MfpCounterMF21ColorJobBrMonoPrinter(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJobBrMonoPrinter(this, "prints"));
							putChildPropety("filingData", new MfpCounterMF21ColorJobBrMonoPrinter(this, "filingData"));
							putChildPropety("others", new MfpCounterMFColorJobBrMonoPrinter(this, "others"));
							prepareFlg = true;
						}
					}
				}
			}
		}

		/**
		 * Same layout as A3orAbove, built on the postcard counter tables.
		 */
		public class Postcard extends MfpProperty{
			Postcard( MfpProperty parent ){
				super( parent );
				setPropertyName( "postcard" );
			}

			public MfpProperty getOutput(){
				prepare();
				return retChildPropety( "output" );
			}

			public void prepare(){
				if( prepareFlg == false ){
					putChildPropety("output", new Output( this, "output", PMBr000Definition.STR_PATH_PostcardOutputTotal) );
					prepareFlg = true;
				}
			}

			/**
			 * Total counter over the postcard table, with COLORTYPE and JOBTYPE breakdowns added
			 * by its own prepare.
			 */
			public class Output extends MfpTotalCounterPropertyBrMonoPrinter{
				Output( MfpProperty parent, String name, String[] couterTbl ){
					super( parent, name, couterTbl );
					setPropertyName( name );
				}

				@JsonProperty("COLORTYPE")
				public MfpProperty getCOLORTYPE(){
					prepare();
					return retChildPropety( "COLORTYPE" );
				}
				
				@JsonProperty("JOBTYPE")
				public MfpProperty getJOBTYPE(){
					prepare();
					return retChildPropety( "JOBTYPE" );
				}
				
				public int getValue(){
					prepare();
					return super.getValue();
				}
				
				public void prepare(){
					if( prepareFlg == false ){
						putChildPropety("COLORTYPE", new ColorType(this, "COLORTYPE"));
						putChildPropety("JOBTYPE", new JobType(this, "JOBTYPE"));
						prepareFlg = true;
					}
				}
				
				public class ColorType extends MfpTotalChildCounterPropertyBrMonoPrinter{
					ColorType( MfpProperty parent, String name){
						super(parent, name);
						setPropertyName( name );
					}

					public MfpProperty getMonochrome(){
						prepare();
						return retChildPropety("monochrome");
					}

					public MfpProperty getColor(){
						prepare();
						return retChildPropety("color");
					}

					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("monochrome", new MfpTotalCounterPropertyBrMonoPrinter(this, "monochrome", PMBr000Definition.STR_PATH_PostcardOutputMonochromeTotal) );
							putChildPropety("color", new Color(this, "color"));
							prepareFlg = true;
						}
					}

					/**
					 * Four color counts, each read from its postcard-specific table.
					 */
					public class Color extends MfpTotalChildCounterPropertyBrMonoPrinter{
						Color( MfpProperty parent, String name){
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

						public void prepare(){
							if( prepareFlg == false ){
								putChildPropety("fullcolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "fullcolor", PMBr000Definition.STR_PATH_PostcardOutputFullcolorTotal) );
								putChildPropety("threecolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "threecolor", PMBr000Definition.STR_PATH_PostcardOutputThreecolorTotal) );
								putChildPropety("twocolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "twocolor", PMBr000Definition.STR_PATH_PostcardOutputTwocolorTotal) );
								putChildPropety("singlecolor", new MfpTotalCounterPropertyBrMonoPrinter(this, "singlecolor", PMBr000Definition.STR_PATH_PostcardOutputSinglecolorTotal) );
								prepareFlg = true;
							}
						}
					}
				}
				
				/**
				 * Three job kinds, copies, prints and filingData; unlike the A3orAbove JobType
				 * there is no others entry.
				 */
				public class JobType extends MfpProperty{
					JobType( MfpProperty parent, String name)
					{
						super(parent);
						setPropertyName(name);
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

					public void prepare(){
						if( prepareFlg == false ){
							putChildPropety("copies", new MfpCounterMF21ColorJobBrMonoPrinter(this, "copies"));
							putChildPropety("prints", new MfpCounterMF321ColorJobBrMonoPrinter(this, "prints"));
							putChildPropety("filingData", new MfpCounterMF21ColorJobBrMonoPrinter(this, "filingData"));
							prepareFlg = true;
						}
					}
				}
			}
		}
	}
}
