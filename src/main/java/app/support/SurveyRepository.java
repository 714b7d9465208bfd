package app.support;

import io.swagger.client.models.ticketSurvey.SubmitTicketSurveyRequest;

import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method returns a raw Flow, so callers must know the element type.
 */
public interface SurveyRepository {
    Flow submitSurvey(SubmitTicketSurveyRequest request);

    Flow getSurvey(String data);

    Flow updateAnswers(UUID id, List options);

}
