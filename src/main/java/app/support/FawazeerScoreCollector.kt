package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerMyScoreRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore

/**
 * Maps each remote score through the repository's session mapper and emits it downstream as a
 * FawazeerMyScore.
 */
class FawazeerScoreCollector(
    private val myScoreFLow: FlowCollector<FawazeerMyScore>,
    private val fawazeerRepositoryImpl: FawazeerMapperFactory
) : FlowCollector<FawazeerMyScoreRemoteModel> {

    override suspend fun emit(value: FawazeerMyScoreRemoteModel) {
        myScoreFLow.emit(fawazeerRepositoryImpl.session.toDomain(value))
    }
}
