/*
 * Holds the fixed constants of personality module PM000: XML paths, status names, error bit flags
 * and lookup tables that turn raw numeric strings into keyword strings. Each ValueList table is an
 * array of two-element rows. Read a row with Common.INDEX_VALULIST_VALUE (0) for the raw value and
 * Common.INDEX_VALULIST_STRING (1) for the keyword. Most tables end with a fallback row keyed
 * "<default>" (equal to Common.STR_KEY_DEFAULT), while a few use "default", so a fallback lookup
 * must match the spelling used by the table it reads. Several groups depend on position:
 * StatusSet.StatusIndex numbers follow STR_NAME_Status_Propety entry by entry, and
 * Counter.INDEX_TYPE_* follow ValueList_counter_type.
 */
package jp.co.welrirel.personalityModule.PM000;

/**
 *  Class on the personality module definition
 *      PM000
 *
 */
public class PmDefinition000 {

    /** Ids of this personality module. */
    public static final String FamilyId      = "PM000";

    /** File name of this personality module. */
    public static final String FileName_PM000 = "PM000.xml";

    /** "true" */
    public static final String TRUE = "true";
    /** "false" */
    public static final String FALSE = "false";
    /** "unknown" */
    public static final String UNKNOWN = "unknown";

    /** "#N/A" */
    public static final String RESULT_STR_NOTSUPPORTED = "#N/A";

    /** "Inserter" */
    public static final String STR_Inserter = "Inserter";

    /** List property name. */
    public static final String STR_ListPropertyName = "LIST";

    // for LDS
    /** xml path of CodeSet. */
    public static final String STR_PATH_CodeSet = "device/codeSet";
    /** xml path of FamilyName. */
    public static final String STR_PATH_FamilyName = "device/familyName";
    /** xml path of powerOnCount property name. */
    public static final String STR_PATH_PowerOnCount_Property  = "TYPE/powerOnCount";
    /** xml path of lifeCount property name. */
    public static final String STR_PATH_lifeCount_Property = "TYPE/lifeCount";
    /** xml path of GeneralCounterList property name. */
    public static final String STR_PATH_General_CountWKLIST_Property = "device/counter/GeneralCounterWkList/LIST";
    /** xml path of CountWK property name. */
    public static final String STR_NAME_CountWK_Property = "CounterWk";

    /** xml path of mediaPathList property name. */
    public static final String STR_NAME_printMediaPathList_Property = "service/print/mediaPathList";
    /** xml path of mediaPath type property name. */
    public static final String STR_NAME_printMediaPathType_Property = "mediaPath/type";

    /** xml path of firmware version index property name. */
    public static final String STR_PATH_firmwareVersion_index = "service/print/channelList/LIST[0]/channel/descriptionLanguageDefault";
    /** xml path of descriptionLanguageList property name. */
    public static final String STR_PATH_firmwareVersionList    = "service/print/descriptionLanguageList/LIST";
    /** xml path of firmware version property name. */
    public static final String STR_PATH_firmwareVersion        = "descriptionLanguage/version";

    /** Status property names. */
    public static final String[] STR_NAME_Status_Propety = new String[]{
                                    "printerError"
                                  , "accountLimit"
                                  , "overduePrevenetMaintenance"
                                  , "paperJam"
                                  , "markerSupplyMissing"
                                  , "tonerEmpty"
                                  , "coverOpen"
                                  , "paperEmpty"
                                  , "specifiedInputTrayEmpty"
                                  , "specifiedInputTrayMissing"
                                  , "allOutputTrayFull"
                                  , "specifiedOutputTrayMissing"
                                  , "offline"
                                  , "printerWarning"
                                  , "tonerLow"
                                  , "paperLow"
                                  , "inputTrayMissing"
                                  , "outputTrayFull"
                                  , "outputTrayNearFull"
                                  , "outputTrayMissing"
                                  , "nearOverduePreventMaintenance"
                                  , "stanby"
                                  , "warmUp"
                                  , "printing"
                                  , "online"
                                  , "stackerNotInstalled"
                                  };

    /** codeSet and value List. */
    public static final String[][] ValueList_codeSet = new String[][]{
              {"106", "CSET_UTF8"      }
            , {"2024"  , "CSET_SJIS"   }
            , {"2001"  , "CSET_WINLATIN1"}
            , {"2002"  , "CSET_WINLATIN2"}
            , {"2003"  , "CSET_CP1254" }
            , {"2251"  , "CSET_CP1251" }
            , {"2253"  , "CSET_CP1253" }
            , {"2026"  , "CSET_BIG5"   }
            , {"2025"  , "CSET_GB2312" }
            , {"2255"  , "CSET_CP1255" }
            , {"<default>", "CSET_USASCII"}
    };

    /** Counter value strings and enum index on "counter unit" enum values. */
    public static final String[][] ValueList_counter_unit = new String[][]{
              {"3",       "tenThousandthsOfInches"}
            , {"4",       "micrometers"}
            , {"5",       "characters"}
            , {"6",       "lines"}
            , {"7",       "impressions"}
            , {"8",       "sheets"}
            , {"9",       "dotRow"}
            , {"11",      "hours"}
            , {"16",      "feet"}
            , {"17",      "meters"}
            , {"default", "unknown"}
    };

