/*
 * Models a printer's status as a node in the MfpProperty tree that owns twenty-six flag
 * properties, each an inner MfpValueProperty whose string value starts as "false". Callers read a
 * flag either as a string through the getX methods, or as the child object through selectChild and
 * the retX methods. Each of those read paths first calls the abstract prepare, so the concrete
 * subclass decides when children are created (via createChild) and filled in. The child fields
 * stay null until createChild assigns them, so prepare must leave them assigned before any
 * accessor dereferences one.
 */
package jp.co.welrirel.personalityModule.PM000;

import jp.co.welrirel.personalityModule.core.IMfpProperty;
import jp.co.welrirel.personalityModule.core.MfpProperty;
import jp.co.welrirel.personalityModule.core.MfpValueProperty;
import jp.co.welrirel.personalityModule.core.PmDefinition;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract so that prepare can be supplied per subclass; everything else here is shared plumbing
 * from the parent node down to the twenty-six flag children.
 */
public abstract class MfpDeviceStatusBase extends MfpProperty {
    protected static final Logger log = LoggerFactory.getLogger(MfpDeviceStatus.class);

    /**
     * One field per flag, protected so a subclass's prepare can update them directly; each is null
     * until createChild or a subclass assigns it, and createChild only fills nulls, so an instance
     * already placed here is kept.
     */
    protected PrinterError printerErrorProperty;
    protected AccountLimit accountLimitProperty;
    protected OverduePreventMaintenance overduePreventMaintenanceProperty;
    protected PaperJam paperJamProperty;
    protected MarkerSupplyMissing markerSupplyMissingProperty;
    protected TonerEmpty tonerEmptyProperty;
    protected CoverOpen coverOpenProperty;
    protected PaperEmpty paperEmptyProperty;
    protected SpecifiedInputTrayEmpty specifiedInputTrayEmptyProperty;
    protected SpecifiedInputTrayMissing specifiedInputTrayMissingProperty;
    protected AllOutputTrayFull allOutputTrayFullProperty;
    protected SpecifiedOutputTrayMissing specifiedOutputTrayMissingProperty;
    protected Offline offlineProperty;
    protected PrinterWarning printerWarningProperty;
    protected TonerLow tonerLowProperty;
    protected PaperLow paperLowProperty;
    protected InputTrayMissing inputTrayMissingProperty;
    protected OutputTrayFull outputTrayFullProperty;
    protected OutputTrayNearFull outputTrayNearFullProperty;
    protected OutputTrayMissing outputTrayMissingProperty;
    protected NearOverduePreventMaintenance nearOverduePreventMaintenanceProperty;
    protected Standby standbyProperty;
    protected WarmUp warmUpProperty;
    protected Printing printingProperty;
    protected Online onlineProperty;
    protected StackerNotInstalled stackerNotInstalledProperty;

    /**
     * Hands the parent to MfpProperty so this node sits under it in the tree, then sets the node's
     * own name; the children are not built here, only later through createChild.
     */
    protected MfpDeviceStatusBase(MfpProperty parent) {
        super(parent);
        name = "statusSetBase";
    }

    /**
     * Every getX follows the same two steps: run the subclass's prepare, then return the child's
     * stored string, which is "false" unless something has changed it since construction. If
     * prepare did not leave the field assigned, the dereference throws NullPointerException.
     */
    public String getPrinterError() {
        prepare();
        return printerErrorProperty.getValue();
    }

    /**
     * Same pattern as getPrinterError; the returned string is whatever prepare left in
     * accountLimitProperty's value.
     */
    public String getAccountLimit() {
        prepare();
        return accountLimitProperty.getValue();
    }

    public String getOverduePreventMaintenance() {
        prepare();
        return overduePreventMaintenanceProperty.getValue();
    }

    /**
     * Reads the paper-jam child after prepare; with no update since createChild the result is
     * "false".
     */
    public String getPaperJam() {
        prepare();
        return paperJamProperty.getValue();
    }

    public String getMarkerSupplyMissing() {
        prepare();
        return markerSupplyMissingProperty.getValue();
    }

    public String getTonerEmpty() {
        prepare();
        return tonerEmptyProperty.getValue();
    }

