/*
 * Shows the user's connected apps from a view model, switching between a list and an empty-state
 * layout, and opens a details screen when an app is tapped. onCreateView creates the view binding;
 * onViewCreated then sets the title and a down-arrow navigation icon, attaches a vertical layout
 * manager, asks the view model to load apps and observes its apps LiveData. Each emission goes
 * through populate, which rebuilds the adapter.
 */
package sa.com.brasafen.ui.fragment.connectedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppDetailsNavigation
import app.support.ConnectedAppAdapter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LiveDataObserverAdapter
import app.support.StringRes
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.App
import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentConnectedAppsBinding

class ConnectedAppsFragment : StcBaseFragment() {

    private val connectedAppsViewModel by viewModels<ConnectedAppsViewModel>()
    private var binding: FragmentConnectedAppsBinding by newFragmentHelper()


    override fun getLayoutResId(): Int = LayoutIds.fragment_connected_apps
    override fun getViewModel(): BaseViewModel = connectedAppsViewModel


    /**
     * An empty list hides the content layout and shows the empty layout; otherwise a new adapter
     * is created on every update, replacing any earlier one.
     */
    private fun populate(apps: List<App>) {
        if (CollectionUtils.isEmpty(apps)) {
            binding.contentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            // The tapped app is serialized to JSON and passed as the argument for the details
            // destination.
            val adapter = ConnectedAppAdapter(apps) {
                // Open the details screen for the selected app
                navController.navigate(AppDetailsNavigation.toAppDetails(JsonUtils.toJson(it)))
            }
            binding.recyclerView.adapter = adapter
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class's onCreateView instead of inflating the
        // binding itself.
        binding =
            FragmentConnectedAppsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.connected_apps_title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The load is requested before observing, but LiveData still hands its latest value to a
        // newly active observer, so an early result is not lost.
        connectedAppsViewModel.getApps()
        // Tying the observer to viewLifecycleOwner stops updates once this fragment's view is
        // destroyed.
        connectedAppsViewModel.apps.observe(viewLifecycleOwner, LiveDataObserverAdapter { populate(it as List<App>) })
    }
}
