/*
 * Turns four SNMP values read in one request into a set of boolean status properties for the
 * device. StatusWk fetches and caches the device status, printer status and two error status
 * values. The outer prepare reads these through the ret methods, parses them to numbers and sets
 * "true" on the matching properties inherited from MfpDeviceStatusBase. Error bits are read only
 * when the device status is 5 or 3. The device and printer status pair then adds standby, warmUp
 * or online, and a fallback ensures at least one property is set. Both classes use prepareFlg so
 * that their work runs once per instance.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.personalityModule.PM000.MfpDeviceStatusBase;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;

/**device状態取得アクセスProperty
 *
 */
public class MfpDeviceStatus extends MfpDeviceStatusBase{
    //Property logger定義
    protected static final Logger log = LoggerFactory
            .getLogger(MfpDeviceStatus.class);

    /**
     * Created lazily on the first prepare and then reused, so the SNMP fetch and its cached values
     * stay with this one helper.
     */
    private StatusWk statusWk;

    MfpDeviceStatus(MfpProperty parent) {
        super(parent);
        name = "statusSet";
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(){
        try{
            // Everything below runs only until prepareFlg is set at the end. An early return or an
            // exception leaves the flag false, so the next call repeats the whole sequence,
            // including prepareBase and createChild.
            if(prepareFlg == false){

                // 定義ファイルからのステータス定義リストを生成
                super.prepareBase();

                if(statusWk == null){
                    statusWk = new StatusWk(this);
                }

                createChild();

                // Each ret call goes through StatusWk.prepare, so the request is issued by the
                // first of these four calls. If the request fails, all four strings keep "#N/A".
                String deviceStatus = statusWk.retDeviceStatus();
                String printerStatus = statusWk.retPrinterStatus();
                String printerDetectedErrorStatus = statusWk.retprinterDetectedErrorStatus();
                String printerDetectedErrorStatus2 = statusWk.retprinterDetectedErrorStatus2();

                log.debug("deviceStatus:" + deviceStatus);
                log.debug("printerStatus:" + printerStatus);
                log.debug("printerDetectedErrorStatus:" + printerDetectedErrorStatus);

                String errorStatus = "";

                // The error status arrives as colon-separated hex from convertByteToHexString,
                // such as "04:00". Its first two bytes are joined into "0400" and parsed as 0x0400,
                // which sets paperJam below.
                String[] strErrorStatus = printerDetectedErrorStatus.split(":");

                // A single byte such as "04" is padded to "0400" so it lands in the high byte, the
                // same position it has in a two-byte value.
                if ( strErrorStatus.length == 1 ) {
                	errorStatus = strErrorStatus[0] + "00";
                } else {
                	StringBuilder sb = new StringBuilder();
                	// Only the first two bytes are joined, so "04:00:80" also gives "0400".
                	for ( int i = 0; i < strErrorStatus.length && i < 2; i++ ) {
                		sb.append(strErrorStatus[i]);
                	}
                	errorStatus = sb.toString();
                }

                /*-----------------------------------------------------------------
                 * setメンバーの数値化
                 -----------------------------------------------------------------*/
                int nAlertState = 0;
                int nAlertState2 = 0;
                int nDeviceStatus = 0;
                int nPrinterStatus = 0;
				try{
					// An unparsable error status counts as no alert bits. For example, the default
					// "#N/A" becomes "#N/A00", which fails to parse.
					nAlertState = Integer.parseInt(errorStatus, 16);
				} catch (NumberFormatException e) {
					nAlertState = 0;
				}
                try{
					// Unlike the first error status, the second is parsed as decimal; it is only
					// compared with 17 in the printerError check.
					nAlertState2 = Integer.parseInt(printerDetectedErrorStatus2);
				} catch (NumberFormatException e) {
					nAlertState2 = 0;
				}
                try{
					// Without a numeric device status nothing can be decided, so the method
					// returns with no flag set and prepareFlg still false.
					nDeviceStatus = Integer.parseInt(deviceStatus);
				} catch (NumberFormatException e) {
					return;
				}
                try{
					nPrinterStatus = Integer.parseInt(printerStatus);
				} catch (NumberFormatException e) {
					// An unreadable printer status falls back to 3, which together with device
					// status 2 yields online below.
					nPrinterStatus = 3;
				}

				/*-----------------------------------------------------------------
                 * 判定処理1
                 ※printerDetectedErrorStatus(prtAlertState)の値でtrueを設定
                 -----------------------------------------------------------------*/
                int flag = 0;
                // Device status 5 reads the alert bits as errors. Each set bit sets one property
                // and increments flag, so several properties can be true at once. Example: "41:00"
                // gives 0x4100, which sets paperEmpty through 0x4000 and printerError or
                // accountLimit through 0x0100.
                if ( nDeviceStatus == 5 ) {
                    //----- Error -----//
                    if ( ( nAlertState & 0x0100 ) != 0 ) {
                        //---- printerError -----//
                        if ( nPrinterStatus == 1 && nAlertState2 == 17 ) {
                            //---- accountLimit -----//
                            accountLimitProperty.setValue("true");
                        } else {
                            printerErrorProperty.setValue("true");
                        }
                        flag++;
                    }
                    if ( ( nAlertState & 0x0002 ) != 0 ) {
                        //---- overduePreventMaintenance -----//
                        overduePreventMaintenanceProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0400 ) != 0 ) {
                        //---- paperJam -----//
                        paperJamProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0020 ) != 0 ) {
                        //---- markerSupplyMissing -----//
                        markerSupplyMissingProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x1000 ) != 0 ) {
                        //---- tonerEmpty -----//
                        tonerEmptyProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0800 ) != 0 ) {
                        //---- coverOpen -----//
                        coverOpenProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x4000 ) != 0 ) {
                        //---- paperEmpty -----//
                        paperEmptyProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0004 ) != 0 ) {
                        //---- specifiedInputTrayEmpty -----//
                        specifiedInputTrayEmptyProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0080 ) != 0 ) {
                        //---- specifiedInputTrayMissing -----//
                        specifiedInputTrayMissingProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0008 ) != 0 ) {
                        //---- allOutputTrayFull -----//
                        allOutputTrayFullProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0040 ) != 0 ) {
                        //---- specifiedOutputTrayMissing -----//
                        specifiedOutputTrayMissingProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0200 ) != 0 ) {
                        //---- offline -----//
                        offlineProperty.setValue("true");
                        flag++;
                    }
                } else if ( nDeviceStatus == 3 ) {
                    //----- warning -----//
                    if ( ( nAlertState & 0x0100 ) != 0 ) {
                        //---- printerWarning -----//
                        printerWarningProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x2000 ) != 0 ) {
                        //---- tonerLow -----//
                        tonerLowProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x8000 ) != 0 ) {
                        //---- paperLow -----//
                        paperLowProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0080 ) != 0 ) {
                        //---- inputTrayMissing -----//
                        inputTrayMissingProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0008 ) != 0 ) {
                        //---- outputTrayFull -----//
                        outputTrayFullProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0010 ) != 0 ) {
                        //---- outputTrayNearFull -----//
                        outputTrayNearFullProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0040 ) != 0 ) {
                        //---- outputTrayMissing -----//
                        outputTrayMissingProperty.setValue("true");
                        flag++;
                    }
                    if ( ( nAlertState & 0x0002 ) != 0 ) {
                        //---- nearOverduePreventMaintenance -----//
                        nearOverduePreventMaintenanceProperty.setValue("true");
                        flag++;
                    }
                }

                /*-----------------------------------------------------------------
                 * 判定処理２
                 ※deviceStatus(hrDeviceStatus)、printerStatus(hrPrinterStatus)、
                 　printerDetectedErrorStatus(prtAlertState:判定必要ある場合のみ)の
                 ３項目の値で判定
                 -----------------------------------------------------------------*/
                if( ( nDeviceStatus == 2 && nPrinterStatus == 1 ) &&
                  ( nAlertState==0 || nAlertState==1 ) ) {
                    //----- standby -----//
                    standbyProperty.setValue("true");
                    flag++;
                }
                if( ( nDeviceStatus == 2 && nPrinterStatus == 5 && nAlertState == 0 ) ||
                    ( nDeviceStatus == 3 && nPrinterStatus == 5 ) ) {
                    //----- warmUp -----//
                    warmUpProperty.setValue("true");
                    flag++;
                }
                if( ( nDeviceStatus == 2 && nPrinterStatus == 4 && nAlertState == 0 ) ||
                    ( nDeviceStatus == 3 && nPrinterStatus == 4 ) ) {
                    //-----online -----//
                    onlineProperty.setValue("true");
                    flag++;
                }
                // With device status 2 and printer status 3, online is set whatever the alert bits
                // are; this also covers the fallback printer status of 3.
                if( nDeviceStatus == 2 && nPrinterStatus == 3 ) {
                    //-----online -----//
                    onlineProperty.setValue("true");
                    flag++;
                }
                //-----判定できないものはprinterErrorまたはprinterWarningとする-----//
                if(flag == 0) {
                    if( nDeviceStatus == 3 ){
                        printerWarningProperty.setValue("true");
                    } else {
                        printerErrorProperty.setValue("true");
                    }
                    flag++;
                }

                // Set only after all flags have been written.
                prepareFlg = true;
            }
        }catch(Exception e){
            // An exception leaves prepareFlg false, so the next call runs the whole sequence
            // again.
            return;
        }
    }

    /**
     * Fetches the values under the Get_statusSet2 OID and keeps them as strings in response order:
     * device status, printer status, error status, second error status. Each field stays "#N/A"
     * until a response with exactly four values has been read.
     */
    public class StatusWk extends MfpValue2Property{
        String deviceStatus = "#N/A";
        String printerStatus = "#N/A";
        String printerDetectedErrorStatus = "#N/A";
        String printerDetectedErrorStatus2 = "#N/A";

        /**
         * <P>概要	: コンストラクタ。</P>
         * <P>詳細	: -</P>
         * <P>	: -</P>
         */
        StatusWk(MfpProperty parent){
            super(parent);
            putOid( SnmpDefinition.Get_statusSet2 );
            name = "StatusWk";
        }

        /**
         * <P>概要	: Property実体を処理、子propertyをネットワークから読み込んで設定する。</P>
         * <P>詳細	: -</P>
         * <P>引数	: -</P>
         */
        @Override
        public void prepare(){
            try{
                if(prepareFlg == true){
                    return;
                }

                super.prepare();
                super.retResponseValue();

                // Any other count keeps the defaults and leaves prepareFlg false. An error
                // response, for instance, holds one message string, so the outer prepare sees
                // "#N/A" and returns at the device status parse.
                if ( responceValue == null || responceValue.size() != 4 ) {
                	return;
                }

            	deviceStatus = responceValue.get(0);
            	printerStatus = responceValue.get(1);
            	printerDetectedErrorStatus = responceValue.get(2);
            	printerDetectedErrorStatus2 = responceValue.get(3);

                // Set only after all four fields are filled, so a short response is retried on the
                // next call.
                prepareFlg = true;

            }catch(Exception e){
                return;
            }
        }

    	/**deviceStatusの取得
    	 * @return value
    	 */
        public String retDeviceStatus() {
            // Each getter calls prepare first, so whichever getter runs first triggers the fetch,
            // and the others reuse its result once prepareFlg is set.
            prepare();
            return deviceStatus;
        }

    	/**printerStatusの取得
    	 * @return value
    	 */
        public String retPrinterStatus() {
            prepare();
            return printerStatus;
        }
    	/**printerDetectedErrorStatusの取得
    	 * @return value
    	 */
        public String retprinterDetectedErrorStatus() {
            prepare();
            return printerDetectedErrorStatus;
        }

    	/**printerDetectedErrorStatus2の取得
    	 * @return value
    	 */
        public String retprinterDetectedErrorStatus2() {
            prepare();
            return printerDetectedErrorStatus2;
        }

        /**
         * snmpデータ取得タイミングで呼ばれる。
         * @param result SNMP処理結果
         * @param response SNMPの結果
         * @return
         */
        @Override
        public boolean retResponce(int result,List<SnmpResponseData> response) {
            boolean responceflg = super.retResponce(result, response);
            if(responceflg == false){
                log.debug("responceflg==false --> return");
                return false;
            }

            // A fresh list is created for each response, so values from an earlier response never
            // mix in.
            responceValue = new ArrayList<String>();

            String value = "";
            byte[] bData;

            // 0:SNMP取得成功
            if( result == 0){

                // An empty successful response stores one message built from code -4; because the
                // list then has one element, prepare keeps the defaults.
                if(response.size() == 0){
                    this.value = retSnmpResultToString(-4, true);
                    responceValue.add(this.value);
                    return true;
                }

                for(int i = 0; i < response.size(); i++){
                    SnmpResponseData snmpData = response.get(i);
                    OID oid = snmpData.getOid();
                    String data = snmpData.getValue();
                    int syntax = snmpData.getSyntax();
                    bData = snmpData.getByteAray();

                    if(data != null){
                        // 4:OCTET STRING型は16進数表記に変換
                        if(syntax == 4){
                            value = convertByteToHexString(bData,true);
                        }else{
                            value = data;
                        }
                        // Only non-null values are recorded in the target's OID map.
                        this.mfpTarget.addOidMap(oid,value);
                    }else {
                        // A null value still adds "#N/A" so the later values keep their positions
                        // in the list.
                        value = "#N/A";
                    }

                    responceValue.add(value);
                }

            }else{
                // A failed request stores one message for its result code, which again fails the
                // size check in prepare.
                this.value = retSnmpResultToString(result, true);
                responceValue.add(this.value);
            }

            return true;
        }

        /**
         * <P>概要	: byte配列を２桁16進数表記文字列に変換する。 </P>
         * <P>詳細	: -</P>
         * <P>引数	: byte:変換対象のbyte配列　flg: true->大文字の16進数表記　false->小文字の16進数表記</P>
         * <P>戻り値	: byte配列中の各バイトの16進数表記が連続した文字列</P>
         */
        protected String convertByteToHexString(byte[] bfByte,boolean upperFlg){
            // Example: {0x04, 0x00} gives "04:00". A negative byte such as -1 prints as "FF"
            // because the formatter treats byte values as unsigned, so every byte takes exactly
            // two digits. A null array is caught and null is returned.
            String value = null;
            try{
                StringBuilder sb = new StringBuilder();
                for( int i = 0; i < bfByte.length; i++ ) {
                    sb.append(String.format("%02x", bfByte[i]));
                    if( i < bfByte.length - 1 ){
                        sb.append(':');
                    }
                }

                if(upperFlg){
                    value = sb.toString().toUpperCase();
                }else{
                    value = sb.toString().toLowerCase();
                }

                log.debug("convert hex string:" + value);
            }catch(IllegalFormatException | NullPointerException e){
                log.debug("Not hex string");
            }

            return value;
        }
    }
}