    /**
     * Each accessor calls prepare afresh, so reading several flags in a row runs prepare once per
     * call rather than once for the batch.
     */
    public String getCoverOpen() {
        prepare();
        return coverOpenProperty.getValue();
    }
    public String getPaperEmpty() {
        prepare();
        return paperEmptyProperty.getValue();
    }
    public String getSpecifiedInputTrayEmpty() {
        prepare();
        return specifiedInputTrayEmptyProperty.getValue();
    }
    public String getSpecifiedInputTrayMissing() {
        prepare();
        return specifiedInputTrayMissingProperty.getValue();
    }
    public String getAllOutputTrayFull() {
        prepare();
        return allOutputTrayFullProperty.getValue();
    }
    public String getSpecifiedOutputTrayMissing() {
        prepare();
        return specifiedOutputTrayMissingProperty.getValue();
    }
    /**
     * Same read-after-prepare pattern; the string comes back unchanged, with no conversion to a
     * boolean.
     */
    public String getOffline() {
        prepare();
        return offlineProperty.getValue();
    }
    public String getPrinterWarning() {
        prepare();
        return printerWarningProperty.getValue();
    }
    public String getTonerLow() {
        prepare();
        return tonerLowProperty.getValue();
    }
    public String getPaperLow() {
        prepare();
        return paperLowProperty.getValue();
    }
    /**
     * Same pattern as the other getters despite the blank line: prepare, then return the stored
     * string.
     */
    public String getInputTrayMissing() {

        prepare();
        return inputTrayMissingProperty.getValue();
    }
    public String getOutputTrayFull() {
        prepare();
        return outputTrayFullProperty.getValue();
    }
    public String getOutputTrayNearFull() {
        prepare();
        return outputTrayNearFullProperty.getValue();
    }
    public String getOutputTrayMissing() {
        prepare();
        return outputTrayMissingProperty.getValue();
    }
    public String getNearOverduePreventMaintenance() {
        prepare();
        return nearOverduePreventMaintenanceProperty.getValue();
    }
    public String getStandby() {
        prepare();
        return standbyProperty.getValue();
    }
    public String getWarmUp() {
        prepare();
        return warmUpProperty.getValue();
    }
    public String getPrinting() {
        prepare();
        return printingProperty.getValue();
    }
    /**
     * Reads the online flag after prepare; it has its own child and is not computed from the
     * offline flag.
     */
    public String getOnline() {
        prepare();
        return onlineProperty.getValue();
    }
    /**
     * Last of the string getters; like the others it returns the child's value field as is, so it
     * can be null only if something set it to null.
     */
    public String getStackerNotInstalled() {
        prepare();
        return stackerNotInstalledProperty.getValue();
    }

    /**
     * Hook that every accessor, selectChild and every retX method call before touching a child. An
     * implementation must not call those accessors itself, since each one calls prepare again and
     * the calls would recurse without end.
     */
    public abstract void prepare();

    /**
     * Because prepare is redeclared abstract here, a subclass writing super.prepare() would not
     * compile; this method gives subclasses a route to MfpProperty's inherited prepare instead.
     */
    public void prepareBase() {
        super.prepare();
    }

    /**
     * Builds any missing child with this node as its parent. The null checks make repeated calls
     * harmless: a second call creates nothing and keeps existing values, so prepare may call it
     * every time.
     */
    public void createChild(){
        if (printerErrorProperty == null) printerErrorProperty = new PrinterError(this);
        if (accountLimitProperty == null) accountLimitProperty = new AccountLimit(this);
        if (overduePreventMaintenanceProperty == null) overduePreventMaintenanceProperty = new OverduePreventMaintenance(this);
        if (paperJamProperty == null) paperJamProperty = new PaperJam(this);
        if (markerSupplyMissingProperty == null) markerSupplyMissingProperty = new MarkerSupplyMissing(this);
        if (tonerEmptyProperty == null) tonerEmptyProperty = new TonerEmpty(this);
        if (coverOpenProperty == null) coverOpenProperty = new CoverOpen(this);
        if (paperEmptyProperty == null) paperEmptyProperty = new PaperEmpty(this);
        if (specifiedInputTrayEmptyProperty == null) specifiedInputTrayEmptyProperty = new SpecifiedInputTrayEmpty(this);
        if (specifiedInputTrayMissingProperty == null) specifiedInputTrayMissingProperty = new SpecifiedInputTrayMissing(this);
        if (allOutputTrayFullProperty == null) allOutputTrayFullProperty = new AllOutputTrayFull(this);
        if (specifiedOutputTrayMissingProperty == null) specifiedOutputTrayMissingProperty = new SpecifiedOutputTrayMissing(this);
        if (offlineProperty == null) offlineProperty = new Offline(this);
        if (printerWarningProperty == null) printerWarningProperty = new PrinterWarning(this);
        if (tonerLowProperty == null) tonerLowProperty = new TonerLow(this);
        if (paperLowProperty == null) paperLowProperty = new PaperLow(this);
        if (inputTrayMissingProperty == null) inputTrayMissingProperty = new InputTrayMissing(this);
        if (outputTrayFullProperty == null) outputTrayFullProperty = new OutputTrayFull(this);
        if (outputTrayNearFullProperty == null) outputTrayNearFullProperty = new OutputTrayNearFull(this);
        if (outputTrayMissingProperty == null) outputTrayMissingProperty = new OutputTrayMissing(this);
        if (nearOverduePreventMaintenanceProperty == null) nearOverduePreventMaintenanceProperty = new NearOverduePreventMaintenance(this);
        if (standbyProperty == null) standbyProperty = new Standby(this);
        if (warmUpProperty == null) warmUpProperty = new WarmUp(this);
        if (printingProperty == null) printingProperty = new Printing(this);
        if (onlineProperty == null) onlineProperty = new Online(this);
        if (stackerNotInstalledProperty == null) stackerNotInstalledProperty = new StackerNotInstalled(this);
    }
    /**
     * Returns a new PrinterError on each call and does not store it in printerErrorProperty, so
     * the result is separate from the child the accessors read, and starts at "false".
     */
    public PrinterError createPrinterError(){
        PrinterError priterError = new PrinterError(this);
        return priterError;
    }

