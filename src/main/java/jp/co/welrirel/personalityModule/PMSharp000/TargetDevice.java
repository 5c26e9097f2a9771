/*
 * Adapts the generic MFP device property tree to one printer model. prepare() fills the child
 * slots with this model's subclasses before the base setup runs, and the accessors call prepare()
 * first so each child exists before it is returned. Callers walk the tree by name through
 * selectChild; each level returns a child object, passes the name to its base class, or returns
 * PmDefinition.NotSupportProperty. Leaf values either register an SNMP OID through putOid or look
 * up the model configuration XML under deviceList/properties/root plus the leaf's path. Each
 * config-backed leaf does that lookup at most once, guarded by prepareFlg.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.PM000.MfpDevice;
import jp.co.welrirel.personalityModule.PM000.MfpDeviceMarkerList;
import jp.co.welrirel.personalityModule.PM000.MfpTarget;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.PmDefinition;

import org.snmp4j.smi.OID;
import org.w3c.dom.Element;

public class TargetDevice extends MfpDevice{

	/**
	 * Model-specific children with no slot in the base class; prepare() creates them, and they are
	 * read only through the getters and ret methods below.
	 */
	protected TargtDeviceImage deviceImageProperty;
	protected Capability capabilityProperty; 
	protected MfpDeviceMachineId machineIdProperty;

	
	/**
	 * Only hands the target to the base constructor; no children are built until the first
	 * prepare() call.
	 */
	public TargetDevice(MfpTarget target){
		
		super(target);
		
	}
	
	/**
	 * Fills each still-null slot with this model's subclass, then runs the base setup, so these
	 * slots already hold these types when super.prepare() runs. The null checks keep any child
	 * created earlier, so a child that has already cached its value is not replaced on repeat
	 * calls.
	 */
	@Override
	public void prepare() {
		
		if(this.familyNameProperty == null){
			this.familyNameProperty = new FamilyName(this);
		}
	
		if(this.counterProperty == null){
			this.counterProperty = new TargetDeviceCounter(this);
		}
		
		if(this.configurationProperty == null){
			this.configurationProperty = new Configuration(this);
		}
		
		if(this.capabilityProperty == null){
			this.capabilityProperty = new Capability(this);
		}
		
		if(this.deviceImageProperty == null){
			this.deviceImageProperty = new TargtDeviceImage(this);
		}
		
		if(this.statusSetProperty == null){
			this.statusSetProperty = new MfpDeviceStatus(this);
		}
		if(this.markerListProperty == null){
			this.markerListProperty = new MarkerList(this);
		}
		if(this.disposalMarkerListProperty == null){
			this.disposalMarkerListProperty = new DisposalMarkerList(this);
		}	
		if(this.machineIdProperty == null){
			this.machineIdProperty = new MfpDeviceMachineId(this);
		}
		super.prepare();
	}

	/**
	 * Family name fixed for this model: the constructor presets it and setValue never lets it
	 * become blank.
	 */
	public class FamilyName extends MfpDevice.FamilyName{
		
		/**
		 * Constructor
		 * @param parent
		 */
		protected FamilyName(MfpProperty parent) {
			
			super(parent);
			
			this.value = "SHARP-000";
		}
		
		/**
		 * Returns the stored field directly without any lookup, so the preset holds until setValue
		 * replaces it.
		 */
		@Override
		public String getValue(){
			
			return this.value;
			
		}
		
		@Override
		public void setValue(String value){
			
			// Null or empty input maps back to the preset, so setValue("") stores the same string
			// the constructor set; any other string goes to the base setter unchanged.
			if( value == null || value.equals("")){
				value = "SHARP-000";
			}			
			super.setValue(value);
		}
	}
	

	/**
	 * 機能情報を取得する
	 * @return
	 */
	public Capability getCapability(){
		
		prepare();
		
		return this.capabilityProperty;
		
	}
	
	
	/**
	 * イメージ情報を取得する
	 * @return
	 */
	public TargtDeviceImage getDeviceImage(){
		
		prepare();
		
		return this.deviceImageProperty;
		
	}
	

	/**
	 * 本体識別IDを取得する
	 * @return String
	 */
	public String getMachineId() {
		prepare();
		// prepare() creates the machine-ID child if it is missing, so this call dereferences an
		// existing object and returns its string value.
		return this.machineIdProperty.getValue();
	}
	
	@Override
	@JsonIgnore
	public MfpDevice.AlertList getAlertList(){
		prepare();
		return this.alertListProperty;
	}
	
	/**
	 * String.matches requires the whole string to match the pattern, and none of these literals
	 * contain regex metacharacters, so each test is an exact name comparison. Names not handled
	 * here, apart from alertList, fall through to the base class.
	 */
	@Override
	public IMfpProperty selectChild(String paramString) {
		
		IMfpProperty property = null;
		
		prepare();
		
		if(paramString.matches("firmwareVersion") ){
			
			property = this.retFirmwareVersion();

		}else if(paramString.matches("deviceImage") ){
			
			property = this.retDeviceImage();

		}else if(paramString.matches("capability") ){
			
			property = this.retCapability();

		}else if(paramString.matches("machineId") ){
			
			property = this.retMachineId();

		}else if(paramString.matches("alertList") ){
			// 精査対象外
			property = null;
		}else{
			
			property = super.selectChild(paramString);

		}
		
		return property;
	}
	
	
	/**
	 * ファームウェアバージョンを取得する
	 * 
	 * @return ファームウェアバージョン情報オブジェクト
	 */
	@Override
	public FirmwareVersion retFirmwareVersion() {

		// prepare() in this class creates no firmware version child, so this returns whatever the
		// base setup placed in the inherited field.
		prepare();

		return this.firmwareVersionProperty;

	}
	
	/**
	 * イメージ情報を取得する
	 * @return イメージ情報
	 */
	public TargtDeviceImage retDeviceImage(){
		
		prepare();
		
		return this.deviceImageProperty;
		
	}

	/**
	 * 機能情報を取得する
	 * @return 機能情報
	 */
	public Capability retCapability(){
		
		prepare();
		
		return this.capabilityProperty;
		
	}
	
	/**
	 * 本体識別IDを取得する
	 * @return 本体識別ID
	 */
	public MfpDeviceMachineId retMachineId(){
		prepare();
		
		return this.machineIdProperty;
	}		
	
	/**
	 * Static nested class, so it needs no TargetDevice instance. Its prepare() builds only its own
	 * two children and does not call the base prepare().
	 */
	public static class Configuration extends MfpDevice.Configuration{
		
		private DuplexModule duplexModuleProperty;
		private InstalledOptions installedOptionsProperty;
		
		Configuration(MfpProperty parent){
			
			super(parent);
			
			this.name = "configuration";
			
		}
		
		/**
		 * Duplex Module の存在確認。
		 * @return String
		 */
		@Override
		public String getDuplexModule(){
			
			// prepare() runs first so the child exists; "#N/A" is returned only if the field is
			// still null after it.
			prepare();
			
			if(duplexModuleProperty != null){
				
				return duplexModuleProperty.getValue();
				
			}else{
				
				return "#N/A";
				
			}
			
		}		
		
		/**
		 * インストール済みのオプションの一覧を取得する。
		 * @return InstalledOptions
		 */
		public InstalledOptions getInstalledOptions(){
			
			prepare();
			
			return this.installedOptionsProperty;
			
		}
		
		
		@Override
		public void prepare() {
			
			
			// Children are created once and then reused, so any value they have cached survives
			// later calls.
			if(this.duplexModuleProperty == null){
				this.duplexModuleProperty = new DuplexModule(this);
			}
			
			if(this.installedOptionsProperty == null){
				this.installedOptionsProperty = new InstalledOptions(this);
			}
			
		}
		
		@Override
		public IMfpProperty selectChild(String paramString) {
			
			IMfpProperty select = null;
			
			prepare();
			
			// Unlike the device level, names not listed here are not passed to the base class;
			// they get NotSupportProperty.
			if(paramString.matches("duplexModule")){
				
				select = this.retDuplexModule();
				
			}else if(paramString.matches("installedOptions")){
				select = this.retInstalledOptions();
				
			}else{
				select = PmDefinition.NotSupportProperty;
			}
			
			return select;
		}	
		
		/**
		 * Dumplex Module の存在確認情報を取得する。
		 * @return デュプレックスユニットの存在確認情報オブジェクト
		 */
		@Override
		public DuplexModule retDuplexModule(){
			
			prepare();
			
			return this.duplexModuleProperty;
			
		}
		
		/**
		 * インストール済みのオプションの一覧を取得する。
		 * @return インストール済みのオプションの一覧検出情報オブジェクト
		 */
		public InstalledOptions retInstalledOptions(){
			
			prepare();
			
			return this.installedOptionsProperty;
			
		} 		
		
		/**********************************************************************************************************************
		 * インストール済のオプション一覧　設定値を取得する用途でのみ扱う。
		 **********************************************************************************************************************/
		public static class InstalledOptions extends MfpProperty {
			/**
			 * Both children use the same OID: value exposes the reading as returned, and dsk turns
			 * it into a "true"/"false" flag.
			 */
			private Value valueProperty;
			private Dsk dskProperty;


			InstalledOptions(MfpProperty parent) {

				super(parent);
				
				this.name = "installedOptions";

			}

			/**
			 * Delegates to the value child, and returns "#N/A" only if that child is still missing
			 * after prepare().
			 */
			public String getValue() {

				prepare();

				if(valueProperty != null){
					return this.valueProperty.getValue();

				}else{
					return "#N/A";
				}
			}
			
			public String getDsk(){
				
				prepare();
				
				if(dskProperty != null){
					return dskProperty.getValue();
				}else{
					return "#N/A";
				}
				
			}

			@Override
			public void prepare() {

				if(this.valueProperty == null){
					this.valueProperty = new Value(this);
				}

				if(this.dskProperty == null){
					this.dskProperty = new Dsk(this);
				}

			}
			
			@Override
			public IMfpProperty selectChild(String paramString) {
				
				IMfpProperty select = null;
				
				prepare();
				
				if(paramString.matches("value")){
					
					select = this.retValue();
					
				}else if(paramString.matches("dsk")){
					select = this.retDsk();
				}else{
					select = PmDefinition.NotSupportProperty;
				}
				
				return select;
				
			}
			
			public Value retValue(){
				
				prepare();
				
				return this.valueProperty;
				
			}
			
			public Dsk retDsk(){
				
				prepare();
				
				return this.dskProperty;
				
			} 
			
			
			/**********************************************************************************************************************
			 * 内部クラス:Value
			 * MIBフォイルに合致する内容のプロパティ。<br>
			 * 設定値の取得のみが目的で使用する。
			 **********************************************************************************************************************/
			public static class Value extends MfpValueProperty {
				
				Value(MfpProperty parent) {
					super(parent);
					this.name = "value";
					// Same OID as Dsk below; the two classes differ only in how the reading
					// becomes a result.
					this.putOid("1.3.6.1.4.1.2385.1.1.1.2.1.14.1");
				}

				@Override
				public String getValue() {
					// The return of the base call is discarded; the method returns this.value as
					// it stands after that call.
					super.getValue();
					return this.value;
				}

			}
			
			
			/**********************************************************************************************************************
			 * 内部クラス:Dsk
			 * MIBフォイルには存在しない情報。ソフトウェアアドレス拡張ユニットの値を決めるための情報。<br>
			 * 設定値の取得のみが目的で使用する。
			 **********************************************************************************************************************/
			public static class Dsk extends MfpValueProperty {
				
				Dsk(MfpProperty parent) {
					super(parent);
					this.name = "dsk";
					this.putOid("1.3.6.1.4.1.2385.1.1.1.2.1.14.1");
				}

				@Override
				public String getValue() {
					
					// Goes through prepare(), so the first call computes the flag and later calls
					// return the stored field.
					this.prepare();
					return this.value;
					
				}
				
				@Override
				public void prepare() {


					// prepareFlg makes this work run once per instance. It is set even after an
					// exception, so a failed lookup is not retried.
					if (!prepareFlg) {
						String xmlPath = null;
						// The base preparation runs first; the loop below splits this.value as
						// that call leaves it, treating it as a comma-separated reading.
						super.prepare();

						// 機種設定ファイルの値一覧に取得値のいずれかが含まれていればtrueとする
						ILoadPMFile config;
						try {
							// With no model configuration file the flag step is skipped, and value
							// keeps the reading left by the base preparation.
							config = this.mfpTarget.getModelConfigFile();
							if (config != null) {
								// Starts as "false", so a missing config node, a null list or no
								// match all yield "false".
								String id = "false";

								String path = this.retPath();

								// The config node is the property's path under
								// deviceList/properties/root, and each of its <value> children is
								// one accepted entry.
								xmlPath = "deviceList/properties/root/"
										+ path;
								Element ele = config.selectSingleNode(xmlPath);

								if (ele != null) {
									ArrayList<Element> valueList = config
											.selectChilds(ele, "value");
									if (valueList != null) {
										// The labeled break leaves both loops at the first match.
										// Example: reading "3,7" and config values "5","7": "5"
										// equals neither item, "7" equals the second item, so id
										// becomes "true".
										checkAry:for (int i = 0; i < valueList.size(); i++) {
											Element tmpEle = valueList.get(i);
											String val = tmpEle
													.getFirstChild()
													.getNodeValue();
											String[] split = value.split(",");
											for (int j = 0; j < split.length; j++) {
												if (split[j].equals(val)) {
													id = "true";
													break checkAry;
												}
											}
										}
									}
								}
								// Replaces the reading with the flag string, so whenever a config
								// file exists getValue() returns "true" or "false".
								this.value = id;
							}
						} catch (Exception e) {
							// The log line includes the XPath being read, which is null if the
							// failure happened before the path was built.
							log.error("make dsk error: xmlPath=" + xmlPath + " e="
									+ e);
						}
						prepareFlg = true;
					}
				}
			}		

		}
		
		
		
	}	
	
	

	/**
	 * Inner (non-static) class, so it can only be created through a TargetDevice instance, as
	 * prepare() does. It holds a single child, function.
	 */
	public class Capability extends MfpProperty{
		private Function functionProperty;

		Capability(MfpProperty parent) {

			super(parent);

			this.name = "capability";

		}

		/**
		 * 機能情報を取得する
		 * 
		 * @return
		 */
		public Function getFunction() {

			prepare();

			return this.functionProperty;

		}

		@Override
		public void prepare() {

			if (this.functionProperty == null) {
				this.functionProperty = new Function(this);
			}

		}

		@Override
		public IMfpProperty selectChild(String paramString) {

			IMfpProperty select = null;

			this.prepare();

			// Only "function" is recognized; any other name gets NotSupportProperty.
			if (paramString.matches("function")) {

				select = this.retFunction();

			} else {

				select = PmDefinition.NotSupportProperty;
			}

			return select;

		}
		
		/**
		 * 機能情報を取得する
		 * 
		 * @return 機能情報
		 */
		public Function retFunction() {

			prepare();

			return this.functionProperty;
		}

		/**
		 * Groups five feature entries, each a config-backed value property, all created together
		 * by prepare().
		 */
		public class Function extends MfpProperty{
			
			private DeviceCloning deviceCloningProperty;
			private ServiceReport serviceReportProperty;
			private PowerManagement powerManagementProperty;
			private Security security;
			private Poweroff poweroff;
			///////////////////////////////////////////////////////////////////////////////////
			Function(MfpProperty parent) {

				super(parent);

				this.name = "function";

			}

			/**
			 * エクスポート/インポート機能の有無
			 */
			public String getDeviceCloning(){
				
				prepare();
				
				// Every getter here follows the same pattern: call prepare(), then delegate to the
				// child, returning "#N/A" only if the child is missing.
				if(this.deviceCloningProperty != null){
					
					return this.deviceCloningProperty.getValue();
				
				}else{
					
					return "#N/A";
				}
				
			}
			
			/**
			 * サービス設定機能の有無
			 */
			public String getServiceReport(){
				
				prepare();
				
				if(this.serviceReportProperty != null){
					
					return this.serviceReportProperty.getValue();
				
				}else{
					
					return "#N/A";
				}
				
			}
			
			/**
			 * 節電設定サポートの有無
			 */
			public String getPowerManagement(){

				prepare();

				if(this.powerManagementProperty != null){

					return this.powerManagementProperty.getValue();

				}else{

					return "#N/A";
				}

			}

			/**
			 * IC/カードリーダーの有無
			 */
			public String getSecurity(){

				prepare();

				if(this.security != null){

					return this.security.getValue();

				}else{

					return "#N/A";
				}

			}

			/**
			 * オートパワーオフ機能の有無
			 */
			public String getPoweroff(){

				prepare();

				if(this.poweroff != null){

					return this.poweroff.getValue();

				}else{

					return "#N/A";
				}

			}

			/**
			 * All five children are created on the first call. Nothing is read from the config
			 * until a child's getValue() runs.
			 */
			@Override
			public void prepare() {

				if (this.deviceCloningProperty == null) {
					this.deviceCloningProperty = new DeviceCloning(this);
				}

				if (this.serviceReportProperty == null) {
					this.serviceReportProperty = new ServiceReport(this);
				}

				if(this.powerManagementProperty == null){
					this.powerManagementProperty = new PowerManagement(this);
				}

				if(this.security == null){
					this.security = new Security(this);
				}
				
				if(this.poweroff == null){
					this.poweroff = new Poweroff(this);
				}

			}
			
			@Override
			public IMfpProperty selectChild(String paramString) {
				
				IMfpProperty select = null;
				
				this.prepare();
				
				// Exact-name dispatch, as at the device level; any other name gets
				// NotSupportProperty.
				if(paramString.matches("deviceCloning")){
					
					select = this.retDeviceCloning();
					
				}else if(paramString.matches("serviceReport")){
					
					select = this.retServiceReport();
					
				}
				
				else if(paramString.matches("powerManagement")){
					
					select = this.retPowerManagement();
				}
				else if(paramString.matches("security")){
					
					select = this.retSecurity();
				} 
				
				else if(paramString.matches("poweroff")){
					
					select = this.retPoweroff();
				}
				else{
					
					select = PmDefinition.NotSupportProperty;
				}
				
				
				return select;
			} 
			
			
			/**
			 * エクスポート/インポート機能の存在確認情報を取得する
			 * @return エクスポート/インポート機能の存在確認情報オブジェクト
			 */
			public DeviceCloning retDeviceCloning(){
				
				prepare();
				
				return this.deviceCloningProperty;
				
			}
			
			/**
			 * サービス設定機能の存在確認情報を取得する
			 * @return サービス設定機能の存在確認情報オブジェクト
			 */
			public ServiceReport retServiceReport(){
				
				prepare();
				
				return this.serviceReportProperty;
				
			}
			
			/**
			 * 節電設定サポートの存在情報取得。
			 * @return
			 */
			public PowerManagement retPowerManagement(){

				prepare();

				return this.powerManagementProperty;

			}

			/**
			 * IC/カードリーダーの存在確認
			 * @return
			 */
			public Security retSecurity(){

				prepare();

				return this.security;

			}

			/**
			 * オートパワーオフ機能の存在確認
			 * @return
			 */
			public Poweroff retPoweroff(){

				prepare();

				return this.poweroff;

			}
			
			/**********************************************************************************************************************
			 * 内部クラス:DeviceCloning
			 * MIBフォイルには存在しない情報。エクスポート/インポート機能の有無の値を決めるための情報。<br>
			 * 設定値の取得のみが目的で使用する。
			 **********************************************************************************************************************/
			public class DeviceCloning extends MfpValueProperty{
				
				DeviceCloning(MfpProperty parent){
					
					super(parent);

					this.name = "deviceCloning";
					// "unknown" stays the result when there is no model config file or it has no
					// matching node.
					this.value = "unknown";
					
				}

				@Override
				public String getValue() {
					
					this.prepare();
					return this.value;
				}
				
				@Override
				public void prepare() {
					
					// One read per instance. prepareFlg is set after an exception too, so a
					// failure is not retried and the value stays "unknown".
					if(!prepareFlg){
						String xmlPath = null;
						try {
							ILoadPMFile config = this.mfpTarget.getModelConfigFile();
							if(config != null){
								
								String path = this.retPath();
								
								// Takes the text of the <value> element under the property's path
								// in the model config; the element's first child node supplies the
								// string.
								xmlPath = "deviceList/properties/root/"+path + "/value";
								Element tmpEle = config.selectSingleNode(xmlPath);
								
								if(tmpEle != null){
									this.value = tmpEle.getFirstChild().getNodeValue();
								}
							}
							
						} catch (Exception e) {
							log.error("make dsk error: xmlPath="+xmlPath + " e="+e);
						}
						prepareFlg = true;
					}
					
				} 
				
			}
			
			/**********************************************************************************************************************
			 * 内部クラス:serviceReport
			 * MIBフォイルには存在しない情報。サービス設定機能の有無の値を決めるための情報。<br>
			 * 設定値の取得のみが目的で使用する。
			 **********************************************************************************************************************/
			public class ServiceReport extends MfpValueProperty{
				
				ServiceReport(MfpProperty parent){
					
					super(parent);

					this.name = "serviceReport";
					// Same scheme as DeviceCloning: the value starts as "unknown" and is replaced
					// once by the configured text, looked up by this property's own path.
					this.value = "unknown";
				}

				@Override
				public String getValue() {
					
					this.prepare();
					return this.value;
				}
				
				@Override
				public void prepare() {
					
					if(!prepareFlg){
						String xmlPath = null;
						try {
							ILoadPMFile config = this.mfpTarget.getModelConfigFile();
							if(config != null){
								
								String path = this.retPath();
								
								xmlPath = "deviceList/properties/root/"+path + "/value";
								Element tmpEle = config.selectSingleNode(xmlPath);
								
								if(tmpEle != null){
									this.value = tmpEle.getFirstChild().getNodeValue();
								}
							}
							
						} catch (Exception e) {
							log.error("make dsk error: xmlPath="+xmlPath + " e="+e);
						}
						prepareFlg = true;
					}
					
				} 
				
			}

			/**********************************************************************************************************************
			 * 内部クラス:powerManagement
			 * MIBフォイルには存在しない情報。節電設定機能の有無の値を決めるための情報。<br>
			 * 設定値の取得のみが目的で使用する。
			 **********************************************************************************************************************/
			public class PowerManagement extends MfpValueProperty{

				PowerManagement(MfpProperty parent){

					super(parent);

					this.name = "powerManagement";
					// Same one-time config read as the classes above, keyed by the
					// "powerManagement" path.
					this.value = "unknown";
				}

				@Override
				public String getValue() {

					this.prepare();
					return this.value;
				}

				@Override
				public void prepare() {

					if(!prepareFlg){
						String xmlPath = null;
						try {
							ILoadPMFile config = this.mfpTarget.getModelConfigFile();
							if(config != null){

								String path = this.retPath();

								xmlPath = "deviceList/properties/root/"+path + "/value";
								Element tmpEle = config.selectSingleNode(xmlPath);

								if(tmpEle != null){
									this.value = tmpEle.getFirstChild().getNodeValue();
								}
							}

						} catch (Exception e) {
							log.error("make dsk error: xmlPath="+xmlPath + " e="+e);
						}
						prepareFlg = true;
					}

				}

			}

			/**
			 * Same one-time config read with an "unknown" default, keyed by this property's own
			 * path.
			 */
			public class Security extends MfpValueProperty{

				Security(MfpProperty parent){

					super(parent);

					this.name = "security";
					this.value = "unknown";
				}

				@Override
				public String getValue() {

					this.prepare();
					return this.value;
				}

				@Override
				public void prepare() {

					if(!prepareFlg){
						String xmlPath = null;
						try {
							ILoadPMFile config = this.mfpTarget.getModelConfigFile();
							if(config != null){

								String path = this.retPath();

								xmlPath = "deviceList/properties/root/"+path + "/value";
								Element tmpEle = config.selectSingleNode(xmlPath);

								if(tmpEle != null){
									this.value = tmpEle.getFirstChild().getNodeValue();
								}
							}

						} catch (Exception e) {
							log.error("make dsk error: xmlPath="+xmlPath + " e="+e);
						}
						prepareFlg = true;
					}

				}

			}

			/**
			 * Same one-time config read with an "unknown" default, keyed by the "poweroff" path.
			 */
			public class Poweroff extends MfpValueProperty{

				Poweroff(MfpProperty parent){

					super(parent);

					this.name = "poweroff";
					this.value = "unknown";
				}

				@Override
				public String getValue() {

					this.prepare();
					return this.value;
				}

				@Override
				public void prepare() {

					if(!prepareFlg){
						String xmlPath = null;
						try {
							ILoadPMFile config = this.mfpTarget.getModelConfigFile();
							if(config != null){

								String path = this.retPath();

								xmlPath = "deviceList/properties/root/"+path + "/value";
								Element tmpEle = config.selectSingleNode(xmlPath);

								if(tmpEle != null){
									this.value = tmpEle.getFirstChild().getNodeValue();
								}
							}

						} catch (Exception e) {
							log.error("make dsk error: xmlPath="+xmlPath + " e="+e);
						}
						prepareFlg = true;
					}

				}

			}
		}
	}

	/**
	 * Builds one row per supply index, and keeps a row only if isMarkerType accepts its marker as
	 * "marker".
	 */
	public class MarkerList extends MfpDevice.MarkerList {
		
		MarkerList(MfpProperty parent) {
			super(parent);
			this.name = "markerList";
		}
		
		@Override
		public void addChild(OID IndexOid , int index){
			
			try{
				
				// The list is created on the first add, so an empty marker list stays null until
				// then.
				if(this.childList == null){
					this.childList = new ArrayList<>();
				}
				
				// The row wraps the index OID and position. The marker is built with the row as
				// its parent, then attached under "marker" only if it is accepted.
				List childPropety = new List(this, IndexOid, index);
				
				Marker marker = new Marker(childPropety, IndexOid, "marker");
				
				// A rejected marker is dropped together with its row. Any exception while building
				// or checking is caught below and also leaves that index out of the list.
				if(isMarkerType(marker, "marker")){
					
					childPropety.appendChild("marker", marker);
					
					this.childList.add(childPropety);
				}
				
			}catch (Exception e) {
			}
			
		}
		
		public class Marker extends MfpDeviceMarkerList.MarkerBase{
			
			Marker(MfpProperty parent,OID oid,String propertyName) {
				super(parent,oid,propertyName);
			}
			
			
			/**
			 * Maps the supply level reading to a state: any positive number is "ok", 0 is "empty",
			 * -3 is "low", and any other negative is "unknown". Example: 40 gives "ok", -1 gives
			 * "unknown".
			 */
			@Override
			public String decideStateByModel(int retIntValue, String markerType){
				
				String ret = "";
					
				// Positive values are handled before the switch, so the switch only ever sees zero
				// and negatives.
				if(retIntValue > 0){
					ret = "ok";
	
					}else{
						switch(retIntValue){
							
							case -3 : 
								ret = "low";
								break;
								
							case 0 : 
								ret = "empty";
								break;
								
							default:
								ret = "unknown";
								break;
						}
					}
				
				return ret;
			}
			
			
		}
		
	}
	
	
	/**
	 * Same row-building scheme as MarkerList, but a row is kept only if its marker is accepted as
	 * "disposalMarker".
	 */
	public class DisposalMarkerList extends MfpDevice.DisposalMarkerList {
		
		DisposalMarkerList(MfpProperty parent) {
			
			super(parent);
			
			this.name = "disposalMarkerList";
			
		}
		
		
		@Override
		public void addChild(OID IndexOid ,int index){
			
			try{
				
				if(this.childList == null){
					this.childList = new ArrayList<>();
				}
				
				List childPropety = new List(this, IndexOid, index);
				
				DisposalMarker dispaosalMarker = new DisposalMarker(childPropety , IndexOid, "disposalMarker");
				
				if(isMarkerType(dispaosalMarker, "disposalMarker")){
					
					childPropety.appendChild("disposalMarker", dispaosalMarker);
					
					this.childList.add(childPropety);
				}
				
			}catch (Exception e) {
			}
			
		}
		
		
		public class DisposalMarker extends MfpDeviceMarkerList.MarkerBase{
			
			DisposalMarker(MfpProperty parent, OID oid , String propertyName){
				
				super(parent, oid, propertyName);
				
			}
			
			/**
			 * Maps the disposal reading: 0 is "full", -3 "nearfull", -1 "failure", 100 "dis_ok", 1
			 * to 99 "ok", and anything else "unknown". Example: 55 gives "ok", while 101 and -2
			 * both give "unknown".
			 */
			@Override
			public String decideStateByModel(int retIntValue, String markerType){
				
				String ret = "";
					
				switch(retIntValue){
	
					case 0:
						ret = "full";
						break;
	
					case -3:
						ret = "nearfull";
						break;
						
					case -1:
						ret = "failure";
						break;
					
					case 100:
						ret = "dis_ok";
						break;
					
					default :
						
						// Reached only for values outside the explicit cases, so 100 never gets
						// here and this range covers 1 through 99.
						if( 1 <= retIntValue && retIntValue <= 99 ){
							
							ret = "ok";
							
						}else{
							
							ret = "unknown";
							
						}
						break;
						
				}
				
				return ret;
			}
			
		}
	}
	
	
	
}
