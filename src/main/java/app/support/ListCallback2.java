/*
 * Retrofit callback that, on a successful response, wraps the body as a List in a BankDataEvent
 * and posts it through the stored service; failures and error responses post nothing.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCallback2 implements Callback {
    final MarketplaceService fetcher;

    ListCallback2(MarketplaceService fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            BankDataEvent event = new BankDataEvent((List) response.body());
            fetcher.postEvent(event, BankDataEvent.class);
        }
    }
}
