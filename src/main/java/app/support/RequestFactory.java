/*
 * Builds a WrappedRequest5 from three strings, passed through in the same order.
 */
package app.support;

public abstract class RequestFactory {
    public static WrappedRequest5 createRequestBody(String str, String str2, String str3) {
        return new WrappedRequest5(str, str2, str3);
    }
}
