/*
 * Counter with two child properties: a value read under the counter's base OID and index, and a
 * description whose OID comes from the counter element of the model definition file. prepare
 * builds both children once, leaving out value when defaultValueSet is true. getDescription reads
 * the description after that prepare. When the definition file or its counter element is missing,
 * the description gets an empty string instead of an OID.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;
import org.w3c.dom.Element;

public class MfpUtilityCounterProperty extends MfpCounterProperty{

    ICounterWkList counterWkList = null;

	/**
	 * @param parent
	 */
	MfpUtilityCounterProperty(MfpProperty parent) {
		super(parent);
	}

	/** コンストラクタ<br>
	 * @param parent 親ノード
	 */
	MfpUtilityCounterProperty(MfpProperty parent,String myName) {
		super(parent);
		setPropertyName(myName);
	}

	/**
	 * prepare runs first so the description child exists before retPropertyValue reads it.
	 */
	public String getDescription() {

        prepare();
        String value = retPropertyValue("description");
        return value;


	}

	@Override
	public void prepare() {
		if(prepareFlg == false){
			OID  baseOid = retBaseOid("value");
			OID indexOid = retIndexOid();

			// When defaultValueSet is true, no value child is created here.
			if(defaultValueSet == false) {
				putChildPropety("value",new Value(this,baseOid,indexOid));
			}
			putChildPropety("description",new Description(this,retDescriptionBaseOid(),indexOid));

			prepareFlg = true;
		}
	}

	/** 定義ファイルのcounter要素のbaseIndexとkeyIndexからdescriptionのベースOIDを生成
	 */
	private OID retDescriptionBaseOid() {
        // Example: baseIndex "1.3.6.1.4" and keyIndex "2.1" give "1.3.6.1.4.2.1". The result
        // depends only on the file, not on this counter; Description appends the counter's own
        // index OID.
        OID oid = null;

        ILoadPMFile pmFile = mfpTarget.getModelConfigFile();
        if(pmFile != null){
            String xmlPath = "deviceList/properties/root/device/counter";
            Element element = pmFile.selectSingleNode(xmlPath);
            if(element != null){
                String baseOid = element.getAttribute("baseIndex");
                String keyIndexOid = element.getAttribute("keyIndex");

                oid = new OID(baseOid);
                oid.append(new OID(keyIndexOid));
            }
        }

        return oid;

	}


	public static class Description extends MfpValueProperty {

    	/** コンストラクタ
	         * @param parent
	    	 * @param baseOid OID
	         * @param indexOid OID
	         */
	    Description(MfpProperty parent,OID baseOid,OID indexOid) {
    		super(parent);
	        setPropertyName("description");

	        /**  baseOid,indexOidがnullの場合valueに空文字をセット  */
	        if(baseOid == null || indexOid == null){
	            setValue("");
	        }else{
	            putOid(baseOid,indexOid);
	        }
	     }
	}

}
