/*
 * Handles the response to a limit-setting update, reporting to the card service listener under
 * CardSettingUpdateEvent. Success casts the body to an unchecked List, calls fetchAllCards, then
 * posts the event. Transport failure posts the throwable.
 */
package app.support;

import io.swagger.client.model.BrasafenCardLimitSettingUpdate;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardLimitUpdateCallback implements Callback {
    final BrasafenCardService listener ;
    final Integer limit ;
    final BrasafenCardLimitSettingUpdate update ;

    CardLimitUpdateCallback(BrasafenCardService listener , Integer limit , BrasafenCardLimitSettingUpdate update) {
        this.listener = listener ;
        this.limit = limit ;
        this.update = update ;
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
                mapResponse(this.limit , this.update , o);
                return null;
            });
        }
    }

    /**
     * The error-path callback passes the stored limit id and update object back to
     * updateLimitSetting unchanged. The error body s is never read.
     */
    private Object mapResponse(Integer limit , BrasafenCardLimitSettingUpdate update , Object s) {
        this.listener.updateLimitSetting(limit , update);
        return null ;
    }
}
