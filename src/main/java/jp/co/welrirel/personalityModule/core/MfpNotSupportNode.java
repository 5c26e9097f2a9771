/*
 * A placeholder value node that always reports "#N/A" and ignores every attempt to set its value,
 * standing in for paths the tree cannot answer.
 */
package jp.co.welrirel.personalityModule.core;

/**
 * SNMPが機能または機能未対応機器の場合の子ノード.
 *
 */
public class MfpNotSupportNode extends MfpValueProperty {
    /**
     * Constractor.
     * @param parent 親ノード
     */
    public MfpNotSupportNode(MfpProperty parent) {
        super(parent);
        propertyType = IMfpProperty.PropertyType.TYPE_VALUE;
        this.value = "#N/A";
    }
    
    @Override
    public String getValue() {
        return value;
    }
    
    @Override
    public void setValue(final String value) {
        return;
    }
}   //class
