/*
 * Hosts the contacts tab pager, with a title chosen from the arguments it receives. onCreateView
 * reads continueToDetail and the JSON ConfigureContact before onViewCreated uses them. On each
 * resume it checks the contacts permission; if the permission is missing, a dialog asks for it,
 * and a grant starts a contacts refresh on an IO scope. The pager is built right away, after the
 * dialog returns, or when a ContactListReadyEvent arrives, and initPage makes any repeated build a
 * no-op.
 */
package sa.com.brasafen.ui.wallet.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.support.ArrayResourceIds
import app.support.ContactsFragmentFactory
import app.support.ContactsRepository
import app.support.ContactListReadyEvent
import app.support.CoroutineDispatchers
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ContactTabsPageListener
import app.support.PermissionRequester
import app.support.StringRes
import app.support.StringTable
import app.support.TabPagerAdapter
import app.support.autoCleared
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentContactTabsBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.ConfigureContact

class ContactTabsFragment : StcBaseFragment() {

    var binding: FragmentContactTabsBinding by autoCleared()
        private set

    private var adapter: TabPagerAdapter? = null
    /**
     * Read from the arguments; it decides the title first and is passed on to the contacts list.
     */
    private var continueToDetail: Boolean = false
    private var configure: ConfigureContact? = null
    private var tabTitles: Array<String> = emptyArray()

    override fun getLayoutResId(): Int = LayoutIds.fragmentContactTabs


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        // continueToDetail wins over the configured action; a null configure falls through to the
        // generic title.
        when {
            continueToDetail -> setTitle(StringRes.contactDetailTitle)
            configure?.action == Action.SEND -> setTitle(StringRes.sendMoneyTitle)
            configure?.action == Action.REQUEST -> setTitle(StringRes.requestMoneyTitle)
            else -> setTitle(StringRes.contactsTitle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentContactTabsBinding.bind(view!!)
        requireArguments().let {
            val safeArgs = ContactTabsFragmentArgs.fromBundle(it)
            continueToDetail = safeArgs.continueToDetail
            // May be null if parsing yields null; setupViewPager later asserts it is non-null.
            configure = JsonUtils.fromJson(safeArgs.configure, ConfigureContact::class.java)
        }
        tabTitles = resources.getStringArray(ArrayResourceIds.contactTabs)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs the check only while the fragment is resumed and suspends it otherwise.
        lifecycleScope.launchWhenResumed {
            if (!ContactsRepository.resolve(requireContext()).hasContactsPermission()) {
                PermissionRequester.requestPermissionsWithDialog(requireActivity(), true, StringRes.contactsPermissionTitle, StringRes.contactsPermissionMessage, StringRes.contactsPermissionButton, DrawableRes.contactsPermissionIcon,
                    126, StringTable.decode(40436), { returned: Boolean ->
                        if (returned) {
                            // A grant also starts a refresh, whose completion event calls initPage
                            // again; that call does nothing once the pager has an adapter.
                            loadContacts()
                        }
                        // Builds the pager even when the permission is refused, but only if the
                        // fragment is still at least STARTED when the dialog returns.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            initPage()
                        }
                    }, arrayOf(StringTable.decode(40435)))
            } else {
                initPage()
            }
        }
    }

    private fun loadContacts() {
        showProgress(true)
        // The application context is captured so the IO coroutine does not hold the fragment's
        // context. It runs outside lifecycleScope, so leaving the screen does not cancel the
        // refresh; onContactListReadyEvent hides the progress.
        val appContext = requireContext().applicationContext
        CoroutineDispatchers.ioScope.launch {
            ContactsRepository.resolve(appContext).refreshContacts(false, false)
        }
    }

    private fun initPage() {
        // Returns early if the pager is already built, so calls from onResume, the permission
        // callback and the event run the setup at most once.
        if (binding.viewPager.adapter != null) return
        // Keeps up to two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        setupViewPager()
        binding.viewPager.addOnPageChangeListener(ContactTabsPageListener(this))
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(@Suppress("UNUSED_PARAMETER") event: ContactListReadyEvent) {
        // Hides the progress shown by loadContacts, and builds the pager only once the fragment is
        // resumed.
        showProgress(false)
        lifecycleScope.launchWhenResumed {
            if (adapter == null) {
                initPage()
            }
        }
    }

    private fun setupViewPager() {
        adapter = TabPagerAdapter(childFragmentManager)
        // Adds a single tab titled tabTitles[0]; configure!! throws if the arguments held no
        // parseable ConfigureContact.
        adapter!!.addFragment(ContactsFragmentFactory.newInstance(continueToDetail, configure!!), tabTitles[0])
        binding.viewPager.adapter = adapter
    }
}
