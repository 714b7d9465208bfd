/*
 * Receives the result of a micropush token request and reports it to the push token listener held
 * on SdkCoreSecurityStarter, wrapped by listenerFactory. Both callbacks act only while the
 * starter's in-progress flag is set, and both clear it, so a result that arrives after the flag is
 * cleared is dropped.
 */
package com.peltara.sdkcoresecurity.internal.micropush

import com.peltara.micropushmanagercore.MicropushTokenCallback
import com.peltara.micropushmanagercore.MicropushTokenException
import com.peltara.sdkcoresecurity.SdkCoreException
import com.peltara.sdkcoresecurity.internal.EnrollmentErrorMapper
import com.peltara.sdkcoresecurity.internal.SdkCoreSecurityStarter

class PushTokenCallback
/**
 * @param tokenSaver datastore which stores the received push token
 */(private val tokenSaver: SharedPreferencesPushTokenDatastore, private val listenerFactory: PushTokenListeners) :
    MicropushTokenCallback {

    override fun onFailure(exception: MicropushTokenException) {
        // Clearing the flag before notifying means a later failure or success for the same request
        // is ignored.
        if (SdkCoreSecurityStarter.sPushTokenServiceIsInProgress) {
            SdkCoreSecurityStarter.sPushTokenServiceIsInProgress = false
            val sdkException = SdkCoreException(
                EnrollmentErrorMapper.mapMicropushErrorToSdkError(
                    exception.errorType
                ), null
            )
            listenerFactory.successMainThreadWrapper(SdkCoreSecurityStarter.sSdkCoreSecurityPushTokenListener)
                .onPushTokenRegistrationFailure(sdkException)
        }
    }

    override fun onSuccess(token: String) {
        if (SdkCoreSecurityStarter.sPushTokenServiceIsInProgress) {
            // The token is persisted before the flag is cleared and before the listener hears of
            // success.
            tokenSaver.saveToken(token)
            SdkCoreSecurityStarter.sPushTokenServiceIsInProgress = false
            listenerFactory.successMainThreadWrapper(SdkCoreSecurityStarter.sSdkCoreSecurityPushTokenListener)
                .onPushTokenRegistrationSuccess()
        }
    }
}
