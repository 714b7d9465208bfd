/*
 * Wraps a BrasafenCardActivateInitiateV2 in a NamedBase holder. The name-only constructor leaves
 * request null, so getRequest returns null for objects built that way.
 */
package app.support;

import io.swagger.client.model.BrasafenCardActivateInitiateV2;

public class CardActivationRequest extends NamedBase{

    private BrasafenCardActivateInitiateV2 request;

    public CardActivationRequest(BrasafenCardActivateInitiateV2 request) {
        this.request = request;
    }

    public CardActivationRequest(String name) {
        super(name);
    }

    public BrasafenCardActivateInitiateV2 getRequest() {
        return request;
    }

}
