/*
 * An exception carrying an optional QrGameEligibility, which stays publicly settable. The message
 * constructor leaves it null.
 */
package app.support

import io.swagger.client.models.QrGameEligibility

class QrGameEligibilityException : NamedBase
{
    var eligibility: QrGameEligibility? = null

    constructor(eligibility: QrGameEligibility?) : super()
    {
        this.eligibility = eligibility
    }

    constructor(message: String?) : super(message)
}
