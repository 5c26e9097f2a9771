/*
 * Provides one counter leaf whose "value" child either reads an SNMP OID assembled from the model
 * configuration file or holds a fixed default from that file. prepare() first builds the base OID
 * from the device/counter baseIndex plus this node's own index. It then resolves the index OID,
 * which may instead register a default value; only without a default does it create the
 * SNMP-backed Value. getValue parses the result into an int, with -1 for anything unavailable.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import java.util.ArrayList;

import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;
import org.w3c.dom.Element;

public class MfpCounterProperty  extends MfpProperty implements IMfpCounterProperty {
    /**
     * Cached after the first successful lookup; a null result is not cached, so the lookup repeats
     * on later calls.
     */
    ICounterWkList counterWkList = null;
    /**
     * Set by setDefaultValue; once true, prepare() skips creating the SNMP-backed Value because a
     * fixed one is already registered.
     */
    boolean defaultValueSet = false;

	MfpCounterProperty(final MfpProperty parent) {
		super(parent);
	}
	MfpCounterProperty(final MfpProperty parent,final String myName) {
		super(parent);
		setPropertyName(myName);
	}


//------------------------------------------------------------------------
	@Override public int retValue() {		// IMfpCounterProperty
		return getValue();
	}
	/**
	 * Concatenates the baseIndex attribute of device/counter with the index attribute of this
	 * node's regName child. Example: baseIndex "1.2" and index "3" give 1.2.3. A missing file or
	 * element, or any exception, yields null.
	 */
	public OID retBaseOid(final String regName) {
		OID oid = null;

		try {
			String myPath = retPath();
			// MIB情報XMLファイルからcounterの情報を取得
			ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
			if(pmFile != null) {
				String xmlPath = "deviceList/properties/root/"+"device/counter";
				Element element = pmFile.selectSingleNode(xmlPath);   // device/counter
				if(element != null) {
					String baseOid = element.getAttribute("baseIndex");			// baseIndex
					xmlPath = "deviceList/properties/root/"+ myPath + "/" + regName;
					element = pmFile.selectSingleNode(xmlPath);
					if(element != null) {
						String valueOid = element.getAttribute("index");
						oid = new OID(baseOid);
						oid.append(new OID(valueOid));
					}
				}
			}
		}catch (Exception e) {
		}
		return oid;
	}
	/**
	 * Looks up this node's config element and first lets a default child take over. Otherwise it
	 * asks the counter work list for an index OID for each keyValue name; any missing piece or
	 * exception yields null.
	 */
	public OID retIndexOid() {
		OID oid = null;

		try {
			String myPath = retPath();

			ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
			if(pmFile == null)		return oid;
			String xmlPath = "deviceList/properties/root/"+ myPath;
			Element counterElement = pmFile.selectSingleNode(xmlPath);
			if(counterElement == null) {
				return oid;
			}
			// A default child takes precedence: it registers the fixed value and sets
			// defaultValueSet, and the null returned here means no index is read.
			if(setDefaultValue(pmFile, counterElement) == true) return null;
			// keyvalue		(counterProperty)
			ArrayList<Element> keyValues = pmFile.selectChilds(counterElement, "keyValue");
			if(keyValues != null) {
				// keyValue children are tried in document order; empty names are skipped and the
				// first name that yields an index OID wins.
				for(int i=0;i<keyValues.size();i++) {
					Element keyvalueElement = keyValues.get(i);
					String keyValueName= keyvalueElement.getAttribute("name");
					if(keyValueName != null && !keyValueName.equals("")) {
						oid = retTargetIndexOid(keyValueName);
						if(oid != null) {
							return oid;
						}
					}
				}
			}
		}catch (Exception e) {
		}
		return oid;
	}
	/**
	 * Lazily resolves the work list, then delegates; null comes back if the list cannot be found
	 * or the lookup throws.
	 */
	public OID retTargetIndexOid(final String targetName) {
		OID targetOid = null;
		try {
			if(counterWkList==null) {
				counterWkList = retCounterWkListProperty();
			}
			if(counterWkList != null) {
				targetOid = counterWkList.retTargetIndexOid(targetName);
			}
		}catch (Exception e) {
		}
		return targetOid;
	}

	public ICounterWkList retCounterWkListProperty() {
		ICounterWkList wkListProperty = null;
		try {
            IMfpProperty p = mfpTarget.selectProperty("device/counter/CounterWkList");
            if(p instanceof ICounterWkList) {
                wkListProperty = (ICounterWkList)p;
            }
		}catch (Exception e) {
		}
		return wkListProperty;
	}


 
	/**
	 * -1 means unavailable: "#N/A", which Value stores when either OID is missing, and any
	 * non-integer text both map to it. Example: "42" gives 42, "#N/A" gives -1.
	 */
	public int getValue() {
		prepare();
		int value = 0;
		String tmp = retPropertyValue("value");
		if("#N/A".equals(tmp))	value = -1;
		else {
			try {
				value = Integer.parseInt(tmp);
			}catch(NumberFormatException nfe) {
				value = -1;
			}
		}
		return value;
	}
	@Override public void prepare() {
		if(prepareFlg==false) {
			// retIndexOid must run before the defaultValueSet check, since it is the call that may
			// register a default and set the flag.
			OID baseOid = retBaseOid("value");
			OID indexOid = retIndexOid();
			if(defaultValueSet == false) {
				putChildPropety("value",new Value(this,baseOid,indexOid));
			}
			prepareFlg = true;
		}
	}

	/**
	 * The first default child with a non-empty value attribute wins: it is registered as the value
	 * child and the flag is set. Returns false when there is none, leaving the SNMP path in
	 * charge.
	 */
	public boolean setDefaultValue(ILoadPMFile pmFile, Element counterElement) {
		String defalutValue = null;
		ArrayList<Element> keyValues = pmFile.selectChilds(counterElement, "default");
		if(keyValues != null) {
			for(int i=0;i<keyValues.size();i++) {
				Element keyvalueElement = keyValues.get(i);
				String keyValueName= keyvalueElement.getAttribute("value");
				if(keyValueName != null && !keyValueName.equals("")) {
					defalutValue = keyValueName.toString();
					putChildPropety("value",new Value(this, defalutValue));
					defaultValueSet = true;

					return true;
				}
			}
		}
		return false;
	}


	public class Value  extends MfpValueProperty {
		Value(final MfpProperty parent,final OID baseOid,final OID indexOid) {
			super(parent);
			setPropertyName("value");

			// Both OIDs are needed to address the counter; if either lookup failed, the value is
			// fixed at "#N/A", which getValue reports as -1.
			if((baseOid != null) && (indexOid != null)) {
				putOid(baseOid,indexOid);
			}
			else	{
				setValue("#N/A");
			}
		}
		Value(final MfpProperty parent,final String defaltValue) {
			super(parent);
			setPropertyName("value");
			setValue(defaltValue);
		}
	}
}
