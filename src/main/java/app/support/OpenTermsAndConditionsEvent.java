/*
 * An event object holding a single name, set at construction and read through getName.
 */
package app.support;

public class OpenTermsAndConditionsEvent {

    private String name;

    public OpenTermsAndConditionsEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
