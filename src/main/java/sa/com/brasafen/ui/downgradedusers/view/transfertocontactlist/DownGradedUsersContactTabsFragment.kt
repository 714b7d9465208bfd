/*
 * Shows a contact tab pager for a payment request and builds it only once contacts are usable.
 * onCreateView binds the layout and reads the amount, purpose and tab titles from navigation
 * arguments. onResume then either asks for contacts permission or builds the pager at once. A
 * grant starts a background contact refresh, and the ContactListReadyEvent received while started
 * hides progress and builds the pager if it is still missing. Several paths can reach initPage, so
 * it checks the pager's adapter to set up only once.
 */
package sa.com.brasafen.ui.downgradedusers.view.transfertocontactlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.support.ContactListReadyEvent
import app.support.StringTable
import app.support.ArrayResourceIds
import app.support.ContactsRepository
import app.support.CoroutineDispatchers
import app.support.DrawableRes
import app.support.LayoutIds
import app.support.ContactTabsPageListener
import app.support.StringRes
import app.support.TabPagerAdapter
import app.support.autoCleared
import app.support.PermissionRequester
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentContactTabsBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownGradedUsersContactTabsFragment : StcBaseFragment() {

    /**
     * Assigned in onCreateView, so it must only be read from then on.
     */
    var binding: FragmentContactTabsBinding by autoCleared()
        private set

    override fun getLayoutResId(): Int = LayoutIds.fragment_contact_tabs

    /**
     * Null until setupViewPager runs, which is why onContactListReadyEvent uses it to decide
     * whether the page still needs building.
     */
    private var adapter: TabPagerAdapter? = null
    private var tabTitles: Array<String> = emptyArray()
    private var amount: String? = null
    private var purposeOfTransfer: String? = null

    /**
     * Delivered on the main thread so view work is allowed, and launchWhenResumed holds initPage
     * back until the fragment is resumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(contactReady: ContactListReadyEvent) {
        showProgress(false)
        lifecycleScope.launchWhenResumed {
            if (adapter == null) {
                initPage()
            }
        }
    }

    private fun initPage() {
        // onResume, the permission callback and the event can all land here; without this return a
        // second adapter and a second page listener would be attached.
        if (binding.viewPager.adapter != null) return
        binding.viewPager.offscreenPageLimit = 2
        setupViewPager()
        binding.viewPager.addOnPageChangeListener(ContactTabsPageListener(this))
    }

    private fun setupViewPager() {
        adapter = TabPagerAdapter(childFragmentManager)
        // Only one tab is added, titled tabTitles[0], so the contactTabs array must hold at least
        // one entry or this throws; a null amount argument falls back to a fixed table string.
        adapter!!.addFragment(
            DownGradedUsersContactsFragment.newInstance(
                ConfigureContact(false, false, Action.SEND),
                amount ?: StringTable.decode(13721), purposeOfTransfer
            ), tabTitles[0]
        )
        binding.viewPager.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so a ready event posted while stopped does
        // not reach this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(StringRes.payment_request)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentContactTabsBinding.bind(view)

        // Arguments and titles are read here, before any resume-time call to initPage, so
        // setupViewPager always sees them set.
        val safeArgs = DownGradedUsersContactTabsFragmentArgs.fromBundle(requireArguments())
        amount = safeArgs.amount
        purposeOfTransfer = safeArgs.purposeOfTransfer
        tabTitles = resources.getStringArray(ArrayResourceIds.contactTabs)
        return view
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenResumed {
            // Checked on every resume, so permission granted or revoked in settings is picked up
            // on return.
            if (!ContactsRepository.resolve(requireContext()).hasContactsPermission()) {
                PermissionRequester.requestPermissionsWithDialog(
                    requireActivity(),
                    true,
                    StringRes.allow_access_to_contacts,
                    StringRes.stc_pay_needs_access,
                    StringRes.access_contact,
                    DrawableRes.ic_contacts,
                    REQUEST_PERMISSION_CONTACTS,
                    StringTable.decode(47723),
                    { it: Boolean ->
                        if (it) {
                            loadContacts()
                        }
                        // The dialog result can arrive after the fragment has stopped; the pager
                        // is built only while it is still at least started.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            initPage()
                        }
                    },
                    arrayOf(StringTable.decode(47722))
                )
            } else {
                initPage()
            }
        }
    }

    private fun loadContacts() {
        showProgress(true)
        val appContext = requireContext().applicationContext
        // ioScope is not tied to this fragment, so the application context is captured first;
        // progress stays shown until onContactListReadyEvent hides it.
        CoroutineDispatchers.ioScope.launch {
            ContactsRepository.resolve(appContext)
                .refreshContacts(false, false)
        }
    }

    companion object {
        private const val REQUEST_PERMISSION_CONTACTS = 126
    }
}
