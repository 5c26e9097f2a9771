/*
 * Holds the fixed text paths of a device counter tree rooted at "device/counter", a map from usage
 * labels to single counter paths, and many arrays that group related counter paths. Every path is
 * built by appending slash-separated segments to Path_Counter, so each value starts with
 * "device/counter/". The public String fields are compile-time constants. The map and the arrays
 * are package-private static data, built once when the class is initialized. There are no methods
 * and no instance state, so callers in the package read the fields directly and the order of
 * access does not matter.
 */
package jp.co.welrirel.personalityModule.PMCustom;

import java.util.HashMap;
import java.util.Map;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but every member is
 * static and an instance carries nothing.
 */
public class PMCustomDefinition {

	/**
	 * Root segment that every path in the class starts from. Because it is a compile-time
	 * constant, classes compiled against it hold a copy of the text, so changing it also means
	 * recompiling those classes.
	 */
	public static final String Path_Counter = "device/counter";

	/**
	 * Bare name segment, kept public so it can be used without the root prefix.
	 */
	public static final String COUNTER_WORK_LIST = "CounterWorkList";
	/**
	 * Joins root, slash and name, giving "device/counter/CounterWorkList". The result is itself a
	 * constant expression, so it is inlined the same way as Path_Counter.
	 */
	public static final String Path_CounterWorkList = Path_Counter
	+ "/" + COUNTER_WORK_LIST;

	//カスタムワークリスト登録フレーム
    public static final String CUSTOM_WORK_LIST = "CustomWorkList";
    /**
     * Same pattern as Path_CounterWorkList, giving "device/counter/CustomWorkList".
     */
    public static final String Path_CustomWorkList = Path_Counter
            + "/" + CUSTOM_WORK_LIST;
    /**
     * Bare name segment, paired with the full path built on the next declaration.
     */
    public static final String COUNTER_GETNEXT_WORK_LIST_NAME = "CounterGetNextWorkList";
    /**
     * Gives "device/counter/CounterGetNextWorkList".
     */
    public static final String Path_CounterGetNextWorkList = Path_Counter
    + "/" + COUNTER_GETNEXT_WORK_LIST_NAME;

	/**
	 * Detail output paths have the shape
	 * root/TYPE/detail/output/JOBTYPE/<job>/COLORTYPE/<color>/value, with the words TYPE, JOBTYPE
	 * and COLORTYPE kept as literal segments. This one gives
	 * "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value".
	 */
	public static final String OUTPUT_COUNTER_PATH_COPY_MONO =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value";
	/**
	 * Full color adds one level, color/fullcolor, where monochrome has the single segment
	 * monochrome.
	 */
	public static final String OUTPUT_COUNTER_PATH_COPY_FULLCOLOR =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value";
    public static final String OUTPUT_COUNTER_PATH_PRINT_MONO =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value";
	public static final String OUTPUT_COUNTER_PATH_PRINT_FULLCOLOR =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value";
	public static final String OUTPUT_COUNTER_PATH_IFAX_MONO =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value";
	public static final String OUTPUT_COUNTER_PATH_IFAX_FULLCOLOR =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/color/fullcolor/value";
	/**
	 * Fax output puts a fax1 segment under fax, so this path is one level deeper than the copy and
	 * print paths of the same color.
	 */
	public static final String OUTPUT_COUNTER_PATH_FAX1_MONO =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value";
	public static final String OUTPUT_COUNTER_PATH_FAX1_FULLCOLOR =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/color/fullcolor/value";
	public static final String OUTPUT_COUNTER_PATH_FILINGDATA_MONO =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value";
	public static final String OUTPUT_COUNTER_PATH_FILINGDATA_FULLCOLOR =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value";
	public static final String OUTPUT_COUNTER_PATH_OTHERS_MONO =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value";
	public static final String OUTPUT_COUNTER_PATH_OTHERS_FULLCOLOR =
	    Path_Counter + "/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value";


