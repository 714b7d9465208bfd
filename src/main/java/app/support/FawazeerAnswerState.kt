package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer

/**
 * State with one answer; equality depends on the answer alone.
 */
data class AnswerState(
    val answer: FawazeerAnswer,
) : FawazeerState()
