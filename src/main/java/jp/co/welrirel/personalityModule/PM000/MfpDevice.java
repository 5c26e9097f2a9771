/*
 * Presents a printing device reached over SNMP as a tree of named properties rooted at "device".
 * Each node is either one value read from an OID, or a list whose rows get one object per table
 * index. Accessors call prepare first, which creates any missing child only once, so nodes are
 * built lazily and then reused; the inherited base classes fetch values and prepareFlg guards
 * them. Path access runs through selectChild, which maps a segment name to a ret method. Several
 * values are derived: the status code combines three readings, and duplex support and firmware
 * version come from other paths on the same MfpTarget.
 */
package jp.co.welrirel.personalityModule.PM000;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.personalityModule.core.IMfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.MfpGroupListProperty;
import jp.co.welrirel.personalityModule.core.MfpListProperty;
import jp.co.welrirel.personalityModule.core.MfpNotSupportNode;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;
import jp.co.welrirel.personalityModule.core.MfpValueListProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.PmDefinition;

import org.snmp4j.smi.OID;

/**
 * Root node of the device tree. Nested properties reach sibling branches of the target, such as
 * service/print/mediaPathList, through mfpTarget rather than through this object.
 */
public class MfpDevice extends MfpProperty {

	// property
	protected Address addressProperty;
	protected SerialId serialIdProperty;
	protected Configuration configurationProperty;
	protected FamilyName familyNameProperty;
	protected ModelName modelNameProperty;
	protected InTrayList inTrayListProperty;
	protected OutTrayList outTrayListProperty;
	protected CodeSet codeSetProperty;
	protected FirmwareVersion firmwareVersionProperty;
	protected Location locationProperty;
	protected FriendlyName friendlyNameProperty;
	protected ContactAddress contactAddressProperty;
	protected Description descriptionProperty;
	protected ErrorLevel errorLevelProperty;
	protected DeviceEntryList deviceEntryListProperty;
	protected AlertList alertListProperty;
	/**
	 * Declared with the base status type so a different status object can be placed here; prepare
	 * only assigns MfpDeviceStatus while the field is still null.
	 */
	protected MfpDeviceStatusBase statusSetProperty;
	protected StatusRawValue statusRawValueProperty;
	protected UpTime upTimeProperty;
	protected Engine engineProperty;
	protected Memory memoryProperty;
	protected EmbededWebServerSupported embededWebServerSupportedProperty;
	protected TrapSupported trapSupportedProperty;
	protected OutTrayDefault outTrayDefaultProperty;
	protected InTrayDefault inTrayDefaultProperty;
	protected MarkerList markerListProperty;
	protected DisposalMarkerList disposalMarkerListProperty;
	protected CoverList coverListProperty;
	protected MfpDeviceCounter counterProperty;
	protected FinishingList finishingListProperty;



	// constructor
	protected MfpDevice(MfpTarget target){
		// The target is both parent and mfpTarget because this node sits directly below it; nested
		// properties rely on mfpTarget for cross-path lookups.
		parent = target;
		mfpTarget = target;
		name = "device";
	}

	// ######### 拡張プロパティーアクセス #########
	public  String getStatusRawValue(){
		// Every String getter below follows this shape: prepare ensures the child exists, and then
		// the child's getValue produces the text. The "#N/A" branch runs only if the field is
		// still null after prepare, which the prepare method here never leaves but an override of
		// it could.
		prepare();
		if( statusRawValueProperty != null ){
			return statusRawValueProperty.getValue();
		}
		return "#N/A";
	}
	public  String getAddress(){
		prepare();
		if( addressProperty != null ){
			return addressProperty.getValue();
		}
		return "#N/A";
	}
	public  String getSerialId(){
		prepare();
		if( serialIdProperty != null ){
			return serialIdProperty.getValue();
		}
		return "#N/A";
	}
	/**
	 * Object getters return the child node itself rather than text, so callers go on to its nested
	 * getters; prepare guarantees that the same instance comes back on every call.
	 */
	public  Configuration getConfiguration(){
		prepare();
		return configurationProperty;
	}
	public  String getFamilyName(){
		prepare();
		if( familyNameProperty != null ){
			return familyNameProperty.getValue();
		}
		return "#N/A";
	}
	public  String getModelName(){
		prepare();
		if( modelNameProperty != null ){
			return modelNameProperty.getValue();
		}
		return "#N/A";
	}
	public  InTrayList getInTrayList(){
		prepare();
		return inTrayListProperty;
	}
	public  OutTrayList getOutTrayList(){
		prepare();
		return outTrayListProperty;
	}
	public  String getCodeSet(){
		prepare();
		if( codeSetProperty != null ){
			return codeSetProperty.getValue();
		}
		return "#N/A";
	}
	public  String getFirmwareVersion(){
		prepare();
		if( firmwareVersionProperty != null ){
			return firmwareVersionProperty.getValue();
		}
		return "#N/A";
	}
	public  Location getLocation(){
		prepare();
		return locationProperty;
	}
	public  String getFriendlyName(){
		prepare();
		if( friendlyNameProperty != null ){
			return friendlyNameProperty.getValue();
		}
		return "#N/A";
	}
	public  String getContactAddress(){
		prepare();
		if( contactAddressProperty != null ){
			return contactAddressProperty.getValue();
		}
		return "#N/A";
	}
	public  String getDescription(){
		prepare();
		if( descriptionProperty != null ){
			return descriptionProperty.getValue();
		}
		return "#N/A";
	}
	public  String getErrorLevel(){
		prepare();
		if( errorLevelProperty != null ){
			return errorLevelProperty.getValue();
		}
		return "#N/A";
	}
	/**
	 * List nodes such as this one hold rows built per table index by their addChild methods, so
	 * the returned object is the container and not a single reading.
	 */
	public  DeviceEntryList getDeviceEntryList(){
		prepare();
		return deviceEntryListProperty;
	}
	public  AlertList getAlertList(){
		prepare();
		return alertListProperty;
	}

	public  MfpDeviceStatusBase getStatusSet(){
		prepare();
		return statusSetProperty;
	}

	public  String getUpTime(){
		prepare();
		if( upTimeProperty != null ){
			return upTimeProperty.getValue();
		}
		return "#N/A";
	}
	public  Engine getEngine(){
		prepare();
		return engineProperty;
	}
	public  Memory getMemory(){
		prepare();
		return memoryProperty;
	}
	public  String getEmbededWebServerSupported(){
		prepare();
		if( embededWebServerSupportedProperty != null ){
			return embededWebServerSupportedProperty.getValue();
		}
		return "#N/A";
	}
	public  String getTrapSupported(){
		prepare();
		if( trapSupportedProperty != null ){
			return trapSupportedProperty.getValue();
		}
		return "#N/A";
	}
	public  String getOutTrayDefault(){
		prepare();
		if( outTrayDefaultProperty != null ){
			return outTrayDefaultProperty.getValue();
		}
		return "#N/A";
	}
	public  String getInTrayDefault(){
		prepare();
		if( inTrayDefaultProperty != null ){
			return inTrayDefaultProperty.getValue();
		}
		return "#N/A";
	}
	public  MarkerList getMarkerList(){
		prepare();
		return markerListProperty;
	}
	public  DisposalMarkerList getDisposalMarkerList(){
		prepare();
		return disposalMarkerListProperty;
	}
	public  CoverList getCoverList(){
		prepare();
		return coverListProperty;
	}
	public  MfpDeviceCounter getCounter(){
		prepare();
		return counterProperty;
	}
    public  FinishingList getFinishingList(){
    	prepare();
    	return finishingListProperty;
    }

	/**
	 * Creates each child at most once. The null checks keep any instance that is already assigned,
	 * so calling prepare from every accessor costs only the checks after the first call. Values
	 * are not read here; each child reads through its own getValue or prepare.
	 */
	public void prepare(){

		// The order of creation has no effect on the results, because each child only stores this
		// node as its parent at construction.
		if( statusRawValueProperty == null ) statusRawValueProperty = new StatusRawValue(this);
		if( addressProperty == null ) addressProperty = new Address(this);
		if( serialIdProperty == null ) serialIdProperty = new SerialId(this);
		if( configurationProperty == null ) configurationProperty = new Configuration(this);
		if( familyNameProperty == null ) familyNameProperty = new FamilyName(this);
		if( modelNameProperty == null ) modelNameProperty = new ModelName(this);
		if( inTrayListProperty == null ) inTrayListProperty = new InTrayList(this);
		if( outTrayListProperty == null ) outTrayListProperty = new OutTrayList(this);
		if( codeSetProperty == null ) codeSetProperty = new CodeSet(this);
		if( firmwareVersionProperty == null ) firmwareVersionProperty = new FirmwareVersion(this);
		if( locationProperty == null ) locationProperty = new Location(this);
		if( friendlyNameProperty == null ) friendlyNameProperty = new FriendlyName(this);
		if( contactAddressProperty == null ) contactAddressProperty = new ContactAddress(this);
		if( descriptionProperty == null ) descriptionProperty = new Description(this);
		if( errorLevelProperty == null ) errorLevelProperty = new ErrorLevel(this);
		if( deviceEntryListProperty == null ) deviceEntryListProperty = new DeviceEntryList(this);
		if( alertListProperty == null ) alertListProperty = new AlertList(this);
		// The concrete MfpDeviceStatus fills a field that is declared as MfpDeviceStatusBase.
		if( statusSetProperty == null ) statusSetProperty = new MfpDeviceStatus(this);
		if( upTimeProperty == null ) upTimeProperty = new UpTime(this);
		if( engineProperty == null ) engineProperty = new Engine(this);
		if( memoryProperty == null ) memoryProperty = new Memory(this);
		if( embededWebServerSupportedProperty == null ) embededWebServerSupportedProperty = new EmbededWebServerSupported(this);
		if( trapSupportedProperty == null ) trapSupportedProperty = new TrapSupported(this);
		if( outTrayDefaultProperty == null ) outTrayDefaultProperty = new OutTrayDefault(this);
		if( inTrayDefaultProperty == null ) inTrayDefaultProperty = new InTrayDefault(this);
		if( markerListProperty == null ) markerListProperty = new MarkerList(this);
		if( disposalMarkerListProperty == null ) disposalMarkerListProperty = new DisposalMarkerList(this);
		if( coverListProperty == null ) coverListProperty = new CoverList(this);
		if( counterProperty == null ) counterProperty = new MfpDeviceCounter(this);
		if( finishingListProperty == null ) finishingListProperty = new FinishingList(this);
	}

	/**
	 * Resolves one path segment under "device" to its node, after prepare has made sure every
	 * candidate exists.
	 */
	@Override
	public IMfpProperty selectChild(String child){
		prepare();
		// String.matches needs the whole name to match the pattern, and none of these names
		// contains regex metacharacters. Each test therefore acts as an exact comparison, and the
		// order of the tests does not matter.
		if( child.matches("statusRawValue") ) return retStatusRawValue();
		if( child.matches("address") ) return retAddress();
		if( child.matches("serialId") ) return retSerialId();
		if( child.matches("configuration") ) return retConfiguration();
		if( child.matches("familyName") ) return retFamilyName();
		if( child.matches("modelName") ) return retModelName();
		if( child.matches("inTrayList") ) return retInTrayList();
		if( child.matches("outTrayList") ) return retOutTrayList();
		if( child.matches("codeSet") ) return retCodeSet();
		if( child.matches("firmwareVersion") ) return retFirmwareVersion();
		if( child.matches("location") ) return retLocation();
		if( child.matches("friendlyName") ) return retFriendlyName();
		if( child.matches("contactAddress") ) return retContactAddress();
		if( child.matches("description") ) return retDescription();
		if( child.matches("errorLevel") ) return retErrorLevel();
		if( child.matches("deviceEntryList") ) return retDeviceEntryList();
		if( child.matches("alertList") ) return retAlertList();
		if( child.matches("statusSet") ) return retStatusSet();
		if( child.matches("upTime") ) return retUpTime();
		if( child.matches("engine") ) return retEngine();
		if( child.matches("memory") ) return retMemory();
		if( child.matches("embededWebServerSupported") ) return retEmbededWebServerSupported();
		if( child.matches("trapSupported") ) return retTrapSupported();
		if( child.matches("outTrayDefault") ) return retOutTrayDefault();
		if( child.matches("inTrayDefault") ) return retInTrayDefault();
		if( child.matches("markerList") ) return retMarkerList();
		if( child.matches("disposalMarkerList") ) return retDisposalMarkerList();
		if( child.matches("coverList") ) return retCoverList();
		if( child.matches("counter") ) return retCounter();
		if( child.matches("finishingList") ) return retFinishingList();
		// Names outside the list yield the shared PmDefinition.NotSupportProperty object instead
		// of null.
		return PmDefinition.NotSupportProperty;
	}

