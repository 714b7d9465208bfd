/*
 * Handles a Retrofit Successful response for a MarketplaceService call made with a tag and an
 * index. Success posts a SuccessfulResultEvent carrying the result flag plus both values; a thrown
 * failure is posted through postThrowableEvent; any other response is passed to
 * handleErrorResponse with a hook that calls updatePage with the same tag and index.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultCallback4 implements Callback<Successful>
{
    final MarketplaceService dispatcher;
    final String tag;
    final int index;

    ResultCallback4(MarketplaceService d, String s1, int i1) {
        dispatcher = d;
        tag = s1;
        index = i1;
    }

    private Object retry(String s1, int i1, Object o)
    {
        dispatcher.updatePage(s1, i1);
        return null;
    }

    @Override
    public void onFailure(Call<Successful> call, Throwable throwable)
    {
        dispatcher.postThrowableEvent(throwable, SuccessfulResultEvent.class);
    }

    @Override
    public void onResponse(Call<Successful> call, Response<Successful> response)
    {
        if(response.isSuccessful()){
            // body() must be non-null here, because isResult() is called on it directly.
            Successful res = response.body();
            dispatcher.postEvent(new SuccessfulResultEvent(res.isResult(), tag, index), SuccessfulResultEvent.class);
        }else{
            String s1 = tag;
            int i1 = index;
            final ResultCallback4 tc = this;
            Function retry = (o) -> {
                return tc.retry( s1, i1, o );
            };
            dispatcher.handleErrorResponse(response, SuccessfulResultEvent.class, retry);
        }
    }
}
