/*
 * A static factory that wraps a mobile number and service type in NavArguments.
 */
package app.support;

public abstract class PairFactory10 {
    public static NavArguments newPair(String mobile, String serviceType) {
        return new NavArguments(mobile,serviceType);
    }
}
