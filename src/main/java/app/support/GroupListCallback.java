/*
 * Retrofit callback for a CRM fields request made with two string parameters. A successful
 * response wraps the body list in a CrmFieldsRequest event. An HTTP error goes to the API's error
 * handler together with a retry action that resubmits the same two parameters. A transport failure
 * posts a throwable event.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupListCallback implements Callback {

    final TicketApiService ticketApi;
    /**
     * Both parameters are kept so that a retry resends exactly the original request.
     */
    final String firstParam;
    final String secondParam;


    GroupListCallback(TicketApiService ticketApiService, String firstParam, String secondParam) {
        this.ticketApi = ticketApiService;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ticketApi.postThrowableEvent(t, CrmFieldsRequest.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The raw List cast does not check element types.
            ticketApi.postEvent(
                    new CrmFieldsRequest((List) response.body()),
                    CrmFieldsRequest.class);
        } else {
            ticketApi.handleErrorResponse(response, CrmFieldsRequest.class, o -> {
                // The value passed in by the error handler is ignored; the lambda returns null
                // either way.
                retryRequest(firstParam, secondParam, o);
                return null;
            });
        }
    }

    private Object retryRequest(String firstParam, String secondParam, Object o) {
        ticketApi.submitCrmFields(firstParam, secondParam);
        return null;
    }
}