    /** Couter type. */
    public static final String[] ValueList_counter_type = new String[]{
            "powerOnCounter",  // string index 0
            "lifeCounter"      // string index 1
    };

    /** Media size unit and the strings on unit value. */
    public static final String[][] ValueList_mediaSizeUnit = new String[][]{
              {"3",        "tenThousandthsOfInches"}
            , {"4",        "micrometers"}
            , {"<default>","unknown"}
    };
    /** Media size name and name strings on name value. */
    public static final String[][] ValueList_mediaSizeName = new String[][]{
             { "482600 x 330200",       "13x19"}
           , { "279400 x 431800",       "LEDGER"}
           , { "431800 x 279400",       "LEDGERR"}
           , { "215900 x 355600",       "LEGAL"}
           , { "355600 x 215900",       "LEGALR"}
           , { "215900 x 330200",       "FOOLSCAP"}
           , { "330200 x 215900",       "FOOLSCAPR"}
           , { "215900 x 279400",       "LETTER"}
           , { "279400 x 215900",       "LETTERR"}
           , { "139700 x 215900",       "INVOICE"}
           , { "215900 x 139700",       "INVOICER"}
           , { "184150 x 266700",       "EXEC"}
           , { "266700 x 184150",       "EXECR"}
           , { "297000 x 420000",       "A3"}
           , { "420000 x 297000",       "A3R"}
           , { "210000 x 297000",       "A4"}
           , { "297000 x 210000",       "A4R"}
           , { "148000 x 210000",       "A5"}
           , { "210000 x 148000",       "A5R"}
           , { "105000 x 148000",       "A6"}
           , { "148000 x 105000",       "A6R"}
           , { "257000 x 364000",       "B4"}
           , { "364000 x 257000",       "B4R"}
           , { "182000 x 257000",       "B5"}
           , { "257000 x 182000",       "B5R"}
           , { "128000 x 182000",       "B6"}
           , { "182000 x 128000",       "B6R"}
           , { "270000 x 390000",       "8K"}
           , { "273050 x 393700",       "8K"}
           , { "390000 x 270000",       "8KR"}
           , { "393700 x 273050",       "8KR"}
           , { "195000 x 270000",       "16K"}
           , { "196850 x 273050",       "16K"}
           , { "270000 x 195000",       "16KR"}
           , { "273050 x 196850",       "16KR"}
           , { "148000 x 200000",       "DBLPOST"}//148000 x 200000
           , { "200000 x 148000",       "DBLPOSTR"}//200000 x 148000
           , { "100000 x 148000",       "POSTALCARD"}
           , { "148000 x 100000",       "POSTALCARDR"}
           , { "120000 x 235000",       "CHOKEI3"}//長3
           , { "235000 x 120000",       "CHOKEI3R"}
           , { "90000 x 205000",        "CHOKEI4"}
           , { "205000 x 90000",        "CHOKEI4R"}
           , { "90000 x 185000",        "CHOKEI5"}
           , { "185000 x 90000",        "CHOKEI5R"}
           , { "240000 x 332000",       "KAKUKEI2"}//角形2号
           , { "332000 x 240000",       "KAKUKEI2R"}
           , { "216000 x 277000",       "KAKUKEI3"}//角形3号
           , { "277000 x 216000",       "KAKUKEI3R"}
           , { "119000 x 197000",       "KAKUKEI8"}//角形8号
           , { "197000 x 119000",       "KAKUKEI8R"}
           , { "120000 x 176000",       "YOUKEI1"}//洋形1号
           , { "176000 x 120000",       "YOUKEI1R"}
           , { "98000 x 148000",        "YOUKEI3"}//洋形3号
           , { "148000 x 98000",        "YOUKEI3R"}
           , { "105000 x 235000",       "YOUKEI4"}//洋形4号
           , { "235000 x 105000",       "YOUKEI4R"}
           , { "95000 x 217000",        "YOUKEI5"}//洋形5号
           , { "217000 x 95000",        "YOUKEI5R"}
           , { "98000 x 190000",        "YOUKEI6"}//洋形6号
           , { "190000 x 98000",        "YOUKEI6R"}
           , { "92000 x 165000",        "YOUKEI7"}//洋形7号
           , { "165000 x 92000",        "YOUKEI7R"}
           , { "98000 x 191000",        "MONARCH"}
           , { "98425 x 190500",        "MONARCH"}
           , { "191000 x 98000",        "MONARCHR"}
           , { "190500 x 98425",        "MONARCHR"}
           , { "110000 x 220000",       "DL"}//DL
           , { "220000 x 110000",       "DLR"}
           , { "229000 x 324000",       "C4"}
           , { "324000 x 229000",       "C4R"}
           , { "162000 x 229000",       "C5"}
           , { "229000 x 162000",       "C5R"}
           , { "114000 x 162000",       "C6"}
           , { "162000 x 114000",       "C6R"}
           , { "114000 x 229000",       "C65"}
           , { "229000 x 114000",       "C65R"}
           , { "176000 x 250000",       "ISOB5"}
           , { "250000 x 176000",       "ISOB5R"}
           , { "98425 x 225425",        "COM9"}
           , { "225425 x 98425",        "COM9R"}
           , { "105000 x 241000",       "COM10"}
           , { "104775 x 241300",       "COM10"}
           , { "241000 x 105000",       "COM10R"}
           , { "241300 x 104775",       "COM10R"}
           , { "210820 x 330200",       "FOLIO"}
           , { "330200 x 210820",       "FOLIOR"}
           , { "457200 x 304800",       "12x18"}//12x18
           , { "304800 x 457200",       "A3W"}
           , { "342900 x 215900",       "8.5x13.5"}//8.5x13.5
           , { "340400 x 215900",       "8.5x13.4"}//8.5x13.4
           , { "340360 x 215900",       "8.5x13.4"}//8.5x13.4
           , { "228600 x 304800",       "9x12"}
           , { "304800 x 228600",       "9x12R"}
           , { "320000 x 450000",       "SRA3"}
           , { "450000 x 320000",       "SRA3R"}
           , { "225000 x 320000",       "SRA4"}
           , { "320000 x 225000",       "SRA4R"}
           , { "318000 x 469500",       "318x469"}
           , { "469500 x 318000",       "318x469R"}
           , { "234750 x 318000",       "318x234"}
           , { "318000 x 234750",       "318x234R"}
           , { "312500 x 440000",       "312x440"}
           , { "440000 x 312500",       "312x440R"}
           , { "312500 x 220000",       "312x220R"}
           , { "220000 x 312500",       "312x220"}
           , { "200000 x 296000",       "QUADPOST"}
           , { "296000 x 200000",       "QUADPOSTR"}
           , { "90000 x 225000",        "CHOKEI40"}//長40
           , { "225000 x 90000",        "CHOKEI40R"}
           , { "unknown",        "UNKNOWN"}
           , { "other",        "OTHER"}
           , { "custom",        "CUSTOM"}
    };

