/*
 * Parses an XML file into a DOM Document at construction and answers lookups by element name.
 * selectSingleNode splits a slash-separated path at the first '/', finds the first matching
 * element via selectChild, and recurses on the rest. If parsing fails the error is logged and doc
 * stays null; retRootElement then returns null and selectSingleNode(String) ends up returning
 * null.
 */
package jp.co.welrirel.personalityModule.core;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LoadPMFile implements ILoadPMFile {
	protected static final Logger log = LoggerFactory.getLogger( LoadPMFile.class );
	
	//ロードしたPMファイルを保持するオブジェクト
	Document doc = null;
	
	/**
	 * 
	 * @param fileUri ファイルのパス
	 */
	public LoadPMFile(URI fileUri) {
		try {
			
		// External general and parameter entities and external DTD loading are disabled, so
		// parsing reads only the given file.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// 外部エンティティの読み込みを無効化する
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder builder;
			builder = factory.newDocumentBuilder();
			
		// On any caught failure doc is not assigned and keeps its null initial value.
		doc = builder.parse(Files.newInputStream(Paths.get(fileUri)));
		
		} catch (ParserConfigurationException e) {
				log.error("File load error. fileUri["+ fileUri + "]");
				log.error("LoadPMFile error:" + e);
					
		} catch (SAXException e) {
			log.error("File load error. fileUri["+ fileUri + "]");
			log.error("LoadPMFile error:" + e);
			
		} catch (IOException e) {
			log.error("File load error. fileUri["+ fileUri + "]");
			log.error("LoadPMFile error:" + e);
		} 
		
	}
	
	/**
	 * XMLドキュメントオブジェクトを返す。
	 * @return
	 */
	public Document retDocument() {
		return doc;
	}
	
	/**
	 * ルートエレメントを返す。
	 * @return ファイルを読み込めなかった場合はnull
	 */
	public Element retRootElement() {
		return doc == null ? null : doc.getDocumentElement();
	}
	
	/**
	 * ルートノード以下の一致するエレメントを一つ返す。
	 * @param targetPath
	 * @return
	 */
	public Element selectSingleNode( String targetPath ) {
		Element element = retRootElement();
		return selectSingleNode( element, targetPath );
	}
	
	/**
	 * parent以下の一致するエレメントを一つ返す。
	 * @param parent 親エレメント
	 * @param targetPath
	 * @return
	 */
	public Element selectSingleNode( Element parent, String targetPath ) {
		Element element = null;
		try{
			// Only pos > 0 splits: "a/b/c" looks up "a" then recurses with "b/c"; a leading "/"
			// (pos 0) is treated as part of a single tag name, which matches no element.
			int pos = targetPath.indexOf('/');
			String child;
			if( pos > 0 ) {
				child = targetPath.substring( 0, pos );
				String grandChildren = targetPath.substring(pos + 1);
				Element childElement = selectChild( parent, child );
				if( childElement != null ) {
					element = selectSingleNode( childElement, grandChildren );
				}
			}
			else {
				child = targetPath;
				element = selectChild( parent, child );
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		return element;
	}
	
	public Element selectChild( Element element, String targetPath ) {
		Element targetElement = null;
		NodeList targetList = null;
		// getElementsByTagName searches all descendants in document order, not just direct
		// children, so the first match at any depth wins.
		targetList = element.getElementsByTagName( targetPath);
		for(int i = 0; i < targetList.getLength(); i++) {
			Node targetNode = targetList.item(i);
			String targetName = targetNode.getNodeName();
			// The exact-name check means the DOM wildcard "*" matches nothing here and returns
			// null.
			if( targetName != null && targetName.equals(targetPath) && targetNode instanceof Element) {
				targetElement = (Element)targetNode;
				break;
			}
		}
		return targetElement;
	}
	
	@Override
	public ArrayList<Element> selectChilds(Element parent, String targetPath) {
		ArrayList<Element> targetElements = new ArrayList<Element>();
		NodeList targetList = null;
		targetList = parent.getElementsByTagName( targetPath);
		for(int i = 0; i < targetList.getLength(); i++) {
			Node targetNode = targetList.item(i);
			String targetName = targetNode.getNodeName();
			if( targetName != null && targetName.equals(targetPath) && targetNode instanceof Element) {
				Element targetElement = (Element)targetNode;
				targetElements.add( targetElement );
			}
		}
		return targetElements;
	}
	
    /**
     * Returns the node value of the first child of the first descendant named tagName, i.e. its
     * text for an element holding text. The tag must exist and have a child; otherwise item(0) or
     * getFirstChild() gives null and a NullPointerException reaches the caller.
     */
    public String getContent( Element element, String tagName ) {
        NodeList nodeList = element.getElementsByTagName(tagName);
        Node node = nodeList.item(0);
        Node content = node.getFirstChild();

        return content.getNodeValue();
	}
	
}
