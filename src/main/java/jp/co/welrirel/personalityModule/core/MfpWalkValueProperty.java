/*
 * Holds one string value that is fetched by walking an SNMP subtree the first time it is read.
 * getValue calls prepare, which starts the walk at oid and blocks on the snmpSignal latch. The
 * wait ends when a response listener calls retResponce and counts the latch down, or when a wait
 * derived from the device's SNMP timeout and retry settings expires. retResponce appends each
 * returned value to value, or stores an error string for a non-zero result. prepareFlg makes the
 * walk run once, and setValue also sets it, so a value set explicitly is not replaced by a later
 * walk.
 */
package jp.co.welrirel.personalityModule.core;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.welrirel.common.snmp.SnmpCommSetting;
import jp.co.welrirel.common.snmp.SnmpResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;

public class MfpWalkValueProperty extends MfpSnmpProperty implements IMfpWalkValueProerty {

    protected static final Logger log = LoggerFactory.getLogger(MfpGroupListProperty.class);

    protected OID oid;
    protected String value = "";

    /**
     * Constructor.
     * @param parent 親オブジェクト.
     */
    protected MfpWalkValueProperty(MfpProperty parent) {
        super(parent);

        propertyType = IMfpProperty.PropertyType.TYPE_WALKVALUE;
    }

    @Override
    public void prepare() {

        // 初回時(prepareFlgがfalseの時)のみ更新
        if (!prepareFlg) {
            try {
                // OIDが未設定の場合は取得処理しない
                if (oid == null || oid.size() == 0) {
                    // Returns without setting prepareFlg, so each later getValue checks again and
                    // keeps returning the initial empty string until putOid supplies an OID.
                    return;
                }

                // 待合せのシグナル初期化
                snmpSignal = new CountDownLatch(1);

                int result = snmpIndexWalk(oid);
                if(result == 0){
                    // SNMPレスポンスの待ち受け 設定した回数分リトライ想定
                    SnmpCommSetting<Address> commSetting = mfpTarget.getDeviceBaseInfo().getSnmpCommSetting();
                    long retries = commSetting.getSnmpSetting().getRetry();
                    long timeout = commSetting.getSnmpSetting().getTimeout();
                    // Waits for every attempt plus a 3000 ms margin; for example, a 1000 ms
                    // timeout with 2 retries gives 1000 * 3 + 3000 = 6000 ms.
                    long waitTime = timeout *(retries + 1) + 3000;

                    // On timeout the target is flagged as cancelled with the NoResponse reason; a
                    // late reply with a zero result then leaves value alone, because retResponce
                    // skips appending while value equals STR_NoResponse.
                    if(!snmpSignal.await(waitTime ,TimeUnit.MILLISECONDS)){
                        // タイムアウト
                        value = PmDefinition.STR_NoResponse;
                        mfpTarget.setCancelFlg(true);
                        mfpTarget.setCancelReason(PmDefinition.NoResponse);
                        // 更新済フラグ
                        this.responseFlg = true;

                        log.info("MfpWalkValueProperty await() Timeout. IP : " +
                        				mfpTarget.getDeviceBaseInfo().getAddress() +
                        				", OID:" + this.oid +
                        				", waitTime:" + waitTime +
                        				", timeout:" + timeout +
                        				", retries:" + retries);
                    }
                    // A null latch tells the response listeners that nothing is waiting any more.
                    snmpSignal = null;

                    this.prepareFlg = true;
                }
                else{
                    value = retSnmpResultToString(result, true);

                    log.error("snmpIndexWalk result error :" + result);

                    snmpSignal = null;

                    this.prepareFlg = true;
                }
            }
            catch (Exception e) {
                // prepareFlg stays false on this path, so the next getValue tries the walk again.
                log.error("MfpWalkValueProperty prepare()",  e);
            }
        }
    }

    @Override
    public boolean retResponce(int result, List<SnmpResponseData> response) {
        if(result != 0){
            this.errorCode = result;
            value = retSnmpResultToString(result, true);

            log.error("snmpIndexWalk result error :" + result);

        }
        else{

            if(response == null){
                value = retSnmpResultToString(-4, true);
                log.debug("retResponce null");

            }
            else if (!PmDefinition.STR_NoResponse.equals(this.value)) {
                for (SnmpResponseData rspData : response) {
                    // Values are concatenated with no separator onto whatever value already holds.
                    this.value += this.retResponseValue(rspData);
                }
            }
        }
        this.responseFlg = true;

        if (log.isDebugEnabled()) {
            log.debug("Target:"+mfpTarget.getClass().getName()+", IP:"+mfpTarget.getDeviceBaseInfo().getAddress() +", value:" + this.value);
        }

        return true;
    }


    @Override
    public String getValue() {
        prepare();

        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;

        this.prepareFlg = true;
    }

    /**
     * SNMPのオブジェクト値をセット.
     * @param oid SNMPのオブジェクトID
     */
    protected void putOid(String oid) {
        this.oid = new OID(oid);
    }

}
