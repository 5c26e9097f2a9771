/*
 * A group-list property contract that adds lookups for a base OID and for the index OID bound to a
 * given index name.
 */
package jp.co.welrirel.personalityModule.PMSharp000;

import jp.co.welrirel.personalityModule.core.IMfpGroupListProperty;

import org.snmp4j.smi.OID;

public interface ICounterWkList extends IMfpGroupListProperty{
	public OID retBaseOid();
	public OID retTargetIndexOid(String indexName);
}
