/*
 * Exception that carries either a parsed CreateEventPassResponse or a raw body string; getResponse
 * returns null when it was built from a string.
 */
package app.support;

import io.swagger.client.model.CreateEventPassResponse;

public class CreateEventPassException extends NamedBase {
    private CreateEventPassResponse response;

    public CreateEventPassException(CreateEventPassResponse response) {
        this.response = response;
    }

    public CreateEventPassException(String body) {
        super(body);
    }

    public CreateEventPassResponse getResponse() {
        return response;
    }
}
