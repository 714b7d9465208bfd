package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.topupminimumamount.domain.entities.TopUpConfigEntities

/**
 * The top-up minimum amount configuration (TopUpConfigViewModel): the source's top-up limit
 * response mapped by TopUpConfigMapper.
 */
class TopUpConfigUseCase(
    private val source: FlowSource3,
    private val mapper: TopUpConfigMapper
) {
    @Suppress("UNCHECKED_CAST")
    fun execute(): Flow<TopUpConfigEntities> =
        TransformingFlow7(source.getFlow(), mapper) as Flow<TopUpConfigEntities>
}
