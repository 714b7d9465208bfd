/*
 * Static helpers that only pass their arguments to the ActionWithNameAndPosition and
 * ArgsNavDirections3 constructors and return the new object.
 */
package app.support;

public abstract class QrMerchantTransferDirections {
    
    public static ActionWithNameAndPosition createSimple(String name, int position) {
        return new ActionWithNameAndPosition(name, position);
    }
    
    public static ArgsNavDirections3 createDetailed(String titleArg, int orientationArg, String oArg, String tArg, String argsArg) {
        return new ArgsNavDirections3(titleArg, orientationArg, oArg, tArg, argsArg);
    }
}
