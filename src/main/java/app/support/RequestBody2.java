package app.support;

/**
 * Posted by RetryCallback2 once a card value was changed (the card locked or unlocked): the value
 * it was changed to, or (message constructor) the error.
 */
public class RequestBody2 extends NamedBase {
    private String url;

    public RequestBody2() {
    }

    public RequestBody2(String message) {
        super(message);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