	/**
	 * The ret methods return the typed child node for path navigation, while the get methods above
	 * return its value text or a node meant for typed access.
	 */
	public StatusRawValue retStatusRawValue(){
		prepare();
		return statusRawValueProperty;
	}
	public Address retAddress(){
		prepare();
		return addressProperty;
	}
	public SerialId retSerialId(){
		prepare();
		return serialIdProperty;
	}
	public Configuration retConfiguration(){
		prepare();
		return configurationProperty;
	}
	public FamilyName retFamilyName(){
		prepare();
		return familyNameProperty;
	}
	public ModelName retModelName(){
		prepare();
		return modelNameProperty;
	}
	public InTrayList retInTrayList(){
		prepare();
		return inTrayListProperty;
	}
	public OutTrayList retOutTrayList(){
		prepare();
		return outTrayListProperty;
	}
	public CodeSet retCodeSet(){
		prepare();
		return codeSetProperty;
	}
	public FirmwareVersion retFirmwareVersion(){
		prepare();
		return firmwareVersionProperty;
	}
	public Location retLocation(){
		prepare();
		return locationProperty;
	}
	public FriendlyName retFriendlyName(){
		prepare();
		return friendlyNameProperty;
	}
	public ContactAddress retContactAddress(){
		prepare();
		return contactAddressProperty;
	}
	public Description retDescription(){
		prepare();
		return descriptionProperty;
	}
	public ErrorLevel retErrorLevel(){
		prepare();
		return errorLevelProperty;
	}
	public DeviceEntryList retDeviceEntryList(){
		prepare();
		return deviceEntryListProperty;
	}
	public AlertList retAlertList(){
		prepare();
		return alertListProperty;
	}

	public  MfpDeviceStatusBase retStatusSet(){
		prepare();
		return statusSetProperty;
	}

	public UpTime retUpTime(){
		prepare();
		return upTimeProperty;
	}
	public Engine retEngine(){
		prepare();
		return engineProperty;
	}
	public Memory retMemory(){
		prepare();
		return memoryProperty;
	}
	public EmbededWebServerSupported retEmbededWebServerSupported(){
		prepare();
		return embededWebServerSupportedProperty;
	}
	public TrapSupported retTrapSupported(){
		prepare();
		return trapSupportedProperty;
	}
	public OutTrayDefault retOutTrayDefault(){
		prepare();
		return outTrayDefaultProperty;
	}
	public InTrayDefault retInTrayDefault(){
		prepare();
		return inTrayDefaultProperty;
	}
	public MarkerList retMarkerList(){
		prepare();
		return markerListProperty;
	}
	public DisposalMarkerList retDisposalMarkerList(){
		prepare();
		return disposalMarkerListProperty;
	}
	public CoverList retCoverList(){
		prepare();
		return coverListProperty;
	}
	public MfpDeviceCounter retCounter(){
		prepare();
		return counterProperty;
	}
    public FinishingList retFinishingList(){
    	prepare();
    	return finishingListProperty;
    }

	// ******************************************************************
	public static class StatusRawValue extends MfpValueProperty{
		/**
		 * Created on the first prepare and then kept, so a later retry after a failed parse reuses
		 * the same walker.
		 */
		private DeviceStatusWalk statusWk;

		StatusRawValue(MfpProperty parent){
			super(parent);
			name = "statusRawValue";
		}

		/**
		 * Runs until a value has been stored. If the device status is not numeric, the method
		 * returns with prepareFlg still false, so the next call walks and parses all three
		 * readings again.
		 */
		@Override
		public void prepare(){
			if( !prepareFlg ){
				if( statusWk == null ) statusWk = new DeviceStatusWalk(this);
				// All three readings come back as text, and each is parsed below with its own
				// fallback.
				String deviceStatus = statusWk.retDeviceStatus();
				String printerStatus = statusWk.retPrinterStatus();
				String printerDetectedErrorStatus = statusWk.retPrinterDetectedErrorStatus();
				log.debug("deviceStatus:" + deviceStatus);
				log.debug("printerStatus:" + printerStatus);
				log.debug("printerDetectedErrorStatus:" + printerDetectedErrorStatus);

				// エラー状態(16進のバイト列)を連結する。1バイトのみの場合は2バイト目を00で補う
				StringBuilder errorStatus = new StringBuilder();
				// The error status arrives as hex bytes separated by colons. The first two are
				// joined in order, so "80:04" becomes "8004". A single byte such as "80" is taken
				// as the high byte and becomes "8000".
				String[] strBuff = printerDetectedErrorStatus.split(":");
				// An empty reading also splits into one element, which gives "00" and a parsed
				// value of 0. With three or more bytes the loop keeps only the first two, so
				// "80:04:01" gives "8004".
				if( strBuff.length == 1 ){
					errorStatus.append(strBuff[0]).append("00");
				}else{
					for( int i = 0; i < strBuff.length && i < 2; i++ ){
						errorStatus.append(strBuff[i]);
					}
				}
				// The error bits are parsed as base 16, so "8004" gives 32772. Text that is not
				// hex counts as no error bits (0) rather than stopping the computation.
				int nPrinterDetectedErrorState;
				try{
					nPrinterDetectedErrorState = Integer.parseInt(errorStatus.toString(), 16);
				}catch( NumberFormatException e ){
					nPrinterDetectedErrorState = 0;
				}
				int nDeviceStatus;
				try{
					// Device status is the only reading without a default; if it cannot be parsed,
					// no code is stored for this call.
					nDeviceStatus = Integer.parseInt(deviceStatus);
				}catch( NumberFormatException e ){
					return;
				}
				int nPrinterStatus;
				try{
					nPrinterStatus = Integer.parseInt(printerStatus);
				}catch( NumberFormatException e ){
					// An unreadable printer status falls back to 3, so a code can still be formed.
					nPrinterStatus = 3;
				}
				// Packs the parts into decimal positions: device status times 1,000,000, plus
				// printer status times 100,000, plus the error bits. With deviceStatus "2",
				// printerStatus "3" and error "80" (read as 0x8000 = 32768), the code is 2,000,000
				// + 300,000 + 32,768 = 2,332,768. Two hex bytes reach at most 65,535, so they
				// never carry into the printer-status digit.
				Integer statusRawValue = nDeviceStatus * 1000000 + nPrinterStatus * 100000 + nPrinterDetectedErrorState;
				// The code is stored as decimal text, and setting prepareFlg after it keeps the
				// result for later calls.
				value = statusRawValue.toString();
				prepareFlg = true;
			}
		}
	}

	// ******************************************************************
	public class Address extends MfpValueProperty{

		/**
		 * No OID is registered, so this node never queries the device on its own.
		 */
		Address(MfpProperty parent){
			super(parent);
			name = "address";
		}

		/**
		 * Skips the inherited fetch and returns the value field as it currently stands.
		 */
		@Override
		public String getValue(){
			// device::addressはget不要
			return value;
		}
	}

	// ******************************************************************
	public class SerialId extends MfpValueProperty{

		/**
		 * Reads one scalar instance OID; no row index is appended, because the ".1" suffix is
		 * already part of the string.
		 */
		SerialId(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.5.1.1.17.1");
			name = "serialId";
		}

		/**
		 * Calls the base getValue only for its side effect of filling the value field, then
		 * returns that field; ModelName, FriendlyName and the other scalar nodes below use the
		 * same pattern.
		 */
		@Override
		public String getValue(){
			super.getValue();
			return value;
		}
	}

	// ******************************************************************
	public static class Configuration extends MfpProperty{
		/**
		 * Created on demand by prepare; the getters and selectChild all go through prepare first.
		 */
		private DuplexModule duplexModuleProperty;

		public Configuration(MfpProperty parent){
			super(parent);
			name = "configuration";
		}
		
		/**
		 * Returns "duplex", "simplex" or "#N/A" as decided by DuplexModule, not a raw SNMP
		 * reading.
		 */
		public String getDuplexModule(){
			prepare();
			if( duplexModuleProperty != null ){
				return duplexModuleProperty.getValue();
			}
			return "#N/A";
		}
		
		public void prepare(){
			if( duplexModuleProperty == null ) duplexModuleProperty = new DuplexModule(this);
		}

		/**
		 * Only "duplexModule" is known under configuration; any other name gets the not-supported
		 * marker.
		 */
		@Override
		public IMfpProperty selectChild(String child){
			prepare();
			if( child.matches("duplexModule") ) return retDuplexModule();
			return PmDefinition.NotSupportProperty;
		}

		public DuplexModule retDuplexModule(){
			prepare();
			return duplexModuleProperty;
		}
		public static class DuplexModule extends MfpValueProperty{
			
			/**
			 * Has no OID: its value is derived from the media paths of the print service on the
			 * same target.
			 */
			public DuplexModule(MfpProperty parent){
				super(parent);
				name = "duplexModue";
			}

			/**
			 * Maps the three-way result of containsDuplex to text once: null gives "#N/A", true
			 * gives "duplex" and false gives "simplex". prepareFlg then freezes the answer for
			 * later calls.
			 */
			@Override
			public void prepare(){
				if( !prepareFlg ){
					Boolean hasDuplex = containsDuplex();
					if(hasDuplex == null){
						value = "#N/A";
					}else if(hasDuplex){
						value = "duplex";
					}else{
						value = "simplex";
					}
					prepareFlg = true;
				}
			}
			
			/**
			 * Looks through the rows of service/print/mediaPathList. It returns null when the list
			 * node, its row list or its rows are missing, false when rows exist but none has a
			 * duplex type, and true at the first row whose mediaPath/type is duplexLongEdgeBinding
			 * or duplexShortEdgeBinding.
			 */
			private Boolean containsDuplex(){
				Boolean retValue = null;
				// The cast assumes the path resolves to a group list. A null result is handled
				// just below.
				IMfpGroupListProperty mediaPathList = (IMfpGroupListProperty)mfpTarget.selectProperty("service/print/mediaPathList");
				if(mediaPathList == null){
					return retValue;
				}
				ArrayList<MfpListProperty> listProperty = mediaPathList.getLIST();
				if(listProperty == null)
					return retValue;
				if(listProperty.size() == 0)
					return retValue;
				// From this point the answer is at least false, because there are rows to inspect.
				retValue = false;
				for(int i = 0;i < listProperty.size();i++){
					IMfpProperty mediaPathProperty = listProperty.get(i);
					IMfpProperty typeProperty = mediaPathProperty.selectProperty("mediaPath/type");
					// Rows whose type is absent, reported as not supported, or neither a plain
					// value nor a value list are skipped. They do not count against duplex.
					if(typeProperty == null)
						continue;
					if(typeProperty.getClass() == MfpNotSupportNode.class)
						continue;
					if(typeProperty.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUE && typeProperty.retPropertyType() != IMfpProperty.PropertyType.TYPE_VALUELIST)
						continue;
					// A TYPE_VALUELIST node is cast to MfpValueProperty here as well, and its
					// getValue supplies the type text.
					MfpValueProperty valuePropety = (MfpValueProperty)typeProperty;
					String type = valuePropety.getValue();
					// One matching row is enough; the loop stops there, so later rows are not
					// read.
					if(type.equals("duplexLongEdgeBinding") || type.equals("duplexShortEdgeBinding")){
						retValue =true;
						break;
					}
				}
				return retValue;
			}
		}
	}

	// ******************************************************************
	public class FamilyName extends MfpValueProperty{

		/**
		 * The constant is stored in value at construction and is also what getValue reports.
		 */
		protected FamilyName(MfpProperty parent){
			super(parent);
			name = "familyName";
			value = "PM000";
		}

		/**
		 * Always returns the constant, so a value given to setValue changes only the inherited
		 * field and not what this getter reports.
		 */
		@Override
		public String getValue(){
			return "PM000";
		}

		@Override
		public void setValue(String value) {
			// Null or empty input is replaced by the same constant before it is stored, so the
			// field never ends up empty through this setter.
			if(value==null || value.equals("")){
				value = "PM000";
			}
			super.setValue(value);
		}
	}

	// ******************************************************************
	public class ModelName extends MfpValueProperty{

		/**
		 * Reads one scalar instance; getValue below fills value through the base class and returns
		 * it.
		 */
		ModelName(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.25.3.2.1.3.1");
			name = "modelName";
		}

		@Override
		public String getValue(){
			super.getValue();
			return value;
		}
	}

	// ******************************************************************
	public class InTrayList extends MfpGroupListProperty{

		/**
		 * Registers the column that the list is built from; the rows themselves arrive through
		 * addChild.
		 */
		protected InTrayList(MfpProperty parent){
			super(parent);
			// The same column is read per row by InTray's Manual property, after the row index is
			// appended.
			putOid("1.3.6.1.2.1.43.8.2.1.2");
			name = "inTrayList";
		}

		/**
		 * Each row becomes a List wrapper holding a single InTray under the name "inTray". The row
		 * OID and index are passed to both, so the tray reads its columns for that row.
		 */
		@Override
		public void addChild(OID IndexOid,int index){
			// The row list is created on the first call, so it stays null until a row is added.
			if( childList == null ) childList = new ArrayList<>();
			// add List
			List childPropety = new List(this,IndexOid,index);
			// add InTray
			InTray inTray = new InTray(childPropety,IndexOid,index);
			// The child is attached before the wrapper joins childList, so a caller that reaches
			// the row always finds its tray.
			childPropety.appendChild("inTray",inTray);
			childList.add(childPropety);
		}

		public class List extends MfpListProperty {
			/**
			 * Passes the row index on to MfpListProperty, which the List classes of OutTrayList,
			 * CoverList and FinishingList do not do.
			 */
			List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid,index);
			}

