/*
 * Starts callbacks and suspend lambdas as coroutines, either on this object's own long-lived
 * scopes or on a scope the caller passes in. Background work runs on Dispatchers.IO. The
 * main-named variants use the scope's own dispatcher, which for MainScope is the main thread. Each
 * call returns at once without waiting for the job.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object BackgroundTaskLauncher {
    /**
     * SupervisorJob keeps one failed job from cancelling this scope, so later launchBackground
     * calls still run.
     */
    private val background = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val main = MainScope()

    private fun backgroundScope(): CoroutineScope = background

    private fun mainScope(): CoroutineScope = main

    fun launchBackground(onBackgroundJob: ActionCallback2) {
        backgroundScope().launch {
            onBackgroundJob.onComplete()
        }
    }

    fun launchMain(onMainThreadJob: Callback2) {
        mainScope().launch {
            onMainThreadJob.onDone()
        }
    }

    fun launchBackgroundIn(scope: CoroutineScope, onBackgroundJob: ActionCallback2) {
        scope.launch(Dispatchers.IO) {
            onBackgroundJob.onComplete()
        }
    }

    fun launchMainIn(scope: CoroutineScope, onMainThreadJob: Callback2) {
        // Runs on whatever dispatcher the given scope carries; nothing here switches to the main
        // thread.
        scope.launch {
            onMainThreadJob.onDone()
        }
    }

    fun launchOn(scope: CoroutineScope, onMainThreadJob: suspend () -> Unit) {
        scope.launch {
            onMainThreadJob()
        }
    }

    /**
     * By default this uses the shared IO scope, so the job is not tied to any caller's lifecycle
     * unless a scope is passed.
     */
    fun launchOnIo(scope: CoroutineScope = backgroundScope(), onBackgroundJob: suspend () -> Unit) {
        scope.launch(Dispatchers.IO) {
            onBackgroundJob()
        }
    }
}
