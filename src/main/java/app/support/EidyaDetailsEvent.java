package app.support;

import io.swagger.client.model.EidyaDetailsResponse;

/**
 * The answer to a game's details request: the details on success, the error message otherwise.
 */
public class EidyaDetailsEvent extends NamedBase {
    private EidyaDetailsResponse data;

    public EidyaDetailsEvent(EidyaDetailsResponse data) {
        this.data = data;
    }

    public EidyaDetailsEvent(String message) {
        super(message);
    }

    public EidyaDetailsResponse getData() {
        return data;
    }
}