    /** Strings on MarkerSuppliesSupplyUnitTC value. */
    static final String[][] ValueList_PrtMarkerSuppliesSupplyUnitTC = new String[][]{
        {"1",        "other"}
      , {"2",        "unknown"}
      , {"3",        "tenThousandthsOfInches"}
      , {"4",        "micrometers"}
      , {"7",        "impressions"}
      , {"8",        "sheets"}
      , {"11",       "hours"}
      , {"12",       "thousandthsOfOunces"}
      , {"13",       "tenthsOfGrams"}
      , {"14",       "hundrethsOfFluidOunces"}
      , {"15",       "tenthsOfMilliliters"}
      , {"16",       "feet"}
      , {"17",       "meters"}
      , {"18",       "items"}
      , {"19",       "percent"}
      , {"<default>", ""}

    };

    /** Strings on capacity unit value. */
    static final String[][] ValueList_PrtCapacityUnit = new String[][]{
        {"1",        "other"}
      , {"2",        "unknown"}
      , {"3",        "tenThousandthsOfInches"}
      , {"4",        "micrometers"}
      , {"8",        "sheets"}
      , {"16",       "feet"}
      , {"17",       "meters"}
      , {"18",       "items"}
      , {"19",       "percent"}
      , {"<default>", ""}
    };

    /** Strings on stackingOrderDefault value. */
    public static final String[][] ValueList_stackingOrder = new String[][]{
            {"3"       ,"firstToLast"}
          , {"4"       ,"lastToFirst"}
          , {"<default>","unknown"}
    };

    /** Strings on DeliveryOrientationDefault value. */
    public static final String[][] ValueList_deliveryOrientation = new String[][]{
            {"3"       ,"faceUp"}
          , {"4"       ,"faceDown"}
          , {"<default>","unknown"}
    };

    /** Strings on Manual value. */
    public static final String[][] ValueList_manual = new String[][]{
            {"1"       ,"true"}
          , {"5"       ,"true"}
          , {"<default>","false"}
    };

    /** Strings on tray amount state value. */
    public static final String[][] ValueList_inTrayAmountState = new String[][]{
            {"0",        "empty"}
          , {"-3",       "notEmpty"}
          , {"<default>", UNKNOWN}
    };

    /** Strings on marker type value. */
    public static final String[][] ValueList_markerType = new String[][]{
            {"1",        "other"}
          , {"3",        "toner"}
          , {"4",        "wasteToner"}
          , {"5",        "ink"}
          , {"6",        "inkCartridge"}
          , {"7",        "inkRibbon"}
          , {"8",        "wasteInk"}
          , {"9",        "opc"}
          , {"10",       "developer"}
          , {"11",       "fuserOil"}
          , {"12",       "solidWax"}
          , {"13",       "ribbonWax"}
          , {"14",       "wasteWax"}
          , {"15",       "fuser"}
          , {"32",       "staples"}
          , {"2",       "unknown"}
          , {"<default>",UNKNOWN}
    };

    /** Strings on cover status value. */
    public static final String[][] ValueList_coverStatus = new String[][]{
            {"1",        "other"}
          , {"3",        "doorOpen"}
          , {"4",        "doorClosed"}
          , {"5",        "interlockOpen"}
          , {"6",        "interlockClosed"}
          , {"<default>", "unknown"}
    };

