/*
 * Sits between an untyped flow and a FawazeerQuestion collector. Each value is cast to the remote
 * question model, converted by mapper.analytics and emitted downstream in arrival order. A null or
 * wrongly typed value fails the cast and throws.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerQuestionDetailsRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion

class QuestionMappingCollector(
        private val downstream: FlowCollector<FawazeerQuestion>,
        private val mapper: FawazeerMapperFactory
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val remoteModel = value as FawazeerQuestionDetailsRemoteModel
            val domainModel = mapper.analytics.map(remoteModel)
            downstream.emit(domainModel)
        }
    }
