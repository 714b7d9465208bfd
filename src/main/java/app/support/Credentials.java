package app.support;

// CredentialsFactory's product, written from its caller
public final class Credentials {
    private final String str;
    private final String str2;
    Credentials(String str, String str2) {
        this.str = str;
        this.str2 = str2;
    }
}
