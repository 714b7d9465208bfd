/*
 * Tears down the SDK's local state after a deactivation or disassociation. It looks up its
 * collaborators from the component registry, stops running work and wipes each store, database and
 * cleaner-owned area. It then drops the listeners held by the component and the starter, and
 * reports the outcome. The outcome depends on SdkCoreSecurityStarter.sIsLocalReset: true reports
 * deactivation success through a MainThreadDeactivationListener, and false sends a
 * DEVICE_DISASSOCIATED failure to the starter's listener through a main-looper Handler. Listener
 * references are cleared before the report, but sSdkCoreSecurityListener is left set because both
 * report paths read it.
 */
package com.peltara.sdkcoresecurity.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.peltara.acquisition.AcquisitionCleaner
import com.peltara.appssecurity.security.AndroidSecurityCleaner
import com.peltara.commonplatform.Components
import com.peltara.deviceconfig.DeviceConfigComponent
import com.peltara.deviceconfig.DeviceConfigStatusStore
import com.peltara.enrollment.Enrollment
import com.peltara.enrollment.EnrollmentComponent
import com.peltara.manifestmanagercore.ManifestComponent
import com.peltara.manifestmanagercore.NewsroomManager
import com.peltara.metronclient.MetronEventSender
import com.peltara.metronclient.MetronSenderComponent
import com.peltara.micropush.android.AndroidMicropushDatastore
import com.peltara.micropushmanagercore.MicropushManagerComponent
import com.peltara.newsroom.NewsroomCleaner
import com.peltara.persistentqueue.PersistentRestRequestQueueHelper
import com.peltara.policymanager.PolicyManagerCleaner
import com.peltara.restclient.RestClientCleaner
import com.peltara.safebrowsingcore.db.SafeBrowsingDB
import com.peltara.sdkcoresecurity.CoreSecurityComponent
import com.peltara.sdkcoresecurity.SdkCoreException
import com.peltara.sdkcoresecurity.SdkCoreSecurityTaskManager
import com.peltara.sdkcoresecurity.SdkErrorType
import com.peltara.sdkcoresecurity.SdkRegistrationRetryConfigStore
import com.peltara.sdkcoresecurity.internal.deactivation.DeactivationNoOpListener
import com.peltara.sdkcoresecurity.internal.deactivation.DeactivationSupport
import com.peltara.sdkcoresecurity.internal.deactivation.SdkCoreSecurityDeactivationListener
import com.peltara.sdkcoresecurity.internal.micropush.SharedPreferencesPushTokenDatastore
import com.peltara.threatcore.ThreatDataStoreFactory