	/**
	 * Maps twelve labels, six job kinds times black-white or color, to the detail output constants
	 * above. It is built by an anonymous HashMap subclass whose instance initializer calls put, so
	 * the entries exist as soon as the class is initialized. A label not listed gives null from
	 * get.
	 */
	static final Map<String, String> outputDeviceUsageCounterPathMap = new HashMap<String, String>(){
        // The anonymous subclass inherits Serializable from HashMap, so it declares its own
        // serialVersionUID.
        private static final long serialVersionUID = 364164943075468304L;
	    {
            // Keys are a job label followed by BlackWhite or Color. For example, "CopyColor"
            // resolves to the copies/COLORTYPE/color/fullcolor path.
            put("CopyBlackWhite",OUTPUT_COUNTER_PATH_COPY_MONO);
            put("CopyColor",OUTPUT_COUNTER_PATH_COPY_FULLCOLOR);
            put("PrintsBlackWhite",OUTPUT_COUNTER_PATH_PRINT_MONO);
            put("PrintsColor",OUTPUT_COUNTER_PATH_PRINT_FULLCOLOR);
            // Receive labels map to the output side: InternetFaxReceive goes to the internetFax
            // job and FaxReceive goes to the fax1 line under fax.
            put("InternetFaxReceiveBlackWhite",OUTPUT_COUNTER_PATH_IFAX_MONO);
            put("InternetFaxReceiveColor",OUTPUT_COUNTER_PATH_IFAX_FULLCOLOR);
            put("FaxReceiveBlackWhite",OUTPUT_COUNTER_PATH_FAX1_MONO);
            put("FaxReceiveColor",OUTPUT_COUNTER_PATH_FAX1_FULLCOLOR);
            // DocumentFiling labels map to the filingData job segment.
            put("PrintsDocumentFilingBlackWhite",OUTPUT_COUNTER_PATH_FILINGDATA_MONO);
            put("PrintsDocumentFilingColor",OUTPUT_COUNTER_PATH_FILINGDATA_FULLCOLOR);
            put("OthersBlackWhite",OUTPUT_COUNTER_PATH_OTHERS_MONO);
            put("OthersColor",OUTPUT_COUNTER_PATH_OTHERS_FULLCOLOR);
        }};

    /**
     * Two total output paths, one per color class. The color entry ends at color/value with no
     * subtype segment.
     */
    static final String[] STR_PATH_OutputTotal = {
	        Path_Counter + "/TYPE/total/output/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/total/output/COLORTYPE/color/value",
	};

	/**
	 * Reuses the six monochrome constants rather than literals, so editing one of those constants
	 * updates both this array and the map. The order is copy, print, fax1, internet fax, filing,
	 * others.
	 */
	static final String[] STR_PATH_OutputMonochromeTotal = {
	        OUTPUT_COUNTER_PATH_COPY_MONO,
	        OUTPUT_COUNTER_PATH_PRINT_MONO,
	        OUTPUT_COUNTER_PATH_FAX1_MONO,
	        OUTPUT_COUNTER_PATH_IFAX_MONO,
            OUTPUT_COUNTER_PATH_FILINGDATA_MONO,
            OUTPUT_COUNTER_PATH_OTHERS_MONO
	};

	/**
	 * Splits the total color output into four subtypes: fullcolor, threecolor, twocolor and
	 * singlecolor.
	 */
	static final String[] STR_PATH_OutputColorTotal = {
	        Path_Counter + "/TYPE/total/output/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/total/output/COLORTYPE/color/threecolor/value",
	        Path_Counter + "/TYPE/total/output/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/total/output/COLORTYPE/color/singlecolor/value"
	};

	/**
	 * Reuses the six full-color constants. Internet fax comes before fax1 here, the reverse of the
	 * monochrome array, so the two arrays do not line up index by index.
	 */
	static final String[] STR_PATH_OutputFullcolorTotal = {
	        OUTPUT_COUNTER_PATH_COPY_FULLCOLOR,
	        OUTPUT_COUNTER_PATH_PRINT_FULLCOLOR,
	        OUTPUT_COUNTER_PATH_IFAX_FULLCOLOR,
	        OUTPUT_COUNTER_PATH_FAX1_FULLCOLOR,
	        OUTPUT_COUNTER_PATH_FILINGDATA_FULLCOLOR,
	        OUTPUT_COUNTER_PATH_OTHERS_FULLCOLOR
	};

