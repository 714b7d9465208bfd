/*
 * Wraps either a marketplace JWT token response or a message handed to NamedBase; when built from
 * a message, getResponse returns null because the field is never set.
 */
package app.support;

import io.swagger.client.model.MarketPlaceGenerateJWTTokenResponse;

public class MarketPlaceTokenResult extends NamedBase {
    private MarketPlaceGenerateJWTTokenResponse response;

    public MarketPlaceTokenResult(String message) {
        super(message);
    }

    public MarketPlaceTokenResult(MarketPlaceGenerateJWTTokenResponse marketPlaceGenerateJWTTokenResponse) {
        this.response = marketPlaceGenerateJWTTokenResponse;
    }

    public MarketPlaceGenerateJWTTokenResponse getResponse() {
        return this.response;
    }
}
