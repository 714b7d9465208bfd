/*
 * An error that carries either a Successful model or a message; each constructor sets only one, so
 * getSuccessful returns null when a message was given.
 */
package app.support;

import io.swagger.client.model.Successful;

public class ResponseError extends NamedBase {
    private Successful successful;

    public ResponseError(Successful successful) {
        this.successful = successful;
    }

    public ResponseError(String message) {
        super(message);
    }

    public Successful getSuccessful() {
        return this.successful;
    }
}