    /** Strings on print media path type value. */
    public static final String[][] ValueList_PrintMediaPathType = new String[][]{
            {"3",        "duplexLongEdgeBinding"}
          , {"4",        "duplexShortEdgeBinding"}
          , {"5",        "simplex"}
          , {"<default>", "unknown"}
    };

    /** Strings on IDL family value. */
    public static final String[][] ValueList_PrintIDLFamily = new String[][]{
              {"1",        "other"}
            , {"3",        "langPCL"}
            , {"4",        "langHPGL"}
            , {"5",        "langPJL"}
            , {"6",        "langPS"}
            , {"7",        "langIPDS"}
            , {"8",        "langPPDS"}
            , {"9",        "langEscapeP"}
            , {"10",       "langEpson"}
            , {"11",       "langDDIF"}
            , {"12",       "langInterpress"}
            , {"13",       "langISO6429"}
            , {"14",       "langLineData"}
            , {"15",       "langMODCA"}
            , {"16",       "langREGIS"}
            , {"17",       "langSCS"}
            , {"18",       "langSPDL"}
            , {"19",       "langTEK4014"}
            , {"20",       "langPDS"}
            , {"21",       "langIGP"}
            , {"22",       "langCodeV"}
            , {"23",       "langDSCDSE"}
            , {"24",       "langWPS"}
            , {"25",       "langLN03"}
            , {"26",       "langCCITT"}
            , {"27",       "langQUIC"}
            , {"28",       "langCPAP"}
            , {"29",       "langDecPPL"}
            , {"30",       "langSimpleText"}
            , {"31",       "langNPAP"}
            , {"32",       "langDOC"}
            , {"33",       "langimPress"}
            , {"34",       "langPinwriter"}
            , {"35",       "langNPDL"}
            , {"36",       "langNEC201PL"}
            , {"37",       "langAutomatic"}
            , {"38",       "langPages"}
            , {"39",       "langLIPS"}
            , {"40",       "langTIFF"}
            , {"41",       "langDiagnostic"}
            , {"42",       "langPSPrinter"}
            , {"43",       "langCaPSL"}
            , {"44",       "langEXCL"}
            , {"45",       "langLCDS"}
            , {"46",       "langXES"}
            , {"47",       "langPCLXL"}
            , {"54",       "langPDF"}
            , {"2",        "unknown"}
            , {"default",  "unknown"}
    };

    /** Strings on IDL orientation value. */
    public static final String[][] ValueList_PrintIDLOrientationDefault = new String[][]{
            {"3",       "portrait"}
          , {"4",       "landscape"}
          , {"1",       "unknown"}
          , {"default", "unknown"}
    };

    // for Alert
    /** Strings on black color value. */
    public static final String COLOR_VALUE_BLACK            = "black";
    /** Strings on alert severity level value. */
    public static final String[][] ValueList_AlertSeverityLevel = new String[][]{
              { "1",                      "other"}
            , { "3",                      "critical"}
            , { "4",                      "warning"}
            , { "5",                      "warningBinaryChangeEvent"}
            , {"<default>",    UNKNOWN}
    };

    /** Strings on Alert training level value. */
    public static final String[][] ValueList_AlertTrainingLevel = new String[][]{
              { "1",                      "other"}
            , { "2",                      UNKNOWN}
            , { "3",                      "untrained"}
            , { "4",                      "trained"}
            , { "5",                      "fieldService"}
            , { "6",                      "management"}
            , { "7",                      "noInterventionRequired"}
            , {"<default>",    UNKNOWN}
    };

    /** Strings on Alert group value. */
    public static final String[][] ValueList_AlertGroup = new String[][]{
              { "1",        "other"}
            , { "3",        "hostResourcesMIBStorageTable"}
            , { "4",        "hostResourcesMIBDeviceTable"}
            , { "5",        "generalPrinter"}
            , { "6",        "cover"}
            , { "7",        "localization"}
            , { "8",        "input"}
            , { "9",        "output"}
            , {"10",        "marker"}
            , {"11",        "markerSupplies"}
            , {"12",        "markerColorant"}
            , {"13",        "mediaPath"}
            , {"14",        "channel"}
            , {"15",        "interpreter"}
            , {"16",        "consoleDisplayBuffer"}
            , {"17",        "consoleLights"}
            , {"18",        "alert"}
            , {"30",        "finDevice"}
            , {"31",        "finSupply"}
            , {"32",        "finSupplyMediaInput"}
            , {"33",        "finAttribute"}

            , {"<default>", UNKNOWN}
    };