			/**
			 * Casts the wrapper's single child, which addChild attached, back to InTray.
			 */
			public InTray getInTray(){
				prepare();
				return (InTray) childProperty;
			}
		}

		public class InTray extends MfpProperty {
			// ******** inTray内の情報
			protected OID indexOid;
			/**
			 * Each column property is created by prepare, and all of them share indexOid, so a
			 * tray's values all come from the same table row.
			 */
			private Id idProperty;
			private Name nameProperty;
			private Description descriptionProperty;
			private ModelName modelNameProperty;
			private Amount amountProperty;
			private MediaSizeHeight mediaSizeHeightProperty;
			private MediaSizeWidth mediaSizeWidthProperty;
			private MediaSize mediaSizeProperty;
			private MediaSizeUnit mediaSizeUnitProperty;
			protected Virtual virtualProperty;
			private Manual manualProperty;
			private Inserter inserterProperty;
			protected MediaSizeName mediaSizeNameProperty;
			private MediaType mediaTypeProperty;
			private MediaName mediaNameProperty;
			private MediaDimFeed mediaDimFeedProperty;
			private MediaDimXFeed mediaDimXFeedProperty;
			// ******************************************************************

			protected InTray(MfpProperty parent,OID oid,int index) {
				// Only the row OID is kept; the int index passed alongside is not stored, and the
				// id comes from the OID instead.
				super(parent);
				indexOid = oid;
				name = "inTray";
			}

			public String getId(){
				prepare();
				if( idProperty != null ){
					return idProperty.getValue();
				}
				return "#N/A";
			}
			public String getName(){
				prepare();
				if( nameProperty != null ){
					return nameProperty.getValue();
				}
				return "#N/A";
			}
			public String getDescription(){
				prepare();
				if( descriptionProperty != null ){
					return descriptionProperty.getValue();
				}
				return "#N/A";
			}
			public String getModelName(){
				prepare();
				if( modelNameProperty != null ){
					return modelNameProperty.getValue();
				}
				return "#N/A";
			}
			public Amount getAmount(){
				prepare();
				return amountProperty;
			}

			public String getMediaSizeHeight(){
				prepare();
				if( mediaSizeHeightProperty != null ){
					return mediaSizeHeightProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaSizeWidth(){
				prepare();
				if( mediaSizeWidthProperty != null ){
					return mediaSizeWidthProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaSize(){
				prepare();
				if( mediaSizeProperty != null ){
					return mediaSizeProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaSizeUnit(){
				prepare();
				if( mediaSizeUnitProperty != null ){
					return mediaSizeUnitProperty.getValue();
				}
				return "#N/A";
			}
			public String getVirtual(){
				prepare();
				if( virtualProperty != null ){
					return virtualProperty.getValue();
				}
				return "#N/A";
			}
			public String getManual(){
				prepare();
				if( manualProperty != null ){
					return manualProperty.getValue();
				}
				return "#N/A";
			}
			public String getInserter(){
				prepare();
				if( inserterProperty != null ){
					return inserterProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaSizeName(){
				prepare();
				if( mediaSizeNameProperty != null ){
					return mediaSizeNameProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaType(){
				prepare();
				if( mediaTypeProperty != null ){
					return mediaTypeProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaName(){
				prepare();
				if( mediaNameProperty != null ){
					return mediaNameProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaDimFeed(){
				prepare();
				if( mediaDimFeedProperty != null ){
					return mediaDimFeedProperty.getValue();
				}
				return "#N/A";
			}
			public String getMediaDimXFeed(){
				prepare();
				if( mediaDimXFeedProperty != null ){
					return mediaDimXFeedProperty.getValue();
				}
				return "#N/A";
			}

			/**
			 * Builds each column property once for this row. The getters, the ret methods and
			 * selectChild all call it first, so no field is null when it is read.
			 */
			public void prepare(){
				// The id is the last sub-identifier of the row OID, so an index of 1.3 gives the
				// id "3".
				if( idProperty == null ) idProperty = new Id(this,indexOid.last());
				if( nameProperty == null ) nameProperty = new Name(this,indexOid);
				if( descriptionProperty == null) descriptionProperty = new Description(this,indexOid);
				if( modelNameProperty == null) modelNameProperty = new ModelName(this,indexOid);
				if( amountProperty == null) amountProperty = new Amount(this,indexOid);

				if( mediaSizeProperty == null) mediaSizeProperty = new MediaSize(this,indexOid);
				if( mediaSizeHeightProperty == null) mediaSizeHeightProperty = new MediaSizeHeight(this,indexOid);
				if( mediaSizeWidthProperty == null) mediaSizeWidthProperty = new MediaSizeWidth(this,indexOid);
				if( mediaSizeUnitProperty == null) mediaSizeUnitProperty = new MediaSizeUnit(this,indexOid);
				if( virtualProperty == null) virtualProperty = new Virtual(this,indexOid);
				if( manualProperty == null) manualProperty = new Manual(this,indexOid);
				if( inserterProperty == null) inserterProperty = new Inserter(this,indexOid);

				if( mediaSizeNameProperty == null ) mediaSizeNameProperty = new MediaSizeName(this,indexOid);

				if( mediaTypeProperty == null ) mediaTypeProperty = new MediaType(this,indexOid);
				if( mediaNameProperty == null ) mediaNameProperty = new MediaName(this,indexOid);
				if( mediaDimFeedProperty == null ) mediaDimFeedProperty = new MediaDimFeed(this,indexOid);
				if( mediaDimXFeedProperty == null ) mediaDimXFeedProperty = new MediaDimXFeed(this,indexOid);


			}


			/**
			 * Resolves a segment below one tray, building the tray's properties first.
			 */
			@Override
			public IMfpProperty selectChild(String child){
				prepare();
				if( child.matches("id") ) return retId();
				if( child.matches("name") ) return retName();
				if( child.matches("description") ) return retDescription();
				if( child.matches("modelName") ) return retModelName();
				if( child.matches("virtual") ) return retVirtual();
				if( child.matches("manual") ) return retManual();
				if( child.matches("inserter") ) return retInserter();
				if( child.matches("amount") ) return retAmount();
				if( child.matches("mediaSizeHeight") ) return retMediaSizeHeight();
				if( child.matches("mediaSizeWidth") ) return retMediaSizeWidth();
				// Whole-string matching means "mediaSize" catches neither "mediaSizeUnit" nor
				// "mediaSizeHeight", even though those are tested around it.
				if( child.matches("mediaSize") ) return retMediaSize();
				if( child.matches("mediaSizeUnit") ) return retMediaSizeUnit();

				if( child.matches("mediaSizeName") ) return retMediaSizeName();

				if( child.matches("mediaType") ) return retMediaType();
				if( child.matches("mediaName") ) return retMediaName();
				if( child.matches("mediaDimFeed") ) return retMediaDimFeed();
				if( child.matches("mediaDimXFeed") ) return retMediaDimXFeed();

				return PmDefinition.NotSupportProperty;
			}

			public Id retId(){
				prepare();
				return idProperty;
			}
			public Name retName(){
				prepare();
				return nameProperty;
			}
			public Description retDescription(){
				prepare();
				return descriptionProperty;
			}
			public ModelName retModelName(){
				prepare();
				return modelNameProperty;
			}
			public Virtual retVirtual(){
				prepare();
				return virtualProperty;
			}
			public Manual retManual(){
				prepare();
				return manualProperty;
			}
			public Inserter retInserter(){
				prepare();
				return inserterProperty;
			}
			public Amount retAmount(){
				prepare();
				return amountProperty;
			}

			public MediaSizeHeight retMediaSizeHeight(){
				prepare();
				return mediaSizeHeightProperty;
			}
			public MediaSizeWidth retMediaSizeWidth(){
				prepare();
				return mediaSizeWidthProperty;
			}
			public MediaSize retMediaSize(){
				prepare();
				return mediaSizeProperty;
			}
			public MediaSizeUnit retMediaSizeUnit(){
				prepare();
				return mediaSizeUnitProperty;
			}

			public MediaSizeName retMediaSizeName(){
				prepare();
				return mediaSizeNameProperty;
			}

			public MediaType retMediaType(){
				prepare();
				return mediaTypeProperty;
			}
			public MediaName retMediaName(){
				prepare();
				return mediaNameProperty;
			}
			public MediaDimFeed retMediaDimFeed(){
				prepare();
				return mediaDimFeedProperty;
			}
			public MediaDimXFeed retMediaDimXFeed(){
				prepare();
				return mediaDimXFeedProperty;
			}


			// *****************************************************************
			public class Id extends MfpValueProperty{
				/**
				 * Fixed at construction from the row index; getValue returns it without any query.
				 */
				Id(MfpProperty parent,int index){
					super(parent);
					name = "id";
					value = String.valueOf( index );
				}

				@Override
				public String getValue() {
					return value;
				}
			}
			// *****************************************************************
			public class Name extends MfpValueProperty{
				/**
				 * Like the other column classes in InTray, it appends the row OID to the column
				 * OID to address this tray's instance.
				 */
				Name(MfpProperty parent,OID indexOid){
					super(parent);
					name = "name";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.13");
					// OID.append modifies oid in place, so the new OID built on the line above is
					// never shared between rows.
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class Description extends MfpValueProperty{
				/**
				 * Inside InTray, this Description hides MfpDevice.Description, so InTray's prepare
				 * builds this row-level class and not the device-level one.
				 */
				Description(MfpProperty parent,OID indexOid){
					super(parent);
					name = "description";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.18");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class ModelName extends MfpValueProperty{
				ModelName(MfpProperty parent,OID indexOid){
					super(parent);
					name = "modelName";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.15");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class Amount extends MfpDeviceCommonAmount{
				/**
				 * Overrides the factory methods of MfpDeviceCommonAmount, so capacity, unit,
				 * typical and state each read their own column for this row.
				 */
				Amount(MfpProperty parent,OID indexOid){
					super(parent,indexOid);
				}

				/**
				 * Capacity uses the unit column's neighbour; each factory appends the same row
				 * index to its own base OID.
				 */
				@Override
				public Capacity createCapacity(OID indexOid){
					Capacity capacity = new Capacity(this,"1.3.6.1.2.1.43.8.2.1.9",indexOid);
					return capacity;
				}

				@Override
				public Unit createUnit(OID indexOid){
					Unit unit = new Unit(this,"1.3.6.1.2.1.43.8.2.1.8",indexOid,PmDefinition000.ValueList_PrtCapacityUnit);
					return unit;
				}

				@Override
				public Typical createTypical(OID indexOid){
					// Typical and State both use the ".10" column; State then interprets the
					// number through IntrayState.
					Typical typical = new Typical(this,"1.3.6.1.2.1.43.8.2.1.10",indexOid);
					return typical;
				}

				@Override
				public State createState(OID indexOid){
					// Uses IntrayState in place of the plain State, which OutTray uses, so input
					// trays get their own mapping of levels.
					State state = new IntrayState(this,"1.3.6.1.2.1.43.8.2.1.10",indexOid);
					return state;
				}


				/**
				 * Interprets the raw level of an input tray once, after the base State has read
				 * it.
				 */
				public class IntrayState extends State{
					IntrayState(MfpProperty parent,String baseOid,OID indexOid){
						super(parent,baseOid,indexOid);
					}

					@Override
					public void prepare(){
						// The mapping runs only while prepareFlg is false; the flag is set at the
						// end, so the mapped text is not mapped a second time.
						if( !prepareFlg ){
							editFlg = true;
							super.prepare();
							String result = value;
							try{
								// 給紙トレイのstate要素は独自に判定する
								int iValue = Integer.parseInt(value);
								// A positive level gives an empty string, -3 gives "notEmpty", 0
								// gives "empty", and any other non-positive number, such as -1 or
								// -2, gives "unknown". For example, a reading of 250 becomes "".
								if( iValue > 0 ){
									result = "";
								}else switch( iValue ){
								case -3:
									result = "notEmpty";
									break;
								case 0:
									result = "empty";
									break;
								default:
									result = "unknown";
									break;
								}
							}catch( Exception ignore ){
								// iValue取得に失敗したらget結果をそのまま返す
							}
							// If parsing fails, result still holds the text the base read
							// produced, so that text is stored unchanged.
							value = result;
							prepareFlg = true;
						}
					}
				}
			}
			// *****************************************************************
			public class MediaSizeHeight extends MfpValueProperty{
				/**
				 * Reads the ".7" column for this row; MediaDimXFeed reads the same column under
				 * another name.
				 */
				MediaSizeHeight(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaSizeHeight";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.7");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class MediaSizeWidth extends MfpValueProperty{
				/**
				 * Reads the ".6" column for this row; MediaDimFeed reads the same column under
				 * another name.
				 */
				MediaSizeWidth(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaSizeWidth";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.6");
					oid.append(indexOid);
				}
			}
			/**
			 * Reads the pair of values that SnmpDefinition.Get_inTray_mediaSize registers for this
			 * row and formats them as one size string.
			 */
			public class MediaSize extends MfpValue2Property{
				MediaSize(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaSize";
					putOid(SnmpDefinition.Get_inTray_mediaSize,indexOid);
				}

				/**
				 * The formatting runs on every call, with no prepareFlg check, so each call
				 * rebuilds value from the current response list.
				 */
				@Override
				public String getValue(){
					try{
						ArrayList<String> valueList=retResponseValue();
						// The first entry is taken as the Y feed size and the second as the X feed
						// size. Any count other than two gives "#N/A".
						if( valueList != null && valueList.size() == 2 ){
							int YFeedsize = Integer.parseInt(valueList.get(0));
							int XFeedsize = Integer.parseInt(valueList.get(1));
							// Both -1, or both at most 0, give "other"; otherwise the text is "Y x
							// X". So 2970 and 2100 give "2970 x 2100", while 2970 with -1 gives
							// "2970 x -1", because only one side is non-positive.
							if( YFeedsize == -1 && XFeedsize == -1 ){
								value = "other";
							}else if( YFeedsize <= 0 && XFeedsize <= 0 ){
								value = "other";
							}else{
								value = YFeedsize + " x " + XFeedsize;
							}
						}else{
							value = "#N/A";
						}
					}catch(Exception e){
						value = "#N/A";
					}
					// Non-numeric readings make parseInt throw. The catch then stores "#N/A", like
					// the other failure paths.
					return value;
				}
			}
			// *****************************************************************
			public class MediaSizeUnit extends MfpValueListProperty{
				/**
				 * Reads the same kind of row instance as the other columns, then hands the raw
				 * reading to a value-list lookup.
				 */
				MediaSizeUnit(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaSizeUnit";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.3");
					oid.append(indexOid);
				}

				/**
				 * Passes the ValueList_mediaSizeUnit table to the list-aware getValue of
				 * MfpValueListProperty, which produces the returned text.
				 */
				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_mediaSizeUnit);
				}
			}
			// *****************************************************************
			public class Virtual extends MfpValue2Property{
				/**
				 * Reads three values for this row, registered under
				 * SnmpDefinition.Get_inTray_virtual.
				 */
				protected Virtual(MfpProperty parent,OID indexOid){
					super(parent);
					name = "virtual";
					putOid(SnmpDefinition.Get_inTray_virtual,indexOid);
				}

				/**
				 * Recomputed on every call from the response list; a list without exactly three
				 * entries gives "#N/A".
				 */
				@Override
				public String getValue(){
					ArrayList<String> valueList=retResponseValue();
					// The entries are read in order as type, model and name, and they are compared
					// as text, not parsed as numbers.
					if( valueList != null && valueList.size() == 3 ){
						String prtInputType       = valueList.get(0);
						String prtInputModel      = valueList.get(1);
						String prtInputName       = valueList.get(2);
						// プリンタのINTREY仮想判定
						if( prtInputType.equals("1") && prtInputName.equals("Autoselect")){
							// Type "1" with the name "Autoselect", or type "2" with an empty
							// model, gives "true". Every other combination, such as type "1" named
							// "Tray 1", gives "false".
							value = "true";
						}else if( prtInputType.equals("2") && prtInputModel.equals("")){
							value = "true";
						}else{
							value = "false";
						}
					}else{
						value = "#N/A";
					}
					return value;
				}
			}
			// *****************************************************************
			public class Manual extends MfpValueListProperty{
				/**
				 * Reads the same column that InTrayList walks, this time per row, and maps it
				 * through ValueList_manual in getValue.
				 */
				Manual(MfpProperty parent,OID indexOid){
					super(parent);
					name = "manual";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.2");
					oid.append(indexOid);
				}

				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_manual);
				}
			}
			// *****************************************************************
			public class Inserter extends MfpValueProperty{
				/**
				 * No OID is set; the value is derived from the sibling description of the same
				 * tray.
				 */
				Inserter(MfpProperty parent,OID indexOid){
					super(parent);
					name = "inserter";
				}

				/**
				 * Decides once, and prepareFlg is set even after a failure, so the description is
				 * consulted only on the first call.
				 */
				@Override
				public void prepare() {
					if( !prepareFlg ){
						// This local variable hides the field; it starts as "false" and is copied
						// into the field at the end of the method.
						String value = "false";
						try{
							// parent is the InTray, so this resolves the row-level description and
							// reads it through its getValue.
							IMfpProperty property = parent.selectProperty("description");
							if(property != null && property.retPropertyType()==IMfpProperty.PropertyType.TYPE_VALUE){
								IMfpValueProperty valueProperty = (IMfpValueProperty)property;
								String geValue = valueProperty.getValue();
								// The test is a case-sensitive substring search: a description
								// such as "Paper Inserter 2" gives "true", while "paper inserter"
								// does not.
								if(geValue.indexOf("Inserter") >= 0 ){
									value = "true";
								}
							}
						}catch(Exception e){};
						// Any exception while resolving or reading leaves "false" as the stored
						// value.
						this.value = value;
						prepareFlg = true;
					}
				}

			}

			/**
			 * 用紙サイズ
			 * mediaSizeName
			 */
			public class MediaSizeName extends MfpIntrayMediaSizeName{

				/**
				 * Passes the ValueList_mediaSizeName table to MfpIntrayMediaSizeName and registers
				 * this row's OID under SnmpDefinition.Get_inTray_mediaSizeName.
				 */
				protected MediaSizeName(MfpProperty parent, OID indexOid){
					super(parent,PmDefinition000.ValueList_mediaSizeName);
					putOid(SnmpDefinition.Get_inTray_mediaSizeName,indexOid);
					name = "mediaSizeName";
				}
				/**
				 * This form sets neither an OID nor a name; only the caller's table reaches the
				 * base class.
				 */
				protected MediaSizeName(MfpProperty parent,String[][] valueList){
					super(parent,valueList);
				}

			}

			// *****************************************************************
			public class MediaType extends MfpValueProperty{
				/**
				 * Reads the ".21" column for this row as plain text, with no table lookup.
				 */
				MediaType(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaType";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.21");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class MediaName extends MfpValueProperty{
				MediaName(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaName";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.12");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class MediaDimFeed extends MfpValueProperty{
				/**
				 * Uses the same column as MediaSizeWidth, so both report the same reading for a
				 * row.
				 */
				MediaDimFeed(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaDimFeed";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.6");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class MediaDimXFeed extends MfpValueProperty{
				/**
				 * Uses the same column as MediaSizeHeight, so both report the same reading for a
				 * row.
				 */
				MediaDimXFeed(MfpProperty parent,OID indexOid){
					super(parent);
					name = "mediaDimXFeed";
					// oid
					oid = new OID("1.3.6.1.2.1.43.8.2.1.7");
					oid.append(indexOid);
				}
			}
		}
	}

	// ******************************************************************
	public class OutTrayList extends MfpGroupListProperty{

		/**
		 * Registers the column that the output tray list is built from; rows arrive through
		 * addChild below.
		 */
		OutTrayList(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.9.2.1.2");
			name = "outTrayList";
		}

		/**
		 * Each row becomes a List wrapper holding one OutTray under the name "outTray", mirroring
		 * InTrayList.
		 */
		@Override
		public void addChild(OID IndexOid,int index){
			// The row list is created on the first call and then reused for every later row.
			if( childList == null ) childList = new ArrayList<>();
			// add List
			List childPropety = new List(this,IndexOid,index);
			// add OutTray
			OutTray outTray = new OutTray(childPropety,IndexOid,index);
			// The tray is attached to its wrapper before the wrapper is added to the list.
			childPropety.appendChild("outTray",outTray);
			childList.add(childPropety);
		}

		public class List extends MfpListProperty {
			/**
			 * The row index reaches OutTray but is not passed to MfpListProperty, unlike
			 * InTrayList.List.
			 */
			List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid);
			}

			/**
			 * Casts the single child that addChild attached back to OutTray.
			 */
			public OutTray getOutTray(){
				prepare();
				return (OutTray) childProperty;
			}
		}

		public class OutTray extends MfpProperty {
			// ******** outTray内の情報
			OID indexOid;
			/**
			 * Filled by prepare; every getter and ret method calls it first, so the fields are set
			 * when they are read.
			 */
			private Id idProperty;
			private Name nameProperty;
			private Description descriptionProperty;
			private ModelName modelNameProperty;
			private Amount amountProperty;
			private StackingOrder stackingOrderProperty;
			private DeliveryOrientation deliveryOrientationProperty;
			// *****************************************************************

			OutTray(MfpProperty parent,OID oid,int index) {
				// Keeps only the row OID; the id is derived from its last sub-identifier in
				// prepare.
				super(parent);
				indexOid = oid;
				name = "outTray";
			}

			public String getId(){
				prepare();
				if( idProperty != null ){
					return idProperty.getValue();
				}
				return "#N/A";
			}
			public String getName(){
				prepare();
				if( nameProperty != null ){
					return nameProperty.getValue();
				}
				return "#N/A";
			}
			public String getDescription(){
				prepare();
				if( descriptionProperty != null ){
					return descriptionProperty.getValue();
				}
				return "#N/A";
			}
			public String getModelName(){
				prepare();
				if( modelNameProperty != null ){
					return modelNameProperty.getValue();
				}
				return "#N/A";
			}
			public Amount getAmount(){
				prepare();
				return amountProperty;
			}
			public String getStackingOrder(){
				prepare();
				if( stackingOrderProperty != null ){
					return stackingOrderProperty.getValue();
				}
				return "#N/A";
			}
			public String getDeliveryOrientation(){
				prepare();
				if( deliveryOrientationProperty != null ){
					return deliveryOrientationProperty.getValue();
				}
				return "#N/A";
			}

			/**
			 * Builds the seven row properties once, all addressed with the same indexOid.
			 */
			public void prepare(){
				// The same rule as for input trays: an index of 1.3 gives the id "3".
				if( idProperty == null ) idProperty = new Id(this,indexOid.last());
				if( nameProperty == null ) nameProperty = new Name(this,indexOid);
				if( descriptionProperty == null) descriptionProperty = new Description(this,indexOid);
				if( modelNameProperty == null) modelNameProperty = new ModelName(this,indexOid);
				if( amountProperty == null) amountProperty = new Amount(this,indexOid);
				if( stackingOrderProperty == null) stackingOrderProperty = new StackingOrder(this,indexOid);
				if( deliveryOrientationProperty == null) deliveryOrientationProperty = new DeliveryOrientation(this,indexOid);
			}

			/**
			 * Resolves a segment below one output tray; unknown names get the not-supported
			 * marker.
			 */
			@Override
			public IMfpProperty selectChild(String child){
				prepare();
				if( child.matches("id") ) return retId();
				if( child.matches("name") ) return retName();
				if( child.matches("description") ) return retDescription();
				if( child.matches("modelName") ) return retModelName();
				if( child.matches("amount") ) return retAmount();
				if( child.matches("stackingOrder") ) return retStackingOrder();
				if( child.matches("deliveryOrientation") ) return retDeliveryOrientation();

				return PmDefinition.NotSupportProperty;
			}

			public Id retId(){
				prepare();
				return idProperty;
			}
			public Name retName(){
				prepare();
				return nameProperty;
			}
			public Description retDescription(){
				prepare();
				return descriptionProperty;
			}
			public ModelName retModelName(){
				prepare();
				return modelNameProperty;
			}

			public Amount retAmount(){
				prepare();
				return amountProperty;
			}
			public StackingOrder retStackingOrder(){
				prepare();
				return stackingOrderProperty;
			}
			public DeliveryOrientation retDeliveryOrientation(){
				prepare();
				return deliveryOrientationProperty;
			}


			// *****************************************************************
			public class Id extends MfpValueProperty{
				Id(MfpProperty parent,int index){
					super(parent);
					name = "id";
					value = String.valueOf( index );
				}

				@Override
				public String getValue() {
					return value;
				}
			}

			// *****************************************************************
			public class Name extends MfpValueProperty{
				Name(MfpProperty parent,OID indexOid){
					super(parent);
					name = "name";
					// oid
					oid = new OID("1.3.6.1.2.1.43.9.2.1.7");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class Description extends MfpValueProperty{
				Description(MfpProperty parent,OID indexOid){
					super(parent);
					name = "description";
					// oid
					oid = new OID("1.3.6.1.2.1.43.9.2.1.12");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class ModelName extends MfpValueProperty{
				ModelName(MfpProperty parent,OID indexOid){
					super(parent);
					name = "modelName";
					// oid
					oid = new OID("1.3.6.1.2.1.43.9.2.1.9");
					oid.append(indexOid);
				}
			}
			// *****************************************************************
			public class Amount extends MfpDeviceCommonAmount{
				/**
				 * Supplies the output-tray columns to MfpDeviceCommonAmount through the factory
				 * methods below.
				 */
				Amount(MfpProperty parent,OID indexOid){
					super(parent,indexOid);
				}

				@Override
				public Capacity createCapacity(OID indexOid){
					Capacity capacity = new Capacity(this,"1.3.6.1.2.1.43.9.2.1.4",indexOid);
					return capacity;
				}

				@Override
				public Unit createUnit(OID indexOid){
					Unit unit = new Unit(this,"1.3.6.1.2.1.43.9.2.1.3",indexOid,PmDefinition000.ValueList_PrtCapacityUnit);
					return unit;
				}

				@Override
				public Typical createTypical(OID indexOid){
					// Typical and State share the ".5" column here as well, but State is the plain
					// base class, so the input-tray mapping of IntrayState does not apply.
					Typical typical = new Typical(this,"1.3.6.1.2.1.43.9.2.1.5",indexOid);
					return typical;
				}

				@Override
				public State createState(OID indexOid){
					// Because no subclass is used here, how the level is turned into text depends
					// entirely on State.
					State state = new State(this,"1.3.6.1.2.1.43.9.2.1.5",indexOid);
					return state;
				}


			}

			// *****************************************************************
			public class StackingOrder extends MfpValueListProperty{
				/**
				 * Reads the ".19" column for this row and turns it into text through
				 * ValueList_stackingOrder.
				 */
				StackingOrder(MfpProperty parent,OID indexOid){
					super(parent);
					name = "stackingOrder";
					// oid
					oid = new OID("1.3.6.1.2.1.43.9.2.1.19");
					oid.append(indexOid);
				}

				/**
				 * The table is supplied on each call, so the same raw reading always maps to the
				 * same text.
				 */
				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_stackingOrder);
				}
			}
			// *****************************************************************
			public class DeliveryOrientation extends MfpValueListProperty{
				/**
				 * Reads the ".20" column for this row and turns it into text through
				 * ValueList_deliveryOrientation.
				 */
				DeliveryOrientation(MfpProperty parent,OID indexOid){
					super(parent);
					name = "deliveryOrientation";
					// oid
					oid = new OID("1.3.6.1.2.1.43.9.2.1.20");
					oid.append(indexOid);
				}

				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_deliveryOrientation);
				}
			}
		}
	}

	// ******************************************************************
	public class CodeSet extends MfpValueListProperty{
		/**
		 * Guards the two-step lookup so it runs only on the first getValue; the inherited
		 * prepareFlg is reset inside that lookup for its second read.
		 */
		boolean thisPrepareFlg=false;
		/**
		 * Index read in the first step. It is kept so that a repeated thisPrepare skips the first
		 * read.
		 */
		String indexValue;

		CodeSet(MfpProperty parent){
			super(parent);
			// Starts from the first OID in SnmpDefinition.Get_codeSet, whose reading becomes the
			// index for the second step.
			putOid( SnmpDefinition.Get_codeSet.get(0) );
			name = "codeSet";
		}

		@Override
		public String getValue(){
			// The lookup runs once and its flag is set even if it fails. After that, each call
			// hands the stored reading to the ValueList_codeSet table.
			if( !thisPrepareFlg  ){
				thisPrepare();
				thisPrepareFlg = true;
			}
			return getValue( PmDefinition000.ValueList_codeSet );
		}

		/**
		 * Second step: the index is appended to the second Get_codeSet OID (an index of "3" adds
		 * ".3"), oid is replaced, and the base getValue reads again from the new address.
		 */
		public void thisPrepare(){
			try{
				// The first base getValue reads from the OID registered in the constructor,
				// because oid has not been replaced yet.
				if(  indexValue == null ){
					// インデックスの取得
					indexValue = super.getValue();
				}
				// 取得失敗判定
				value="#N/A";
				// The marker is stored before the second read, so an early return or an exception
				// while building the OID leaves "#N/A" as the value.
				if( indexValue == "#N/A" ) return;
				// インデックス値による取得
				OID oid2 = new OID( SnmpDefinition.Get_codeSet.get(1) );
				oid2.append( new OID( indexValue ) );
				oid = oid2;
				// prepareFlg is cleared before the second base getValue, because the prepare
				// methods here skip their work while the flag is true.
				prepareFlg = false;
				value = super.getValue();
				// An internal-error reading is only logged; it stays as the value and goes through
				// the table lookup like any other reading.
				if(value.equals("#INTERNAL_ERROR")){
					log.error( "CodeSet get error -> use the default value" );
				}
			}catch( Exception e ){
			}
		}
	}

	// ******************************************************************
	public static class FirmwareVersion extends MfpValueProperty{

		/**
		 * Has no OID of its own; prepare finds the version through the print service's
		 * description-language entries.
		 */
		protected FirmwareVersion(MfpProperty parent){
			super(parent);
			name = "firmwareVersion";
		}

		@Override
		public String getValue(){
			prepare();
			return value;
		}

		/**
		 * Runs the inherited prepare instead of the path lookup below, and returns whatever that
		 * leaves in value.
		 */
		public String retValueSuper(){
			super.prepare();
			return value;
		}

		@Override
		public void prepare(){
			// The lookup runs once; prepareFlg is set after the try block, even when the lookup
			// fails.
			if( !prepareFlg ){
				try{
					// 初期パスの選択
					int indexValue = 0;
					// The channel's descriptionLanguageDefault is read as a 1-based position in
					// descriptionLanguageList, so a value of 2 selects LIST[1]. If the property is
					// missing or is not a plain value, indexValue stays 0 and the path holds
					// LIST[-1].
					IMfpProperty property = mfpTarget.selectProperty( "service/print/channelList/LIST[0]/channel/descriptionLanguageDefault" );
					if(property!=null && property.retPropertyType()==IMfpProperty.PropertyType.TYPE_VALUE){
						IMfpValueProperty indexProperty = (IMfpValueProperty)property;
						// A non-numeric default throws here; the catch logs it and value keeps
						// whatever it held before.
						indexValue = Integer.parseInt(indexProperty.getValue());
					}

					// version取得
					String version="#INTERNAL_ERROR";
					// Built as text so that mfpTarget.selectProperty can resolve it like any other
					// path.
					String smsPath = "service/print/descriptionLanguageList/LIST["+String.valueOf(indexValue-1)+"]/descriptionLanguage/version";
					property = mfpTarget.selectProperty( smsPath );
					if(property != null && property.retPropertyType()==IMfpProperty.PropertyType.TYPE_VALUE ){
						IMfpValueProperty versionProperty = (IMfpValueProperty)property;
						version = versionProperty.getValue();
					}
					// The version is "#INTERNAL_ERROR" unless the selected entry exists and is a
					// plain value.
					value = version;
				}catch(Exception e){
					log.error("FirmwareVersion: prepare(): ",e);
				}
				// Set after the catch as well, so a failed lookup is not retried.
				prepareFlg = true;
			}
		}
	}

	// ******************************************************************
	public class Location extends MfpProperty{
		/**
		 * Country, language and address are created together by prepare and read independently.
		 */
		private Country countryProperty;
		private Language languageProperty;
		/**
		 * Inside Location, Address resolves to the nested class, not MfpDevice.Address, because
		 * the inner declaration hides the outer one.
		 */
		private Address addressProperty;

		Location(MfpProperty parent){
			super(parent);
			name = "location";
		}

		public String getCountry(){
			prepare();
			if( countryProperty!= null ){
				return countryProperty.getValue();
			}
			return "#N/A";
		}
		public String getLanguage(){
			prepare();
			if( languageProperty!= null ){
				return languageProperty.getValue();
			}
			return "#N/A";
		}
		public String getAddress(){
			prepare();
			if( addressProperty!= null ){
				return addressProperty.getValue();
			}
			return "#N/A";
		}

		/**
		 * Creates the three children once; selectChild and every getter call it first.
		 */
		public void prepare(){
			if( countryProperty == null ) countryProperty = new Country(this);
			if( languageProperty == null ) languageProperty = new Language(this);
			if( addressProperty == null ) addressProperty = new Address(this);
		}

		@Override
		public IMfpProperty selectChild(String child){
			prepare();
			if ( child.matches("country") ) return retCountry();
			if ( child.matches("language") ) return retLanguage();
			if ( child.matches("address") ) return retAddress();
			return PmDefinition.NotSupportProperty;
		}

		public Country retCountry(){
			prepare();
			return countryProperty;
		}
		public Language retLanguage(){
			prepare();
			return languageProperty;
		}
		public Address retAddress(){
			prepare();
			return addressProperty;
		}

		// ******************************************************************
		public class Country extends MfpValueProperty{
			/**
			 * Set after the first thisPrepare whether or not it succeeded, so the two-step lookup
			 * is tried once per object.
			 */
			boolean thisPrepareFlg=false;

			Country(MfpProperty parent){
				super(parent);
				// Starts from the first OID in SnmpDefinition.Get_location_country; its reading
				// becomes the suffix for the second OID.
				putOid( SnmpDefinition.Get_location_country.get(0) );
				name = "country";
			}

			@Override
			public String getValue(){
				if( !thisPrepareFlg  ){
					thisPrepare();
					thisPrepareFlg = true;
				}
				return value;
			}

			/**
			 * The first base read leaves the index in value. That text becomes the suffix of the
			 * second Get_location_country OID, and after prepareFlg is cleared, the second base
			 * read replaces value with the result.
			 */
			public void thisPrepare(){
				try{
					// インデックスの取得
					super.getValue();
					// インデックス値による取得
					OID oid2 = new OID( SnmpDefinition.Get_location_country.get(1) );
					// A value that is not OID syntax throws here, and the empty catch leaves the
					// index reading as the value.
					oid2.append( new OID( value ) );
					oid = oid2;
					// Clearing the flag lets the following base getValue query the new address
					// instead of returning the index again.
					prepareFlg = false;
					super.getValue();
				}catch( Exception e ){
				}
			}
		}
		// ******************************************************************
		public class Language extends MfpValueProperty{
			/**
			 * Follows the same two-step rule as Country, using the OIDs in
			 * SnmpDefinition.Get_location_language.
			 */
			boolean thisPrepareFlg=false;

			Language(MfpProperty parent){
				super(parent);
				putOid( SnmpDefinition.Get_location_language.get(0) );
				name = "language";
			}

			@Override
			public String getValue(){
				if( !thisPrepareFlg  ){
					thisPrepare();
					thisPrepareFlg = true;
				}
				return value;
			}

			/**
			 * Reads the index, appends it to the second language OID, clears prepareFlg and reads
			 * again. Any exception leaves value at whatever the last completed step stored.
			 */
			public void thisPrepare(){
				try{
					// インデックスの取得
					super.getValue();
					// インデックス値による取得
					OID oid2 = new OID( SnmpDefinition.Get_location_language.get(1) );
					oid2.append( new OID( value ) );
					oid = oid2;
					prepareFlg = false;
					super.getValue();
				}catch( Exception e ){
				}
			}
		}
		// ******************************************************************
		public class Address extends MfpValueProperty{
			Address(MfpProperty parent){
				super(parent);
				// A fixed scalar instance, read through the base getValue on each call to getValue
				// below.
				putOid("1.3.6.1.2.1.1.6.0");
				setPropertyName( "address" );
				setValueType( 2 );
			}

			@Override
			public String getValue(){
				super.getValue();
				return value;
			}
		}
	}


	// ******************************************************************
	public class FriendlyName extends MfpValueProperty{
		/**
		 * Reads a fixed scalar instance, with the property name set through setPropertyName rather
		 * than the name field.
		 */
		FriendlyName(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.1.5.0");
			setPropertyName( "friendlyName" );
			setValueType( 2 );
		}

		@Override
		public String getValue(){
			super.getValue();
			// The value is logged at debug level on every call.
			log.debug("FriendlyName:" + value);
			return value;
		}
	}

	// ******************************************************************
	public class ContactAddress extends MfpValueProperty{
		/**
		 * Reads a fixed scalar instance, with the ".1" suffix included in the OID string.
		 */
		ContactAddress(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.5.1.1.4.1");
			name = "contactAddress";
		}

		@Override
		public String getValue(){
			super.getValue();
			return value;
		}
	}

	// ******************************************************************
	public class Description extends MfpValueProperty{
		/**
		 * Reads a fixed scalar instance; getValue returns the text as read, with no mapping.
		 */
		Description(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.1.1.0");
			setPropertyName("description" );
		}

		@Override
		public String getValue(){
			super.getValue();
			return value;
		}
	}

	// ******************************************************************
	public class ErrorLevel extends MfpValue2Property{

		ErrorLevel(MfpProperty parent){
			super(parent);
			// Registers the pair of OIDs in SnmpDefinition.Get_errorLevel. The first response
			// entry is parsed as nDeviceStatus and the second as nPrinterStatus.
			putOid(SnmpDefinition.Get_errorLevel);
			name = "errorLevel";
		}

		/**
		 * Recomputed on every call from the response list; any failure along the way ends as
		 * "#N/A".
		 */
		@Override
		public String getValue(){
			try{
				super.retResponseValue();
				// responceValue is the inherited field that retResponseValue fills; when it is
				// null, no level can be derived.
				if( responceValue == null ){
					value = "#N/A";
					return value;
				}
				int nDeviceStatus = Integer.parseInt( responceValue.get(0) );
				// A list with fewer than two entries, or a non-numeric entry, throws here and ends
				// in the catch, which gives "#N/A".
				int nPrinterStatus = Integer.parseInt( responceValue.get(1) );

				// Device status 2 splits by printer status: 1, 4 or 5 give "information", anything
				// else gives "ready". Device status 3 gives "warning", and every other device
				// status, such as 5, gives "error". So (2,3) is "ready" and (2,4) is
				// "information".
				switch( nDeviceStatus ){
				case 2:
					switch( nPrinterStatus ){
					case 1:
					case 4:
					case 5:
						value = "information";
						break;
					default:
						value = "ready";
						break;
					}
					break;
				case 3:
					value = "warning";
					break;
				default:
					value = "error";
					break;
				}
			}catch( Exception e ){
				value = "#N/A";
			}
			return value;
		}
	}

	// ******************************************************************
	public static class DeviceEntryList extends MfpGroupListProperty {

		protected DeviceEntryList(MfpProperty parent) {
			super(parent);
			// Registers the column that the device entry rows are built from; the same column is
			// read per row by DeviceIndex.
			putOid("1.3.6.1.2.1.25.3.2.1.1");
			name = "deviceEntryList";
		}

		/**
		 * Each row becomes a List wrapper with one DeviceEntry under the name "deviceEntry".
		 */
		@Override
		public void addChild(OID indexOid,int index) {
			if (childList == null) {
				childList = new ArrayList<>();
			}
			
			// The wrapper and the entry receive the same row OID and index, so the entry's columns
			// address this row.
			List childProperty = new List(this,indexOid,index);
			DeviceEntry deviceEntry = new DeviceEntry(childProperty,indexOid,index);
			childProperty.appendChild("deviceEntry", deviceEntry);
			childList.add(childProperty);
		}
	
	
	
		/**
		 * A static nested class, so it holds no reference to an enclosing MfpDevice, unlike the
		 * List classes of the other lists.
		 */
		public static class List extends MfpListProperty{
			List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid,index);
			}

			/**
			 * Casts the wrapper's single child back to DeviceEntry.
			 */
			public DeviceEntry getDeviceEntry(){
				prepare();
				return (DeviceEntry)childProperty;
			}
		}

	
		/**
		 * Keeps its children in a map keyed by name instead of one field per child.
		 */
		public static class DeviceEntry extends MfpProperty {
			/**
			 * These keys are used both for the map and as the children's names, so a path segment
			 * must equal one of them exactly.
			 */
			private static final String PROPERTY_DEVICE_INDEX = "deviceIndex";
			private static final String PROPERTY_TYPE = "type";
			private static final String PROPERTY_DESCRIPTION = "description";
			private static final String PROPERTY_DEVICE_ID = "deviceID";
			private static final String PROPERTY_STATUS = "status";
			private static final String PROPERTY_ERRORS = "errors";
			
			protected OID indexOid;
			/**
			 * Holds the six column properties by name; prepare fills it from the constructor.
			 */
			private Map<String, MfpProperty> childMap = new HashMap<String, MfpProperty>();
	
			protected DeviceEntry(MfpProperty parent,OID oid,int index) {
				super(parent);
				indexOid = oid;
				name = "deviceEntry";
				// Unlike the other nodes here, the children are built in the constructor, and the
				// getters read the map without calling prepare.
				prepare();
			}
	
			/**
			 * Each call puts new objects into the map and replaces the earlier ones, together with
			 * anything they had read.
			 */
			@Override
			public void prepare() {
				DeviceIndex deviceIndexProperty = new DeviceIndex(this,indexOid);
				childMap.put(PROPERTY_DEVICE_INDEX, deviceIndexProperty);

				Type typeProperty = new Type(this,indexOid);
				childMap.put(PROPERTY_TYPE, typeProperty);

				DeviceDescription descriptionProperty = new DeviceDescription(this,indexOid);
				childMap.put(PROPERTY_DESCRIPTION, descriptionProperty);

				DeviceId deviceIdProperty = new DeviceId(this,indexOid);
				childMap.put(PROPERTY_DEVICE_ID, deviceIdProperty);

				Status statusProperty = new Status(this,indexOid);
				childMap.put(PROPERTY_STATUS, statusProperty);

				Errors errorsProperty = new Errors(this,indexOid);
				childMap.put(PROPERTY_ERRORS, errorsProperty);
			}
	
			/**
			 * The getters delegate to findProperty, so a missing entry gives "#N/A" instead of an
			 * exception.
			 */
			public String getDeviceIndex() {
				return findProperty(PROPERTY_DEVICE_INDEX);
			}
	
			public String getType() {
				return findProperty(PROPERTY_TYPE);
			}
	
			public String getDescription() {
				return findProperty(PROPERTY_DESCRIPTION);
			}
	
			public String getDeviceID() {
				return findProperty(PROPERTY_DEVICE_ID);
			}
	
			public String getStatus() {
				return findProperty(PROPERTY_STATUS);
			}
	
			public String getErrors() {
				return findProperty(PROPERTY_ERRORS);
			}
			
			/**
			 * Returns "#N/A" for a missing key or for an entry that is not an MfpValueProperty;
			 * otherwise the entry's getValue performs the read.
			 */
			private String findProperty(String name) {
				Object child = childMap.get(name);
				if (child != null && MfpValueProperty.class.isInstance(child)) {
					MfpValueProperty property = (MfpValueProperty) child;
					return property.getValue();
				}
				return "#N/A";
			}	
	
			/**
			 * Looks the segment up in the map with exact string comparison.
			 */
			@Override
			public IMfpProperty selectChild(String child) {
				// Map内のプロパティーを返す。
				IMfpProperty property = childMap.get(child);
				// For an unknown name this returns null from the map rather than
				// PmDefinition.NotSupportProperty.
				return property;
			}
			
			/**
			 * Each of the six column classes appends the row OID to its own column OID in the
			 * constructor and takes its name from the matching key constant.
			 */
			public static class DeviceIndex extends MfpValueProperty {
				DeviceIndex(MfpProperty parent,OID indexOid){
					super(parent);
					this.oid = new OID("1.3.6.1.2.1.25.3.2.1.1");
					this.oid.append(indexOid);
					name = PROPERTY_DEVICE_INDEX;
				}
			}
			
			public static class Type extends MfpValueProperty {
				Type(MfpProperty parent,OID indexOid){
					super(parent);
					this.oid = new OID("1.3.6.1.2.1.25.3.2.1.2");
					this.oid.append(indexOid);
					name = PROPERTY_TYPE;
				}
			}
			
			public static class DeviceDescription extends MfpValueProperty {
				DeviceDescription(MfpProperty parent,OID indexOid){
					super(parent);
					this.oid = new OID("1.3.6.1.2.1.25.3.2.1.3");
					this.oid.append(indexOid);
					name = PROPERTY_DESCRIPTION;
				}
			}
			
			public static class DeviceId extends MfpValueProperty {
				DeviceId(MfpProperty parent,OID indexOid){
					super(parent);
					this.oid = new OID("1.3.6.1.2.1.25.3.2.1.4");
					this.oid.append(indexOid);
					name = PROPERTY_DEVICE_ID;
				}
			}
			
			public static class Status extends MfpValueProperty {
				Status(MfpProperty parent,OID indexOid){
					super(parent);
					this.oid = new OID("1.3.6.1.2.1.25.3.2.1.5");
					this.oid.append(indexOid);
					name = PROPERTY_STATUS;
				}
			}
			
			public static class Errors extends MfpValueProperty {
				Errors(MfpProperty parent,OID indexOid){
					super(parent);
					this.oid = new OID("1.3.6.1.2.1.25.3.2.1.6");
					this.oid.append(indexOid);
					name = PROPERTY_ERRORS;
				}
			}
		}
	}

	// ******************************************************************

	public class AlertList extends MfpGroupListProperty{

		/**
		 * Registers the column the alert rows are built from; SeverityLevel reads this same column
		 * per row.
		 */
		AlertList(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.18.1.1.2");
			name = "alertList";
		}

		/**
		 * Each row becomes a List wrapper holding one Alert under the name "alert".
		 */
		@Override
		public void addChild(OID IndexOid,int index){
			if( childList == null ) childList = new ArrayList<>();
			List childPropety = new List(this,IndexOid,index);
			// An alert's Index is its position in childList before the add, so alerts are numbered
			// 0, 1, 2 in the order the rows arrive, independent of the OID index. The third row
			// therefore gets 2.
			Alert alert = new Alert(childPropety,IndexOid,childList.size());
			childPropety.appendChild("alert",alert);
			childList.add(childPropety);
		}

		/**
		 * Passes the row index on to MfpListProperty, like the input tray and device entry lists.
		 */
		public class List extends MfpListProperty{
			List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid,index);
			}

			/**
			 * Casts the single child that addChild attached back to Alert.
			 */
			public Alert getAlert(){
				prepare();
				return (Alert) childProperty;
			}
		}

		public class Alert extends MfpProperty {
			/**
			 * The row OID, appended by every column class in prepare.
			 */
			OID indexOid;
			/**
			 * The list position from addChild, kept apart from the OID index.
			 */
			int Index;
			private SeverityLevel  severityLevelProperty;
			private TrainingLevel  trainingLevelProperty;
			private      Group          groupProperty;
			private      GroupIndex     groupIndexProperty;
			/**
			 * Location and Description here resolve to the classes nested in Alert, which hide
			 * MfpDevice.Location and MfpDevice.Description.
			 */
			private      Location       locationProperty;
			private      Code           codeProperty;
			private      Description    descriptionProperty;
			// *****************************************************************

			Alert(MfpProperty parent,OID oid,int index){
				super(parent);
				indexOid=oid;
				Index=index;
				name="alert";
				// prepare runs in the constructor, so every child exists before the first getter;
				// the later prepare calls in the getters find them set and do nothing.
				prepare();
			}
			/**
			 * Returns the list position given at creation, as decimal text, not a value read from
			 * the device.
			 */
			public String getIndex(){
				return Integer.toString(Index);
			}
			public String getAlertSeverityLevel(){
				prepare();
				if( severityLevelProperty!=null ){
					return severityLevelProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getAlertTrainingLevel(){
				prepare();
				if( trainingLevelProperty!=null ){
					return trainingLevelProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getAlertGroup(){
				prepare();
				if( groupProperty!=null ){
					return groupProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getAlertGroupIndex(){
				prepare();
				if( groupIndexProperty!=null ){
					return groupIndexProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getAlertLocation(){
				prepare();
				if( locationProperty!=null ){
					return locationProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getAlertCode(){
				prepare();
				if( codeProperty!=null ){
					return codeProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getAlertDescription(){
				prepare();
				if( descriptionProperty!=null ){
					return descriptionProperty.getValue();
				}else{
					return "#N/A";
				}
			}

			/**
			 * Each child is created only while its field is null, so calling prepare again keeps
			 * the existing objects and their readings.
			 */
			public void prepare(){
				if( severityLevelProperty==null) severityLevelProperty=new SeverityLevel(this,indexOid);
				if( trainingLevelProperty==null) trainingLevelProperty=new TrainingLevel(this,indexOid);
				if( groupProperty==null) groupProperty=new Group(this,indexOid);
				if( groupIndexProperty==null) groupIndexProperty=new GroupIndex(this,indexOid);
				if( locationProperty==null) locationProperty=new Location(this,indexOid);
				if( codeProperty==null) codeProperty=new Code(this,indexOid);
				if( descriptionProperty==null) descriptionProperty=new Description(this,indexOid);
			}

			/**
			 * Reads the same column that AlertList registers, per row, and maps it through
			 * ValueList_AlertSeverityLevel.
			 */
			public class SeverityLevel extends MfpValueListProperty{
				SeverityLevel(MfpProperty parent,OID indexOid){
					super(parent);
					oid=new OID("1.3.6.1.2.1.43.18.1.1.2");
					oid.append(indexOid);
					name="alertSeverityLevel";
				}
				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_AlertSeverityLevel);
				}
			}
			public class TrainingLevel extends MfpValueListProperty{
				TrainingLevel(MfpProperty parent,OID indexOid){
					super(parent);
					oid=new OID("1.3.6.1.2.1.43.18.1.1.3");
					oid.append(indexOid);
					name="alertTrainingLevel";
				}
				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_AlertTrainingLevel);
				}
			}
			public class Group extends MfpValueListProperty{
				Group(MfpProperty parent,OID indexOid){
					super(parent);
					oid=new OID("1.3.6.1.2.1.43.18.1.1.4");
					oid.append(indexOid);
					name="alertGroup";
				}
				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_AlertGroup);
				}
			}
			/**
			 * Declared as a value-list property but with no table override, so its getValue is the
			 * inherited one.
			 */
			public class GroupIndex extends MfpValueListProperty{
				GroupIndex(MfpProperty parent,OID indexOid){
					super(parent);
					oid=new OID("1.3.6.1.2.1.43.18.1.1.5");
					oid.append(indexOid);
					name="alertGroupIndex";
				}
			}
			/**
			 * A plain value property: the location column is returned as read, with no table.
			 */
			public class Location extends MfpValueProperty{
				Location(MfpProperty parent,OID indexOid){
					super(parent);
					oid=new OID("1.3.6.1.2.1.43.18.1.1.6");
					oid.append(indexOid);
					name="alertLocation";
				}
			}
			public class Code extends MfpValueListProperty{
				Code(MfpProperty parent,OID indexOid){
					super(parent);
					oid=new OID("1.3.6.1.2.1.43.18.1.1.7");
					oid.append(indexOid);
					name="code";
				}
				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_AlertCode);
				}
			}
			/**
			 * Also sets the value type through setValueType, unlike most row columns here.
			 */
			public class Description extends MfpValueProperty{
				Description(MfpProperty parent,OID indexOid){
					super(parent);
					oid=new OID("1.3.6.1.2.1.43.18.1.1.8");
					oid.append(indexOid);
					name="description";
					setValueType( 2 );
				}
			}
		}
	}

	// ******************************************************************
	public class UpTime extends MfpValueProperty{
		/**
		 * Reads a fixed scalar instance and returns the text as the base getValue leaves it.
		 */
		UpTime(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.1.3.0");
			name = "upTime";
		}

		@Override
		public String getValue(){
			super.getValue();
			return value;
		}
	}

	// ******************************************************************
	public class Engine extends MfpProperty{
		/**
		 * Created by prepare on first access; the getter, selectChild and retPagesPerMinitues all
		 * call it first.
		 */
		private PagesPerMinitues pagesPerMinituesProperty;

		Engine(MfpProperty parent){
			super(parent);
			name = "engine";
		}

		public String getPagesPerMinitues(){
			prepare();
			if( pagesPerMinituesProperty != null ){
				return pagesPerMinituesProperty.getValue();
			}
			return "#N/A";
		}

		/**
		 * Creates the single child once and keeps it for later calls.
		 */
		public void prepare(){
			if( pagesPerMinituesProperty == null ) pagesPerMinituesProperty = new PagesPerMinitues(this);
		}

		@Override
		public IMfpProperty selectChild(String child){
			prepare();
			if ( child.matches("pagesPerMinitues") ) return retPagesPerMinitues();
			return PmDefinition.NotSupportProperty;
		}

		public PagesPerMinitues retPagesPerMinitues(){
			prepare();
			return pagesPerMinituesProperty;
		}

		// ******************************************************************
		public class PagesPerMinitues extends MfpValueProperty{
			/**
			 * Reads a fixed instance whose index suffix ".1.1" is already part of the OID string.
			 */
			PagesPerMinitues(MfpProperty parent){
				super(parent);
				putOid("1.3.6.1.2.1.43.13.4.1.4.1.1");
				name = "pagesPerMinitues";
			}

			@Override
			public String getValue(){
				super.getValue();
				return value;
			}
		}
	}

	// ******************************************************************
	public class Memory extends MfpProperty{
		/**
		 * Created by prepare on first access, the same way as in Engine.
		 */
		private Size sizeProperty;

		Memory(MfpProperty parent){
			super(parent);
			name = "memory";
		}

		public String getSize(){
			prepare();
			if( sizeProperty != null ){
				return sizeProperty.getValue();
			}
			return "#N/A";
		}

		public void prepare(){
			if( sizeProperty == null ) sizeProperty = new Size(this);
		}

		@Override
		public IMfpProperty selectChild(String child){
			prepare();
			if ( child.matches("size") ) return retSize();
			return PmDefinition.NotSupportProperty;
		}

		public Size retSize(){
			prepare();
			return sizeProperty;
		}

		// ******************************************************************
		public class Size extends MfpValueProperty{
			/**
			 * Reads a fixed scalar instance and returns the text as the base getValue leaves it.
			 */
			Size(MfpProperty parent){
				super(parent);
				putOid("1.3.6.1.2.1.25.2.2.0");
				name = "size";
			}

			@Override
			public String getValue(){
				super.getValue();
				return value;
			}

		}
	}

	// ******************************************************************
	public class EmbededWebServerSupported extends MfpValueProperty{
		/**
		 * Has no OID, so nothing is ever read from the device for this property.
		 */
		EmbededWebServerSupported(MfpProperty parent){
			super(parent);
			name = "embededWebServerSupported";
		}

		@Override
		public String getValue(){
			// Reports "false" on every call and overwrites value each time.
			value = "false";
			return value;
		}
	}

	// ******************************************************************
	public class TrapSupported extends MfpValueProperty{
		TrapSupported(MfpProperty parent){
			super(parent);
			// prepare below reads this OID through snmpGetNext rather than a plain get, and only
			// whether usable text comes back matters.
			putOid("1.3.6.1.6.3.12");
			name = "trapSupported";
		}

		/**
		 * Replaces the inherited prepare with its own request, wait and reduction of the reading
		 * to "0" or "1".
		 */
		@Override
		public void prepare(){
			// The result is decided once; every exit path below sets prepareFlg.
			if( prepareFlg ) return;
			try{
				// OIDが無い場合は処理をしない
				if( oid == null || oid.size() == 0 ){
					// Without an OID, value is left untouched and the property is marked prepared.
					prepareFlg = true;
					return;
				}

				// The latch is created before the request so that the wait below has something to
				// block on; it is set back to null on each exit from the request branch.
				snmpSignal = new CountDownLatch(1);

				// OIDをキー値に、マップより値を取得
				if(mfpTarget.checkOidMap( oid )){
					// A hit in the target's OID map avoids both the request and the wait.
					value = mfpTarget.retOidMapValue( oid );
				}else{
					// 存在しない場合は、SNMPエージェントへ問い合わせる
					int result = snmpGetNext( oid );
					// A non-zero result means the request was not sent. The text from
					// retSnmpResultToString is stored, and the early return skips the "0"/"1"
					// mapping below.
					if( result != 0 ){
						value = retSnmpResultToString( result , true );
						log.debug("snmpGet result error :" + result + " oid=" + oid );
						// Latch削除
						snmpSignal = null;
						prepareFlg = true;
						return;
					}
					// プリンタより応答がない場合に待ち続けないよう、タイムアウトを設ける。
					// retries=0の場合も1回実施する。
					SnmpCommSetting<org.snmp4j.smi.Address> commSetting = mfpTarget.getDeviceBaseInfo().getSnmpCommSetting();
					long retries = commSetting.getSnmpSetting().getRetry();
					long timeout = commSetting.getSnmpSetting().getTimeout();
					// Allows one timeout per try plus 3 seconds. Timeout 3000 ms with retries 2
					// gives 3000 × 3 + 3000 = 12000 ms; with retries 0 it gives 3000 + 3000 = 6000
					// ms.
					long waitTime = timeout * (retries+1) + 3000L;
					// await returns false only when the count has not reached zero within
					// waitTime; in that case value becomes "#NO_RESPONSE" and the target is
					// flagged as cancelled.
					if( !snmpSignal.await( waitTime, TimeUnit.MILLISECONDS ) ){
						value = "#NO_RESPONSE";
						// The cancel flag and reason are set on the shared target, not on this
						// property.
						mfpTarget.setCancelFlg(true);
						mfpTarget.setCancelReason(PmDefinition.NoResponse);
						responseFlg = true;
						log.info("TrapSupported await() Timeout. IP : " + mfpTarget.getDeviceBaseInfo().getAddress() + ", OID:"+oid +", waitTime:"+waitTime+", timeout:"+timeout+", retries:"+retries);
					}
					// Latch削除
					snmpSignal = null;
				}
				// 値が取得できていればTrapをサポートしているとみなす
				if(value.equals("") || value.equals("#N/A") || value.equals("#NO_RESPONSE") || value.equals("#INTERNAL_ERROR")){
					// Empty text and the markers "#N/A", "#NO_RESPONSE" and "#INTERNAL_ERROR" give
					// "0". Any other text gives "1", whatever its content.
					value = "0";
				}
				else{
					value = "1";
				}
			}catch( Exception e ){
			}

			// Also reached after an exception, because the catch is empty, so the check is not
			// repeated for this object.
			prepareFlg = true;
		}


	}

	// ******************************************************************
	public class OutTrayDefault extends MfpValueProperty{
		/**
		 * Reads a fixed scalar instance and returns it as read, with no table mapping.
		 */
		OutTrayDefault(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.5.1.1.7.1");
			name = "outTrayDefault";
		}

		@Override
		public String getValue(){
			super.getValue();
			return value;
		}
	}

	// ******************************************************************
	public class InTrayDefault extends MfpValueProperty{
		/**
		 * Reads a fixed scalar instance and returns it as read, with no table mapping.
		 */
		InTrayDefault(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.5.1.1.6.1");
			name = "inTrayDefault";
		}

		@Override
		public String getValue(){
			super.getValue();
			return value;
		}
	}

	// ******************************************************************
	// ******************************************************************
	public class MarkerList extends MfpDeviceMarkerList{
		protected MarkerList(MfpProperty parent){
			super(parent);
			// MarkerList and DisposalMarkerList register the same column. Each list keeps a row
			// only when isMarkerType returns true for its own type name.
			putOid("1.3.6.1.2.1.43.11.1.1.5");
			name = "markerList";
		}

		/**
		 * Builds a candidate marker for each row and keeps it only if it passes the type test.
		 */
		@Override
		public void addChild(OID IndexOid,int index){
			try{
				// The row list is created even if this row is then dropped, so the list can exist
				// while empty.
				if( childList == null ) childList = new ArrayList<>();

				List childPropety = new List(this,IndexOid,index);
				// The marker is built before the test because isMarkerType needs the object.
				MarkerBase marker = new Marker(childPropety, IndexOid, "marker");
				// Rows that fail the type test are dropped; an exception while building the marker
				// drops the row too, because the catch is empty.
				if(isMarkerType(marker, "marker") == true){
					childPropety.appendChild("marker",marker);
					childList.add(childPropety);
				}
			}catch(Exception e){
			}
		}

		// *****************************************************************
		public class List extends MfpListProperty {
			/**
			 * The row index is not passed on to MfpListProperty.
			 */
			public List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid);
			}

			/**
			 * Returns the child as the base MarkerBase type, which addChild attached.
			 */
			public MfpDeviceMarkerList.MarkerBase getMarker(){
				prepare();
				return (MfpDeviceMarkerList.MarkerBase)childProperty;
			}
		}
		// *****************************************************************
		public class Marker extends MfpDeviceMarkerList.MarkerBase{

			/**
			 * All state logic except the mapping below comes from MarkerBase.
			 */
			Marker(MfpProperty parent, OID oid,String name){
				super(parent,oid,name);
			}

			/**
			 * Classifies the level that MarkerBase supplies; markerType is not consulted.
			 */
			@Override
			public String decideStateByModel(int iValue,String markerType){
				String result = "";
				// Any positive level gives "ok", whatever its size, so 40 and 1 both give "ok". -3
				// gives "notEmpty", 0 gives "empty", and other negatives give "unknown".
				if( iValue > 0 ){
					// iValue>0はレベル値そのもの
					// * % -> ok
					result = "ok";
				}else switch( iValue ){
				case -3:	// 不明(十分量その他)
					result = "notEmpty";
					break;
				case 0:		// 枯渇
					result = "empty";
					break;
				default:	// unknown
					result = "unknown";
					break;
				}
				return result;
			}
		}
	}

	// ******************************************************************
	public class DisposalMarkerList extends MfpDeviceMarkerList{
		/**
		 * Registers the same column as MarkerList; the type test in addChild decides which rows
		 * belong here.
		 */
		protected DisposalMarkerList(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.11.1.1.5");
			name = "disposalMarkerList";
		}

		/**
		 * Builds a candidate DisposalMarker for each row and keeps it only if it passes the
		 * "disposalMarker" type test.
		 */
		@Override
		public void addChild(OID IndexOid,int index){
			try{
				if( childList == null ) childList = new ArrayList<>();

				List childPropety = new List(this,IndexOid,index);
				// The child is named "disposalMarker", both for the type test and for path lookup.
				MarkerBase dispaosalMarker = new DisposalMarker(childPropety,IndexOid,"disposalMarker");
				// Failing rows are skipped silently, and so is any row whose construction throws.
				if(isMarkerType(dispaosalMarker, "disposalMarker") == true){
					childPropety.appendChild("disposalMarker",dispaosalMarker);
					childList.add(childPropety);
				}
			}catch(Exception e){
			}
		}

		// *****************************************************************
		public class List extends MfpListProperty {
			public List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid);
			}

			public MfpDeviceMarkerList.MarkerBase getDisposalMarker(){
				prepare();
				return (MfpDeviceMarkerList.MarkerBase)childProperty;
			}
		}

		// *****************************************************************
		public class DisposalMarker extends MfpDeviceMarkerList.MarkerBase{

			DisposalMarker(MfpProperty parent, OID oid,String name){
				super(parent,oid,name);
			}

			/**
			 * Only -3 ("notFull") and 0 ("full") have names. Any other reading, including a
			 * positive level such as 40, gives "unknown", unlike the marker mapping.
			 */
			@Override
			public String decideStateByModel(int iValue,String markerType){
				String result;
				switch( iValue ){
				case -3:
					result = "notFull";
					break;
				case 0:
					result = "full";
					break;
				default:
					result = "unknown";
					break;
				}
				return result;
			}
		}
	}

	// ******************************************************************
	public class CoverList extends MfpGroupListProperty{

		/**
		 * Registers the column that the cover rows are built from; each cover's Description reads
		 * this same column per row.
		 */
		CoverList(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.6.1.1.2");
			name = "coverList";
		}

		/**
		 * Each row becomes a List wrapper with one Cover under the name "cover"; the int index is
		 * not passed to Cover.
		 */
		@Override
		public void addChild(OID IndexOid,int index){
			if( childList == null ) childList = new ArrayList<>();
			// add List
			List childPropety = new List(this,IndexOid,index);
			// add Cover
			Cover cover = new Cover(childPropety,IndexOid);
			// The cover is attached to its wrapper before the wrapper joins childList.
			childPropety.appendChild("cover",cover);
			childList.add(childPropety);
		}

		public class List extends MfpListProperty {
			/**
			 * The row index is not passed on to MfpListProperty.
			 */
			List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid);
			}

			public Cover getCover(){
				prepare();
				return (Cover) childProperty;
			}
		}

		public class Cover extends MfpProperty {
			// ******** cover内の情報
			OID indexOid;
			/**
			 * Both children are created by prepare from the row OID; every getter and ret method
			 * calls it first.
			 */
			private Description  descriptionProperty;
			private Status       statusProperty;

			Cover(MfpProperty parent,OID oid) {
				// Keeps the row OID that prepare passes to both children.
				super(parent);
				indexOid = oid;
				name = "cover";
			}

			public String getDescription(){
				prepare();
				if( descriptionProperty != null ){
					return descriptionProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getStatus(){
				prepare();
				if( statusProperty != null ){
					return statusProperty.getValue();
				}else{
					return "#N/A";
				}
			}

			/**
			 * Creates the two row properties once and then reuses them.
			 */
			public void prepare(){
				if( descriptionProperty == null ) descriptionProperty = new Description(this,indexOid);
				if( statusProperty == null ) statusProperty = new Status(this,indexOid);
			}

			@Override
			public IMfpProperty selectChild(String child){
				prepare();
				if( child.matches("description") ) return retDescription();
				if( child.matches("status") ) return retStatus();
				return PmDefinition.NotSupportProperty;
			}

			public Description retDescription(){
				prepare();
				return descriptionProperty;
			}
			public Status retStatus(){
				prepare();
				return statusProperty;
			}

			public class Description extends MfpValueProperty{
				Description(MfpProperty parent,OID indexOid){
					super(parent);
					name = "description";
					putOid("1.3.6.1.2.1.43.6.1.1.2",indexOid);
				}
			}
			/**
			 * Reads the status column for the row and turns it into text through
			 * ValueList_coverStatus.
			 */
			public class Status extends MfpValueListProperty{
				Status(MfpProperty parent,OID indexOid){
					super(parent);
					name = "status";
					putOid("1.3.6.1.2.1.43.6.1.1.3",indexOid);
				}

				@Override
				public String getValue(){
					return getValue(PmDefinition000.ValueList_coverStatus);
				}
			}
		}
	}

	// ******************************************************************
	public class FinishingList extends MfpGroupListProperty {
		/**
		 * Registers the column the finishing rows are built from; each row's Type reads this same
		 * column.
		 */
		FinishingList(MfpProperty parent){
			super(parent);
			putOid("1.3.6.1.2.1.43.31.1.1.4");
			name = "finishingList";
		}

		/**
		 * Each row becomes a List wrapper holding one Finishing under the name "finishing".
		 */
		@Override
		public void addChild(OID IndexOid,int index){
			if( childList == null ) childList = new ArrayList<>();
			List childPropety = new List(this,IndexOid,index);
			Finishing finishing = new Finishing(childPropety,IndexOid);
			childPropety.appendChild("finishing",finishing);
			childList.add(childPropety);
		}

		public class List extends MfpListProperty {
			List(MfpProperty parent,OID indexOid,int index){
				super(parent,indexOid);
			}

			public Finishing getFinishing(){
				prepare();
				return (Finishing) childProperty;
			}
		}

		public class Finishing extends MfpProperty {
			/**
			 * The row OID. It is also read by the Unit, Capacity and Typical classes nested inside
			 * Amount.
			 */
			OID indexOid;
			private Type         typeProperty;
			private Description  descriptionProperty;
			private Amount       amountProperty;

			/**
			 * Only the row OID is passed in; the int index from addChild does not reach this
			 * class.
			 */
			Finishing(MfpProperty parent,OID oid) {
				super(parent);
				indexOid = oid;
				name = "finishing";
			}

			public String getType(){
				prepare();
				if( typeProperty != null ){
					return typeProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public String getDescription(){
				prepare();
				if( descriptionProperty != null ){
					return descriptionProperty.getValue();
				}else{
					return "#N/A";
				}
			}
			public Amount getAmount(){
				prepare();
				return amountProperty;
			}


			/**
			 * Creates type, description and amount once for the row.
			 */
			public void prepare(){
				if( typeProperty == null ) typeProperty = new Type(this,indexOid);
				if( descriptionProperty == null ) descriptionProperty = new Description(this,indexOid);
				if( amountProperty == null ) amountProperty = new Amount(this,indexOid);
			}

			@Override
			public IMfpProperty selectChild(String child){
				prepare();
				if( child.matches("type") ) return retType();
				if( child.matches("description") ) return retDescription();
				if( child.matches("amount") ) return retAmount();
				return PmDefinition.NotSupportProperty;
			}

			public Type retType(){
				prepare();
				return typeProperty;
			}
			public Description retDescription(){
				prepare();
				return descriptionProperty;
			}
			public Amount retAmount(){
				prepare();
				return amountProperty;
			}


			/**
			 * Reads the list's own column for this row and returns it as plain text.
			 */
			public class Type extends MfpValueProperty{
				Type(MfpProperty parent,OID indexOid){
					super(parent);
					// oid
					oid = new OID("1.3.6.1.2.1.43.31.1.1.4");
					oid.append(indexOid);
					name = "Ttpe";
				}
			}
			public class Description extends MfpValueProperty{
				Description(MfpProperty parent,OID indexOid){
					super(parent);
					// oid
					oid = new OID("1.3.6.1.2.1.43.31.1.1.5");
					oid.append(indexOid);
					name = "description";
				}
			}
			/**
			 * Groups unit, capacity and typical for a finishing row, each created on first access.
			 */
			public class Amount extends MfpProperty{
				private Unit         unitProperty;
				private Capacity     capacityProperty;
				private Typical      typicalProperty;

				/**
				 * Stores no index of its own; the parameter goes unread, and the nested classes
				 * take Finishing's indexOid through the enclosing instance.
				 */
				Amount(MfpProperty parent,OID indexOid){
					super(parent);
					name = "amount";
				}

				public String getUnit(){
					prepare();
					if( unitProperty != null ){
						return unitProperty.getValue();
					}else{
						return "#N/A";
					}
				}
				public String getCapacity(){
					prepare();
					if( capacityProperty != null ){
						return capacityProperty.getValue();
					}else{
						return "#N/A";
					}
				}
				public String getTypical(){
					prepare();
					if( typicalProperty != null ){
						return typicalProperty.getValue();
					}else{
						return "#N/A";
					}
				}

				/**
				 * Creates the three children once; the constructor arguments passed here reach
				 * only the outer field through the enclosing instance.
				 */
				public void prepare(){
					if( unitProperty == null ) unitProperty = new Unit(this,indexOid);
					if( capacityProperty == null ) capacityProperty = new Capacity(this,indexOid);
					if( typicalProperty == null ) typicalProperty = new Typical(this,indexOid);
				}

				@Override
				public IMfpProperty selectChild(String child){
					prepare();
					if( child.matches("unit") ) return retUnit();
					if( child.matches("capacity") ) return retCapacity();
					if( child.matches("typical") ) return retTypical();

					return PmDefinition.NotSupportProperty;
				}

				public Unit retUnit(){
					prepare();
					return unitProperty;
				}
				public Capacity retCapacity(){
					prepare();
					return capacityProperty;
				}
				public Typical retTypical(){
					prepare();
					return typicalProperty;
				}

				/**
				 * Reads the unit column for this finishing row and returns it as text.
				 */
				public class Unit extends MfpValueProperty{
					Unit(MfpProperty parent,OID indexOID){
						super(parent);
						// oid
						oid = new OID("1.3.6.1.2.1.43.31.1.1.6");
						// indexOid is Finishing's field, not the constructor parameter indexOID,
						// whose name differs in case; Capacity and Typical resolve the same way.
						oid.append(indexOid);
						name = "unit";
					}
				}
				public class Capacity extends MfpValueProperty{
					Capacity(MfpProperty parent,OID indexOID){
						super(parent);
						// oid
						oid = new OID("1.3.6.1.2.1.43.31.1.1.7");
						oid.append(indexOid);
						name = "capacity";
					}
				}
				public class Typical extends MfpValueProperty{
					Typical(MfpProperty parent,OID indexOID){
						super(parent);
						// oid
						oid = new OID("1.3.6.1.2.1.43.31.1.1.8");
						oid.append(indexOid);
						name = "typical";
					}
				}
			}
		}
	}
	// ******************************************************************
	public class DeviceImage extends MfpProperty{
		/**
		 * Both children are created lazily by prepare, like the other grouped nodes here.
		 */
		private AllowedFormat allowedFormatProperty;
		private CurrentImage currentImageProperty;

		DeviceImage(MfpProperty parent){
			super(parent);
			name = "deviceImage";
		}

		public AllowedFormat getAllowedFormat(){
			prepare();
			return allowedFormatProperty;
		}
		public CurrentImage getCurrentImage(){
			prepare();
			return currentImageProperty;
		}

		/**
		 * Creates the two children once; every getter, ret method and selectChild calls it first.
		 */
		public void prepare(){
			if( allowedFormatProperty == null ) allowedFormatProperty = new AllowedFormat(this);
			if( currentImageProperty == null ) currentImageProperty = new CurrentImage(this);
		}

		@Override
		public IMfpProperty selectChild(String child){
			prepare();
			if( child.matches("allowedFormat") ) return retAllowedFormat();
			if( child.matches("currentImage") ) return retCurrentImage();
			return PmDefinition.NotSupportProperty;
		}

		public AllowedFormat retAllowedFormat(){
			prepare();
			return allowedFormatProperty;
		}
		public CurrentImage retCurrentImage(){
			prepare();
			return currentImageProperty;
		}


		/**
		 * Holds a single format child, created on first access.
		 */
		public class AllowedFormat extends MfpProperty {
			private Format formatProperty;

			AllowedFormat(MfpProperty parent) {
				super(parent);
				name = "allowedFormat";
			}

			public String getFormat(){
				prepare();
				if( formatProperty != null ){
					return formatProperty.getValue();
				}else{
					return "#N/A";
				}
			}

			public void prepare(){
				if( formatProperty == null ) formatProperty = new Format(this);
			}

			@Override
			public IMfpProperty selectChild(String child){
				prepare();
				if( child.matches("format") ) return retFormat();
				return PmDefinition.NotSupportProperty;
			}

			public Format retFormat(){
				prepare();
				return formatProperty;
			}

			public class Format extends MfpValueProperty{
				Format(MfpProperty parent){
					super(parent);
					name = "format";
				}

				@Override
				public String getValue(){
					// @todo:get未実装
					super.getValue();
					return value;
				}
			}
		}

		/**
		 * Groups four children, each created on first access and resolved by name in selectChild.
		 */
		public class CurrentImage extends MfpProperty {

			private Format formatProperty;
			private Size sizeProperty;
			private RawData rawDataProperty;
			private Url urlProperty;

			CurrentImage(MfpProperty parent){
				super(parent);
				name = "currentImage";
			}

			public String getFormat(){
				prepare();
				if( formatProperty != null ){
					return formatProperty.getValue();
				}else{
					return "#N/A";
				}
			}

			public String getSize(){
				prepare();
				if( sizeProperty != null ){
					return sizeProperty.getValue();
				}else{
					return "#N/A";
				}
			}

			public String getRawData(){
				prepare();
				if( rawDataProperty != null ){
					return rawDataProperty.getValue();
				}else{
					return "#N/A";
				}
			}

			public String getUrl(){
				prepare();
				if( urlProperty != null ){
					return urlProperty.getValue();
				}else{
					return "#N/A";
				}
			}

			/**
			 * Creates all four children together the first time any of them is needed.
			 */
			public void prepare(){
				if( formatProperty == null ) formatProperty = new Format(this);
				if( sizeProperty == null ) sizeProperty = new Size(this);
				if( rawDataProperty == null ) rawDataProperty = new RawData(this);
				if( urlProperty == null ) urlProperty = new Url(this);
			}

			@Override
			public IMfpProperty selectChild(String child){
				prepare();
				if( child.matches("format") ) return retFormat();
				if( child.matches("size") ) return retSize();
				if( child.matches("rawData") ) return retRawData();
				if( child.matches("url") ) return retUrl();
				return PmDefinition.NotSupportProperty;
			}

			public  Format retFormat(){
				prepare();
				return formatProperty;
			}
			public  Size retSize(){
				prepare();
				return sizeProperty;
			}
			public  RawData retRawData(){
				prepare();
				return rawDataProperty;
			}
			public  Url retUrl(){
				prepare();
				return urlProperty;
			}

			public class Format extends MfpValueProperty{
				Format(MfpProperty parent){
					super(parent);
					name = "format";
				}

				@Override
				public String getValue(){
					// @todo:get未実装
					super.getValue();
					return value;
				}
			}
			public class Size extends MfpValueProperty{
				Size(MfpProperty parent){
					super(parent);
					name = "size";
				}

				@Override
				public String getValue(){
					// @todo:get未実装
					super.getValue();
					return value;
				}
			}
			public class RawData extends MfpValueProperty{
				RawData(MfpProperty parent){
					super(parent);
					name = "rawData";
				}

				@Override
				public String getValue(){
					// @todo:get未実装
					super.getValue();
					return value;
				}
			}
			public class Url extends MfpValueProperty{
				Url(MfpProperty parent){
					super(parent);
					name = "Url";
				}

				@Override
				public String getValue(){
					// @todo:get未実装
					super.getValue();
					return value;
				}
			}
		}
	}

}
