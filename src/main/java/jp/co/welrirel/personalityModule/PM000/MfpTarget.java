/*
 * Holds one device's state for the personality module: its SNMP session, its DeviceBaseInfo, and a
 * lazily built tree of device, service and interface property nodes. The constructor writes
 * address, family, serial and model from the base info into value nodes under the device path.
 * prepare builds the three children once, and selectChild and the typed getters call it first, so
 * a subclass that overrides prepare chooses the node types. Alongside the tree the target keeps an
 * OID-to-string map, a cancel flag and reason, a coverage flag, and a model config file loaded
 * once from a conf directory beside the class path root.
 */
package jp.co.welrirel.personalityModule.PM000;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.welrirel.common.snmp.SnmpSession;
import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.IMfpTarget;
import jp.co.welrirel.personalityModule.core.IMfpValueProperty;
import jp.co.welrirel.personalityModule.core.LoadModelConfigFile;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

/**
 * 機器情報を保持するクラス.<br>
 */
public class MfpTarget extends MfpProperty implements IMfpTarget {
	
	/** DeviceBaseInfo */
	protected DeviceBaseInfo baseInfo;
	/** SnmpSession */
	protected SnmpSession snmpSession;
	
	/**
	 * OID-to-string values, filled by addOidMap and read by retOidMapValue and checkOidMap;
	 * entries stay until clearOidMap empties the map.
	 */
	Map<OID,String> getOidMap;
	
	/** モデルコンフィグファイル */
	protected ILoadPMFile pmFile = null;

	/** キャンセルフラグ */
	boolean cancelFlg = false;
	
	/** キャンセル理由 */
	int cancelReason = 0;

	/** カバレージ検出済フラグ */
	private boolean cavarageDetected = false;
	
    /**
     * コンストラクタ.<br>
     * 
     * @param snmpSession SnmpSession
     * @param baseInfo DeviceBaseInfo
     */
    public MfpTarget(SnmpSession snmpSession, DeviceBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
		this.snmpSession = snmpSession;
		
		this.getOidMap = new HashMap<>();
        // setMfpInfo returns true in every case, and its result is ignored here.
        setMfpInfo(baseInfo);
        log.info("-- SnmpSession create " + this.baseInfo.getAddress() + "--");
    }
    
