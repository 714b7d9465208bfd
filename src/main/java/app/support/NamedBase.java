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

    /** The event classes carry their error message as the name; their readers ask for it as error. */
    public String getError() {
        return name;
    }

    private String name;

}
