/*
 * Each instance serves one update call and keeps the session id, participant id and action it was
 * made with. A successful response is posted as a ParticipantUpdateError event built from the body
 * and session id. Other HTTP responses go to handleErrorResponse together with a retry function.
 * Transport failures go to postThrowableEvent, tagged with the same event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.UpdateParticipantAction;
import io.swagger.client.model.UpdateParticipantResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for an update-participant call; routes success, HTTP errors and transport
 * failures to the QattahService.
 */
public class ParticipantUpdateCallback implements Callback<UpdateParticipantResponse> {
    final QattahService handler;
    final String sessionId;
    final Integer participantId;
    final UpdateParticipantAction action;

    ParticipantUpdateCallback(QattahService participantService, String str, Integer num, UpdateParticipantAction updateParticipantAction) {
        handler = participantService;
        sessionId = str;
        participantId = num;
        action = updateParticipantAction;
    }

    /**
     * Re-issues the update with participant id, session id and action in the service's argument
     * order. It ignores the function argument and returns null only to fit the Function shape.
     */
    private Object retryUpdate(Integer num, String str, UpdateParticipantAction updateParticipantAction, Object obj) {
        handler.updateParticipant(num, str, updateParticipantAction);
        return null;
    }

    @Override
    public void onFailure(Call<UpdateParticipantResponse> call, Throwable th) {
        handler.postThrowableEvent(th, ParticipantUpdateError.class);
    }

    @Override
    public void onResponse(Call<UpdateParticipantResponse> call, Response<UpdateParticipantResponse> retrofitResponse) {
        if (retrofitResponse.isSuccessful()) {
            handler.postEvent(new ParticipantUpdateError(retrofitResponse.body(), sessionId), ParticipantUpdateError.class);
        } else {
            // The lambda captures these three values, so any retry it triggers repeats exactly the
            // original request.
            Integer num = participantId;
            String str = sessionId;
            UpdateParticipantAction updateParticipantAction = action;
            handler.handleErrorResponse(retrofitResponse, ParticipantUpdateError.class,
                    (Function) obj -> retryUpdate(num, str, updateParticipantAction, obj));
        }
    }
}
