package app.support;

/**
 * String clean-up the mappers call, written from MarketplaceItemMapper: the value trimmed, or the fallback where
 * there is none. The call form is Kotlin's default-argument one (bit 0 of the mask set: the fallback is the empty
 * string).
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static String trimOrDefault(String value, String fallback, int defaults, Object unused) {
        if ((defaults & 1) != 0) {
            fallback = "";
        }
        return value != null ? value.trim() : fallback;
    }
}
