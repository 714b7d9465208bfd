/*
 * Extension that subscribes a Single on the IO scheduler and delivers its result on the Android
 * main thread by default. Callers may pass other schedulers.
 */
package app.support

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

fun <T : Any> Single<T>.subscribeOnObserveOn(
    subscribeScheduler: Scheduler = Schedulers.io(),
    observeScheduler: Scheduler = AndroidSchedulers.mainThread()
): Single<T> = subscribeOn(subscribeScheduler)
    .observeOn(observeScheduler)
