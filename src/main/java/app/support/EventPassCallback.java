/*
 * Retrofit callback for creating an event pass type. It publishes the outcome as an
 * EventPassTypeException event: the response body on success, or the Throwable on transport
 * failure. An HTTP error goes to the service's handler together with a function that repeats
 * createPassType with the session, device and counter this callback was built with.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.EventPassTypeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventPassCallback implements Callback {

    final EventPassService listener;
    final String sessionId;
    final String deviceId;
    /**
     * Passed back to createPassType unchanged on retry; this class never alters it.
     */
    final Integer retryCount;

    EventPassCallback(EventPassService service, String sessionId, String dSerialNumber, Integer counter) {
        this.listener = service;
        this.sessionId = sessionId;
        this.deviceId = dSerialNumber;
        this.retryCount = counter;
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        listener.postThrowableEvent(t, EventPassTypeException.class);
    }

    /**
     * Retry hook that ignores its last argument and returns null. Its only effect is the repeated
     * createPassType call.
     */
    private Object retryWithArgs(String session, String device, Integer count, Object obj) {
        listener.createPassType(session, device, count);
        return null;
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (response.isSuccessful()) {
            EventPassTypeResponse eventPassTypeResponse = (EventPassTypeResponse)response.body();
            // The success body travels inside an EventPassTypeException object, posted under that
            // class as its event type.
            EventPassTypeException eventPassTypeException = new EventPassTypeException(eventPassTypeResponse);
            listener.postEvent(eventPassTypeException, EventPassTypeException.class);

        } else {
            // The fields are copied into locals so that the lambda captures fixed values for the
            // retry.
            String session = sessionId;
            String device = deviceId;
            Integer count = retryCount;
            Function transferFun = (obj) -> retryWithArgs(session, device, count, obj);
            listener.handleErrorResponse(response, EventPassTypeException.class, transferFun);

        }

    }
}
