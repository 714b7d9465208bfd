/*
 * Handles the Retrofit result of a country-init request for a RemittanceService. A successful
 * response wraps its body in a RemittanceCountryInitError and posts it as an event. An
 * unsuccessful response goes to the service's error handler with a function that fetches receiver
 * details for the stored cache key when applied. A transport failure posts the throwable under the
 * same event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.RemittanceCountryInit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountryInitCallback implements Callback
{
    final RemittanceService delegate;

    final String cacheKey;

    CountryInitCallback(RemittanceService delegate, String cacheKey)
    {
        this.delegate = delegate;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        if (response.isSuccessful()) delegate.postEvent
        (
            new RemittanceCountryInitError((RemittanceCountryInit) response.body()),
            RemittanceCountryInitError.class
        );
        else
        {
            String cacheKey = this.cacheKey;
            Function keyForwarder =
            obj -> {
                return forwardKey(cacheKey, obj);
            };
            delegate.handleErrorResponse
            (
                response, RemittanceCountryInitError.class, keyForwarder
            );
        }
    }

    /**
     * Ignores obj and always returns null, since only the fetch for key matters to the caller.
     */
    private Object forwardKey(String key, Object obj)
    {
        delegate.fetchReceiverDetails(key);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t)
    {
        delegate.postThrowableEvent(t, RemittanceCountryInitError.class);
    }
}