    /**
     * Resolves a child by name for generic lookup and returns it as IMfpProperty. It calls prepare
     * here and again inside the chosen retX, so one lookup runs prepare twice. A null name throws
     * NullPointerException at the first matches call.
     */
    public IMfpProperty selectChild(String child) {
        prepare();
        // String.matches treats its argument as a regular expression that must cover the whole
        // input; these literals contain no special characters, so each test is an exact,
        // case-sensitive comparison. "outputTrayFull" therefore does not match
        // "allOutputTrayFull", and the order of the tests does not affect which child is chosen.
        if( child.matches("printerError")==true) return retPrinterError();
        if( child.matches("accountLimit")==true) return retAccountLimit();
        if( child.matches("overduePreventMaintenance")==true) return retOverduePreventMaintenance();
        if( child.matches("paperJam")==true) return retPaperJam();
        if( child.matches("markerSupplyMissing")==true) return retMarkerSupplyMissing();
        if( child.matches("tonerEmpty")==true) return retTonerEmpty();
        if( child.matches("coverOpen")==true) return retCoverOpen();
        if( child.matches("paperEmpty")==true) return retPaperEmpty();
        if( child.matches("specifiedInputTrayEmpty")==true) return retSpecifiedInputTrayEmpty();
        if( child.matches("specifiedInputTrayMissing")==true) return retSpecifiedInputTrayMissing();
        if( child.matches("allOutputTrayFull")==true) return retAllOutputTrayFull();
        if( child.matches("specifiedOutputTrayMissing")==true) return retSpecifiedOutputTrayMissing();
        if( child.matches("offline")==true) return retOffline();
        if( child.matches("printerWarning")==true) return retPrinterWarning();
        if( child.matches("tonerLow")==true) return retTonerLow();
        if( child.matches("paperLow")==true) return retPaperLow();
        if( child.matches("inputTrayMissing")==true) return retInputTrayMissing();
        // Exact full-string match, so this test and the "outputTrayNearFull" and
        // "outputTrayMissing" tests below never overlap even though the names share a prefix.
        if( child.matches("outputTrayFull")==true) return retOutputTrayFull();
        if( child.matches("outputTrayNearFull")==true) return retOutputTrayNearFull();
        if( child.matches("outputTrayMissing")==true) return retOutputTrayMissing();
        if( child.matches("nearOverduePreventMaintenance")==true) return retNearOverduePreventMaintenance();
        if( child.matches("standby")==true) return retStandby();
        if( child.matches("warmUp")==true) return retWarmUp();
        if( child.matches("printing")==true) return retPrinting();
        if( child.matches("online")==true) return retOnline();
        if( child.matches("stackerNotInstalled")==true) return retStackerNotInstalled();
        // Any name not listed above, including an empty string or one differing only in case such
        // as "PaperJam", yields PmDefinition.NotSupportProperty instead of null or an exception.
        return PmDefinition.NotSupportProperty;
    }

    /**
     * Each retX runs prepare and returns the child object itself rather than its string. A caller
     * holding that object sees later changes to its value without asking this node again; it is
     * null if prepare left the field unassigned.
     */
    public PrinterError retPrinterError(){
        prepare();
        return printerErrorProperty;
    }
    public AccountLimit retAccountLimit(){
        prepare();
        return accountLimitProperty;
    }
    public OverduePreventMaintenance retOverduePreventMaintenance(){
        prepare();
        return overduePreventMaintenanceProperty;
    }
    public PaperJam retPaperJam(){
        prepare();
        return paperJamProperty;
    }

