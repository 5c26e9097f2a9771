/*
 * Holds only constants for the SHARP-000 family: two distinct dotted object identifiers for
 * counter readings, the name of the family's XML definition file, tag and attribute names, and
 * slash-separated paths into that file's device/counter tree. The path arrays group counter
 * locations by output, send, A3-or-above and postcard, then by job type and colour kind. Nothing
 * here reads the file or adds values, so how the entries are looked up, ordered or combined is
 * decided by code that uses the arrays. Every field is static and final, but final fixes only the
 * array reference, so an element replaced by one user is seen by all others.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

/**
 * 商品種別・固有機能定義クラス
 * SHARP-000 パーソナリティ定義
 *
 */
public class PMSharp000Definition
{
    // プリンターカウンター からの情報取得
    public static final String Get_Sharp_counter_value =   "1.3.6.1.4.1.2385.1.1.19.2.1.3";
    /**
     * Shares every arc with Get_Sharp_counter_value except the last, 4 instead of 3, so a reading
     * and its description line up by taking the same suffix under each prefix.
     */
    public static final String Get_Sharp_counter_Description =   "1.3.6.1.4.1.2385.1.1.19.2.1.4";
    /**
     * Holds exactly the same string as Get_Sharp_counter_value; they are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final String Walk_sharp_counter =   "1.3.6.1.4.1.2385.1.1.19.2.1.3";


	// XMLファイル
    public static final String FamilyId = "SHARP-000";
    /**
     * Includes the leading dot, so it is appended to a bare name with no separator added.
     */
    public static final String File_Extension = ".xml";
    /**
     * Built from two compile-time constants, so it is itself a constant: FamilyId "SHARP-000" plus
     * ".xml" gives "SHARP-000.xml".
     */
    public static final String FileName_PMSharp000 = FamilyId + File_Extension;

	// XMLタグ名
    public static final String XML_PATH_Root = "deviceList/properties/root";

	// XMLパス：カウンタ
    public static final String Path_Counter = "device/counter";

