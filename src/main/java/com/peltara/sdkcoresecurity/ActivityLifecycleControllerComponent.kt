package com.peltara.sdkcoresecurity

import java.util.concurrent.CopyOnWriteArrayList

/** Component with which the SDK's modules register for the app's activity lifecycle. */
interface ActivityLifecycleControllerComponent {
    fun registerActivityLifecycleCallbacksListener(listener: ActivityLifecycleCallbacksListener): ActivityLifecycleCallbacksListener

    fun unregisterActivityLifecycleCallbacksListener(listener: ActivityLifecycleCallbacksListener)

    companion object {
        /** The registered listeners, shared by every implementation. */
        @JvmField
        val activityLifecycleCallbacksListeners: MutableList<ActivityLifecycleCallbacksListener> = CopyOnWriteArrayList()
    }
}
