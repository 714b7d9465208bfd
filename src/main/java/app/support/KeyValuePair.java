/*
 * Holds a key string and a value string, readable only through package-private getters; either one
 * may be null.
 */
package app.support;

public class KeyValuePair {

    private String key;
    private String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    String getKey() {
        return key;
    }

    String getValue() {
        return value;
    }
}
