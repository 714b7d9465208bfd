/*
 * A single-method interface that takes a TicketSurveyFragment in attachTo.
 */
package app.support;

import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyFragment;

public interface SurveyListener {
    void attachTo(TicketSurveyFragment ticketSurveyFragment);
}
