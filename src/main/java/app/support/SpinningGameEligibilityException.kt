/*
 * Carries either an eligibility result or a message; only the message constructor passes text to
 * NamedBase.
 */
package app.support

import io.swagger.client.models.spinninggame.SpinningGameEligibility

class SpinningGameEligibilityException : NamedBase {
    var eligibility: SpinningGameEligibility? = null

    constructor(eligibility: SpinningGameEligibility?) {
        this.eligibility = eligibility
    }

    constructor(message: String?) : super(message)
}
