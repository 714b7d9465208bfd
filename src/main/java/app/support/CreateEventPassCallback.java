/*
 * Retrofit callback for a create-event-pass request that keeps the request's arguments so the call
 * can be made again. A transport failure is posted as a throwable event. A successful response
 * body is wrapped in CreateEventPassException and posted as an event. Any other response goes to
 * the handler's error handling together with a lambda that calls createPass again with the stored
 * arguments.
 */
package app.support;

import io.swagger.client.model.CreateEventPassRequest;
import io.swagger.client.model.CreateEventPassResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateEventPassCallback implements Callback<CreateEventPassResponse> {

    final EventPassService handler;
    final String eventId;
    final String name;
    final CreateEventPassRequest.PassCreationCommandEnum command;
    final Integer limit;
    final String token;

    CreateEventPassCallback(EventPassService handler, String eventId, String name, CreateEventPassRequest.PassCreationCommandEnum command, Integer limit, String token) {
        this.handler = handler;
        this.eventId = eventId;
        this.name = name;
        this.command = command;
        this.limit = limit;
        this.token = token;
    }

    /**
     * Re-issues createPass with the saved arguments and returns null, so it can serve as the
     * lambda body given to handleErrorResponse.
     */
    private Object resend(String eventId, String name, CreateEventPassRequest.PassCreationCommandEnum command, Integer limit, String token, Object e) {
        handler.createPass(eventId, name, command, limit, token);

        return null;
    }

    @Override
    public void onFailure(Call<CreateEventPassResponse> call, Throwable t) {
        // Reached when no HTTP response arrived, for example on a connection error; the throwable
        // is posted under CreateEventPassException.class.
        handler.postThrowableEvent(t, CreateEventPassException.class);
    }

    @Override
    public void onResponse(Call<CreateEventPassResponse> call, Response<CreateEventPassResponse> response) {
        // isSuccessful is true for HTTP 200–299. Statuses such as 401 or 500 take the error
        // branch.
        if (response.isSuccessful())
            handler.postEvent(new CreateEventPassException(response.body()), CreateEventPassException.class);
        else
            handler.handleErrorResponse(response, CreateEventPassException.class, e -> resend(eventId, name, command, limit, token, e));
    }
}
