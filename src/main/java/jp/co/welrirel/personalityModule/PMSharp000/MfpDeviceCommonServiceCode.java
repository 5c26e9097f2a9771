/*
 * Exposes one service-code entry as two child values. The id is the last component of the supplied
 * index OID; the value is read from a fixed OID prefix extended by that index, then trimmed. Both
 * children are created lazily by prepare(), which every accessor calls. selectChild maps the names
 * id and value to them and returns PmDefinition.NotSupportProperty for any other name.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.PmDefinition;

import org.snmp4j.smi.OID;

public class MfpDeviceCommonServiceCode  extends MfpProperty {
	int index;
    OID indexOid;
	MfpDeviceCommonServiceCode(final MfpProperty parent,final OID oid,final int index) {
		super(parent);
		this.index = index; 
        indexOid = oid;
		name = "commonServiceCode";
	}

	public String getId() {
		prepare();
		if(idProperty!=null)		return idProperty.getValue();
		return "#N/A";
	}
	public String getValue() {
		prepare();
		if(valueProperty!=null)		return valueProperty.getValue();
		return "#N/A";
	}

	/**
	 * Creates each child at most once, on first access; indexOid must be non-null by then, since
	 * both children are derived from it.
	 */
	@Override public void prepare() {
		if(idProperty==null)	 {
			idProperty = new Id(this, indexOid.last());
		}
		if(valueProperty==null)	{ 
			valueProperty = new Value(this, indexOid);
		}
	}
	@Override public IMfpProperty selectChild(final String findName) {
		prepare();
		// matches takes a regular expression, but with these literal patterns only the exact
		// strings id and value match.
		if(findName.matches("id"))		return retId();
		if(findName.matches("value"))	return retValue();

		return PmDefinition.NotSupportProperty;
	}

    private Id idProperty;
	public Id retId() {
		prepare();
			return  idProperty ;
	}

    private Value valueProperty;
	public Value retValue() {
		prepare();
			return  valueProperty ;
	}

	public class Id  extends MfpValueProperty {//MfpDeviceCommonServiceCodeのindex値
		/**
		 * The id is fixed at construction, and getValue returns it directly with no device read.
		 */
		Id(final MfpProperty parent,final int f_index) {
			super(parent);
			name = "id";
			this.value = String.valueOf(f_index);
		}
		@Override public String getValue() {
		    return this.value;
		}
	}
	public class Value  extends MfpValueProperty {
		Value(final MfpProperty parent,final OID indexOid) {
			super(parent);
			name = "value";

			// The read OID is the fixed prefix followed by every component of indexOid; an index
			// of 1.5 reads the prefix plus 1.5 and gives the id 5.
			this.oid = new OID("1.3.6.1.2.1.43.18.1.1.8");
			this.oid.append(indexOid);
		}
		// Keeps only the code following "Service Error "
		@Override public void prepare() {
			super.prepare();
			// Example: "Printer Service Error E7-03" becomes "E7-03". Text without the marker
			// becomes "#N/A", so callers never see the raw string.
			int pos = value.indexOf("Service Error ");
			if( pos != -1 ){
				value = value.substring(pos + ("Service Error ").length());
			} else {
				value = "#N/A";
			}
		}
	}
}
