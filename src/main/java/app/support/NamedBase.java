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

    /**
     * The events' screens read the same text as the error message (error, errorMessage, errorType,
     * message): null on success.
     */
    public String getError() {
        return name;
    }

    public String getErrorMessage() {
        return name;
    }

    public String getErrorType() {
        return name;
    }

    public String getMessage() {
        return name;
    }

    private String name;

}
