/*
 * Event carrying either a CreateQattahResponse or, through the String constructor passed to
 * NamedBase, a message with the response left null.
 */
package app.support;

import io.swagger.client.model.CreateQattahResponse;

public class CreateQattahResult extends NamedBase {
    private CreateQattahResponse response;

    public CreateQattahResult(CreateQattahResponse createQattahResponse) {
        this.response = createQattahResponse;
    }

    public CreateQattahResult(String str) {
        super(str);
    }

    public CreateQattahResponse getResponse() {
        return this.response;
    }
}
