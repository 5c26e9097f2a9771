/*
 * Maps a device's product ID, an OID string, to a family ID using an XML table that is loaded
 * once, in the constructor, from <parent of classpath root>/conf/FamilyIDEfi.xml. getFamilyId
 * walks the deviceList elements under a "system" root. checkFamilyId scans each device's condition
 * elements, and checkOidValue tests whether the product ID begins with a listed OID. The first
 * matching deviceList supplies its familyName attribute; with no file or no match the result is
 * "000".
 */
package jp.co.welrirel.personalityModule.PMEfi000;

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

public class VendorEfi implements IVendor {

	private static final Logger log = LoggerFactory.getLogger(VendorEfi.class);

	private static final String File_Extension = ".xml";
	private static final String FileName_FamilyID = "FamilyID" + "Efi" + File_Extension;

	/**
	 * Set once by the constructor and read by every lookup; it stays null if the path could not be
	 * built.
	 */
	private ILoadPMFile familyIdFile = null;
	public VendorEfi() {
		this.familyIdFile = getFamilyLoadFile();
	}

	@Override
	public synchronized String getFamilyId(DeviceBaseInfo baseInfo) {
		// The default returned when there is no file, the root is not "system", or no deviceList
		// matches.
		String familyId = "000";

		if (this.familyIdFile != null) {
			Element systemNode = this.familyIdFile.retRootElement();
			if (systemNode != null) {
				if (systemNode.getNodeName().equals("system")) {
					Element systemElement = systemNode;
					// getElementsByTagName returns matching descendants at any depth in document
					// order, and the break below makes the first match win.
					NodeList deviceList = systemElement.getElementsByTagName("deviceList");
					for (int i = 0; i < deviceList.getLength(); i++) {
						Node deviceListNode = deviceList.item(i);
						if (checkFamilyId(deviceListNode, baseInfo.getProductId())) {
							// 設置されている品種に一致する場合は、対応するファミリー名のノードを取得する
							NamedNodeMap Attr = deviceListNode.getAttributes();
							// A matching deviceList is expected to carry a familyName attribute;
							// its text becomes the result.
							Node familyIdAttr = Attr.getNamedItem("familyName");
							familyId = familyIdAttr.getNodeValue();

							break;
						}
					}
				}
			}
		} else {
			// Reached when the constructor could not build the loader because the path failed or
			// the URI was malformed.
			log.warn("FamilyId file is broken.");
		}

		log.info("getFamilyId(): familyId=[" + familyId + "] productId=[" + baseInfo.getProductId() + "]");

		return familyId;
	}

	private ILoadPMFile getFamilyLoadFile() {

		ILoadPMFile pmFile = null;

		// The return code is ignored; the load stores its result in the field as a side effect,
		// and the next line reads it back.
		loadFamilyIDFile(FileName_FamilyID);

		pmFile = this.familyIdFile;

		return pmFile;
	}

	/**
	 * Loads only while the field is null. It returns 0 on success or when the file is already
	 * loaded, and 2 when the path cannot be built.
	 */
	private int loadFamilyIDFile(String loadFileName) {

		int retVal = 0;


		if (this.familyIdFile == null) {
			try {
				Path resourcePath = Paths.get(VendorEfi.class.getResource("/").toURI());
				// For example, a classpath root of /app/classes gives /app, so the file read is
				// /app/conf/FamilyIDEfi.xml.
				Path parentPath = resourcePath.toAbsolutePath().getParent();
				// The parent is null only when the classpath root is itself a filesystem root.
				if (parentPath != null) {
					String strPath = parentPath.toString();
					URI fileUri = Paths.get(strPath, "conf", loadFileName).toUri();
					this.familyIdFile = new LoadPMFile(fileUri);
				} else {
					log.error(
							"resouece Path error. resouecePath[" + resourcePath.toString() + "]");
					retVal = 2;
				}
			} catch (URISyntaxException e) {
				log.error("FamilyId file load faild.", e);
				retVal = 2;
			}
		}

		return retVal;
	}

	/**
	 * Returns true if any condition under any device element of this deviceList matches. A node
	 * that is not an Element yields false.
	 */
	private boolean checkFamilyId(Node deviceListNode, String productId) {
		NodeList devices = null;
		if (deviceListNode instanceof Element) {
			Element deviceListElement = (Element) deviceListNode;
			devices = deviceListElement.getElementsByTagName("device");
		}

		if (devices != null) {
			for (int i = 0; i < devices.getLength(); i++) {
				Node deviceNode = devices.item(i);
				if (deviceNode instanceof Element) {
					Element deviceElement = (Element) deviceNode;
					NodeList conditions = deviceElement.getElementsByTagName("condition");
					for (int j = 0; j < conditions.getLength(); j++) {
						Node condition = conditions.item(j);
						if (checkOidValue(condition, productId)) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * A condition needs both "name" and "option" attributes. Only the option "start-with" is acted
	 * on, and the name's value is not otherwise used.
	 */
	private boolean checkOidValue(Node condition, String productId) {
		NamedNodeMap Attr = condition.getAttributes();
		Node nameNode = Attr.getNamedItem("name");
		Node optionNode = Attr.getNamedItem("option");

		if (nameNode != null && optionNode != null) {

			String option = optionNode.getNodeValue();
			if (option.equals("start-with")) {
				if (condition instanceof Element) {
					Element conditionElement = (Element) condition;
					NodeList valueNodes = conditionElement.getElementsByTagName("value");

					for (int i = 0; i < valueNodes.getLength(); i++) {
						Node valueNode = valueNodes.item(i);
						// Each value element is expected to hold text; its first child's value is
						// read as the OID string.
						Node content = valueNode.getFirstChild();
						String value = content.getNodeValue();
						if (value != null) {
							OID productIdOid = new OID(productId);
							OID valueOid = new OID(value);
							if (productIdOid.startsWith(valueOid)) {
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
