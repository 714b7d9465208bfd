/*
 * Passes each value of a flow to ProfileInformationFragment.handleProfileInformationState after
 * casting it to ProfileInformationState. Equality and hash come from a function reference built on
 * the fragment, not from this object's identity.
 */
package app.support

import kotlin.Function
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import sa.com.brasafen.ui.fragment.profile.ProfileInformationFragment

class ProfileStateCollector2(private val fragment : ProfileInformationFragment) : FlowCollector<Any?>, FunctionAdapter {
    suspend fun emit(uiState : ProfileInformationState) {
        fragment.handleProfileInformationState(uiState)
    }

    override fun equals(other : Any?) : Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun getFunctionDelegate() : Function<*> {
        // Builds a new reference object on every call, so equals and hashCode depend on that
        // reference's own equality rules and not on object identity.
        return AdaptedFunctionReference(2, fragment, ProfileInformationFragment::class.java, aHf.a(18509), aHf.a(18508), 12)
    }

    override fun hashCode() : Int {
        return getFunctionDelegate().hashCode()
    }

    override suspend fun emit(value : Any?) {
        // Any value that is not a ProfileInformationState throws ClassCastException here.
        emit(value as ProfileInformationState)
    }
}
