/*
 * Error value that carries either a top-up options response or, through the string constructor,
 * only a string passed to NamedBase, in which case getTopupOptions returns null.
 */
package app.support;

import io.swagger.client.model.EventPassTopupOptionsResponse;

public class TopupOptionsError extends NamedBase {
    private EventPassTopupOptionsResponse topupOptions;

    public TopupOptionsError(EventPassTopupOptionsResponse eventPassTopupOptionsResponse) {
        this.topupOptions = eventPassTopupOptionsResponse;
    }

    public TopupOptionsError(String str) {
        super(str);
    }

    public EventPassTopupOptionsResponse getTopupOptions() {
        return this.topupOptions;
    }
}