    /**
     * Same as the other retX methods: prepare, then hand back the child held in the field.
     */
    public MarkerSupplyMissing retMarkerSupplyMissing(){
        prepare();
        return markerSupplyMissingProperty;
    }

    public TonerEmpty retTonerEmpty(){
        prepare();
        return tonerEmptyProperty;
    }

    public CoverOpen retCoverOpen(){
        prepare();
        return coverOpenProperty;
    }

    public PaperEmpty retPaperEmpty(){
        prepare();
        return paperEmptyProperty;
    }

    public SpecifiedInputTrayEmpty retSpecifiedInputTrayEmpty(){
        prepare();
        return specifiedInputTrayEmptyProperty;
    }

    public SpecifiedInputTrayMissing retSpecifiedInputTrayMissing(){
        prepare();
        return specifiedInputTrayMissingProperty;
    }

    public AllOutputTrayFull retAllOutputTrayFull(){
        prepare();
        return allOutputTrayFullProperty;
    }

    public SpecifiedOutputTrayMissing retSpecifiedOutputTrayMissing(){
        prepare();
        return specifiedOutputTrayMissingProperty;
    }

    /**
     * Returns the offline child after prepare; selectChild reaches it with the key "offline".
     */
    public Offline retOffline(){
        prepare();
        return offlineProperty;
    }

    public PrinterWarning retPrinterWarning(){
        prepare();
        return printerWarningProperty;
    }

    public TonerLow retTonerLow(){
        prepare();
        return tonerLowProperty;
    }

    public PaperLow retPaperLow(){
        prepare();
        return paperLowProperty;
    }

    public InputTrayMissing retInputTrayMissing(){
        prepare();
        return inputTrayMissingProperty;
    }

    public OutputTrayFull retOutputTrayFull(){
        prepare();
        return outputTrayFullProperty;
    }

    public OutputTrayNearFull retOutputTrayNearFull(){
        prepare();
        return outputTrayNearFullProperty;
    }

    public OutputTrayMissing retOutputTrayMissing(){
        prepare();
        return outputTrayMissingProperty;
    }

    public NearOverduePreventMaintenance retNearOverduePreventMaintenance(){
        prepare();
        return nearOverduePreventMaintenanceProperty;
    }

    /**
     * Returns the standby child after prepare; the object is the same one that getStandby reads.
     */
    public Standby retStandby(){
        prepare();
        return standbyProperty;
    }

    public WarmUp retWarmUp(){
        prepare();
        return warmUpProperty;
    }

    public Printing retPrinting(){
        prepare();
        return printingProperty;
    }
    public Online retOnline(){
        prepare();
        return onlineProperty;
    }
    /**
     * Last retX; selectChild falls through to NotSupportProperty only after every key up to
     * "stackerNotInstalled" has failed.
     */
    public StackerNotInstalled retStackerNotInstalled(){
        prepare();
        return stackerNotInstalledProperty;
    }

    /**
     * Non-static inner class, so an instance can only exist with an enclosing MfpDeviceStatusBase.
     * Its constructor is package-private, so outside this package children are reached only
     * through this node's accessors.
     */
    public class PrinterError extends MfpValueProperty{
        PrinterError(MfpProperty parent) {
            super(parent);
            // This name equals the key selectChild tests for this child, "printerError".
            name = "printerError";
            value = "false"; // ステータスのデフォルトはfalse
        }
        /**
         * Returns the stored string without calling prepare, so reading through a child object
         * obtained earlier gives its current value without triggering the parent's prepare.
         */
        public String getValue() {
            return value;
        }
    }
    /**
     * Same shape as PrinterError: parent link, fixed name, initial value "false", plain getter.
     */
    public class AccountLimit extends MfpValueProperty{