    /** Strings on Alert code value. */
    public static final String[][] ValueList_AlertCode = new String[][]{
              { "1"       ,"other"}
            , { "2"       ,UNKNOWN}
            , { "3"       ,"coverOpen"}
            , { "4"       ,"coverClosed"}
            , { "5"       ,"interlockOpen"}
            , { "6"       ,"interlockClosed"}
            , { "7"       ,"configurationChange"}
            , { "8"       ,"jam"}
            , { "9"       ,"subunitMissing"}
            , { "10"      ,"subunitLifeAlmostOver"}
            , { "11"      ,"subunitLifeOver"}
            , { "12"      ,"subunitAlmostEmpty"}
            , { "13"      ,"subunitEmpty"}
            , { "14"      ,"subunitAlmostFull"}
            , { "15"      ,"subunitFull"}
            , { "16"      ,"subunitNearLimit"}
            , { "17"      ,"subunitAtLimit"}
            , { "18"      ,"subunitOpened"}
            , { "19"      ,"subunitClosed"}
            , { "20"      ,"subunitTurnedOn"}
            , { "21"      ,"subunitTurnedOff"}
            , { "22"      ,"subunitOffline"}
            , { "23"      ,"subunitPowerSaver"}
            , { "24"      ,"subunitWarmingUp"}
            , { "25"      ,"subunitAdded"}
            , { "26"      ,"subunitRemoved"}
            , { "27"      ,"subunitResourceAdded"}
            , { "28"      ,"subunitResourceRemoved"}
            , { "29"      ,"subunitRecoverableFailure"}
            , { "30"      ,"subunitUnrecoverableFailure"}
            , { "31"      ,"subunitRecoverableStorageError"}
            , { "32"      ,"subunitUnrecoverableStorageError"}
            , { "33"      ,"subunitMotorFailure"}
            , { "34"      ,"subunitMemoryExhausted"}
            , { "35"      ,"subunitUnderTemperature"}
            , { "36"      ,"subunitOverTemperature"}
            , { "37"      ,"subunitTimingFailure"}
            , { "38"      ,"subunitThermistorFailure"}
            , {"501"      ,"doorOpen"}
            , {"502"      ,"doorClosed"}
            , {"503"      ,"powerUp"}
            , {"504"      ,"powerDown"}
            , {"505"      ,"printerNMSReset"}
            , {"506"      ,"printerManualReset"}
            , {"507"      ,"printerReadyToPrint"}
            , {"801"      ,"inputMediaTrayMissing"}
            , {"802"      ,"inputMediaSizeChange"}
            , {"803"      ,"inputMediaWeightChange"}
            , {"804"      ,"inputMediaTypeChange"}
            , {"805"      ,"inputMediaColorChange"}
            , {"806"      ,"inputMediaFormPartsChange"}
            , {"807"      ,"inputMediaSupplyLow"}
            , {"808"      ,"inputMediaSupplyEmpty"}
            , {"809"      ,"inputMediaChangeRequest"}
            , {"810"      ,"inputManualInputRequest"}
            , {"811"      ,"inputTrayPositionFailure"}
            , {"812"      ,"inputTrayElevationFailure"}
            , {"813"      ,"inputCannotFeedSizeSelected"}
            , {"901"      ,"outputMediaTrayMissing"}
            , {"902"      ,"outputMediaTrayAlmostFull"}
            , {"903"      ,"outputMediaTrayFull"}
            , {"904"      ,"outputMailboxSelectFailure"}
            ,{"1001"      ,"markerFuserUnderTemperature"}
            ,{"1002"      ,"markerFuserOverTemperature"}
            ,{"1003"      ,"markerFuserTimingFailure"}
            ,{"1004"      ,"markerFuserThermistorFailure"}
            ,{"1005"      ,"markerAdjustingPrintQuality"}
            ,{"1101"      ,"markerTonerEmpty"}
            ,{"1102"      ,"markerInkEmpty"}
            ,{"1103"      ,"markerPrintRibbonEmpty"}
            ,{"1104"      ,"markerTonerAlmostEmpty"}
            ,{"1105"      ,"markerInkAlmostEmpty"}
            ,{"1106"      ,"markerPrintRibbonAlmostEmpty"}
            ,{"1107"      ,"markerWasteTonerReceptacleAlmostFull"}
            ,{"1108"      ,"markerWasteInkReceptacleAlmostFull"}
            ,{"1109"      ,"markerWasteTonerReceptacleFull"}
            ,{"1110"      ,"markerWasteInkReceptacleFull"}
            ,{"1111"      ,"markerOpcLifeAlmostOver"}
            ,{"1112"      ,"markerOpcLifeOver"}
            ,{"1113"      ,"markerDeveloperAlmostEmpty"}
            ,{"1114"      ,"markerDeveloperEmpty"}
            ,{"1115"      ,"markerTonerCartridgeMissing"}
            ,{"1301"      ,"mediaPathMediaTrayMissing"}
            ,{"1302"      ,"mediaPathMediaTrayAlmostFull"}
            ,{"1303"      ,"mediaPathMediaTrayFull"}
            ,{"1304"      ,"mediaPathCannotDuplexMediaSelected"}
            ,{"1501"      ,"interpreterMemoryIncrease"}
            ,{"1502"      ,"interpreterMemoryDecrease"}
            ,{"1503"      ,"interpreterCartridgeAdded"}
            ,{"1504"      ,"interpreterCartridgeDeleted"}
            ,{"1505"      ,"interpreterResourceAdded"}
            ,{"1506"      ,"interpreterResourceDeleted"}
            ,{"1507"      ,"interpreterResourceUnavailable"}
            ,{"1509"      ,"interpreterComplexPageEncountered"}
            ,{"1801"      ,"alertRemovalOfBinaryChangeEntry"}
            , { "<default>" ,UNKNOWN}
    };

    /** Constants expanding enum. */
    public static class Common {
        /** "true" */
        public static final String STR_TRUE                     = "true";
        /** "false" */
        public static final String STR_FALSE                    = "false";
        /** "unknown" */
        public static final String STR_UNKNOWN                  = "unknown";

