/*
 * Exception that either wraps an AllowNonMember response, which getAllowNonMember returns, or
 * carries only a plain message.
 */
package app.support;

import io.swagger.client.model.AllowNonMember;

public class AllowNonMemberException extends NamedBase {

    private AllowNonMember allowNonMember;

    public AllowNonMemberException(AllowNonMember response) {
        this.allowNonMember = response;
    }

    public AllowNonMemberException(String message) {
        super(message);
    }

    public AllowNonMember getAllowNonMember() {
        return allowNonMember;
    }
}
