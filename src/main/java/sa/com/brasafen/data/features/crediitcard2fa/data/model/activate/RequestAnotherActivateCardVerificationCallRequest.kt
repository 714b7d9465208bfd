/*
 * Carries an account index and a call reference string, both optional and null by default.
 */
package sa.com.brasafen.data.features.crediitcard2fa.data.model.activate

import androidx.annotation.Keep

import app.support.StringTable

@Keep
data class RequestAnotherActivateCardVerificationCallRequest(
    val accountIndex: Int? = null,
    val verificationCallReference: String? = null
) {
    /**
     * Places the two values between StringTable entries 46814 to 46816; a null value prints as
     * null.
     */
    override fun toString(): String {
        return StringTable.get(46814) + accountIndex + StringTable.get(46815) + verificationCallReference +
            StringTable.get(46816)
    }
}
