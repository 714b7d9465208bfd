package app.support;

import io.swagger.client.models.ticketSurvey.GetTicketSurveyResponse;
import io.swagger.client.models.ticketSurvey.SubmitTicketSurveyRequest;

import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

/**
 * getSurvey gives the survey; the other methods return a raw Flow, so callers must know the element type.
 */
public interface SurveyRepository {
    Flow submitSurvey(SubmitTicketSurveyRequest request);

    Flow<GetTicketSurveyResponse> getSurvey(String data);

    Flow updateAnswers(UUID id, List options);

}
