package jp.co.welrirel.personalityModule.core;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Read access to a loaded PM XML file. Target paths are slash-separated tag names.
 * selectSingleNode returns one match and selectChilds returns every match under the parent.
 */
public interface ILoadPMFile {
	/**
	 * XMLドキュメントオブジェクトを返す。
	 * @return
	 */
	public Document retDocument();
	
	/**
	 * ルートエレメントを返す。
	 * @return 
	 */
	public Element retRootElement();
	
	/**
	 * ルートノード以下の一致するエレメントを一つ返す。
	 * @param targetPath
	 * @return
	 */
	public Element selectSingleNode( String targetPath );
	
	/**
	 * parent以下の一致するエレメントを一つ返す。
	 * @param parent 親エレメント
	 * @param targetPath
	 * @return
	 */
	public Element selectSingleNode( Element parent, String targetPath );
	
	/**
	 * parent以下の一致するエレメントをすべて返す。
	 * @param parent
	 * @param targetPath
	 * @return
	 */
	public ArrayList<Element> selectChilds( Element parent, String targetPath );
	
	
	/**
	 * Nodeに指定値を含むエレメントの中身を返す。
	 * @param targetNode テキストノードを含むノード
	 * @param tagName タグ名
	 * @return
	 */
	public String getContent(Element targetNode, String tagName);
}
