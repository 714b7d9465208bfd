package app.support;

// CopFactory's product, written from its caller
public final class Builder2 {
    private final String str;
    private final String str2;
    private final String str3;
    Builder2(String str, String str2, String str3) {
        this.str = str;
        this.str2 = str2;
        this.str3 = str3;
    }
}