	/**
	 * DeviceBaseInfoからデータを取得.<br>
	 * 
	 * @param baseInfo DeviceBaseInfo
	 * @return boolean
	 */
    private boolean setMfpInfo(DeviceBaseInfo baseInfo) {
        // A blank address is skipped. Otherwise only the part before the first slash is kept, so
        // "host/24" becomes "host".
        if (!baseInfo.getAddress().isBlank()) {
            String address;
            if (baseInfo.getAddress().contains("/")) {
                String[] addr = baseInfo.getAddress().split("/");
                address = addr[0];
            } else {
                address = baseInfo.getAddress();
            }
            // A null result means the tree has no such node, and the address is not stored.
            MfpValueProperty ipAddress = (MfpValueProperty) this.selectProperty("device/address");
            if (ipAddress != null) {
                ipAddress.setValue(address);
            }
        }
        // Unlike the address, these three fields are checked with isEmpty, so a whitespace-only
        // value is still written. A missing node is simply skipped.
        if (!baseInfo.getFamilyId().isEmpty()) {
        	MfpValueProperty familyName = (MfpValueProperty) this.selectProperty("device/familyName");
            if (familyName != null) {
            	familyName.setValue(baseInfo.getFamilyId());
            }
        }
        if (!baseInfo.getSerialID().isEmpty()) {
        	MfpValueProperty serialId = (MfpValueProperty)this.selectProperty("device/serialId");
            if (serialId != null) {
                serialId.setValue(baseInfo.getSerialID());
            }
        }
        if (!baseInfo.getModelName().isEmpty()) {
        	MfpValueProperty modelName = (MfpValueProperty) this.selectProperty("device/modelName");
            if (modelName != null) {
                modelName.setValue(baseInfo.getModelName());
            }
        }
        MfpValueProperty codeSet = (MfpValueProperty)this.selectProperty("device/codeSet");
        if (codeSet != null) {
            // 値の取得のみ行う
            codeSet.getValue();
        }
    	return true;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public SnmpSession getSnmpSession() {
        return this.snmpSession;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceBaseInfo getDeviceBaseInfo() {
        return this.baseInfo;
    }
    
	/**
	 * {@inheritDoc}<br>
	 * {@MfpDevice},{@MfpService},{@MfpInterface}をセット.
	 */
    @Override
	public void prepare(){
		// prepareFlg makes this run once, so later calls keep the same three child nodes.
		if (!this.prepareFlg) {
			putChildPropety("device",new MfpDevice(this));
			putChildPropety("service",new MfpService(this));
			putChildPropety("interface",new MfpInterface(this));
			this.prepareFlg = true;
		}
	}
	
	/**
	 * 要素を返す.<br>
	 * @param child 要素
	 */
	@Override
	public IMfpProperty selectChild(String child) {
		// Ensures the three children exist before the parent class looks the name up.
		prepare();
		return super.selectChild(child);
	}

	/**
	 * deviceプロパティを返す.<br>
	 */
	public MfpDevice getDevice() {
		prepare();
		MfpDevice property = null;
		try {
			// Any exception is swallowed and null is returned. This includes a failed cast when a
			// subclass's prepare stored another node type under this key.
			property = (MfpDevice) retChildPropety("device");
		} catch (Exception e) {
		}
		return property;
	}

	/**
	 * serviceプロパティを返す.<br>
	 */
	public MfpService getService() {
		prepare();
		MfpService property = null;
		try {
			property = (MfpService) retChildPropety("service");
		} catch (Exception e) {
		}
		return property;
	}

	/**
	 * interfaceプロパティを返す.<br>
	 */
	public MfpInterface getInterface() {
		prepare();
		MfpInterface property = null;
		try {
			property = (MfpInterface) retChildPropety("interface");
		} catch (Exception e) {
		}
		return property;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String retOidMapValue(OID oid) {
		// Returns null for an OID that was never added.
		return(getOidMap.get(oid));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addOidMap(OID oid, String value) {
		// Replaces any earlier value for the same OID.
		getOidMap.put(oid, value);
	}

	/**
	 * oidMapをクリア.<br>
	 */
	@Override
	public void clearOidMap(){
		getOidMap.clear();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean checkOidMap(OID oid) {
		ArrayList<OID> oidList = new ArrayList<>();
		oidList.add(oid);
		// Wraps the one OID in a list and reuses the all-keys check below.
		return(checkOidMap(oidList)); 
	}

	/*
	 * @brief 	保存済みのOIDMapを確認する
	 */
	private boolean checkOidMap(ArrayList<OID> oid) {
		// Returns true only when every OID in the list is already a key, and an empty list gives
		// true. A key mapped to null still counts as present.
		for (int i = 0; i < oid.size(); i++) {
			if (!getOidMap.containsKey(oid.get(i))) {
				return false; 
			}
		}
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String retCodeSet() {
		// Defaults to "unknown" when the device/codeSet node is missing or is not a value node.
		String codeset = "unknown";
		IMfpProperty property = this.selectProperty("device/codeSet");
		if (property != null &&property.checkValueProperty()) {
			IMfpValueProperty valueProperty = (IMfpValueProperty)property;
			codeset = valueProperty.getValue(); 
		}
		log.debug("codeset:"+codeset);
		return codeset;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCancelFlg(boolean flg) {
		cancelFlg = flg;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCancelReason(int reason) {
		cancelReason = reason;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean retCancelFlg() {
		return cancelFlg;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int retCancelReason() {
		return cancelReason;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String retFamilyName() {
		// Defaults to "PM000.xml" when device/familyName is missing or is not a value node.
		// Otherwise it returns the node's value, which setMfpInfo fills from the base info's
		// family id when that is non-empty.
		String familyName = "PM000.xml";
		IMfpProperty property = this.selectProperty("device/familyName");
		if (property != null &&property.checkValueProperty()) {
			IMfpValueProperty valueProperty = (IMfpValueProperty)property;
			familyName = valueProperty.getValue(); 
		}
		return familyName;
	}
	
	/**
	 * カバレージ検出フラグ取得.<br>
	 * 
	 * @return カバレージ検出フラグ
	 */
	public boolean retCavarageDetected() {
		return cavarageDetected;
	}
	
	/**
	 * カバレージ検出フラグセット.<br>
	 * 
	 * @param flag カバレージ検出フラグ
	 */
	public void setCavarageDetected(boolean flag) {
		this.cavarageDetected = flag;
	}
	
	/**
	 * モデルコンフィグファイルを返す.<br>
	 * @return モデルコンフィグファイル(Null:ファイルなし)
	 */
	@Override
	public ILoadPMFile getModelConfigFile() {
		// Always asks for PM000.xml. Returns null when loading failed, and a later call tries
		// again because pmFile is still null.
		loadPmFile("PM000.xml");
		return pmFile;	
	}
	
	/**
	 * パーソナリティファイルを読み込み.<br>
	 * @return エラーコード
	 */
	protected int loadPmFile(String loadFileName) {
		
		int errorCode = 0;			
		
		try {
			// A loaded file is reused, so the first successful load is kept whatever name is
			// passed later, and 0 is returned.
			if (this.pmFile != null) {
				return errorCode;
			}
			
			// パスを取得
			Path resourcePath = Paths.get(MfpTarget.class.getResource("/").toURI());
			Path parentPath = resourcePath.toAbsolutePath().getParent();
			
			if (parentPath != null) {
				String strPath = parentPath.toString();
				URI fileUri = Paths.get(strPath,"conf",loadFileName).toUri();
				pmFile = new LoadModelConfigFile(fileUri);
			} else {
				// Code 2 is used here and for any exception below, such as a null root resource or
				// a root URI that Paths cannot map to a file.
				errorCode = 2;
				log.error("resouece Path error. resouecePath["+ resourcePath.toString() +"]");
			}
		} catch (Exception e) {
			errorCode = 2;
			log.error("load file error:"+e);
		}
		
		return errorCode;
	}

}