class DeactivationCleanupTask(val controller: EnrollmentController) : Runnable {
    /**
     * Every collaborator is resolved before the first cleanup call. A lookup whose cast fails
     * throws out of run() before any task is stopped or any store is touched.
     */
    override fun run() {
        controller.javaClass
        EnrollmentController.logger.javaClass
        val sdkCoreSecurityComponent = Components.from(SdkCoreSecurityComponentImpl::class.java) as SdkCoreSecurityComponentImpl
        // Cleaners, the queue helper and the threat datastore factory are all built from the
        // component's context, which must already be set when this task runs.
        val acquisitionCleaner = AcquisitionCleaner(sdkCoreSecurityComponent.context)
        val androidSecurityCleaner = AndroidSecurityCleaner()

        val sdkCoreSecurityComponentImpl: SdkCoreSecurityComponentImpl =
            Components.from(SdkCoreSecurityComponentImpl::class.java) as SdkCoreSecurityComponentImpl
        val enrollment: Enrollment =
            (Components.from(EnrollmentComponent::class.java) as EnrollmentComponent).enrollment()
        val metronEventSender: MetronEventSender =
            (Components.from(MetronSenderComponent::class.java) as MetronSenderComponent).metronEventSender()
        val context: Context =
            (Components.from(SdkCoreSecurityComponentImpl::class.java) as SdkCoreSecurityComponentImpl).context
        (Components.from(MicropushManagerComponent::class.java) as MicropushManagerComponent).micropushTokenManager()
        val newsroomCleaner = NewsroomCleaner(sdkCoreSecurityComponent.context)
        val newsroomManager: NewsroomManager =
            (Components.from(ManifestComponent::class.java) as ManifestComponent).newsroomManager()
        val persistentRestRequestQueueHelper = PersistentRestRequestQueueHelper(sdkCoreSecurityComponent.context)
        val policyManagerCleaner = PolicyManagerCleaner(sdkCoreSecurityComponent.context)
        val restClientCleaner = RestClientCleaner(sdkCoreSecurityComponent.context)
        val sdkCoreSecurityTaskManager: SdkCoreSecurityTaskManager =
            (Components.from(CoreSecurityComponent::class.java) as CoreSecurityComponent).sdkCoreSecurityTaskManager()
        (Components.from(SdkCoreSecurityComponentImpl::class.java) as SdkCoreSecurityComponentImpl).javaClass
        val sdkRegistrationStore: SdkRegistrationRetryConfigStore = SdkRegistrationRetryConfigStore
        val threatDataStoreFactory = ThreatDataStoreFactory(sdkCoreSecurityComponent.context)
        val deviceConfigStatusStore: DeviceConfigStatusStore =
            (Components.from(DeviceConfigComponent::class.java) as DeviceConfigComponent).deviceConfigStatusStore()

        // Tasks, the newsroom, the event sender and enrollment are stopped before the datastores
        // are wiped below. The clears therefore run after these components have been told to stop.
        sdkCoreSecurityTaskManager.stopAllTasks()
        newsroomManager.teardown()
        metronEventSender.clear()
        enrollment.stop()
        // Both push datastores are created here only to erase stored push data: the saved token
        // and then the micropush datastore.
        val pushTokenDatastore = SharedPreferencesPushTokenDatastore(context)
        val micropushDatastore = AndroidMicropushDatastore(context)
        pushTokenDatastore.clearToken()
        micropushDatastore.clear()
        // SdkRegistrationRetryConfigStore is a singleton object, so this clears the same retry
        // config that SdkConfigPreferences.saveConfig sets.
        sdkRegistrationStore.clear()
        deviceConfigStatusStore.resetDeviceConfigStore()
        threatDataStoreFactory.removeAllDataStores()
        // SafeBrowsingDB is reached through getInstance(), so this clear applies to the shared
        // instance.
        SafeBrowsingDB.getInstance().clear()
        androidSecurityCleaner.cleanAll()
        persistentRestRequestQueueHelper.clearPersistentQueueDb()
        // Clear acquisition db
        acquisitionCleaner.deleteDb()

        restClientCleaner.clean()
        newsroomCleaner.clean()
        policyManagerCleaner.clean()
        // Drop the references still held by the component
        sdkCoreSecurityComponentImpl.sdkCoreSecurityConfig = null
        sdkCoreSecurityComponentImpl.sdkCoreSecurityListener = null
        sdkCoreSecurityComponentImpl.threatListener = null
        sdkCoreSecurityComponentImpl.pushTokenListener = null
        sdkCoreSecurityComponentImpl.registrationListener = null
        sdkCoreSecurityComponentImpl.deviceConfigListener = null
        // On the starter only the push token listener is cleared; sSdkCoreSecurityListener stays
        // because both report branches below pass it on.
        SdkCoreSecurityStarter.sSdkCoreSecurityPushTokenListener = null

        // A local reset reports a successful deactivation, otherwise the device was disassociated remotely
        if (SdkCoreSecurityStarter.sIsLocalReset) {
            val deactivationSupport = DeactivationSupport()
            val deactivationListener: DeactivationSupport.MainThreadDeactivationListener
            // A listener that does not implement SdkCoreSecurityDeactivationListener makes the
            // cast throw. The warning is logged and a no-op listener takes its place, so success
            // is still reported without throwing.
            deactivationListener = try {
                DeactivationSupport.MainThreadDeactivationListener(
                    SdkCoreSecurityStarter.sSdkCoreSecurityListener as SdkCoreSecurityDeactivationListener)
            } catch (x: ClassCastException) {
                deactivationSupport.logger.warn(
                    "ClassCast exception occurred when getting SdkDeactivationListener: ",
                    x)
                DeactivationSupport.MainThreadDeactivationListener(
                    DeactivationNoOpListener()
                )
            }
            // Reached only after every stop, clear and null-out step above has returned.
            deactivationListener.onDeactivationSuccess()
        } else {
            // This branch runs when sIsLocalReset is false, as CheckinResultHandler sets it on
            // disassociation. The host's listener gets a DEVICE_DISASSOCIATED initialization
            // failure.
            val e = SdkCoreException(SdkErrorType.DEVICE_DISASSOCIATED, null)
            // The notifier is given a Handler bound to the main looper, together with the
            // starter's listener.
            InitializationFailureNotifier(
                SdkCoreSecurityStarter.sSdkCoreSecurityListener, Handler(Looper.getMainLooper())
            ).onInitializationFailure(e)
        }
    }
}
