/*
 * Lists the user's Qitaf service lines in a pull-to-refresh list and opens a detail screen for the
 * tapped line. Data arrives as EventBus events. onViewCreated or onRefresh asks the Presenter for
 * lines, and onServiceLinesForLoyaltyEvent fills serviceLines, then either toggles the empty view
 * or reports an error. Events reach this fragment only between onStart and onStop. View setup also
 * asks for contacts permission and reloads contacts once it is granted, and a contact-ready event
 * redraws the rows.
 */
package sa.com.brasafen.ui.fragment.qitaf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ColorIds
import app.support.ColorRes
import app.support.ContactListReadyEvent
import app.support.ContactsRepository
import app.support.CoroutineDispatchers
import app.support.DrawableRes
import app.support.LayoutIds
import app.support.PermissionRequester
import app.support.Presenter
import app.support.QitafServiceLinesFragmentDirections
import app.support.QitafServiceLineAdapter
import app.support.ServiceLinesResult
import app.support.StringRes
import app.support.StringTable
import app.support.BackgroundTaskLauncher
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.ServiceLine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQitafServiceLinesBinding

class QitafServiceLinesFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept as a fragment field, so it outlives the view; onViewCreated relies on this to skip a
     * reload when lines are already held, and each fetch result replaces its contents.
     */
    private val serviceLines = arrayListOf<ServiceLine>()
    private lateinit var serviceLineAdapter: QitafServiceLineAdapter
    private var binding: FragmentQitafServiceLinesBinding by newFragmentHelper()

    override fun getLayoutResId() = LayoutIds.fragment_qitaf_service_lines

    /**
     * Only the rows are redrawn; the event's fields are never read, so a null event still triggers
     * the redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(contactListReadyEvent: ContactListReadyEvent?) {
        serviceLineAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentQitafServiceLinesBinding.bind(root)
        return binding.root
    }

    fun onItemClicked(position: Int) {
        // Ignores a click on a row past the end, such as one arriving after onRefresh cleared the
        // list, and a negative position, such as RecyclerView.NO_POSITION (-1).
        if (position < 0 || position > serviceLines.size - 1) return
        // The tapped line's mobile number is the only argument passed to the detail screen.
        navController.navigate(
                QitafServiceLinesFragmentDirections.actionToQitafServiceLineDetailFragment(
                        serviceLines[position].mobileNumber
                )
        )
    }

    override fun onRefresh() {
        // The spinner stops only in onServiceLinesForLoyaltyEvent, whether the result carries
        // lines or an error; rows are cleared first so old lines are not shown during the reload.
        binding.swipeRefreshLayout.isRefreshing = true
        serviceLines.clear()
        serviceLineAdapter.notifyDataSetChanged()
        Presenter.getInstance().getServiceLines()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceLinesForLoyaltyEvent(serviceLinesForLoyaltyEvent: ServiceLinesResult) {
        // Both the pull spinner and the first-load progress stop before the result is checked, so
        // an error result ends them too.
        binding.swipeRefreshLayout.isRefreshing = false
        showProgress(false)
        // A null list counts as failure and goes to the error alert, while an empty list is a
        // success: zero lines gives emptyLayout VISIBLE and swipeRefreshLayout GONE.
        serviceLinesForLoyaltyEvent.getServiceLines()?.let {
            // Contents are replaced, not appended, so a repeated result never doubles the rows.
            serviceLines.clear()
            serviceLineAdapter.notifyDataSetChanged()
            this.serviceLines.addAll(it)
            serviceLineAdapter.notifyDataSetChanged()
            binding.emptyLayout.visibility = if (CollectionUtils.isEmpty(serviceLines)) View.VISIBLE else View.GONE
            binding.swipeRefreshLayout.visibility = if (CollectionUtils.isEmpty(serviceLines)) View.GONE else View.VISIBLE
        } ?: postErrorTypeAlerterEvent(serviceLinesForLoyaltyEvent.getErrorType())
    }

    override fun onStart() {
        super.onStart()
        // Because registration spans onStart to onStop, a result posted while the fragment is
        // stopped is not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.qitaf_whats_qitaf)
        // The adapter gets serviceLines and onItemClicked as its row click handler; it is rebuilt
        // with each new view and must exist before any fetch result arrives.
        serviceLineAdapter =
                QitafServiceLineAdapter(serviceLines, this::onItemClicked)
        binding.rvQitaf.adapter = serviceLineAdapter
        binding.rvQitaf.itemAnimator = DefaultItemAnimator()
        binding.rvQitaf.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
                ColorIds.CofB607,
                ColorIds.CofB607,
                ColorRes.CofB2196F3,
                ColorIds.CofB607
        )
        // Request the missing permission and refresh the contacts once it is granted
        ContactsRepository.resolve(requireContext()).let {
            if (!it.hasContactsPermission()) {
                PermissionRequester.requestPermissions(
                        requireContext(),
                        true,
                        StringRes.permission_title,
                        StringRes.permission_message,
                        StringRes.permission_button,
                        DrawableRes.ic_permission,
                        126,
                        StringTable.decode(55170),
                        { granted ->
                            if (granted) BackgroundTaskLauncher.launchOn(CoroutineDispatchers.ioScope) {
                                // The contact reload runs on the IO scope and only after a grant;
                                // a refusal changes nothing.
                                ContactsRepository.resolve(requireContext()).refreshContacts(false, false)
                            }
                        },
                        StringTable.decode(55169)
                )
            }
        }
        // A first view with no lines shows progress and fetches; a view rebuilt while serviceLines
        // still holds, say, three lines just redraws them without a new request.
        if (CollectionUtils.isEmpty(serviceLines)) {
            showProgress(true)
            Presenter.getInstance().getServiceLines()
        } else {
            serviceLineAdapter.notifyDataSetChanged()
        }
    }
}
