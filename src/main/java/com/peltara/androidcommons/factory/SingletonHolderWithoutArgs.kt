/*
 * Creates the instance on the first getInstance call while holding the holder's lock, then returns
 * the stored instance.
 */
package com.peltara.androidcommons.factory

abstract class SingletonHolderWithoutArgs<T : Any>(private val initializer: () -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(): T {
        return synchronized(this) {
            instance ?: initializer().also { instance = it }
        }
    }
}
