/*
 * Holds one string, fixed at construction and returned unchanged by getValue.
 */
package app.support;

public class TokenHolder {
    private final String value;

    public TokenHolder(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}
