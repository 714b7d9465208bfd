/*
 * Singleton whose getters each return CryptoUtils3.digestHex of a string built from fixed parts,
 * the session phone number and a per-getter constant, so every result depends on the phone
 * currently stored.
 */
package app.support;

public final class WebUrlBuilder {
    public static final WebUrlBuilder instance = new WebUrlBuilder();

    private WebUrlBuilder() {
    }

    private final String buildUrl(String serverHexString) {
        // The phone is read from SessionManager on every call, not cached, so results follow the
        // current session.
        String trimmedPhone = SessionManager.getInstance().getPhone();
        return CryptoUtils3.digestHex(StringTable.decode(10004) + trimmedPhone + StringTable.decode(10005) + serverHexString);
    }

    public final String getHomeUrl() {
        return buildUrl(StringTable.decode(10009));
    }

    public final String getLoginUrl() {
        return buildUrl(StringTable.decode(10007));
    }

    public final String getFaqUrl() {
        return buildUrl(StringTable.decode(10011));
    }

    public final String getTermsUrl() {
        return buildUrl(StringTable.decode(10010));
    }

    public final String getPrivacyUrl() {
        return buildUrl(StringTable.decode(10008));
    }

    public final String getHelpUrl() {
        return buildUrl(StringTable.decode(10006));
    }
}
