package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerAnswer

/**
 * Question-screen event carrying the clicked answer; equality depends on the answer alone.
 */
data class FawazeerAnswerState(
    val answer: FawazeerAnswer,
) : NonInstantiableBase()
