/*
 * Loads a model configuration XML through LoadPMFile and may then add to the parsed tree. When the
 * deviceList familyName starts with "PMSharp-" and the file has no counter element under device,
 * the counter element from the shared SHARP-000.xml file is deep-copied into this document's
 * device element. The merge happens only in the constructor, so the inherited lookup methods
 * already see the merged tree. Checked exceptions are logged and swallowed, and the document stays
 * as far as processing got.
 */
package jp.co.welrirel.personalityModule.core;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class LoadModelConfigFile extends LoadPMFile {
	protected static final Logger logger = LoggerFactory.getLogger(LoadModelConfigFile.class );
	private static final String DEVICE_LIST_XPATH = "/system/deviceList";
	private static final String DEVICE_XPATH = "/system/deviceList/properties/root/device";
	private static final String COUNTER_XPATH = "/system/deviceList/properties/root/device/counter";
	private static final String ATTR_FAMILY_NAME = "familyName";
	private static final String DEF_SHARP = "PMSharp-";
	private static final String SHARP_GENERAL = "../conf/SHARP-000.xml";
	
	/**
	 * コンストラクタ
	 * @param fileUri ファイルのパス
	 */
	public LoadModelConfigFile(URI fileUri) {
		super(fileUri);
		try {
			XPath xpath = XPathFactory.newInstance().newXPath();
			// プロパティのfamilyNameからSHARP共通ファイル内の情報をマージするかしないか判断
			XPathExpression deviceListPathExp = xpath.compile(DEVICE_LIST_XPATH);
			Element elmDeviceList = (Element)deviceListPathExp.evaluate(this.doc, XPathConstants.NODE);
			// getAttribute returns an empty string when the attribute is absent, so such files
			// fail the prefix test and are never merged.
			String familyName = elmDeviceList.getAttribute(ATTR_FAMILY_NAME);
			XPathExpression counterPathExp = xpath.compile(COUNTER_XPATH);
			Node baseCounterNode = (Node)counterPathExp.evaluate(this.doc, XPathConstants.NODE);
			// Example: familyName "PMSharp-A" with no counter element merges; the same family with
			// its own counter element keeps it untouched, and any other family skips the merge.
			if (familyName.startsWith(DEF_SHARP) && baseCounterNode == null) {
				// PMSharp-で始まるサービスでのみSHARP-000.xmlのプロパティの一部をマージする
				logger.info("Marge counter node of SHARP-000.");
				// Resolves the shared file relative to the classpath root, e.g. root
				// file:/app/classes/ gives file:/app/classes/../conf/SHARP-000.xml.
				URI generalFileUri = new URI(LoadModelConfigFile.class.getResource("/").toURI().toString() + SHARP_GENERAL);
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// 外部エンティティの読み込みを無効化する
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				Document importXml = builder.parse(Files.newInputStream(Paths.get(generalFileUri)));
				// Reuses the counter XPath on the shared file to pick its first counter element.
				Node importXmlNode = (Node)counterPathExp.evaluate(importXml, XPathConstants.NODE);
				XPathExpression devicePathExp = xpath.compile(DEVICE_XPATH);
				// A node owned by another Document cannot be appended directly, so importNode
				// makes a deep copy owned by this document.
				Node importNode = doc.importNode(importXmlNode, true);
				Node baseNode = (Node)devicePathExp.evaluate(this.doc, XPathConstants.NODE);
				// The copied counter becomes the last child of the first device element.
				baseNode.appendChild(importNode);
			} else {
				logger.info("Merging of counter nodes is unnecessary.");
			}
		} catch (IOException | SAXException | XPathException | ParserConfigurationException | URISyntaxException e) {
			// The constructor still completes, so callers get an object whose document may be
			// unmerged.
			logger.error("File load error. fileUri["+ fileUri + "]");
			logger.error("LoadModelConfigFile error:", e);
		}
	}
}
