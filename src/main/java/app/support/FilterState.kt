package app.support

import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.StcError
import io.swagger.client.models.ticketSurvey.Question
import sa.com.brasafen.ui.ticketmanagement.create.TicketCreateModelVM

/**
 * The ticket survey screen's state, as TicketSurveyViewModel builds it. Every field has a default,
 * so FilterState() is an empty, idle base for copy().
 */
data class FilterState(
    val questions: List<Question> = emptyList(),
    val isLoading: Boolean = false,
    val surveyId: String? = null,
    val count: Int? = null,
    val fields: List<CrmFieldModel>? = null,
    val reopenTitle: String? = null,
    val allowToReopen: Boolean? = null,
    val reopenMessage: String? = null,
    val failure: ConsumableEvent<StcError>? = null,
    val successNavigationEvent: ConsumableEvent<Unit>? = null,
    val eventPopBackStack: ConsumableEvent<NamePair3>? = null,
    val submitFailure: ConsumableEvent<StcError>? = null,
    val ctaEnable: Boolean = false,
    val createModel: ConsumableEvent<TicketCreateModelVM>? = null
)
