/*
 * Reads four SNMP values for a Sharp 114 device in one request and turns them into "true" settings
 * on status properties. The nested StatusWk registers the OID set SnmpDefinition.Get_statusSet2.
 * It turns OCTET STRING replies into colon-separated uppercase hex and keeps the four values only
 * when exactly four arrive. The outer prepare() reads them through StatusWk's ret methods and
 * parses the first two bytes of the detailed error status as a hex bit mask. It then sets the
 * alert properties whose bits match the device status, sets standby, warm up or online from the
 * status codes, and sets a printer error or warning when nothing else matched.
 */
package jp.co.welrirel.personalityModule.PMSharp114;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

import jp.co.welrirel.common.snmp.SnmpDefinition;
import jp.co.welrirel.common.snmp.SnmpResponseData;
import jp.co.welrirel.personalityModule.PM000.MfpDeviceStatusBase;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValue2Property;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;

/**
 * Sharp 114 デバイス状態
 *
 */
public class MfpDeviceStatus114 extends MfpDeviceStatusBase {

    /** ロガー. */
    protected static final Logger log = LoggerFactory.getLogger(MfpDeviceStatus114.class);

    /**
     * Created lazily in prepare() and then kept, so later calls reuse the same instance and its
     * cached values.
     */
    private StatusWk statusWk;

    /**
     * Sharp 114 デバイス状態
     */
    MfpDeviceStatus114(MfpProperty parent) {
        super(parent);
        name = "statusSet";

    }

    /**
     * 各種プロパティーにデータセット.<br>
     */

