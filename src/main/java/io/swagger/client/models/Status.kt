/*
 * Models a state for a value of type T: idle, loading, a success holding data, or an error holding
 * an optional throwable, each compared by runtime class and payload.
 */
package io.swagger.client.models

import app.support.aHf

sealed class Status<out T> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    class Idle<out T> : Status<T>() {
        // Equality checks only the runtime class, so every Idle instance equals every other
        // whatever its T, since the type argument is erased at runtime.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return javaClass == other?.javaClass
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = aHf.a(64614)
    }

    class Loading<out T> : Status<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return javaClass == other?.javaClass
        }

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = aHf.a(64619)
    }

    data class Success<out T>(val data: T) : Status<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Success<*>
            return this.data == other.data
        }

        /**
         * Null data hashes to 0, keeping two Success(null) values equal with equal hashes.
         */
        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun toString(): String = aHf.a(36921) + data + aHf.a(36922)
    }

    data class Error<T>(val error: Throwable?) : Status<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Error<*>
            // Throwable inherits reference equality, so two errors match only for the same
            // exception object unless its class overrides equals.
            return this.error == other.error
        }

        override fun hashCode(): Int = error?.hashCode() ?: 0

        override fun toString(): String = aHf.a(24377) + error + aHf.a(24378)
    }
}
