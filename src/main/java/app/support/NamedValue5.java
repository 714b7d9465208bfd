package app.support;

/**
 * Holds one name, set only in the constructor. null is accepted, and there is no setter.
 */
public class NamedValue5 {

    private String name;

    public NamedValue5(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