    @Override
    public void prepare() {
        // The block is skipped once prepareFlg is set at its end; the early return on an
        // unparsable device status leaves the flag false, so a later call tries again.
        if (!prepareFlg) {
            super.prepareBase();
            if (statusWk == null) {
                // Each ret call below runs StatusWk.prepare(), which keeps its values once four
                // have arrived.
                statusWk = new StatusWk(this);
            }
            createChild();
            // If StatusWk never received exactly four values, all four strings stay "#N/A"; the
            // device status then fails to parse and prepare() returns early.
            String deviceStatus = statusWk.retDeviceStatus();
            String printerStatus = statusWk.retPrinterStatus();
            String printerDetectedErrorStatus = statusWk.retprinterDetectedErrorStatus();
            String printerDetectedErrorStatus2 = statusWk.retprinterDetectedErrorStatus2();
            String[] strErrorStatus;
            int nAlertState;
            int nAlertState2;
            int nDeviceStatus;
            int nPrinterStatus;

            // 各種プロパティーの情報を設定する

            log.debug("deviceStatus:" + deviceStatus);
            log.debug("printerStatus:" + printerStatus);
            log.debug("printerDetectedErrorStatus:" + printerDetectedErrorStatus);
            String errorStatus = "";
            // For an OCTET STRING reply this text is colon-separated hex bytes such as "04:00" or
            // "04:00:10".
            strErrorStatus = printerDetectedErrorStatus.split(":");

            // A single byte gets "00" appended so it still sits in the high position: "04" becomes
            // "0400", which is 0x400, the paper jam bit; "#N/A" becomes "#N/A00" and falls back to
            // 0.
            if (strErrorStatus.length == 1) {
                errorStatus = strErrorStatus[0] + "00";
            } else {
                StringBuilder sb = new StringBuilder();
                // Only the first two bytes are joined, so "04:00:10" gives "0400" (0x400) and any
                // later bytes are ignored.
                for (int i = 0; i < strErrorStatus.length && i < 2; i++) {
                    sb.append(strErrorStatus[i]);
                }
                errorStatus = sb.toString();
            }

            // Parsed as hex. Text that is not hex falls back to 0.
            try {
                nAlertState = Integer.parseInt(errorStatus, 16);
            } catch (NumberFormatException e) {
                nAlertState = 0;
            }

            try {
                // Unlike the first error status, this one is parsed as decimal; text that is not
                // decimal gives 0, which never matches the account limit test below.
                nAlertState2 = Integer.parseInt(printerDetectedErrorStatus2);
            } catch (NumberFormatException e) {
                nAlertState2 = 0;
            }

            try {
                // Without a numeric device status none of the branches can be chosen, so the
                // method returns and leaves every property untouched.
                nDeviceStatus = Integer.parseInt(deviceStatus);
            } catch (NumberFormatException e) {
                return;
            }

            try {
                nPrinterStatus = Integer.parseInt(printerStatus);
            } catch (NumberFormatException e) {
                // An unparsable printer status defaults to 3; with device status 2 this selects
                // the printing case below, which sets online.
                nPrinterStatus = 3;
            }

            // Counts the properties set by the checks below; if it is still zero after all of
            // them, the fallback at the end sets a generic error or warning.
            int flag = 0;

            // Device status 5 is the error branch, and each bit is tested on its own, so several
            // properties can be set together: mask 0x0C00 sets both paper jam (0x400) and cover
            // open (0x800).
            if (nDeviceStatus == 5) {
                // Error
                if ((nAlertState & 0x100) != 0) {
                    // Printer Error
                    if (nPrinterStatus == 1 && nAlertState2 == 0x11) {
                        // アカウント制限エラ-
                        accountLimitProperty.setValue("true");
                    } else {
                        // プリンタエラー
                        printerErrorProperty.setValue("true");
                    }
                    flag++;
                }
                if ((nAlertState & 0x02) != 0) {
                    // Overdue Preventive Maintenance
                    overduePreventMaintenanceProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x400) != 0) {
                    // Paper Jam
                    paperJamProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x20) != 0) {
                    // Marker Supply Missing
                    markerSupplyMissingProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x1000) != 0) {
                    // Toner Empty
                    tonerEmptyProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x800) != 0) {
                    // Cover Open
                    coverOpenProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x4000) != 0) {
                    // Paper Empty
                    paperEmptyProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x04) != 0) {
                    // Specific Input Tray Empty
                    specifiedInputTrayEmptyProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x80) != 0) {
                    // Specific Input Tray Missing
                    specifiedInputTrayMissingProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x08) != 0) {
                    // All Output Tray Full
                    allOutputTrayFullProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x40) != 0) {
                    // Specific Output Tray Missing
                    specifiedOutputTrayMissingProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x200) != 0) {
                    // Offline
                    offlineProperty.setValue("true");
                    flag++;
                }
            } else if (nDeviceStatus == 3) {
                // Warning
                if ((nAlertState & 0x100) != 0) {
                    // Printer Warning
                    printerWarningProperty.setValue("true");
                    flag++;
                }
                // In the warning branch (device status 3) the same bits carry warning meanings:
                // 0x08 is output tray full rather than all output trays full, and 0x80 is input
                // tray missing rather than specified input tray missing.
                if ((nAlertState & 0x2000) != 0) {
                    // Toner Low
                    tonerLowProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x8000) != 0) {
                    // Paper Low
                    paperLowProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x80) != 0) {
                    // Input Tray Missing
                    inputTrayMissingProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x08) != 0) {
                    // Output Tray Full
                    outputTrayFullProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x10) != 0) {
                    // Output Tray Near Full
                    outputTrayNearFullProperty.setValue("true");
                    flag++;
                }
                if ((nAlertState & 0x40) != 0) {
                    // Output Tray Missing or Stacker Not Installed
                    if (nPrinterStatus == 1) {
                        // Stacker Not Installed
                        stackerNotInstalledProperty.setValue("true");
                    } else {
                        // Output Tray Missing
                        outputTrayMissingProperty.setValue("true");
                    }
                    // Bit 0x40 counts once whether it was reported as stacker not installed
                    // (printer status 1) or as output tray missing.
                    flag++;
                }
                if ((nAlertState & 0x02) != 0) {
                    // Near Overdue Preventive Maintenance
                    nearOverduePreventMaintenanceProperty.setValue("true");
                    flag++;
                }
            }

            // OK
            if (nDeviceStatus == 2 && nPrinterStatus == 1 && (nAlertState == 0 || nAlertState == 1)) {
                // Standby
                standbyProperty.setValue("true");
                // Standby accepts a mask of 0 or 1; bit 0x01 is tested by no alert check, so it
                // alone does not block standby.
                flag++;
            }
            // && binds tighter than ||, so warm up is set either for device 2 with printer 5 and
            // an empty mask, or for device 3 with printer 5 whatever the mask, alongside any
            // warnings set above.
            if (nDeviceStatus == 2 && nPrinterStatus == 5 && nAlertState == 0 || nDeviceStatus == 3
                    && nPrinterStatus == 5) {
                // Warm Up
                warmUpProperty.setValue("true");
                flag++;
            }
            // Same grouping as warm up, with printer status 4: device 2 needs an empty mask,
            // device 3 does not.
            if (nDeviceStatus == 2 && nPrinterStatus == 4 && nAlertState == 0 || nDeviceStatus == 3
                    && nPrinterStatus == 4) {
                // On Line
                onlineProperty.setValue("true");
                flag++;
            }
            // Printer status 3, including the default used when it could not be parsed, also
            // reports online, with no condition on the mask.
            if (nDeviceStatus == 2 && nPrinterStatus == 3) {
                // Printing
                onlineProperty.setValue("true");
                flag++;
            }
            // Nothing matched: for example, device 5 with mask 0, or device status 4, sets printer
            // error, while device 3 without any matching bit sets printer warning.
            if (flag == 0) {
                // Error
                if (nDeviceStatus == 3) {
                    printerWarningProperty.setValue("true");
                } else {
                    printerErrorProperty.setValue("true");
                }
                flag++;
            }

            // 取得成功
            prepareFlg = true;
        }
    }

    /**
     * 記憶
     *
     */
    public static class StatusWk extends MfpValue2Property {
        /**
         * All four start as "#N/A" and are replaced only when a single response holds exactly four
         * values.
         */
        String deviceStatus; // デバイス状態
        String printerStatus; // プリンター状態
        String printerDetectedErrorStatus; // プリンター詳細エラー状態
        String printerDetectedErrorStatus2; // プリンター詳細エラー状態2

        StatusWk(MfpProperty parent) {
            super(parent);
            deviceStatus = "#N/A";
            printerStatus = "#N/A";
            printerDetectedErrorStatus = "#N/A";
            printerDetectedErrorStatus2 = "#N/A";
            // The four values below are taken by position from the response to this OID set.
            putOid(SnmpDefinition.Get_statusSet2);
            name = "StatusWk";
        }

        @Override
        public void prepare() {
            // prepareFlg is set only when four values arrived, so after an error or a short reply
            // each later call goes through super.prepare() again.
            if (!prepareFlg) {
                super.prepare();
                super.retResponseValue();
                if (responceValue != null) {
                    // When the result is an error or the response is empty, retResponce stores a
                    // single message entry, so this size check rejects it and the "#N/A" defaults
                    // stay.
                    if (responceValue.size() == 4) {

                        deviceStatus = responceValue.get(0); // デバイス状態
                        printerStatus = responceValue.get(1); // プリンター状態
                        printerDetectedErrorStatus = responceValue.get(2); // プリンター詳細エラー状態

                        printerDetectedErrorStatus2 = responceValue.get(3); // プリンター詳細エラー状態2
                        prepareFlg = true;

                    }
                }

            }
        }

        /**
         * Each getter calls prepare() first, so whichever one runs first triggers the fetch and
         * the rest return the cached values.
         */
        public String retDeviceStatus() {
            prepare();
            return deviceStatus;
        }

        public String retPrinterStatus() {
            prepare();
            return printerStatus;
        }

        public String retprinterDetectedErrorStatus() {
            prepare();
            return printerDetectedErrorStatus;
        }

        public String retprinterDetectedErrorStatus2() {
            prepare();
            return printerDetectedErrorStatus2;
        }

        @Override
        public boolean retResponce(int result, List<SnmpResponseData> response) {
            // 基底測を呼び出す
            boolean responceflg = super.retResponce(result, response);
            // When the base check fails, the method returns without building a new list, so
            // responceValue keeps whatever it held before.
            if (!responceflg) {
                log.debug("responceflg==false --> return");
                return false;
            }

            // A fresh list each time, so values from an earlier response never mix with these.
            responceValue = new ArrayList<>();
            String value = "";
            if (result == 0) {
                // A successful but empty response becomes one entry holding the result text for
                // code -4, which prepare() then rejects by its size.
                if (response.size() == 0) {
                    this.value = retSnmpResultToString(-4, true);
                    responceValue.add(this.value);
                    return true;
                }
                for (int i = 0; i < response.size(); i++) {
                    SnmpResponseData snmpData = response.get(i);
                    OID oid = snmpData.getOid();
                    String data = snmpData.getValue();
                    int syntax = snmpData.getSyntax();
                    byte[] bData = snmpData.getByteAray();

                    // OCTET STRING は16進数文字列に変換する
                    if (syntax == 4) {
                        // The raw bytes become text such as "04:00", the form that the outer
                        // prepare() splits on ':'.
                        value = convertByteToHexString(bData, true);
                    } else {
                        value = data;
                    }
                    // Each value is also recorded in the target's OID map under the OID it came
                    // from.
                    mfpTarget.addOidMap(oid, value);
                    responceValue.add(value);
                }
            } else {
                // A non-zero result becomes a single entry holding its result text.
                this.value = retSnmpResultToString(result, true);
                responceValue.add(this.value);
            }
            return true;
        }

        /**
         * バイト配列を16進数の文字列に変換する
         *
         * @param bfByte
         *            バイト配列
         * @param upperFlg
         *            大文字/小文字判定
         * @return 変換後の文字列、変換失敗時 null
         */
        protected String convertByteToHexString(byte[] bfByte, boolean upperFlg) {
            // Each byte is formatted as two hex digits ("%02x" on a byte gives its unsigned form,
            // so -1 gives "ff") and the bytes are joined with ':'. With upperFlg, {0x04, 0x00}
            // gives "04:00" and {0x0a} gives "0A". An empty array gives "", and a null array
            // throws NullPointerException, which is caught so that null is returned.
            String value = null;
            StringBuilder sb = null;
            int i;

            try {
                sb = new StringBuilder();
                for (i = 0; i < bfByte.length; i++) {
                    // byte to hex
                    sb.append(String.format("%02x", bfByte[i]));
                    if (i < (bfByte.length - 1)) {
                        sb.append(':');
                    }
                }
                if (upperFlg) {
                    value = sb.toString().toUpperCase(Locale.ROOT);
                } else {
                    value = sb.toString().toLowerCase(Locale.ROOT);
                }
                log.debug("convert hex string:" + value);
            } catch (IllegalFormatException | NullPointerException e) {
                log.debug("Not hex string");
            }
            return value;
        }
    }

}