	/**
	 * Holds one entry, because only the prints job has a threecolor path in this class.
	 */
	static final String[] STR_PATH_OutputThreecolorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value",
	};

	/**
	 * Two-color detail output for copies, prints and filingData, three entries.
	 */
	static final String[] STR_PATH_OutputTwocolorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"
	};

	/**
	 * Single-color detail output for the same three jobs as the two-color array.
	 */
	static final String[] STR_PATH_OutputSinglecolorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"
	};

	/**
	 * Send totals mirror the output totals: one monochrome path and one color path ending at
	 * color/value.
	 */
	static final String[] STR_PATH_SendTotal = {
	        Path_Counter + "/TYPE/total/send/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/total/send/COLORTYPE/color/value",
	};

	/**
	 * Four monochrome send jobs. faxSend appears here as one path without the per-line segments
	 * used in STR_PATH_FaxSendMonochromeTotal.
	 */
	static final String[] STR_PATH_SendMonochromeTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/faxSend/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"
	};

	/**
	 * Send color total has only fullcolor and twocolor subtypes, two entries.
	 */
	static final String[] STR_PATH_SendColorTotal = {
	        Path_Counter + "/TYPE/total/send/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/total/send/COLORTYPE/color/twocolor/value",
	};

	/**
	 * Full-color send covers only scanToEmail and scanToHDD.
	 */
	static final String[] STR_PATH_SendFullcolorTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/fullcolor/value",
	};

	/**
	 * Two-color send uses the same two jobs as the full-color send array.
	 */
	static final String[] STR_PATH_SendTwocolorTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/twocolor/value",
	};

	/**
	 * Has no elements, so a loop over it runs zero times and an index access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final String[] STR_PATH_SendSinglecolorTotal = {
	};

	/**
	 * Uses the a3orAbove category in place of detail. These five paths skip the JOBTYPE level and
	 * give one entry per color: monochrome plus four color subtypes.
	 */
	static final String[] STR_PATH_A3orAboveOutputTotal = {
	        Path_Counter + "/TYPE/a3orAbove/output/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/a3orAbove/output/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/COLORTYPE/color/threecolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/COLORTYPE/color/singlecolor/value"
	};

	/**
	 * A3-or-above monochrome output for four jobs: copies, prints, filingData and others.
	 */
	static final String[] STR_PATH_A3orAboveOutputMonochromeTotal = {
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",
            Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/others/COLORTYPE/monochrome/value"
	};

	/**
	 * Same four jobs as the monochrome A3 array, with color/fullcolor as the color segments.
	 */
	static final String[] STR_PATH_A3orAboveOutputFullcolorTotal = {
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",
            Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value"
	};

	/**
	 * One entry, prints only, matching the detail three-color array.
	 */
	static final String[] STR_PATH_A3orAboveOutputThreecolorTotal = {
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value",
	};

	/**
	 * Copies, prints and filingData, the same job set as the detail two-color array.
	 */
	static final String[] STR_PATH_A3orAboveOutputTwocolorTotal = {
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"
	};

	/**
	 * Copies, prints and filingData, the same job set as the A3 two-color array.
	 */
	static final String[] STR_PATH_A3orAboveOutputSinglecolorTotal = {
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",
	        Path_Counter + "/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"
	};

	/**
	 * Postcard category in the same layout as the A3 total: five color entries with no JOBTYPE
	 * level.
	 */
	static final String[] STR_PATH_PostcardOutputTotal = {
	        Path_Counter + "/TYPE/postcard/output/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/postcard/output/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/postcard/output/COLORTYPE/color/threecolor/value",
	        Path_Counter + "/TYPE/postcard/output/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/postcard/output/COLORTYPE/color/singlecolor/value"
	};

	/**
	 * Postcard monochrome covers copies, prints and filingData, without the others job that the A3
	 * array has.
	 */
	static final String[] STR_PATH_PostcardOutputMonochromeTotal = {
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",
	};

	/**
	 * Same three jobs as the postcard monochrome array.
	 */
	static final String[] STR_PATH_PostcardOutputFullcolorTotal = {
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",
	};

	/**
	 * One entry, prints only.
	 */
	static final String[] STR_PATH_PostcardOutputThreecolorTotal = {
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value",
	};

	/**
	 * Copies, prints and filingData, three entries.
	 */
	static final String[] STR_PATH_PostcardOutputTwocolorTotal = {
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value",
	 };

	/**
	 * Copies, prints and filingData, three entries.
	 */
	static final String[] STR_PATH_PostcardOutputSinglecolorTotal = {
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",
	        Path_Counter + "/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value",
	};

	/**
	 * Ten entries. The first six have the same text as the OUTPUT_COUNTER_PATH_*_MONO constants
	 * but are written as literals, so changing a constant does not change these copies.
	 */
	static final String[] STR_PATH_OutputMonochrometype = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/faxSend/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"
	};

	/**
	 * The first six entries repeat the full-color constants as literals, so they must be kept in
	 * step with those constants by hand.
	 */
	static final String[] STR_PATH_OutpuFullcolortype = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/fullcolor/value",
	};

	static final String[] STR_PATH_OutputThreecolortype = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/threecolor/value",
	};

	static final String[] STR_PATH_OutputTwocolortype = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/twocolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/twocolor/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/twocolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/twocolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/twocolor/value",
	 };

	static final String[] STR_PATH_OutputSinglecolortype = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/singlecolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/singlecolor/value",
            Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/singlecolor/value",
	 };

	/**
	 * Copy job total in two entries, monochrome and color/value, matching the shape of
	 * STR_PATH_OutputTotal.
	 */
	static final String[] STR_PATH_OutputCopyTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/value",
	};

	/**
	 * Four copy entries listed fullcolor, monochrome, singlecolor, twocolor.
	 */
	static final String[] STR_PATH_OutputCopyColertype = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/singlecolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/twocolor/value",
	};

	/**
	 * Print job total, in the same two-entry shape as the copy total.
	 */
	static final String[] STR_PATH_OutputPrintTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/value",
	};

	/**
	 * Five print entries, adding threecolor, the only job here that has it.
	 */
	static final String[] STR_PATH_OutputPrintsColertype = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/singlecolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/twocolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/threecolor/value",
	};

	/**
	 * Six paths, monochrome and fullcolor for each of the lines fax1, fax2 and fax3, listed line
	 * by line.
	 */
	static final String[] STR_PATH_OutputFaxTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/fullcolor/value"
	};

	/**
	 * Monochrome path for each of the three fax lines, in line order.
	 */
	static final String[] STR_PATH_OutputFaxMonochromeTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/monochrome/value",
	};

	/**
	 * Holds the same three strings, in the same order, as STR_PATH_OutputFaxFullcolorTotal.
	 */
	static final String[] STR_PATH_OutputFaxColorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/color/fullcolor/value",
	};

	static final String[] STR_PATH_OutputFaxFullcolorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/color/fullcolor/value",
	};


	/**
	 * Fax1 total in two entries, monochrome and color/value.
	 */
	static final String[] STR_PATH_OutputFax1Total = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/color/value",
	};

	static final String[] STR_PATH_OutputFax1ColorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE//color/fullcolor/value",
	};

	/**
	 * Fax2 total: monochrome plus the full-color path.
	 */
	static final String[] STR_PATH_OutputFax2Total = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/color/fullcolor/value",
	};

	static final String[] STR_PATH_OutputFax2ColorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/color/fullcolor/value",
	};

	/**
	 * Fax3 total: monochrome plus the full-color path.
	 */
	static final String[] STR_PATH_OutputFax3Total = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/color/fullcolor/value",
	};

	static final String[] STR_PATH_OutputFax3ColorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/color/fullcolor/value",
	};

	/**
	 * Internet fax total in the same monochrome plus color/value shape as the other job totals.
	 */
	static final String[] STR_PATH_OutputInternetfaxTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/color/value",
	};

	/**
	 * One entry, the full-color path, because this job has no other color subtypes here.
	 */
	static final String[] STR_PATH_OutputInternetfaxColorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/color/fullcolor/value",
	};

	/**
	 * Filing data total in the same two-entry shape.
	 */
	static final String[] STR_PATH_OutputFilingdataTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/value",
	};

	/**
	 * Filing data color covers three subtypes: fullcolor, twocolor and singlecolor.
	 */
	static final String[] STR_PATH_OutputFilingdataColerTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value",
	};

	/**
	 * Others total in the same two-entry shape.
	 */
	static final String[] STR_PATH_OutputOthersTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/value",
	};

	/**
	 * One entry, the full-color path for the others job.
	 */
	static final String[] STR_PATH_OutputOthersColorTotal = {
	        Path_Counter + "/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value",
	};

	/**
	 * Fax send total has only a monochrome entry.
	 */
	static final String[] STR_PATH_FaxSendTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/faxSend/COLORTYPE/monochrome/value",
	};

	/**
	 * Monochrome fax send split by line, with fax1Send, fax2Send and fax3Send nested under
	 * faxSend.
	 */
	static final String[] STR_PATH_FaxSendMonochromeTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/faxSend/fax1Send/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/faxSend/fax2Send/COLORTYPE/monochrome/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/faxSend/fax3Send/COLORTYPE/monochrome/value",
	};

	/**
	 * Internet fax send total has a single monochrome entry.
	 */
	static final String[] STR_PATH_InternetFaxSendTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value",
	};

	/**
	 * Lists color before monochrome, the reverse of the output total arrays, so the first element
	 * here is the color path.
	 */
	static final String[] STR_PATH_ScanToEmailTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value",
	};

	/**
	 * Scan-to-email color covers two subtypes, fullcolor and twocolor, matching the send color
	 * total.
	 */
	static final String[] STR_PATH_ScanToEmailColerTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/twocolor/value",
	};

	/**
	 * Scan-to-HDD total, with color first and monochrome second, like the scan-to-email total.
	 */
	static final String[] STR_PATH_ScanToHDDTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value",
	};

	/**
	 * Scan-to-HDD color covers fullcolor and twocolor, the same two subtypes as scan-to-email.
	 */
	static final String[] STR_PATH_ScanToHDDColerTotal = {
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/fullcolor/value",
	        Path_Counter + "/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/twocolor/value",
	};

}
