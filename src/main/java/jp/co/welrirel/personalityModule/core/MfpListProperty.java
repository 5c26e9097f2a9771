/*
 * One row of a group list: it keeps the row's index OID and position and holds a single named
 * child node, which answers only to that name and is prepared once, on the row's first prepare.
 */
package jp.co.welrirel.personalityModule.core;

import org.snmp4j.smi.OID;

/**
 * GroupListノードの子
 *
 */
public class MfpListProperty extends MfpProperty {
    protected IMfpProperty childProperty;
    String childPropertyName;
    OID indexOid;
    int index;
    
    /**
     * The index is the row's position in the parent's walked OID list.
     */
    protected MfpListProperty(MfpProperty parent, OID indexOid, int index) {
        super(parent);
        this.indexOid = indexOid;
        name = "LIST";
        this.index = index;
    }
    /**
     * Constracto.
     * @param parent    親ノード
     * @param indexOid  子ノードOID
     */
    protected MfpListProperty(MfpProperty parent, OID indexOid) {
        // Leaves index at its default of 0.
        super(parent);
        this.indexOid = indexOid;
        name = "LIST";
    }
    /**
     * 
     * @param childPropertyName Node name.
     * @param childProperty     Node.
     */
    public void appendChild(String childPropertyName, IMfpProperty childProperty) {
        // Replaces any earlier child; a row holds only one.
        this.childPropertyName = childPropertyName;
        this.childProperty = childProperty;
    }
    
    /**
     * 指定子ノードを返す.
     * 
     * @param child 子ノード名
     * @return      子ノード
     */
    @Override
    public IMfpProperty selectChild(String child) {
        // The name is used as a regular expression, so "Not Support" matches only itself; any
        // other name gets a new "#N/A" node.
        if (child.matches(childPropertyName)) {
            return childProperty;
        }

        return new MfpNotSupportNode(this);
    }
    
    public IMfpProperty selectChild(String child, int index) {
        if (child.matches(childPropertyName)) {
            return childProperty;
        }

        return new MfpNotSupportNode(this);
    }

    @Override
    public void prepare() {
        if (prepareFlg == false) {
            childProperty.prepare();
            prepareFlg = true;
        }
    }
    public int retIndex() {
        return index;
    }
    public OID retIndexOid() {
        return indexOid;
    }
}   // MfpListPropety
