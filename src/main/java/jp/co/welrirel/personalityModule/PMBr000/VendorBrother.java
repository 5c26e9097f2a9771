/*
 * Resolves a device's family ID from its model name using an XML table that the constructor loads
 * once from conf/FamilyIDBrother.xml, in the parent of the classpath root directory. getFamilyId
 * walks the deviceList elements under a root named system. checkFamilyId and checkOidValue then
 * test each device's condition elements against the model name, and the first deviceList with a
 * matching condition supplies its familyName attribute. If the file was never located, the root is
 * not system, or no entry matches, the result is "000".
 */
package jp.co.welrirel.personalityModule.PMBr000;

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
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class VendorBrother implements IVendor {
    private static final Logger log = LoggerFactory.getLogger( VendorBrother.class );
    
    private static final String File_Extension = ".xml";
    /**
     * Only the file name; loadFamilyIDFile joins it to the conf directory.
     */
    private static final String FileName_FamilyID = "FamilyIDBrother" + File_Extension;
    /**
     * Set once by the constructor and stays null if locating the file failed, which getFamilyId
     * logs as a broken file.
     */
    private ILoadPMFile familyIdFile = null;
    
    public VendorBrother() {
        familyIdFile = getFamilyLoadFile();
    }
    
    /**
     * Synchronized, so lookups on one instance run one at a time over the shared table.
     */
    @Override
    public synchronized String getFamilyId (DeviceBaseInfo baseInfo) {   	
        // Returned unchanged when the table is missing, the root is not system, or no deviceList
        // matches.
        String familyId = "000";
        if (familyIdFile != null) {
            Element systemNode = familyIdFile.retRootElement();
            if (systemNode != null && systemNode.getNodeName().equals( "system" )) {
                Element systemElement = systemNode;
                // getElementsByTagName searches all descendants, so deviceList elements at any
                // depth under system are scanned in document order.
                NodeList deviceList = systemElement.getElementsByTagName( "deviceList" );
                for (int i=0; i<deviceList.getLength(); i++) {
                    Node deviceListNode = deviceList.item( i );
                    // The first deviceList whose conditions match wins and the loop stops, so the
                    // order of entries in the file decides priority.
                    if (checkFamilyId( deviceListNode, baseInfo.getModelName() )) {
                        NamedNodeMap Attr = deviceListNode.getAttributes();
                        Node familyIdAttr = Attr.getNamedItem( "familyName" );
                        familyId = familyIdAttr.getNodeValue();
                        break;
                    } 
                }
            }
        } else {
            log.warn( "FamilyId file is broken." );
        }
        log.info("getFamilyId(): familyId=["+familyId+"] modelName=[" + baseInfo.getModelName() + "]");
        return familyId;
    }
	
    /**
     * loadFamilyIDFile's status code is ignored, so a failure shows only as a null familyIdFile.
     */
    private ILoadPMFile getFamilyLoadFile() {
        //ロードするファイル名を決める。
        loadFamilyIDFile( FileName_FamilyID );
        return familyIdFile;
		
    }
    
	/**
	 * Loads nothing if a table is already held. The path is built from the parent of the classpath
	 * root, e.g. a root of /app/classes gives /app/conf/FamilyIDBrother.xml. Returns 0 on success
	 * or when already loaded, and 2 when the root has no parent or its URL is not a valid URI.
	 */
	private int loadFamilyIDFile(String loadFileName) {
		if (familyIdFile == null) {
			try {
				Path resourcePath = Paths.get( VendorBrother.class.getResource( "/" ).toURI());
				Path parentPath = resourcePath.toAbsolutePath().getParent();
				if (parentPath != null) {
					String strPath = parentPath.toString();
					
					URI fileUri = Paths.get( strPath, "conf", loadFileName ).toUri();
					familyIdFile = new LoadPMFile( fileUri );
					return 0;
				} else {
					log.error( "resouece Path error. resouecePath[" + resourcePath.toString() + "]" );
					return 2;
				}
				
			} catch (URISyntaxException e) {
				log.error( "FamilyId file load faild.", e );
				return 2 ;
			}
		}
		return 0;
	}
	
	/**
	 * True as soon as any condition inside any device element of this deviceList matches; a node
	 * that is not an Element yields false.
	 */
	private boolean checkFamilyId(Node deviceListNode, String modelName) {
		NodeList devices = null;
		if (deviceListNode instanceof Element) {
			Element deviceListElement = (Element) deviceListNode;
			devices = deviceListElement.getElementsByTagName( "device" );
		
	    	if (devices != null) {
	    		for (int i=0; i<devices.getLength(); i++) {
	    			Node deviceNode = devices.item( i );
	    			if (deviceNode instanceof Element) {
	    				Element deviceElement = (Element) deviceNode;
	    				NodeList conditions = deviceElement.getElementsByTagName( "condition" );
	    				for (int j=0; j<conditions.getLength(); j++) {
	    					Node condition = conditions.item( j );
	    					if (checkOidValue( condition, modelName )) {  						
	    						return true;
	    					}
	    				}
	    			}
	    		}
	    	}
		}
		return false;
	}

	/**
	 * Conditions without both a name and an option attribute never match. Only option "start-with"
	 * is handled, and modelName must start with its value. The value of the name attribute is
	 * not read.
	 */
	private boolean checkOidValue(Node condition, String modelName) {   	
		NamedNodeMap Attr = condition.getAttributes();
    	Node nameNode = Attr.getNamedItem( "name" );
    	Node optionNode = Attr.getNamedItem( "option" );
    	if (nameNode == null || optionNode == null) {
    		return false;
    	}
    	String option = optionNode.getNodeValue();
    	if (option.equals( "start-with" )) {
    		if (condition instanceof Element) {
	    		Element conditionElement = (Element) condition;
	    		NodeList valueNodes = conditionElement.getElementsByTagName( "value" );
	    		for (int i=0; i<valueNodes.getLength(); i++) {
	    			Node valueNode = valueNodes.item( i );
	    	    	Node content = valueNode.getFirstChild();
	    	    	// Only the first child of each value element is read, so the text must come
	    	    	// first. For example, value "AB" matches model "ABC-100" but not "XAB".
	    	    	String value = content.getNodeValue();
	    	    	if (value != null) {
	    				if (modelName.startsWith( value )) {
	    					return true;
	    				}
	    			}
	    		}
    		}
    	}
    	
    	return false;
    }
}
