/*
 * Declares two callbacks, one for the reminder action and one for the settle action, each
 * receiving the participant's QattahParticipantDetails.
 */
package app.support;

import io.swagger.client.model.QattahParticipantDetails;

public interface ParticipantClickListener {
    void onSendReminderClicked(QattahParticipantDetails qattahParticipantDetails);

    void onSettleClicked(QattahParticipantDetails qattahParticipantDetails);
}