        AccountLimit(MfpProperty parent) {
            super(parent);
            name = "accountLimit";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class OverduePreventMaintenance extends MfpValueProperty{
        OverduePreventMaintenance(MfpProperty parent) {
            super(parent);
            name = "overduePreventMaintenance";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Paper-jam flag child; getPaperJam and retPaperJam both read this object through
     * paperJamProperty.
     */
    public class PaperJam extends MfpValueProperty{
        PaperJam(MfpProperty parent) {
            super(parent);
            name = "paperJam";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class MarkerSupplyMissing extends MfpValueProperty{
        MarkerSupplyMissing(MfpProperty parent){
            super(parent);
            name = "markerSuppliyMissing";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Toner-empty flag child; it holds its own value, with no link to TonerLow.
     */
    public class TonerEmpty extends MfpValueProperty {
        TonerEmpty(MfpProperty parent){
            super(parent);
            name = "tonerEmpty";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class CoverOpen extends MfpValueProperty{
        CoverOpen(MfpProperty parent){
            super(parent);
            name = "coverOpen";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Paper-empty flag child, kept apart from PaperLow; each flag holds its own string.
     */
    public class PaperEmpty extends MfpValueProperty{
        PaperEmpty(MfpProperty parent){
            super(parent);
            name = "paperEmpty";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class SpecifiedInputTrayEmpty extends MfpValueProperty{
        SpecifiedInputTrayEmpty(MfpProperty parent){
            super(parent);
            name = "specifiedInputTrayEmpty";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class SpecifiedInputTrayMissing extends MfpValueProperty{
        SpecifiedInputTrayMissing(MfpProperty parent){
            super(parent);
            name = "specifiedInputTrayMissing";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Flag for all output trays being full, with its own value next to OutputTrayFull and
     * OutputTrayNearFull.
     */
    public class AllOutputTrayFull extends MfpValueProperty{
        AllOutputTrayFull(MfpProperty parent) {
            super(parent);
            name = "allOutputTrayFull";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class SpecifiedOutputTrayMissing extends MfpValueProperty{
        SpecifiedOutputTrayMissing(MfpProperty parent) {
            super(parent);
            name = "spesifiedOutputTrayMissing";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Offline flag child; its value can be set independently of Online, since neither class reads
     * the other.
     */
    public class Offline extends MfpValueProperty{
        Offline(MfpProperty parent) {
            super(parent);
            name = "offline";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class PrinterWarning extends MfpValueProperty{
        PrinterWarning(MfpProperty parent) {
            super(parent);
            name = "printerWarning";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Toner-low flag child; like every child here it overrides getValue only to return the value
     * field.
     */
    public class TonerLow extends MfpValueProperty{
        TonerLow(MfpProperty parent) {
            super(parent);
            name = "tonerLow";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class PaperLow extends MfpValueProperty{
        PaperLow(MfpProperty parent) {
            super(parent);
            name = "paperLow";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Input-tray-missing flag; it is separate from SpecifiedInputTrayMissing, and selectChild
     * reaches each one through its own key.
     */
    public class InputTrayMissing extends MfpValueProperty{
        InputTrayMissing(MfpProperty parent) {
            super(parent);
            name = "inputTrayMissing";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class OutputTrayFull extends MfpValueProperty{
        OutputTrayFull(MfpProperty parent) {
            super(parent);
            name = "outputTrayFull";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class OutputTrayNearFull extends MfpValueProperty{
        OutputTrayNearFull(MfpProperty parent) {
            super(parent);
            name = "outputTrayNearFull";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Output-tray-missing flag, separate from SpecifiedOutputTrayMissing in the same way.
     */
    public class OutputTrayMissing extends MfpValueProperty{
        OutputTrayMissing(MfpProperty parent) {
            super(parent);
            name = "outputTrayMissing";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class NearOverduePreventMaintenance extends MfpValueProperty{
        NearOverduePreventMaintenance(MfpProperty parent) {
            super(parent);
            name = "nearOverduePreventMaintenance";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Standby flag child; constructed with this node as parent like the others, and initialised to
     * "false" like them.
     */
    public class Standby extends MfpValueProperty{
        Standby(MfpProperty parent) {
            super(parent);
            name = "standby";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class WarmUp extends MfpValueProperty{
        WarmUp(MfpProperty parent) {
            super(parent);
            name = "warmUp";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Printing flag child; selectChild reaches it with the exact key "printing".
     */
    public class Printing extends MfpValueProperty{
        Printing(MfpProperty parent) {
            super(parent);
            name = "printing";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    public class Online extends MfpValueProperty {
        Online(MfpProperty parent) {
            super(parent);
            name = "online";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
    /**
     * Last flag child; createChild assigns it to stackerNotInstalledProperty after the other
     * twenty-five.
     */
    public class StackerNotInstalled extends MfpValueProperty {
        StackerNotInstalled(MfpProperty parent) {
            super(parent);
            name = "stackerNotInstalled";
            value = "false"; // ステータスのデフォルトはfalse
        }
        public String getValue() {
            return value;
        }
    }
}
