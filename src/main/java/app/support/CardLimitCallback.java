/*
 * Turns a card-limit response into events on the card service listener, all under CardLimitResult.
 * Failures post the throwable. Success refreshes all cards, then posts the body. An unsuccessful
 * status hands handleErrorResponse a callback that fetches card history for the id stored at
 * construction.
 */
package app.support;

import io.swagger.client.model.BrasafenCardLimitSetting;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardLimitCallback implements Callback {
    final BrasafenCardService listener ;
    final  Integer id ;

    CardLimitCallback(BrasafenCardService listener , Integer id) {
        this.listener = listener ;
        this.id = id ;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.listener.postThrowableEvent(t , CardLimitResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            // The body is cast to BrasafenCardLimitSetting; cards are refreshed before the result
            // event is posted.
            final BrasafenCardLimitSetting result = (BrasafenCardLimitSetting) response.body() ;
            this.listener.fetchAllCards();
            this.listener.postEvent(new CardLimitResult(result) , CardLimitResult.class);
        } else {
            this.listener.handleErrorResponse(response ,  CardLimitResult.class , o -> {
                mapResponse(this.id , o);
                return null;
            });
        }
    }

    /**
     * Ignores the error body and returns null. Only the history fetch for the stored id matters.
     */
    private Object mapResponse(Integer id , Object s) {
        this.listener.fetchCardHistory(id);
        return null ;
    }
}
