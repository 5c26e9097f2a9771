/*
 * Reads one page counter from the device for a leaf node and exposes it as an int. prepare() picks
 * the query from the node's full path. The nested Value child runs that query, finds the record
 * for the chosen counter id in the colon-separated reply, and stores the count in decimal, or
 * "#N/A" when nothing matches. getValue() turns that text into an int and uses -1 for a missing or
 * unparsable count, which lets summing parents skip it.
 */
package jp.co.welrirel.personalityModule.PMBrMonoPrinter;

import jp.co.welrirel.personalityModule.PMBr000.IMfpCounterPropertyBr000;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;

import org.snmp4j.smi.OID;

public class MfpCounterPropertyBrMonoPrinter extends MfpProperty implements IMfpCounterPropertyBr000 {

  private static final String GET_PRINT_FUNCTION_PAGE_COUNT = "1.3.6.1.4.1.2435.2.3.9.4.2.1.5.5.10";
  private static final String GET_PRINT_FUNCTION_PAGE_COUNT_PRINT = "0";
  private static final String PATH_PRINT = "device/counter/TYPE/detail/output/JOBTYPE/prints/COLORTYPE/monochrome";
  private static final String PATH_DUPLEX = "device/counter/TYPE/duplex";
    
  private static final String PAGE_COUNTER_ID = "00";
  private static final String DUPLEX_PRINT_COUNTER_ID = "06";
  
  String description;

  MfpCounterPropertyBrMonoPrinter(MfpProperty parent){
    super(parent);
  }
  
  MfpCounterPropertyBrMonoPrinter(MfpProperty parent, String myName){
    super(parent);
    super.setPropertyName(myName);
  }

  public int retValue() {
    return getValue();
  }
  
  /**
   * Returns -1 both for "#N/A" and for any text that Integer.parseInt rejects, including null;
   * callers treat -1 as no reading.
   */
  public int getValue() {
    prepare();
    int value = 0;
    String tmp = retPropertyValue("value");
    if("#N/A".equals(tmp)){
      value = -1;
    }else{
      try {
        value = Integer.parseInt(tmp);
      } catch (NumberFormatException e) {
        value = -1;
      }
    }
    return value;
  }

  
  @Override
  public void prepare() {
    if(!prepareFlg){
      OID baseOid = null;
      OID indexOid = null;
      String id = null;
      // Only an exact path match selects a query. The two recognized paths share the same OIDs and
      // differ only in the counter id, PAGE_COUNTER_ID for the print path and
      // DUPLEX_PRINT_COUNTER_ID for the duplex path. Any other path leaves the OIDs null, so Value
      // stores "#N/A".
      String myPath = retPath();
      if(PATH_PRINT.equals(myPath)){
        baseOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT);
        indexOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT_PRINT);
        id = PAGE_COUNTER_ID;
      }else
      if(PATH_DUPLEX.equals(myPath)){
        baseOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT);
        indexOid = new OID(GET_PRINT_FUNCTION_PAGE_COUNT_PRINT);
        id = DUPLEX_PRINT_COUNTER_ID;
      }
      // description is set to an empty string only for unrecognized paths; for the two known paths
      // it keeps its earlier value, which is null on a fresh node.
      if(indexOid == null){
        description = "";
      }
      super.putChildPropety("value", new Value(this, baseOid, indexOid, id));
      
      prepareFlg = true;
    }
  }

  
  public static class Value extends MfpValueProperty {

    Value(MfpProperty parent, OID baseOid, OID indexOid, String id) {
      super(parent);
      setPropertyName("value");
      if(baseOid == null || indexOid == null){
        super.setValue("#N/A");
      }else{
        log.info("MfpCounterPropertyBrMonoPrinter Value() baseOid: " + baseOid.toString() + "/" + indexOid.toString() + "/" + id);
        putOid(baseOid, indexOid);
        String result = null;

        // records of 7 colon-separated fields: counter id first, the count in hex in the last four
        String gatDate[] = super.getValue().split(":");
        // Walks the fields seven at a time; for example, the reply "00:11:22:00:00:01:2C" with id
        // "00" gives "0000012C", which is stored as 300. If the id appears in several records, the
        // last one wins.
        for(int i = 0 ; i < gatDate.length ; i += 7){
          if(id.equals(gatDate[i])){
            StringBuilder sb = new StringBuilder();
            sb.append(gatDate[i + 3]);
            sb.append(gatDate[i + 4]);
            sb.append(gatDate[i + 5]);
            sb.append(gatDate[i + 6]);
            result = sb.toString();
            log.info("MfpCounterPropertyBrMonoPrinter Value() result: " + result);
          }
        }
        if(result != null){
          int iValue = Integer.parseInt(result, 16);
          super.setValue(String.valueOf(iValue));
        }else{
          super.setValue("#N/A");
        }
      }
    }
    
    /**
     * Builds a value child with fixed text and no device query.
     */
    Value(MfpProperty parent, String defaltValue) {
      super(parent);
      setPropertyName("value");
      super.setValue(defaltValue);
    }
    

  }
}
