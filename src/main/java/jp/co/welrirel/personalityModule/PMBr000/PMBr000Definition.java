package jp.co.welrirel.personalityModule.PMBr000;

/**
 * <!-- 定義などを保持するクラス -->.
 * 
 */
public class PMBr000Definition {

 /** <!-- ファイル拡張子 --> */
 public static final String File_Extension = ".xml";
 /** <!-- XMLのRootパス --> */
 public static final String XML_PATH_Root = "deviceList/properties/root";
 /** <!-- XMLのcounterパス --> */
 public static final String Path_Counter = "device/counter";
 /** <!-- XMLのCounterWk配列のパス --> */
 public static final String Path_CounterWkList = "device/counter/CounterWkList";
 /** <!-- XMLのCounterWkパス --> */
 public static final String CounterWk = "CounterWk";
 /** <!-- ベースのOID値 --> */
 public static final String BaseOid = "baseIndex";
 /** <!-- KeyValueのパス --> */
 public static final String KeyValueName = "keyValue";
 /** <!-- KeyValueのNameアトリビュート --> */
 public static final String KeyValueNameAttr = "name";
 /** <!-- OIDの配列の位置を表す固定文字列 --> */
 public static final String OidValueIndex = "index";
 /** <!-- Key未定義時のDefaultValue --> */
 public static final String KeyDefalutValueName = "default";
 /** KeyValueをサポートしているか(true：サポートしている、false：サポートしていない) */
 public static final String KeySupported = "supported";
 /** 出力合計のパス(モノクロ＋カラー) */
 public static final String[] STR_PATH_OutputTotal = {
  "device/counter/TYPE/total/output/COLORTYPE/monochrome/value",
  "device/counter/TYPE/total/output/COLORTYPE/color/value"
  };
 /** 出力モノクロ合計のパス */
 public static final String[] STR_PATH_OutputMonochromeTotal = {
  "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/output/JOBTYPE/fax/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value"
  };
 /** 出力カラー合計のパス */
 public static final String[] STR_PATH_OutputColorTotal = {
  "device/counter/TYPE/total/output/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/total/output/COLORTYPE/color/threecolor/value",
  "device/counter/TYPE/total/output/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/total/output/COLORTYPE/color/singlecolor/value"
  };
 /** 出力フルカラー合計のパス */
 public static final String[] STR_PATH_OutputFullcolorTotal = {
  "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value"
  };
 /** 出力3色カラー合計のパス */
 public static final String[] STR_PATH_OutputThreecolorTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value"
  };
 /** 出力2色カラー合計のパス */
 public static final String[] STR_PATH_OutputTwocolorTotal = {
  "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"
  };
 /** 出力単色カラー合計のパス */
 public static final String[] STR_PATH_OutputSinglecolorTotal = {
  "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",
  "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",
  "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"
  };
 /** 送信合計のパス(モノクロ＋カラー) */
 public static final String[] STR_PATH_SendTotal = {
  "device/counter/TYPE/total/send/COLORTYPE/monochrome/value",
  "device/counter/TYPE/total/send/COLORTYPE/color/value"
  };
 /** 送信モノクロ合計のパス */
 public static final String[] STR_PATH_SendMonochromeTotal = {
  "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/send/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/send/JOBTYPE/faxSend/COLORTYPE/monochrome/value",
  "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"
  };
 /** 送信カラー合計のパス */
 public static final String[] STR_PATH_SendColorTotal = {
  "device/counter/TYPE/total/send/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/total/send/COLORTYPE/color/twocolor/value"
  };
 /** 送信フルカラー合計のパス */
 public static final String[] STR_PATH_SendFullcolorTotal = {
  "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/fullcolor/value"
  };
 /** 送信2色カラー合計のパス */
 public static final String[] STR_PATH_SendTwocolorTotal = {
  "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/twocolor/value"
  };
 /** 送信単色カラー合計のパス */
 public static final String[] STR_PATH_SendSinglecolorTotal = {
 };
 /** A3以上出力合計のパス(モノクロ＋カラー) */
 public static final String[] STR_PATH_A3orAboveOutputTotal = {
  "device/counter/TYPE/a3orAbove/output/COLORTYPE/monochrome/value",
  "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/threecolor/value",
  "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/singlecolor/value"
  };
 /** A3以上出力モノクロ合計のパス */
 public static final String[] STR_PATH_A3orAboveOutputMonochromeTotal = {
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/others/COLORTYPE/monochrome/value"
  };
 /** A3以上出力フルカラー合計のパス */
 public static final String[] STR_PATH_A3orAboveOutputFullcolorTotal = {
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value"
  };
 /** A3以上出力3色カラー合計のパス */
 public static final String[] STR_PATH_A3orAboveOutputThreecolorTotal = {
   "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value"
  };
 /** A3以上出力2色カラー合計のパス */
 public static final String[] STR_PATH_A3orAboveOutputTwocolorTotal = {
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"
  };
 /** A3以上出力単色カラー合計のパス */
 public static final String[] STR_PATH_A3orAboveOutputSinglecolorTotal = {
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",
  "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"
  };
 /** はがき出力合計のパス(モノクロ＋カラー) */
 public static final String[] STR_PATH_PostcardOutputTotal = {
  "device/counter/TYPE/postcard/output/COLORTYPE/monochrome/value",
  "device/counter/TYPE/postcard/output/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/postcard/output/COLORTYPE/color/threecolor/value",
  "device/counter/TYPE/postcard/output/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/postcard/output/COLORTYPE/color/singlecolor/value"
  };
 /** はがき出力モノクロ合計のパス */
 public static final String[] STR_PATH_PostcardOutputMonochromeTotal = {
  "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/monochrome/value"
  };
 /** はがき出力フルカラー合計のパス */
 public static final String[] STR_PATH_PostcardOutputFullcolorTotal = {
  "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value"
  };
 /** はがき出力3色カラー合計のパス */
 public static final String[] STR_PATH_PostcardOutputThreecolorTotal = {
   "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value"
  };
 /** はがき出力2色カラー合計のパス */
 public static final String[] STR_PATH_PostcardOutputTwocolorTotal = {
  "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"
  };
 /** はがき出力単色カラー合計のパス */
 public static final String[] STR_PATH_PostcardOutputSinglecolorTotal = {
  "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",
  "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"
  };
 /** モノクロ合計のパス */
 public static final String[] STR_PATH_Monochrometype = {
   "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/fax/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/faxSend/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"
 };
 /** フルカラー合計のパス */
 public static final String[] STR_PATH_Fullcolortype = {
   "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/fullcolor/value"
 };
 /** 3色カラー合計のパス */
 public static final String[] STR_PATH_Threecolortype = {
   "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/threecolor/value"
 };
 /** 2色カラー合計のパス */
 public static final String[] STR_PATH_Twocolortype = {
   "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/twocolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/twocolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/twocolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/twocolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/twocolor/value"
 };
 /** 単色カラー合計のパス */
 public static final String[] STR_PATH_Singlecolortype = {
   "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/singlecolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/singlecolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/singlecolor/value"
 };
 /** コピー合計のパス */
 public static final String[] STR_PATH_CopyTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/value"
 };
 /** コピーカラー合計のパス */
 public static final String[] STR_PATH_CopyColertype = {
   "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/singlecolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/twocolor/value"
 };
 /** プリンタ合計のパス */
 public static final String[] STR_PATH_PrintTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/value"
 };
 /** プリンタカラー合計のパス */
 public static final String[] STR_PATH_PrintsColertype = {
   "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/singlecolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/twocolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/threecolor/value"
 };
 /** ファクス合計のパス */
 public static final String[] STR_PATH_FaxTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/fax/COLORTYPE/monochrome/value"
 };
 /** ファクスモノクロ合計のパス */
 public static final String[] STR_PATH_FaxMonochromeTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/monochrome/value"
 };
 /** ファクスDoor1合計のパス */
 public static final String[] STR_PATH_Fax1Total = {
   "device/counter/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value"
 };
 /** ファクスDoor2合計のパス */
 public static final String[] STR_PATH_Fax2Total = {
   "device/counter/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/monochrome/value"
 };
 /** ファクスDoor3合計のパス */
 public static final String[] STR_PATH_Fax3Total = {
   "device/counter/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/monochrome/value"
 };
 /** インターネットファクス合計のパス */
 public static final String[] STR_PATH_InternetfaxTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value"
 };
 /** 文章貯めた合計のパス */
 public static final String[] STR_PATH_FilingdataTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/value"
 };
 /** 文章貯めたカラー合計のパス */
 public static final String[] STR_PATH_FilingdataColerTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"
 };
 /** その他合計のパス */
 public static final String[] STR_PATH_OthersTotal = {
   "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/value"

 };
 /** その他カラー合計のパス */
 public static final String[] STR_PATH_OthersColorTotal = {
  "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value"
 };
 /** ファクス送信合計のパス */
 public static final String[] STR_PATH_FaxSendTotal = {
   "device/counter/TYPE/detail/send/JOBTYPE/faxSend/COLORTYPE/monochrome/value"
 };
 /** ファクス送信モノクロ合計のパス */
 public static final String[] STR_PATH_FaxSendMonochromeTotal = {
   "device/counter/TYPE/detail/send/JOBTYPE/faxSend/fax1Send/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/send/JOBTYPE/faxSend/fax2Send/COLORTYPE/monochrome/value"
  ,"device/counter/TYPE/detail/send/JOBTYPE/faxSend/fax3Send/COLORTYPE/monochrome/value"
 };
 /** インターネットファクス送信合計のパス */
 public static final String[] STR_PATH_InternetFaxSendTotal = {
   "device/counter/TYPE/detail/send/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value"
 };
 /** Scan To E-mail合計のパス */
 public static final String[] STR_PATH_ScanToEmailTotal = {
   "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/value"
  ,"device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value"
 };
 /** Scan To E-mailカラー合計のパス */
 public static final String[] STR_PATH_ScanToEmailColerTotal = {
   "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/fullcolor/value"
  ,"device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/twocolor/value"
 };
 /** Scan To HDD合計のパス */
 public static final String[] STR_PATH_ScanToHDDTotal = {
   "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/value"
  ,"device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"
 };
 /** Scan To HDDカラー合計のパス */
 public static final String[] STR_PATH_ScanToHDDColerTotal = {
   "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/fullcolor/value"
  ,"device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/twocolor/value"
 };

}
