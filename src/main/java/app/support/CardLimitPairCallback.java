/*
 * Handles the response to a request that pairs a card id with an account id, reporting under
 * CardSettingUpdateEvent. Success casts the body to a raw List, calls fetchAllCards, then posts
 * the list. Failure posts the throwable. An unsuccessful status gives handleErrorResponse a
 * callback that calls updateSourceAccount with both stored ids.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardLimitPairCallback implements Callback {
    final BrasafenCardService listener ;
    /**
     * Holds the card id, and second holds the account id, matching the constructor's parameter
     * order.
     */
    final Integer first ;
    final Integer second ;

    CardLimitPairCallback(BrasafenCardService listener , Integer cardId , Integer accountId) {
        this.listener = listener ;
        this.first = cardId ;
        this.second = accountId ;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        this.listener.postThrowableEvent(t , CardSettingUpdateEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if(response.isSuccessful()) {
            final List result = (List) response.body() ;
            this.listener.fetchAllCards();
            this.listener.postEvent(new CardSettingUpdateEvent(result) , CardSettingUpdateEvent.class);
        } else {
            this.listener.handleErrorResponse(response ,  CardSettingUpdateEvent.class , o -> {
                mapResponse(this.first , this.second , o);
                return null;
            });
        }
    }

    private Object mapResponse(Integer cardId , Integer accountId , Object s) {
        this.listener.updateSourceAccount(cardId , accountId);
        return null ;
    }
}
