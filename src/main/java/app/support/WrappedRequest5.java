package app.support;

// RequestFactory's product, written from its caller
public final class WrappedRequest5 {
    private final String str;
    private final String str2;
    private final String str3;
    WrappedRequest5(String str, String str2, String str3) {
        this.str = str;
        this.str2 = str2;
        this.str3 = str3;
    }
}
