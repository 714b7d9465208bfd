/*
 * A ServiceException that can carry a CollectEidyaValidatePrizeResponse. The message-only
 * constructor leaves the response null, so getResponse then returns null.
 */
package app.support;

import io.swagger.client.model.CollectEidyaValidatePrizeResponse;

public class EidyaPrizeException extends ServiceException {

    private CollectEidyaValidatePrizeResponse response;

    public EidyaPrizeException(CollectEidyaValidatePrizeResponse response) {
        this.response = response;
    }

    public EidyaPrizeException(String msg) {
        super(msg);
    }

    public CollectEidyaValidatePrizeResponse getResponse() {
        return response;
    }

}
