package app.support;

/**
 * Base holding a mutable name. The name is null until set when the no-arg constructor is used.
 */
public abstract class NamedBase {

    public NamedBase() {
    }

    public NamedBase(String name) {
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private String name;

}
