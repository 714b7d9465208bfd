/*
 * Retrofit callback for a scan request that reports outcomes through ScanService. Failures and
 * successful responses are posted as events keyed by ServiceException.class, while unsuccessful
 * responses go to handleErrorResponse along with a function that resubmits the original request.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.ScanRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScanResponseCallback implements Callback {

    final ScanService callbackHandler;
    final ScanRequest request;

    ScanResponseCallback(ScanService callbackHandler, ScanRequest request) {
        this.callbackHandler = callbackHandler;
        this.request = request;
    }

    private Object forwardRequest(ScanRequest request, Object sessionGuid) {
        // Submits the same request again and ignores its second argument; the null result is
        // simply what the callback function returns.
        callbackHandler.submitScan(request);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        callbackHandler.postThrowableEvent(t, ServiceException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            callbackHandler.postEvent(new ServiceException(), ServiceException.class);
        } else {
        	ScanRequest item = request;
			ScanResponseCallback service = this;
			// The lambda captures the original request, so invoking it resubmits exactly that
			// request whatever value is passed in.
			Function<Object, Object> callback = (sessionGuid) -> {
				return service.forwardRequest(item, sessionGuid);
            };
			callbackHandler.handleErrorResponse(response, ServiceException.class, callback);
        }
    }

}
