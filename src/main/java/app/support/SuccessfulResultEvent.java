package app.support;

/**
 * Event for the result flag of a marketplace call, with the tag and index of its request; an error
 * is posted as the same event with its message as the name.
 */
public class SuccessfulResultEvent extends NamedBase {
    private Boolean result;
    private String tag;
    private int index;

    public SuccessfulResultEvent(Boolean result, String tag, int index) {
        this.result = result;
        this.tag = tag;
        this.index = index;
    }

    public SuccessfulResultEvent(String message) {
        super(message);
    }

    public int getRequestId() { return index; }

    public boolean getSuccess() { return Boolean.TRUE.equals(result); }

    public String getItemId() { return tag; }
}
