/*
 * Maps a device to a product family ID by matching its product ID against a FamilyID.xml file
 * loaded once in the constructor. The file is resolved in a conf directory beside the classpath
 * root and held in familyIdFile. getFamilyId() walks the file's deviceList elements. For each one,
 * checkFamilyId() tests every condition of every device through checkOidValue(), which checks
 * whether the product ID starts with a listed OID. The first matching deviceList supplies the
 * familyName attribute; with no match, or with no file, the result is "000".
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

import jp.co.welrirel.personalityModule.core.DeviceBaseInfo;
import jp.co.welrirel.personalityModule.core.ILoadPMFile;
import jp.co.welrirel.personalityModule.core.IVendor;
import jp.co.welrirel.personalityModule.core.LoadPMFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.snmp4j.smi.OID;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SHARPベンダークラス
 */
public class VendorSharp implements IVendor {

	private final static Logger log = LoggerFactory.getLogger(VendorSharp.class);

	/** 設定ファイルの拡張子 */
	private final static String File_Extension = ".xml";
	/** ファミリ対応定義ファイルFamilyID.xmlの名前 */
	private final static String FileName_FamilyID = "FamilyID.xml";
	/** FamilyIDファイル読み込み */
	private ILoadPMFile familyIdFile = null;

	/**
	 * コンストラクタ
	 */
	public VendorSharp() {
		// If loading fails, familyIdFile stays null; getFamilyId() then logs a warning and returns
		// the default.
		familyIdFile = getFamilyLoadFile();
	}

	/**
	 * Synchronized, so concurrent callers on one instance read the shared DOM of familyIdFile one
	 * at a time.
	 */
	@Override
	public synchronized String getFamilyId(DeviceBaseInfo baseInfo) {

		// 一致しない場合の既定のファミリID
		String familyId = "000";

		if (familyIdFile != null) {

			Element systemNode = familyIdFile.retRootElement();

			// The root element must be named "system", otherwise the default is kept.
			// getElementsByTagName searches all descendants, so deviceList elements are found at
			// any depth, in document order.
			if ((null != systemNode) && (systemNode.getNodeName().equals("system"))) {

				Element systemElement = systemNode;
				NodeList deviceListArray = systemElement.getElementsByTagName("deviceList");

				for (int i = 0; i < deviceListArray.getLength(); i++) {

					Node deviceListNode = deviceListArray.item(i);
					if (checkFamilyId(deviceListNode, baseInfo.getProductId())) {

						NamedNodeMap Attr = deviceListNode.getAttributes();
						Node familyIdAttr = Attr.getNamedItem("familyName");
						familyId = familyIdAttr.getNodeValue();
						// The first matching deviceList wins, and the lists after it are not
						// checked.
						break;
					}
				}
			}


		} else {
			log.warn("FamilyId file is broken.");
		}

		log.info("getFamilyId(): familyId=[" + familyId + "]" + " productId=[" + baseInfo.getProductId() + "]");

		return familyId;
	}

	/**
	 * FamilyId対応定義ファイルXMLファイルを読み込む<br/>
	 * @return ILoadPMFile
	 */
	private ILoadPMFile getFamilyLoadFile() {

		loadFamilyIDFile(FileName_FamilyID);

		return familyIdFile;
	}

	/**
	 * 製品ファミリID対応リストXMLを取得する<br/>
	 * @param loadFileName ロードするファイルの名前(デフォルトは"FamilyID.xml")
	 * @return 読み込み結果
	 * 					  <ul>
	 *						<li>0=正常読み込み，正常生成，または読み込み済み</li>
	 *						<li>2=何らかの原因により異常終了</li>
	 *					  </ul>
	 */
	private int loadFamilyIDFile(String loadFileName) {
		// Loads only while no file is held, so later calls return 0 without reading the file
		// again.
		if (familyIdFile == null) {
			// 製品ファミリID対応リストXML読み込み
			try {
				// The path is the parent of the classpath root plus "conf" and the file name; for
				// example, a root of /app/classes gives /app/conf/FamilyID.xml.
				Path resourcePath = Paths.get(VendorSharp.class.getResource("/").toURI());			// resoueceパスを取得
				Path parentPath = resourcePath.toAbsolutePath().getParent();	// resourceパスの親を取得

				if (parentPath != null) {
					String strPath = parentPath.toString();
					URI fileUri = Paths.get(strPath, "conf", loadFileName).toUri();
					familyIdFile = new LoadPMFile(fileUri);
				} else {
					log.error("resouece Path error. resouecePath[" + resourcePath.toString() + "]");
					return 2;
				}
			} catch (URISyntaxException e) {
				log.error("FamilyId file load faild.", e);
				return 2;
			}
		}

		return 0;
	}

	/**
	 * 対象のVL要素にある全てのdevice要素のcondition要素から対象のOID,optionを取り出し、<br/>
	 * 取得したcondition要素をcheckOidValueメソッドに引き渡す。
	 * @param deviceListNode 対象のVL要素。どの要素から対象のOID,optionを取り出すかを指定する
	 * @param productId
	 * @return ファミリID対応リストのOIDとoptionと比較して一致を確認
	 * @see checkOidValue
	 */
	private boolean checkFamilyId(Node deviceListNode, String productId) {

		NodeList devices = null;
		if (deviceListNode instanceof Element) {
			Element deviceListElement = (Element)deviceListNode;
			devices = deviceListElement.getElementsByTagName("device");
		}

		if (devices != null) {

			for (int i = 0; i < devices.getLength(); i++) {

				Node deviceNode = devices.item(i);
				if (deviceNode instanceof Element)
				{
					Element deviceElement = (Element)deviceNode;
					NodeList conditions = deviceElement.getElementsByTagName("condition");

					for (int j = 0; j < conditions.getLength(); j++)
					{
						Node condition = conditions.item(j);
						// 一致確認
						if (checkOidValue(condition, productId))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * 対象のcondition要素と機種IDから一致を確認<br/>
	 *
	 * @param condition <B>Node</B> 対象のcondition要素
	 * @param productId 機種ID
	 * @return <B>boolean</B> 一致を確認
	 */
	private boolean checkOidValue(Node condition, String productId) {

		NamedNodeMap Attr = condition.getAttributes();
		Node nameNode = Attr.getNamedItem("name");
		Node optionNode = Attr.getNamedItem("option");

		// Both the name and the option attributes must be present, though only option is read.
		// Only the "start-with" option can match; any other option gives false.
		if((nameNode != null) && (optionNode != null))
		{
			String option = optionNode.getNodeValue();

			if(option.equals("start-with"))
			{
				if (condition instanceof Element)
				{
					Element conditionElement = (Element)condition;

					NodeList valueNodes = conditionElement.getElementsByTagName("value");

					for (int i = 0; i < valueNodes.getLength(); i++)
					{
						Node valueNode = valueNodes.item(i);
						Node content = valueNode.getFirstChild();
						String value = content.getNodeValue();

						if(value != null)
						{
							OID productIdOid = new OID(productId);
							OID valueOid = new OID(value);
							if(productIdOid.startsWith(valueOid))
							{
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
}