        /** "<default>" */
        public static final String STR_KEY_DEFAULT              = "<default>";

        /** Index of the value at the enum value list entry. */
        public static final int INDEX_VALULIST_VALUE            = 0;
        /** Index of the strings at the enum value list entry. */
        public static final int INDEX_VALULIST_STRING           = 1;
    }

    /** Constants expanding enum. */
    public static class MediaSize {
        /** Strings of "other" keyword. */
        public static final String STR_OTHER = "other";
        /** Strings of "unknown" keyword. */
        public static final String  STR_UNKNOWN = "unknown";
        /** Strings of " x " keyword. */
        public static final String STR_X = " x ";
    }

    /** Constants expanding enum. */
    public static class Counter {
        /** Strings of "value" keyword. */
        public static final String STR_VALUE = "value";

        /** Strings of powerOnCounter keyword. */
        public static final String STR_TYPE_POWERCOUNTER        = "powerOnCounter";
        /** Strings of lifeCounter keyword. */
        public static final String STR_TYPE_LIFECOUNTER         = "lifeCounter";

        /** powerOnCounter index of STR_TYPE_POWERCOUNTER. */
        public static final int INDEX_TYPE_POWERCOUNTER         = 0;
        /** lifeCounter index of STR_TYPE_LIFECOUNTER. */
        public static final int INDEX_TYPE_LIFECOUNTER          = 1;
    }

    /** Constants expanding enum. */
    public static class Marker {

        /** Strings of marker keyword. */
        public static final String STR_Marker = "marker";

        /** Strings of disposalMarker keyword. */
        public static final String STR_DisposalMarker = "disposalMarker";

        /** Instruction State of type.keyword: "toner" */
        public static final String STR_TYPE_Toner              = "toner";

        /** Instruction State of type.keyword: "ink" */
        public static final String STR_TYPE_Ink                = "ink";

        /** Instruction State of type.keyword: "opc" */
        public static final String STR_TYPE_OPC                = "opc";

        /** Instruction State of type.keyword: "developer" */
        public static final String STR_TYPE_Developer             = "developer";

        /** Instruction State of type.keyword: "wasteToner" */
        public static final String STR_TYPE_WasteToner         = "wasteToner";

        /** Instruction State of type.keyword: "wasteInk" */
        public static final String STR_TYPE_WasteInk           = "wasteInk";
    }

    /** Constants expanding enum. */
    public static class DeviceImage {
        /** Strings of "bmp" keyword. */
        public static final String STR_Bmp                      = "bmp";
    }
    /**
     * Names the code-set keywords that appear in the string column of ValueList_codeSet, so
     * callers can compare a looked-up keyword against a constant instead of a literal. Each of the
     * eleven CSET_ constants below equals exactly one row's second element, and no keyword occurs
     * in two rows, so each keyword leads back to a single raw code. For example, CodeSet.SJIS
     * equals the keyword in the row {"2024", "CSET_SJIS"}. Changing a value here without changing
     * the matching table row breaks that equality. Any comparison against these constants would
     * then stop matching.
     */
    public static class CodeSet {
        /**
         * Equal to the keyword of the first row of ValueList_codeSet, keyed "106". A raw code of
         * "106" read through column INDEX_VALULIST_STRING yields this exact string. The raw code
         * is not in the 2000 range used by the other rows, so code that checks ranges instead of
         * exact keys would miss it.
         */
        public static final String UTF8                      = "CSET_UTF8";
        /**
         * Equal to the keyword of the row keyed "2024". The raw codes in the table are not listed
         * in numeric order: "2024" comes before "2001" and "2002". Neither a search nor an edit
         * should assume the rows are sorted.
         */
        public static final String SJIS                      = "CSET_SJIS";
        /**
         * Equal to the keyword of the row keyed "2001", which is the third row of
         * ValueList_codeSet. Its neighbour WINLATIN2 uses the next raw code, "2002".
         */
        public static final String WINLATIN1                 = "CSET_WINLATIN1";
        /**
         * Equal to the keyword of the row keyed "2002". The two WINLATIN keywords differ only in
         * their last character, so a comparison must use the whole string. Matching only a prefix
         * such as "CSET_WINLATIN" would treat the raw codes "2001" and "2002" as the same.
         */
        public static final String WINLATIN2                 = "CSET_WINLATIN2";
        /**
         * Equal to the keyword of the row keyed "2003". The digits in the keyword do not follow
         * from the raw code: "2003" maps to CP1254, while CP1251, CP1253 and CP1255 use "2251",
         * "2253" and "2255". Take the pairing from the table row, never from the name.
         */
        public static final String CP1254                    = "CSET_CP1254";
        /**
         * Equal to the keyword of the row keyed "2251". For example, a raw value of "2251" found
         * in column INDEX_VALULIST_VALUE selects this row, and column INDEX_VALULIST_STRING then
         * gives "CSET_CP1251".
         */
        public static final String CP1251                    = "CSET_CP1251";
        /**
         * Equal to the keyword of the row keyed "2253". It belongs to the same "225x" group of raw
         * codes as CP1251 ("2251") and CP1255 ("2255"). Its sibling CP1254 sits outside that
         * group, at "2003".
         */
        public static final String CP1253                    = "CSET_CP1253";
        /**
         * Equal to the keyword of the row keyed "2026". In the table the BIG5 row comes before the
         * GB2312 row, although GB2312's raw code "2025" is the smaller number. Any code that
         * relies on row order must use the order of the table, not numeric order.
         */
        public static final String BIG5                      = "CSET_BIG5";
        /**
         * Equal to the keyword of the row keyed "2025". Adding a new code-set row requires both a
         * table row and a constant here if callers are to compare against it. Place that row
         * before the "<default>" row so the fallback stays last.
         */
        public static final String GB2312                    = "CSET_GB2312";
        /**
         * Equal to the keyword of the row keyed "2255", which is the last non-fallback row of
         * ValueList_codeSet. Any row inserted after the "<default>" row would follow the fallback
         * instead of preceding it.
         */
        public static final String CP1255                    = "CSET_CP1255";
        /**
         * Equal to the keyword of the "<default>" row (Common.STR_KEY_DEFAULT). It is the only
         * keyword here reached through the fallback instead of a numeric key. A raw code matching
         * none of the ten listed keys, for example "2027", falls through to that row and yields
         * this string. It does not yield CodeSet.UNKNOWN.
         */
        public static final String USASCII                   = "CSET_USASCII";
        /**
         * Not a CSET_ keyword, and no row of ValueList_codeSet carries it, since the table maps
         * unmatched codes to USASCII. Its text "unknown" is the same as the outer UNKNOWN,
         * Common.STR_UNKNOWN and MediaSize.STR_UNKNOWN. Comparing any of them with String.equals
         * therefore gives the same result.
         */
        public static final String UNKNOWN                   = "unknown";
    }

