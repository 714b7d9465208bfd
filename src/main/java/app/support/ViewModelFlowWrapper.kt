package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion
import sa.com.brasafen.ui.fawazeer.question.FawazeerQuestionViewModel

/**
 * A Flow that collects the submitted answer's question from source through a
 * QuestionStateCollector bound to the downstream collector and the view model.
 */
class ViewModelFlowWrapper(
    private val source: Flow<*>,
    private val viewModel: FawazeerQuestionViewModel,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (source as Flow<FawazeerQuestion>).collect(QuestionStateCollector(collector, viewModel))
    }
}
