/*
 * Flow collector that forwards each nullable ticket-cancellation event to the fragment's
 * handleTicketCancellationState. It also acts as a FunctionAdapter that exposes a function
 * reference bound to that fragment. Equality and hashing therefore follow that reference rather
 * than the collector instance.
 */
package app.support

import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.TicketManagementCrmV2IssueDetailsFragment

class TicketStateCollector(
  private val fragment: TicketManagementCrmV2IssueDetailsFragment
) : FlowCollector<ConsumableEvent<Boolean>?>, FunctionAdapter {

    override suspend fun emit(value: ConsumableEvent<Boolean>?) {
        fragment.handleTicketCancellationState(value)
    }

    override fun equals(other: Any?): Boolean {
        val isSameFragmentType: Boolean = other is FlowCollector<*>
        val hasReceiverMatch: Boolean = isSameFragmentType && other is FunctionAdapter

        // Anything that is not both a FlowCollector and a FunctionAdapter is never equal.
        if (!hasReceiverMatch) return false

        val currentDelegate = getFunctionDelegate()
        val otherDelegate = (other as FunctionAdapter).getFunctionDelegate()
        return currentDelegate == otherDelegate
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Builds a fresh AdaptedFunctionReference on each call, bound to the fragment and named by the
     * decoded strings. Comparisons therefore depend on how those references compare, not on object
     * identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        val receiverClass = TicketManagementCrmV2IssueDetailsFragment::class.java
        val delegateName = StringTable.decode(4866)
        val delegateDescriptor = StringTable.decode(4865)
        return AdaptedFunctionReference(
            2,
            fragment,
            receiverClass,
            delegateName,
            delegateDescriptor,
            4
        )
    }
}
