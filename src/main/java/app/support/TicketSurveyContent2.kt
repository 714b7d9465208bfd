package app.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlin.Function2
import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyFragment

/**
 * Full-width surface hosting the ticket survey content for the collected UI state.
 */
internal class TicketSurveyContent2(
  private val fragment: TicketSurveyFragment
) : Function2<Composer, Int, Unit> {

    @Composable
    private fun renderContent(composer2: Composer?, i: Int) {
        // Collecting the view model state makes this content recompose whenever the survey UI
        // state changes.
        val surveyUiState = fragment.viewModel.uiState.collectAsState()

        // The surface fills the full available width, so the survey content spans its parent.
        Surface(
            modifier = Modifier
                .fillMaxWidth(1.0f)
        ) {
            TicketSurveyContent(
                uiState = surveyUiState,
                fragment = fragment
            ).Content()
        }
    }

    /** The composable body; a @Composable () -> Unit is compiled to this (Composer, Int) form. */
    private val content: @Composable () -> Unit = { renderContent(null, 0) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, i)
    }
}
