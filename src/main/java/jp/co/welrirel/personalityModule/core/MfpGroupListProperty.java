/*
 * Models a table node whose rows are found by an SNMP walk. On first use, prepare walks the
 * configured base OID and waits on a latch for a time derived from the device's SNMP timeout and
 * retries. It then turns every returned OID under the base into one LIST child, each carrying a
 * placeholder "Not Support" node. retResponce is the walk's callback, and it collects the returned
 * OIDs and response data. Lookups such as "LIST[2]" prepare the node first and then pick the row
 * by position.
 */
package jp.co.welrirel.personalityModule.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;

public class MfpGroupListProperty extends MfpSnmpProperty implements IMfpGroupListProperty {
    private static final Logger log = LoggerFactory.getLogger(MfpGroupListProperty.class);

    ArrayList<OID> childOidList;        // 子ノードOIDリスト
    protected ArrayList<MfpListProperty> childList;
    protected ArrayList<SnmpResponseData> snmpResponce;
    /**
     * Holds an error marker such as "#NO_RESPONSE" when the walk fails or times out; otherwise it
     * stays null.
     */
    String value;
    protected OID oid;
    String command;
    
    MfpGroupListProperty() {
        propertyType = IMfpProperty.PropertyType.TYPE_GROUPLIST;
        childOidList = new ArrayList<>();
        childList = new ArrayList<>();
        snmpResponce = new ArrayList<>();
    }
    /**
     * コンストラクタ.
     * @param parent    親ノード
     */
    protected MfpGroupListProperty(MfpProperty parent) {
        super(parent);
        propertyType = IMfpProperty.PropertyType.TYPE_GROUPLIST;
        childOidList = new ArrayList<>();
        childList = new ArrayList<>();
        snmpResponce = new ArrayList<>();
    }
    /**
     * 設定したOIDをSNMPで取得し、子要素を生成する.
     */
    @Override
    public void prepare() {
        if (prepareFlg == false) {
            try {
                // Without a base OID there is nothing to walk; prepareFlg stays false, so every
                // later call checks again.
                if (oid == null || oid.size() == 0) {
                    return;
                }

                // A fresh single-count latch is set up before the walk starts, and prepare blocks
                // on it below.
                snmpSignal = new CountDownLatch(1);

                /* OID 取得 */
                int result = snmpIndexWalk(oid);

                // A non-zero start code means the walk did not run: -3 maps to "#NO_RESPONSE", -1
                // to "#INTERNAL_ERROR" and any other code to "#SNMP_ERROR". The node is then
                // marked prepared with no children.
                if (result != 0) {
                    if (result == -3) {
                        value = "#NO_RESPONSE";
                    } else if (result == -1) {
                        value = "#INTERNAL_ERROR";
                    } else {
                        value = "#SNMP_ERROR";
                    }
                    snmpSignal = null;
                    prepareFlg = true;
                    log.debug("MfpGroupListProperty prepare snmpIndexWalk error end :result =" + result);
                    return;
                }
                // 応答待ちのタイムアウト
                // Timeout値 × (リトライ回数 + 1) + 保険 3秒
                SnmpCommSetting<Address> commSetting = mfpTarget.getDeviceBaseInfo().getSnmpCommSetting();
                long retries = commSetting.getSnmpSetting().getRetry();
                long timeout = commSetting.getSnmpSetting().getTimeout();
                // Example: a 5000 ms timeout with 2 retries waits 5000 × 3 + 3000 = 18000 ms.
                long waitTime = (timeout  * (retries + 1)) + (3 * 1000L);
                // On timeout the whole target is flagged as cancelled with the no-response reason,
                // which MFPInterface checks between requested items to abort the query;
                // createChild still runs on whatever OIDs arrived.
                if (snmpSignal.await(waitTime, TimeUnit.MILLISECONDS) == false) {
                    value = "#NO_RESPONSE";
                    mfpTarget.setCancelFlg(true);
                    mfpTarget.setCancelReason(PmDefinition.NoResponse);
                    responseFlg = true;
                    log.info("MfpGroupListProperty await() Timeout."
                        + " IP : " + mfpTarget.getDeviceBaseInfo().getAddress() + ", OID:" + oid
                        + ", waitTime:" + waitTime + ", timeout:" + timeout + ", retries:" + retries
                        );
                }
                snmpSignal = null;
                createChild();
            } catch (Exception e) {
                log.error("MfpGroupListProperty prepare()", e);
            }
            prepareFlg = true;
        }
    }
    /**
     * 取得したOIDリストから子要素を生成する
     */
    public void createChild() {
        OID IndexOid = null;
        int beginIndex = 0;
        if (childOidList == null) {
            return;
        }
        int i = 0;
        // Only OIDs under the base become rows, and each keeps its position in childOidList as its
        // index, so a skipped OID leaves a gap in the index numbers.
        while (i < childOidList.size()) {
            OID getOid = childOidList.get(i);
            if (getOid.startsWith(oid)) {
                // The index OID is parsed from the text after the base: base 1.3.6.1.2 and
                // returned 1.3.6.1.2.7.1 leave ".7.1".
                beginIndex = oid.toString().length();
                String work = getOid.toString().substring(beginIndex);
                IndexOid = new OID(work);
                addChild(IndexOid, i);
            }
            i++;
        }
    }
    @Override
    public boolean retResponce(int result, List<SnmpResponseData> response) {
        log.debug("MfpGroupListProperty retResponse()");
        // On a failed walk the error text is stored and no OIDs are collected; a successful result
        // with a null response records -1 as the error code.
        if (result != 0) {
            errorCode = result;
            value = retSnmpResultToString(result, true);
        } else {
            if (response == null) {
                errorCode = -1;
            } else {
                for (SnmpResponseData data : response) {
                    OID getOid = data.getOid();
                    childOidList.add(getOid);
                    snmpResponce.add(data);
                }   // for
            }   // else response == null
        }   // result != 0
        // Set in every case, including errors.
        responseFlg = true;
        return true;
    }
    @Override
    public IMfpProperty selectChild(String child) {
        int index = 0;
        // Example: "LIST[2]" gives name "LIST" and index 2; a name without brackets uses index 0,
        // and a bracket at position 0 is not parsed.
        int arrayStart = child.indexOf("[");
        int arrayEnd   = child.indexOf("]");
        String nextChild = child;
        
        if (arrayStart > 0 && arrayEnd > 0) {
            if (arrayStart >= arrayEnd) {
                // Reversed brackets such as "LIST]x[" are rejected with the shared not-supported
                // node.
                return PmDefinition.NotSupportProperty;
            }
            String strIndex = child.substring(arrayStart + 1, arrayEnd);
            index = Integer.parseInt(strIndex);
            nextChild = nextChild.substring(0, arrayStart);
        }
        return selectChild(nextChild, index);
    }
    /**
     * OIDからgroupListの子ノードを作成し、groupListに追加する.
     * @param IndexOid  子ノードのOID
     */
    public void addChild(OID IndexOid) {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        MfpListProperty child = new MfpListProperty(this, IndexOid);

        MfpNotSupportNode notSupportNode = new MfpNotSupportNode(this);
        child.appendChild("Not Support", notSupportNode);
        
        childList.add(child);
    }
    /**
     * OIDからgroupListの子ノードを作成し、groupListに追加する.
     * @param IndexOid  子ノードのOID
     * @param index     子ノードのNo
     */
    @Override
    public void addChild(OID IndexOid, int index) {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        MfpListProperty child = new MfpListProperty(this, IndexOid, index);

        MfpNotSupportNode notSupportNode = new MfpNotSupportNode(this);
        child.appendChild("Not Support", notSupportNode);
        
        childList.add(child);
    }
    @Override
    public IMfpProperty selectChild(String child, int index) {
        prepare();
        // matches is a full regular-expression match, so only the exact name "LIST" selects a row;
        // any other name gets a new "#N/A" node.
        if (child.matches("LIST")) {
            return retList(index);
        }
        return new MfpNotSupportNode(this);
    }   // selectChild
    /**
     * 子ノードからindex指定されたgroupListのノードを返す.
     * @param index 子ノードのNo
     * @return      子ノード
     */
    public MfpListProperty retList(int index) {
        MfpListProperty list = null;
        prepare();
        if (childList == null) {
            childList = new ArrayList<>();
        }
        // An index past the end returns null, which MfpProperty.selectProperty turns into a "#N/A"
        // node. The index is a position in childList, which can differ from a row's stored index
        // when createChild skipped OIDs.
        if (index >= childList.size()) {
            return null;
        }
        if (childList.size() > 0) {
            list = childList.get(index);
        }
        return list;
    }
    /**
     * 子ノードのリストを返す.
     * @return 子ノードリスト
     */
    @JsonProperty("LIST")
    @Override
    public ArrayList<MfpListProperty> getLIST() {
        // Serialized as the "LIST" property, so converting this node to JSON in
        // MfpProperty.toSmsProperties runs the SNMP walk through prepare.
        prepare();
        return childList;
    }
    /**
     * A new OID set after prepare has run has no effect, since prepareFlg is never reset.
     */
    public void putOid(final OID oid) {
        this.oid = oid;
    }
    public void putOid(final String oid) {
        this.oid = new OID(oid);
    }
}   // MfpGroupListProperty