	// XMLタグ・属性名：カウンタ
	public static final String Path_CounterWkList = "device/counter/CounterWkList";
	/**
	 * Tag and attribute names used inside a counter work entry, next to Path_CounterWkList; that
	 * path repeats Path_Counter as literal text, so changing Path_Counter does not move it.
	 */
	public static final String CounterWk = "CounterWk";
	public static final String BaseOid = "baseIndex";
	public static final String KeyValueName = "keyValue";
	public static final String KeyValueNameAttr = "name";
	public static final String OidValueIndex = "index";
	public static final String KeyDefalutValueName = "default";
	public static final String KeySupported = "supported";
	/**
	 * Two entries, monochrome first and the color aggregate second, both under total/output. Like
	 * every path array below, the entries keep the uppercase segments TYPE, COLORTYPE and, where
	 * present, JOBTYPE exactly as written.
	 */
	public static final String[] STR_PATH_OutputTotal =
	{
	    "device/counter/TYPE/total/output/COLORTYPE/monochrome/value",		// 出力原稿部数合計（白黒）
	    "device/counter/TYPE/total/output/COLORTYPE/color/value"				// 出力原稿部数合計（カラー）
	};
	/**
	 * Six detail/output job kinds in monochrome, ending with others; fax comes before internetFax
	 * here, the reverse of STR_PATH_Monochrometype.
	 */
	public static final String[] STR_PATH_OutputMonochromeTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",			// コピー出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",			// プリント出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/COLORTYPE/monochrome/value",			// FAX出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value",		// インタネットFAX出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",		// 文書保存出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value"			// その他出力原稿部数合計（白黒）
	};
	/**
	 * Four colour kinds under total/output/COLORTYPE/color, the same level as the color entry of
	 * STR_PATH_OutputTotal plus one more segment.
	 */
	public static final String[] STR_PATH_OutputColorTotal =
	{
	    "device/counter/TYPE/total/output/COLORTYPE/color/fullcolor/value",						// 出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/total/output/COLORTYPE/color/threecolor/value",					// 出力原稿部数合計（3色カラー）
	    "device/counter/TYPE/total/output/COLORTYPE/color/twocolor/value",						// 出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/total/output/COLORTYPE/color/singlecolor/value"					// 出力原稿部数合計（単色カラー）
	};
	/**
	 * Four job kinds; fax and internetFax are absent, so only the monochrome detail list carries
	 * them.
	 */
	public static final String[] STR_PATH_OutputFullcolorTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",		// コピー出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",		// プリント出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",	// 文書保存出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value"		// その他出力原稿部数合計（フルカラー）
	};
	/**
	 * The only three-colour output job kind is prints, so this array holds a single entry.
	 */
	public static final String[] STR_PATH_OutputThreecolorTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value"		// プリント出力原稿部数合計（3色カラー）
	};
	/**
	 * Three entries: copies, prints and filingData, with no others entry, unlike the full-colour
	 * list.
	 */
	public static final String[] STR_PATH_OutputTwocolorTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",		// コピー出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",		// プリント出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"	// 文書保存出力原稿部数合計（2色カラー）
	};
	/**
	 * Same three job kinds as the two-colour list, in the same order, so index i names the same
	 * job in both.
	 */
	public static final String[] STR_PATH_OutputSinglecolorTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",	// コピー出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",	// プリント出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"// 文書保存出力原稿部数合計（単色カラー）
	};
	/**
	 * Send counterpart of STR_PATH_OutputTotal, monochrome at index 0 and the color aggregate at
	 * index 1.
	 */
	public static final String[] STR_PATH_SendTotal =
	{
	    "device/counter/TYPE/total/send/COLORTYPE/monochrome/value",						// 配信原稿部数合計（白黒）
	    "device/counter/TYPE/total/send/COLORTYPE/color/value"							// 配信原稿部数合計（カラー）
	};
	/**
	 * Four send job kinds in monochrome: scanToEmail, internetFaxSend, faxSend, scanToHDD.
	 */
	public static final String[] STR_PATH_SendMonochromeTotal =
	{
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value",		// スキャンto Eメール配信原稿部数合計（白黒）
	    "device/counter/TYPE/detail/send/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value",	// インタネットファクス配信原稿部数合計（白黒）
	    "device/counter/TYPE/detail/send/JOBTYPE/faxSend/COLORTYPE/monochrome/value",			// G3ファクス配信原稿部数合計（白黒）
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"			// スキャンto HDD配信原稿部数合計（白黒）
	};
	/**
	 * The trailing comma after the second entry is legal Java and adds no element; the length is
	 * 2, full colour then two colour, with no three-colour or single-colour send kind.
	 */
	public static final String[] STR_PATH_SendColorTotal =
	{
	    "device/counter/TYPE/total/send/COLORTYPE/color/fullcolor/value",						// 配信原稿部数合計（フルカラー）
	    "device/counter/TYPE/total/send/COLORTYPE/color/twocolor/value",						// 配信原稿部数合計（2色カラー）
	};
	/**
	 * Only the two scan job kinds have full-colour send counters.
	 */
	public static final String[] STR_PATH_SendFullcolorTotal =
	{
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/fullcolor/value",	// スキャンto Eメール配信原稿部数合計（フルカラー）
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/fullcolor/value"		// スキャンto HDD配信原稿部数合計（フルカラー）
	};
	/**
	 * Same two scan job kinds as the full-colour send list, same order.
	 */
	public static final String[] STR_PATH_SendTwocolorTotal =
	{
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/twocolor/value",	// スキャンto Eメール配信原稿部数合計（2色カラー）
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/twocolor/value"		// スキャンto HDD配信原稿部数合計（2色カラー）
	};
	/**
	 * Empty, so its length is 0 and a loop over it runs no iterations; any result that needs at
	 * least one entry must handle that case.
	 */
	public static final String[] STR_PATH_SendSinglecolorTotal =
	{
	};
	/**
	 * Unlike STR_PATH_OutputTotal, this lists monochrome and all four colour kinds directly, five
	 * entries, with no color aggregate path.
	 */
	public static final String[] STR_PATH_A3orAboveOutputTotal =
	{
	    "device/counter/TYPE/a3orAbove/output/COLORTYPE/monochrome/value",						// A3以上出力原稿部数合計（白黒）
	    "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/fullcolor/value",					// A3以上出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/threecolor/value",				// A3以上出力原稿部数合計（3色カラー）
	    "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/twocolor/value",					// A3以上出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/a3orAbove/output/COLORTYPE/color/singlecolor/value"				// A3以上出力原稿部数合計（単色カラー）
	};
	/**
	 * Four job kinds; paths sit under a3orAbove/output instead of detail/output, and no fax kinds
	 * appear.
	 */
	public static final String[] STR_PATH_A3orAboveOutputMonochromeTotal =
	{
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/monochrome/value",		// A3以上コピー出力原稿部数合計（白黒）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/monochrome/value",		// A3以上プリント出力原稿部数合計（白黒）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",	// A3以上出力原稿部数合計（文書保存・白黒）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/others/COLORTYPE/monochrome/value"		// A3以上その他出力原稿部数合計（白黒）
	};
	/**
	 * Same four job kinds and order as the A3-or-above monochrome list, index for index.
	 */
	public static final String[] STR_PATH_A3orAboveOutputFullcolorTotal =
	{
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",	// A3以上コピー出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",	// A3以上プリント出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",// A3以上出力原稿部数合計（文書保存・フルカラー）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value"	// A3以上その他出力原稿部数合計（フルカラー）
	};
	/**
	 * Single entry, prints only, matching the detail three-colour case.
	 */
	public static final String[] STR_PATH_A3orAboveOutputThreecolorTotal =
	{
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value"	// A3以上プリント出力原稿部数合計（3色カラー）
	};
	/**
	 * Three job kinds; no others entry, so it is one shorter than the full-colour list.
	 */
	public static final String[] STR_PATH_A3orAboveOutputTwocolorTotal =
	{
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",	// A3以上コピー出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",	// A3以上プリント出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"// A3以上出力原稿部数合計（文書保存・2色カラー）
	};
	/**
	 * Same three job kinds and order as the A3-or-above two-colour list.
	 */
	public static final String[] STR_PATH_A3orAboveOutputSinglecolorTotal =
	{
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",// A3以上コピー出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",// A3以上プリント出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/a3orAbove/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"	// A3以上出力原稿部数合計（文書保存・単色カラー）
	};
	/**
	 * Same five-entry shape as the A3-or-above total, monochrome first then full, three, two and
	 * single colour, under postcard/output.
	 */
	public static final String[] STR_PATH_PostcardOutputTotal =
	{
	    "device/counter/TYPE/postcard/output/COLORTYPE/monochrome/value",						// 圧着ハガキ出力原稿部数合計（白黒）
	    "device/counter/TYPE/postcard/output/COLORTYPE/color/fullcolor/value",					// 圧着ハガキ出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/postcard/output/COLORTYPE/color/threecolor/value",					// 圧着ハガキ出力原稿部数合計（3色カラー）
	    "device/counter/TYPE/postcard/output/COLORTYPE/color/twocolor/value",					// 圧着ハガキ出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/postcard/output/COLORTYPE/color/singlecolor/value"					// 圧着ハガキ出力原稿部数合計（単色カラー）
	};
	/**
	 * Three job kinds only, with no others entry, unlike the A3-or-above monochrome list, so the
	 * two arrays differ in length.
	 */
	public static final String[] STR_PATH_PostcardOutputMonochromeTotal =
	{
	    "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/monochrome/value",		// 圧着ハガキコピー出力原稿部数合計（白黒）
	    "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/monochrome/value",		// 圧着ハガキプリント出力原稿部数合計（白黒）
	    "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/monochrome/value"		// 圧着ハガキ出力原稿部数合計（文書保存・白黒）
	};
	/**
	 * Same three job kinds and order as the postcard monochrome list.
	 */
	public static final String[] STR_PATH_PostcardOutputFullcolorTotal =
	{
	    "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/fullcolor/value",	// 圧着ハガキコピー出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/fullcolor/value",	// 圧着ハガキプリント出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value"// 圧着ハガキ出力原稿部数合計（文書保存・フルカラー）
	};
	/**
	 * Single entry, prints only.
	 */
	public static final String[] STR_PATH_PostcardOutputThreecolorTotal =
	{
	    "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/threecolor/value"	// 圧着ハガキプリント出力原稿部数合計（3色カラー）
	};
	/**
	 * Copies, prints, filingData in that order.
	 */
	public static final String[] STR_PATH_PostcardOutputTwocolorTotal =
	{
	    "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/twocolor/value",	// 圧着ハガキコピー出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/twocolor/value",	// 圧着ハガキプリント出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value"	// 圧着ハガキ出力原稿部数合計（文書保存・2色カラー）
	};
	/**
	 * Same three job kinds and order as the postcard two-colour list.
	 */
	public static final String[] STR_PATH_PostcardOutputSinglecolorTotal =
	{
	    "device/counter/TYPE/postcard/output/JOBTYPE/copies/COLORTYPE/color/singlecolor/value",// 圧着ハガキコピー出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/postcard/output/JOBTYPE/prints/COLORTYPE/color/singlecolor/value",// 圧着ハガキプリント出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/postcard/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"	// 圧着ハガキ出力原稿部数合計（文書保存・単色カラー）
	};
	/**
	 * Ten entries: the six monochrome output kinds followed by the four send kinds. All of them,
	 * including scanToEmail, internetFaxSend, faxSend and scanToHDD, are under detail/output
	 * rather than detail/send, so none of its last four strings equals an entry of
	 * STR_PATH_SendMonochromeTotal.
	 */
	public static final String[] STR_PATH_Monochrometype =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",			// コピー出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",			// プリント出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value",		// インタネットFAX出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/COLORTYPE/monochrome/value",				// FAX出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",		// 文書保存出力原稿部数合計（白黒）
	    "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value",			// その他出力原稿部数合計（白黒）
        "device/counter/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value",		// スキャンto Eメール配信原稿部数合計（白黒）
        "device/counter/TYPE/detail/output/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value",	// インタネットファクス配信原稿部数合計（白黒）
        "device/counter/TYPE/detail/output/JOBTYPE/faxSend/COLORTYPE/monochrome/value",			// G3ファクス配信原稿部数合計（白黒）
        "device/counter/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"		// スキャンto HDD配信原稿部数合計（白黒）
	};
	/**
	 * Colour paths here go straight to COLORTYPE/fullcolor with no color segment, so none matches
	 * an entry of STR_PATH_OutputFullcolorTotal. Four output kinds come first, then the two scan
	 * kinds, six in all.
	 */
	public static final String[] STR_PATH_Fullcolortype =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/fullcolor/value",			// コピー出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/fullcolor/value",			// プリント出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/fullcolor/value",		// 文書保存出力原稿部数合計（フルカラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/fullcolor/value",			// その他出力原稿部数合計（フルカラー）
        "device/counter/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/fullcolor/value",		// スキャンto Eメール配信原稿部数合計（フルカラー）
        "device/counter/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/fullcolor/value"			// スキャンto HDD配信原稿部数合計（フルカラー）
	};
	/**
	 * Single entry, again COLORTYPE/threecolor without the color level.
	 */
	public static final String[] STR_PATH_Threecolortype =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/threecolor/value"			// プリント出力原稿部数合計（3色カラー）
	};
	/**
	 * Three output kinds then the two scan kinds, five entries, all using COLORTYPE/twocolor
	 * directly.
	 */
	public static final String[] STR_PATH_Twocolortype =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/twocolor/value",			// コピー出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/twocolor/value",			// プリント出力原稿部数合計（2色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/twocolor/value",		// 文書保存出力原稿部数合計（2色カラー）
        "device/counter/TYPE/detail/output/JOBTYPE/scanToEmail/COLORTYPE/twocolor/value",		// スキャンto Eメール配信原稿部数合計（2色カラー）
        "device/counter/TYPE/detail/output/JOBTYPE/scanToHDD/COLORTYPE/twocolor/value"			// スキャンto HDD配信原稿部数合計（2色カラー）
	};
	/**
	 * Three output kinds only; no scan kinds have single-colour entries.
	 */
	public static final String[] STR_PATH_Singlecolortype =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/singlecolor/value",			// コピー出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/singlecolor/value",			// プリント出力原稿部数合計（単色カラー）
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/singlecolor/value"		// 文書保存出力原稿部数合計（単色カラー）
	};
	/**
	 * Copy counters split into monochrome and the color aggregate, the job-level counterpart of
	 * STR_PATH_OutputTotal.
	 */
	public static final String[] STR_PATH_CopyTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",					// コピー出力原稿部数(白黒)
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/color/value"						// コピー出力原稿部数(カラー)
	};
	/**
	 * Four entries despite the trailing comma after the last: full colour, monochrome, single
	 * colour, two colour. It mixes monochrome in with the colour kinds and uses paths without the
	 * color level.
	 */
	public static final String[] STR_PATH_CopyColertype =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/fullcolor/value",				// コピー出力原稿部数 【フルカラー】
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/monochrome/value",	// コピー出力原稿部数(白黒)
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/singlecolor/value",	// コピー出力原稿部数(単色カラー)
	    "device/counter/TYPE/detail/output/JOBTYPE/copies/COLORTYPE/twocolor/value",		// コピー出力原稿部数(2色カラー)
	};
	/**
	 * Monochrome and the color aggregate for prints, same order as STR_PATH_CopyTotal.
	 */
	public static final String[] STR_PATH_PrintTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",		// プリント出力原稿部数(白黒)
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/color/value"			// プリント出力原稿部数(カラー)
	};
	/**
	 * Five entries, one more than copies because prints also have a three-colour counter; the
	 * first four follow the same order as STR_PATH_CopyColertype.
	 */
	public static final String[] STR_PATH_PrintsColertype =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/fullcolor/value",		// プリント出力原稿部数【フルカラー】
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome/value",	// プリント出力原稿部数(白黒)
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/singlecolor/value",	// プリント出力原稿部数(単色カラー)
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/twocolor/value",		// プリント出力原稿部数(2色カラー)
	    "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/threecolor/value"		// プリント出力原稿部数(3色カラー)
	};
	/**
	 * Fax output exists only in monochrome, so there is one entry and no color aggregate.
	 */
	public static final String[] STR_PATH_FaxTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/COLORTYPE/monochrome/value"		// FAX出力原稿部数合計(白黒)
	};
	/**
	 * Adds a fax1, fax2 or fax3 level between fax and COLORTYPE, three entries in line order.
	 */
	public static final String[] STR_PATH_FaxMonochromeTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value",	// FAX1出力原稿部数
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/monochrome/value",	// FAX2出力原稿部数
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/monochrome/value"	// FAX3出力原稿部数
	};
	/**
	 * Holds the same string as index 0 of STR_PATH_FaxMonochromeTotal, as a one-element array.
	 */
	public static final String[] STR_PATH_Fax1Total =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/fax1/COLORTYPE/monochrome/value"		// FAX1出力原稿部数(白黒)
	};
	/**
	 * Same string as index 1 of STR_PATH_FaxMonochromeTotal.
	 */
	public static final String[] STR_PATH_Fax2Total =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/fax2/COLORTYPE/monochrome/value"		// FAX2出力原稿部数(白黒)
	};
	/**
	 * Same string as index 2 of STR_PATH_FaxMonochromeTotal.
	 */
	public static final String[] STR_PATH_Fax3Total =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/fax/fax3/COLORTYPE/monochrome/value"		// FAX3出力原稿部数(白黒)
	};
	/**
	 * Internet fax output has only a monochrome counter, so the array has one element.
	 */
	public static final String[] STR_PATH_InternetfaxTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/internetFax/COLORTYPE/monochrome/value"	// インターネットFAX出力原稿部数(白黒)
	};
	/**
	 * Monochrome then the color aggregate for filingData, the same shape as the copy and print
	 * totals.
	 */
	public static final String[] STR_PATH_FilingdataTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/monochrome/value",	//文書保存出力原稿部数合計(白黒)
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/value"		//文書保存出力原稿部数合計(カラー)
	};
	/**
	 * Three colour kinds below filingData's color level: full, two and single colour, with no
	 * three-colour entry.
	 */
	public static final String[] STR_PATH_FilingdataColerTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/fullcolor/value",	// 文書保存出力原稿部数合計【フルカラー】
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/twocolor/value",		// 文書保存出力原稿部数合計(2色カラー)
	    "device/counter/TYPE/detail/output/JOBTYPE/filingData/COLORTYPE/color/singlecolor/value"	// 文書保存出力原稿部数合計(単色カラー)
	};
	/**
	 * Monochrome then the color aggregate for others.
	 */
	public static final String[] STR_PATH_OthersTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/monochrome/value",	//その他出力原稿部数合計　(白黒)
	    "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/value"			//その他出力原稿部数合計(カラー)
	};
	/**
	 * Only full colour exists below others' color level, so there is one entry.
	 */
	public static final String[] STR_PATH_OthersColorTotal =
	{
	    "device/counter/TYPE/detail/output/JOBTYPE/others/COLORTYPE/color/fullcolor/value"	// その他出力原稿部数合計【フルカラー】
	};
    /**
     * The faxSend counter under detail/send, monochrome only.
     */
    public static final String[] STR_PATH_FaxSendTotal =
    {
        "device/counter/TYPE/detail/send/JOBTYPE/faxSend/COLORTYPE/monochrome/value"           // G3FAX送信原稿部数合計(白黒)
    };
    /**
     * Adds fax1Send, fax2Send or fax3Send between faxSend and COLORTYPE, mirroring the output fax1
     * to fax3 layout.
     */
    public static final String[] STR_PATH_FaxSendMonochromeTotal =
    {
        "device/counter/TYPE/detail/send/JOBTYPE/faxSend/fax1Send/COLORTYPE/monochrome/value",// G3FAX1送信原稿部数合計(白黒)
        "device/counter/TYPE/detail/send/JOBTYPE/faxSend/fax2Send/COLORTYPE/monochrome/value",// G3FAX2送信原稿部数合計(白黒)
        "device/counter/TYPE/detail/send/JOBTYPE/faxSend/fax3Send/COLORTYPE/monochrome/value" // G3FAX3送信原稿部数合計(白黒)
    };
    /**
     * Internet fax send has only a monochrome counter.
     */
    public static final String[] STR_PATH_InternetFaxSendTotal =
    {
        "device/counter/TYPE/detail/send/JOBTYPE/internetFaxSend/COLORTYPE/monochrome/value" // インターネットFAX送信原稿部数合計(白黒)
    };
    /**
     * Color comes first and monochrome second, the reverse of the output totals, so index 0 here
     * is not the monochrome path.
     */
    public static final String[] STR_PATH_ScanToEmailTotal =
    {
        "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/value",           // スキャンto Eメール原稿部数合計(カラー)
        "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/monochrome/value"       // スキャンto Eメール原稿部数合計(白黒)
    };
    /**
     * Full colour then two colour, the only colour kinds for scan to email.
     */
    public static final String[] STR_PATH_ScanToEmailColerTotal =
    {
        "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/fullcolor/value", // スキャンto Eメール原稿部数合計【フルカラー】
        "device/counter/TYPE/detail/send/JOBTYPE/scanToEmail/COLORTYPE/color/twocolor/value"   // スキャンto Eメール原稿部数合計(2色カラー)
    };
	/**
	 * Color first, monochrome second, the same order as STR_PATH_ScanToEmailTotal.
	 */
	public static final String[] STR_PATH_ScanToHDDTotal =
	{
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/value",				// スキャンto HDD原稿部数合計(カラー)
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/monochrome/value"			// スキャンto HDD原稿部数合計(白黒)
	};
	/**
	 * Same two colour kinds and order as the scan-to-email list.
	 */
	public static final String[] STR_PATH_ScanToHDDColerTotal =
	{
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/fullcolor/value",	// スキャンto HDD原稿部数合計【フルカラー】
	    "device/counter/TYPE/detail/send/JOBTYPE/scanToHDD/COLORTYPE/color/twocolor/value"		// スキャンto HDD原稿部数合計(2色カラー)
	};
	// メッセージ文字列
	public static final String ServiceError = "Service Error ";
}
