/*
 * Defines a base screen that shows a list of subscriptions and reports the one picked back to a
 * subclass. Subclasses supply the list and the callback. The base binds to the view its superclass
 * inflates, then in onViewCreated sets the title and a down navigation icon and builds the list's
 * adapter.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringRes
import app.support.SubscriptionAdapter
import io.swagger.client.model.BrasafenCardSubscription
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasaFenCardActiveSubscriptionSelectorBinding
import sa.com.brasafen.ui.view.CPLinearLayoutManager

abstract class BrasaFenCardActiveSubscriptionSelectorFragment : StcBaseFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is bound before any list setup
     * uses it.
     */
    private var binding: FragmentBrasaFenCardActiveSubscriptionSelectorBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * Read only once, when the adapter is built in onViewCreated, so subclasses must have it ready
     * by then.
     */
    abstract val subscriptions: List<BrasafenCardSubscription>

    abstract fun onSubscriptionSelected(subscription: BrasafenCardSubscription)

    override fun getLayoutResId(): Int = LayoutIds.fragmentBrasaFenCardActiveSubscriptionSelector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view that the superclass's onCreateView returns, instead of inflating a
        // second copy of the layout.
        binding = FragmentBrasaFenCardActiveSubscriptionSelectorBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.activeSubscriptionSelectorTitle)
        showNavigationIcon(true, NavIcon.DOWN)

        binding.recyclerView.layoutManager = CPLinearLayoutManager(requireContext())
        // The subclass's onSubscriptionSelected is passed to the adapter as its selection
        // callback.
        binding.recyclerView.adapter = SubscriptionAdapter(subscriptions, this::onSubscriptionSelected)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
    }
}
