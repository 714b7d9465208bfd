package sa.com.brasafen.ui.ticketmanagement.survey.compose

/**
 * Values the not-satisfied sheet sends back. RESET_LONG is the neutral result: it matches no
 * NotSatisfiedActionsEnum code (1, 2), so the survey screen's listener takes no action on it.
 */
object DefaultConstants {
    const val RESET_LONG: Int = 0
}