    /** Constants expanding enum. */
    public static class StatusSet {
        /** Index Definition of status for LDS. */
        public class StatusIndex {
            /** Index of PrinterError status. */
            public static final int PrinterError = 0;
            /** Index of AccountLimit status. */
            public static final int AccountLimit = 1;
            /** Index of OverduePrevenetMaintenance status. */
            public static final int OverduePrevenetMaintenance = 2;
            /** Index of PaperJam status. */
            public static final int PaperJam = 3;
            /** Index of MarkerSupplyMissing status. */
            public static final int MarkerSupplyMissing = 4;
            /** Index of TonerEmpty status. */
            public static final int TonerEmpty = 5;
            /** Index of CoverOpen status. */
            public static final int CoverOpen = 6;
            /** Index of PaperEmpty status. */
            public static final int PaperEmpty = 7;
            /** Index of SpecifiedInputTrayEmpty status. */
            public static final int SpecifiedInputTrayEmpty = 8;
            /** Index of SpecifiedInputTrayMissing status. */
            public static final int SpecifiedInputTrayMissing = 9;
            /** Index of AllOutputTrayFull status. */
            public static final int AllOutputTrayFull = 10;
            /** Index of SpecifiedOutputTrayMissing status. */
            public static final int SpecifiedOutputTrayMissing = 11;
            /** Index of Offline status. */
            public static final int Offline = 12;
            /** Index of PrinterWarning status. */
            public static final int PrinterWarning = 13;
            /** Index of TonerLow status. */
            public static final int TonerLow = 14;
            /** Index of PaperLow status. */
            public static final int PaperLow = 15;
            /** Index of InputTrayMissing status. */
            public static final int InputTrayMissing = 16;
            /** Index of OutputTrayFull status. */
            public static final int OutputTrayFull = 17;
            /** Index of OutputTrayNearFull status. */
            public static final int OutputTrayNearFull = 18;
            /** Index of OutputTrayMissing status. */
            public static final int OutputTrayMissing = 19;
            /** Index of NearOverduePreventMaintenance status. */
            public static final int NearOverduePreventMaintenance = 20;
            /** Index of Stanby status. */
            public static final int Stanby = 21;
            /** Index of WarmUp status. */
            public static final int WarmUp = 22;
            /** Index of Printing status. */
            public static final int Printing = 23;
            /** Index of Online status. */
            public static final int Online = 24;
            /** Index of StackerNotInstalled status. */
            public static final int StackerNotInstalled = 25;

        }
        /** deviceStatus Enum value. */
        public static class DeviceStatus {
            /** Running status. Value 2. */
            public static final int Running = 2;
            /** Warning status. Value 3. */
            public static final int Warning = 3;
            /** Down status. Value 5. */
            public static final int Down = 5;
        }
        /** printerStatus Enum Value. */
        public static class PrinterStatus {
            /** Other status. Value 1 */
            public static final int other = 1;
            /** Idle(Ok) status. Value 3 */
            public static final int idle = 3;
            /** Printing status. Value 4 */
            public static final int printing = 4;
            /** Warmup status. Value 5 */
            public static final int warmup = 5;

        }
        /** errorState value. */
        public static class ErrorState {
            /** Value Definition of Error state on the LDS. */
            public static final int NoError = 0;
            /** "LowPaper" State. Value is (0x8000) */
            public static final int LowPaper          = 0x8000;
            /** "NoPaper" State. Value is (0x4000) */
            public static final int NoPaper           = 0x4000;
            /** "LowToner" State. Value is (0x2000) */
            public static final int LowToner          = 0x2000;
            /** "NoToner" State. Value is (0x1000) */
            public static final int NoToner           = 0x1000;
            /** "DoorOpen" State. Value is (0x0800) */
            public static final int DoorOpen          = 0x0800;
            /** "PaperJam" State. Value is (0x0400) */
            public static final int PaperJam          = 0x0400;
            /** "Offline" State. Value is (0x0200) */
            public static final int Offline           = 0x0200;
            /** "ServiceRequire" State. Value is (0x0100) */
            public static final int ServiceRequire    = 0x0100;
            /** "InputTrayMissing" State. Value is (0x0080) */
            public static final int InputTrayMissing  = 0x0080;
            /** "OutputTrayMissing" State. Value is (0x0040) */
            public static final int OutputTrayMissing = 0x0040;
            /** "MarkerSupplyMissing" State. Value is (0x0020) */
            public static final int MarkerSupplyMissing = 0x0020;
            /** "OutputTrayNearFull" State. Value is (0x0010) */
            public static final int OutputTrayNearFull = 0x0010;
            /** "OutputTrayFull" State. Value is (0x0008) */
            public static final int OutputTrayFull    = 0x0008;
            /** "InputTrayEmpty" State. Value is (0x0004) */
            public static final int InputTrayEmpty    = 0x0004;
            /** "OverduePreventMaint" State. Value is (0x0002) */
            public static final int OverduePreventMaint = 0x0002;
            /** "Unknown" State. Value is (0x0001) */
            public static final int Unknown           = 0x0001;

        }
        /** Precedence level of Error State on the LDS. */
        public static class ErrorStatePrecedence {
            /** "PrinterError". Value is (0x3000C000) */
            public static final int PrinterError            = 0x3000C000;
            /** "AccountLimit". Value is (0x3000B800) */
            public static final int AccountLimit            = 0x3000B800;
            /** "OverduePreventMaintenance". Value is (0x3000B000) */
            public static final int OverduePreventMaintenace = 0x3000B000;
            /** "PaperJam". Value is (0x3000A000) */
            public static final int PaperJam                = 0x3000A000;
            /** "MarkerSupplyMissing". Value is (0x30009000) */
            public static final int MarkerSupplyMissing     = 0x30009000;
            /** "NoToner". Value is (0x30008000) */
            public static final int NoToner                 = 0x30008000;
            /** "CoverOpen". Value is (0x30007000) */
            public static final int CoverOpen               = 0x30007000;
            /** "PaperEmpty". Value is (0x30006000) */
            public static final int PaperEmpty              = 0x30006000;
            /** "SpecifiedInputTrayEmpty". Value is (0x30005000) */
            public static final int SSpecifiedInputTrayEmpty = 0x30005000;
            /** "SpecifiedInputTrayMissing". Value is (0x30004000) */
            public static final int SpecifiedInputTrayMissing = 0x30004000;
            /** "AllOutputTraysFull". Value is (0x30003000) */
            public static final int AllOutputTraysFull      = 0x30003000;
            /** "SpecifiedOutputTrayMissing". Value is (0x30002000) */
            public static final int SpecifiedOutputTrayMissing = 0x30002000;
            /** "Offline". Value is (0x30001000) */
            public static final int Offline                 = 0x30001000;
            /** "PrinterWarning". Value is (0x20008000) */
            public static final int PrinterWarning            = 0x20008000;
            /** "LowToner". Value is (0x20007000) */
            public static final int LowToner                  = 0x20007000;
            /** "LowPaper". Value is (0x20006000) */
            public static final int LowPaper                  = 0x20006000;
            /** "InputTrayMissing" */
            public static final int InputTrayMissing        = 0x20005000;
            /** "OutputTrayFull" */
            public static final int OutputTrayFull          = 0x20004000;
            /** "OuputTrayNearFull" */
            public static final int OutputTrayNearFull      = 0x20003000;
            /** "OutputTrayMissing" */
            public static final int OutputTrayMissing       = 0x20002000;
            /** "NearOverduePreventmaint". Value is (0x20001000) */
            public static final int NearOverduePreventmaint = 0x20001000;
            /** "StandBy" */
            public static final int StandBy                 = 0x10003000;
            /** "Warmup" */
            public static final int Warmup                 = 0x10002000;
            /** "Printing" */
            public static final int Printing                = 0x10001000;
            /** "Online" */
            public static final int Online                  = 0;

        }
    }


    /** Definition of keyword (PRINT MEDIA PATH TYPE). IDL */
    public static class PrintMediaPathType {
        /** STR_TYPE_DuplexLongEdgeBinding. */
        public static final String STR_TYPE_DuplexLongEdgeBinding = "duplexLongEdgeBinding";
        /** STR_TYPE_DuplexShortEdgeBinding. */
        public static final String STR_TYPE_DuplexShortEdgeBinding = "duplexShortEdgeBinding";
        /** STR_TYPE_Simplex. */
        public static final String STR_TYPE_Simplex = "simplex";
        /** STR_TYPE_Duplex. */
        public static final String STR_TYPE_Duplex = "duplex";
    }
}
