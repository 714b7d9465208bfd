/*
 * Service exception carrying either a game stats response or a message; the message constructor
 * leaves the response null, so getResponse can return null.
 */
package app.support;

import io.swagger.client.model.CollectEidyaGameStatsResponse;

public class GameStatsException extends ServiceException {
    private CollectEidyaGameStatsResponse response;

    public GameStatsException(CollectEidyaGameStatsResponse response) {
        this.response = response;
    }

    public GameStatsException(String message) {
        super(message);
    }

    public CollectEidyaGameStatsResponse getResponse() {
        return response;
    }

}
