package com.peltara.androidcommons.factory

abstract class SingletonHolderWithoutArgs(private val initializer: () -> Any) {
    @Volatile
    private var instance: Any? = null

    fun getInstance(): Any {
        // Every call takes the lock, so initializer runs at most once unless it throws, in which
        // case the next call retries.
        return synchronized(this) {
            instance ?: initializer().also { instance = it }
        }
    }
}
