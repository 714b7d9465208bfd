/*
 * Stores the constructor's name argument in the private field value.
 */
package app.support;

public class NamedValue {
    private String value;

    public NamedValue(String name) {
        this.value = name;
    }
}
