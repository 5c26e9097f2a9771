/*
 * Turns three device status readings into a set of true or false condition flags. On the first
 * prepare it runs the base preparation, creates the walker once, builds the children and reads a
 * device status, a printer status and a colon-separated detected-error value. The error value
 * becomes a bit mask: under device status 5 the bits set error conditions, and under 3 they set
 * warning conditions. Combinations of device and printer status then set standby, warm-up or
 * online. If nothing was set, a general warning or error flag is raised instead.
 */
package jp.co.welrirel.personalityModule.PM000;

import jp.co.welrirel.personalityModule.core.MfpProperty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
* PPMのDeviceStatus用
*/
public class MfpDeviceStatus extends MfpDeviceStatusBase{
    /** ロガー */
    protected static final Logger log = LoggerFactory.getLogger(MfpDeviceStatus.class);
    
    /** プリンタ詳細ステータス取得用ワーカー */
    private DeviceStatusWalk statusWk;
    
    /**
    * コンストラクタ。<br>
    * @param parent 親プロパティ
    * @return 無し 
    */
    MfpDeviceStatus(MfpProperty parent){
        super(parent);
        
        // プロパティの名称
        this.name = "statusSet";
    }
    
    @Override
    /**
     * worker実行
     * 
     * @param 無し
     * @return 無し 
     */
    public void prepare(){
        if(!this.prepareFlg){
            
            super.prepareBase();
            
            // The walker is created only once and kept, so a later prepare reuses it.
            if(this.statusWk == null){
                this.statusWk = new DeviceStatusWalk(this);
            }
            
            createChild();
            
            String deviceStatus = this.statusWk.retDeviceStatus();//オイビッド：deviceStatus
            String printerStatus = this.statusWk.retPrinterStatus();
            String printerDetectedErrorStatus = this.statusWk.retPrinterDetectedErrorStatus();
            
            log.debug("deviceStatus:"+deviceStatus);
            log.debug("printerStatus:"+printerStatus);
            log.debug("printerDetectedErrorStatus:"+printerDetectedErrorStatus);
            
            String errorStatus = "";
            // The error status arrives as colon-separated hex bytes, of which the first two are
            // joined and parsed as one hex number. For example, "41:00" becomes "4100", that is
            // 0x4100, which sets bits 0x4000 and 0x0100.
            String[] strErrorStatus = printerDetectedErrorStatus.split(":");
            //byteが1つしか帰ってこなかった場合、0の2byte目を補完してintにキャスト
            if(strErrorStatus.length == 1){
                // Examples: "08" becomes "0800", that is 0x0800; an empty reply splits to one
                // empty part, becomes "00" and parses to 0.
                errorStatus = strErrorStatus[0] + "00";
              //コロンごとに分割されたbyte配列を連結させ、16進数にしてintにキャストする
              }else{
                  StringBuilder sb = new StringBuilder();
                  // Parts beyond the second are dropped: "04:00:01" becomes "0400".
                  for (int i = 0; i < strErrorStatus.length && i < 2; i++) {
                    sb.append(strErrorStatus[i]);
                  }
                  errorStatus = sb.toString();
            }
            
            int nAlertState = 0;
            int nDeviceStatus;
            int nPrinterStatus;
            
            try{
                // An unparsable error value leaves nAlertState at 0, the same as no alert bits.
                nAlertState = Integer.parseInt(errorStatus,16);
            }catch(NumberFormatException e){
            }
            
            try{
                nDeviceStatus = Integer.parseInt(deviceStatus);
            }catch(NumberFormatException e){
                // Without a numeric device status no flag is set and prepareFlg stays false, so
                // the next prepare call repeats the whole preparation.
                return;
            }
            
            try{
                nPrinterStatus = Integer.parseInt(printerStatus);
            }catch(NumberFormatException e){
                // An unparsable printer status counts as 3, which with device status 2 reaches the
                // online rule further down.
                nPrinterStatus = 3;
            }
            
            // Counts how many flags were set; it is used only to decide the fallback at the end.
            int flag = 0;
            
            // The *Property fields come from MfpDeviceStatusBase, and this method only ever sets
            // them to "true". Several bits are shared with the status-3 branch but mean the error
            // variant here.
            if(nDeviceStatus == 5){
                if ((nAlertState & 0x0100) != 0){
                    this.printerErrorProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0002) != 0){
                    this.overduePreventMaintenanceProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0400) != 0){
                    this.paperJamProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0020) != 0){
                    this.markerSupplyMissingProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x1000) != 0){
                    this.tonerEmptyProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0800) != 0){
                    this.coverOpenProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x4000) != 0){
                    this.paperEmptyProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0004) != 0){
                    this.specifiedInputTrayEmptyProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0080) != 0){
                    this.specifiedInputTrayMissingProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0008) != 0){
                    this.allOutputTrayFullProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0040) != 0){
                    this.specifiedOutputTrayMissingProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0200) != 0){
                    this.offlineProperty.setValue("true");
                    ++flag;
                }
            }else if(nDeviceStatus == 3){
                // Under device status 3 the same bits map to warning variants: 0x0100 sets
                // printerWarning instead of printerError, and 0x0002 sets
                // nearOverduePreventMaintenance instead of overdue.
                if ((nAlertState & 0x0100) != 0){
                    this.printerWarningProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x2000) != 0){
                    this.tonerLowProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x8000) != 0){
                    this.paperLowProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0080) != 0){
                    this.inputTrayMissingProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0008) != 0){
                    this.outputTrayFullProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0010) != 0){
                    this.outputTrayNearFullProperty.setValue("true");
                    ++flag;
                }
                if ((nAlertState & 0x0040) != 0){
                    this.outputTrayMissingProperty.setValue("true");
                    ++flag;
                }
                if((nAlertState & 0x0002) != 0){
                    this.nearOverduePreventMaintenanceProperty.setValue("true");
                    ++flag;
                }
            }
            
            if(nDeviceStatus == 2 && nPrinterStatus == 1){
                // Standby allows an alert value of 1 as well as 0.
                if (nAlertState == 0 || nAlertState == 1) {
                    this.standbyProperty.setValue("true");
                    ++flag;
                }
            }
            
            // && binds tighter than ||, so this reads as (2, 5 and no alert) or (3, 5), with any
            // alert bits allowed in the second case.
            if(nDeviceStatus == 2 && nPrinterStatus == 5 && nAlertState == 0 || nDeviceStatus == 3 && nPrinterStatus == 5){
                this.warmUpProperty.setValue("true");
                ++flag;
            }
            
            if(nDeviceStatus == 2 && nPrinterStatus == 4 && nAlertState == 0 || nDeviceStatus == 3 && nPrinterStatus == 4){
                this.onlineProperty.setValue("true");
                ++flag;
            }
            
            // This online rule ignores nAlertState.
            if(nDeviceStatus == 2 && nPrinterStatus == 3){
                this.onlineProperty.setValue("true");
                ++flag;
            }
            
            // Example: device status 2, printer status 4 and alert 0x0100 match no rule above, so
            // printerError is set.
            if(flag == 0){
                if(nDeviceStatus == 3){
                    this.printerWarningProperty.setValue("true");
                }else{
                    this.printerErrorProperty.setValue("true");
                }
                ++flag;
            }
            
            
            // Reached only when the device status parsed, so only a completed evaluation is marked
            // as prepared.
            this.prepareFlg = true;
        }
    }
}
