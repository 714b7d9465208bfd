/*
 * Lets the user create or edit a shared account with a name, a recurring limit, a set of category
 * switches and a list of contacts. onViewCreated parses the account passed as a navigation
 * argument and, when it carries shared-account details, prefills the name, limit, selected
 * category IDs and holders. loadPage draws one switch per category with a nested, collapsible
 * block of child switches. Every toggle edits selectedCategoryIds, the single record read on
 * submit. Contact picking and the submit result both arrive through EventBus, so those subscribers
 * only fire between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.sharedaccount

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AccountRequests
import app.support.ApiException
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.SharedAccountContactsAdapter
import app.support.ContactsRepository
import app.support.InfoRowBuilder
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListHolder
import app.support.LocalContactPhone
import app.support.StringRes
import app.support.StringTable
import app.support.TaggedList
import app.support.ViewIds
import app.support.AnalyticsTracker
import app.support.CustomerStore
import app.support.SharedAccountResultListener
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerSharedAccountDetail
import io.swagger.client.model.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentAddSharedAccountBinding

class AddSharedAccountFragment : StcBaseFragment(), View.OnClickListener {

    private val args: AddSharedAccountFragmentArgs by navArgs()

    private var binding: FragmentAddSharedAccountBinding by newFragmentHelper()

    private var contactsAdapter: SharedAccountContactsAdapter? = null

    private var customerAccount: CustomerAccount? = null

    /**
     * Contacts shown in the horizontal list. Holders from existing details and picker results both
     * land here, and submit sends the first phone of each.
     */
    private val selectedContacts: ArrayList<LocalContact> = ArrayList()

    /**
     * IDs of switched-on categories and child categories; every loadPage rebuilds the switch
     * states from this list.
     */
    private val selectedCategoryIds: ArrayList<String> = ArrayList()

    /**
     * Names of the selected categories, rebuilt on each submit and read later for the analytics
     * event.
     */
    private val selectedCategoryNames: ArrayList<String> = ArrayList()

    /**
     * Maps a parent category's switch container to the container of its children, so the parent
     * switch can hide or show them.
     */
    private val parentChildMap = HashMap<LinearLayout, LinearLayout>()

    /**
     * Categories offered for selection. loadPage and submit both iterate this list, so it must be
     * filled before loadPage runs.
     */
    var sharedAccountCategories: MutableList<SelectItem> = mutableListOf()

    /**
     * Builds the child switches of one category in a fresh container, registers the parent/child
     * pair in parentChildMap and appends the block to the page.
     */
    private fun addChildType(
        category: SelectItem,
        parentLayout: LinearLayout,
    ) {
        // One container holds all child rows of this category
        val childLayout = containerLayout
        childLayout.setBackgroundColor(
            ColorResolver.getColor(context, ColorRes.child_category_background),
        )
        for (item in category.children) {
            InfoRowBuilder.addStcSwitchItem(
                requireContext(),
                childLayout,
                item.name,
                item.description,
                true,
                selectedCategoryIds.contains(item.id),
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked && !selectedCategoryIds.contains(
                            category.id,
                        )
                    ) {
                        selectedCategoryIds.add(item.id)
                    } else {
                        selectedCategoryIds.remove(item.id)
                    }
                },
            )
        }
        parentChildMap[parentLayout] = childLayout
        if (selectedCategoryIds.contains(category.id)) {
            // A selected parent had its child IDs cleared when it was checked, so the block is
            // drawn hidden.
            childLayout.visibility = View.GONE
        }
        binding.typesContainerLayout.addView(childLayout)
    }

    /**
     * Enables the continue button only when the name, trimmed of every char up to the space, is
     * non-empty; for example "  " leaves it disabled. Only the enabled flag and the background
     * differ between the branches.
     */
    private fun checkFormComplete() {
        // Holds true when the trimmed name is empty, hence the negation below.
        val isNotEmpty = TextUtils.isEmpty(binding.accountNameInputView.getText().toString().trim { it <= ' ' })
        if (!isNotEmpty) {
            binding.continueButton.isEnabled = true
            binding.continueButton.setBackgroundColor(
                ColorResolver
                    .getColor(requireContext(), ColorRes.button_enabled_background),
            )
            binding.continueButton.setTextColor(
                ColorResolver
                    .getThemeColor(requireContext(), ColorRes.button_text),
            )
        } else {
            binding.continueButton.isEnabled = false
            binding.continueButton.setBackgroundColor(
                ColorResolver
                    .getColor(requireContext(), ColorRes.button_disabled_background),
            )
            binding.continueButton.setTextColor(
                ColorResolver
                    .getThemeColor(requireContext(), ColorRes.button_text),
            )
        }
    }

    // Creates a new vertical container on every access
    private val containerLayout: LinearLayout
        get() {
            val containerLayout = LinearLayout(requireContext())
            containerLayout.orientation = LinearLayout.VERTICAL
            containerLayout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            return containerLayout
        }

    /**
     * Switches the button to its update label and copies the alias. When the account has
     * shared-account detail, it also copies the limit, the selected category IDs and the remaining
     * holders.
     */
    private fun loadExistingSharedAccountDetails() {
        binding.continueButton.text = getString(StringRes.shared_account_update_button)
        binding.accountNameInputView.setTextAndNotify(customerAccount?.alias)
        val sharedAccountDetail: CustomerSharedAccountDetail? =
            customerAccount?.sharedAccountDetail
        if (sharedAccountDetail != null) {
            binding.recurrentLimitAmountView.setAmount(
                customerAccount?.sharedAccountDetail?.accountLimit,
            )
            for (selectedItem in sharedAccountDetail.accountCategories) {
                selectedCategoryIds.add(selectedItem.id)
            }
            for (holder in sharedAccountDetail.holders) {
                // Holders whose status equals this table string are left out of the contact list.
                if (StringTable.get(84341) == holder.status) {
                    continue
                }

                // Each holder becomes a local contact whose single phone value is the holder name,
                // with the display name looked up from that value.
                val contact = LocalContact()
                val phone = LocalContactPhone()
                phone.value = holder.name
                contact.displayName =
                    ContactsRepository.resolve(requireContext())
                        .getDisplayName(holder.name)
                contact.localContactPhones.add(phone)
                contact.photoUri = holder.imageUrl
                selectedContacts.add(contact)
            }
            // The adapter is attached only when at least one holder remains.
            if (selectedContacts.size > 0) {
                contactsAdapter = SharedAccountContactsAdapter(selectedContacts)
                binding.contactsRecyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.contactsRecyclerView.adapter = contactsAdapter
            }
        }
    }

    /**
     * Clears and rebuilds every category row from sharedAccountCategories and selectedCategoryIds,
     * so calling it again after a selection change redraws all switch states.
     */
    fun loadPage() {
        binding.typesContainerLayout.removeAllViews()
        for (accountCategory in sharedAccountCategories) {
            // The getter is read once because the listener and the parentChildMap key must refer
            // to this same container; a second read would create a new one.
            val containerLayout = containerLayout
            InfoRowBuilder.addStcSwitchItem(
                requireContext(),
                containerLayout,
                accountCategory.name,
                accountCategory.description,
                true,
                selectedCategoryIds.contains(accountCategory.id),
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        if (!selectedCategoryIds.contains(
                                accountCategory.id,
                            )
                        ) {
                            selectedCategoryIds.add(accountCategory.id)
                        }
                        if (parentChildMap.containsKey(containerLayout)) {
                            if (parentChildMap[containerLayout]!!
                                    .visibility == View.VISIBLE
                            ) {
                                parentChildMap[containerLayout]!!.visibility =
                                    View.GONE
                            }
                        }
                        // Checking a parent drops its children's IDs. For example, parent P with
                        // children C1 and C2 all selected becomes just P, and the reload then
                        // draws C1 and C2 off in a hidden block.
                        if (!CollectionUtils.isEmpty(accountCategory.children)) {
                            for (selectItem in accountCategory.children) {
                                selectedCategoryIds.remove(selectItem.id)
                            }
                        }
                        // The redraw is posted 250 ms later and is skipped when mainWeakHandler is
                        // null.
                        mainWeakHandler?.postDelayed(
                            {
                                loadPage()
                            },
                            250L,
                        )
                    } else {
                        // Unchecking a parent removes only its own ID and reveals the child block.
                        // Child IDs stay as they were, which is none if they were cleared on
                        // check.
                        selectedCategoryIds.remove(accountCategory.id)
                        if (parentChildMap.containsKey(containerLayout)) {
                            if (parentChildMap[containerLayout]!!
                                    .visibility != View.VISIBLE
                            ) {
                                parentChildMap[containerLayout]!!.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                },
            )
            binding.typesContainerLayout.addView(containerLayout)
            if (!CollectionUtils.isEmpty(accountCategory.children)) {
                addChildType(accountCategory, containerLayout)
            }
        }
    }

    /**
     * Marks every top-level category as selected, but only when nothing is selected yet, so
     * existing choices are kept.
     */
    fun selectAllCategories() {
        if (selectedCategoryIds.isEmpty()) {
            for (accountCategory in sharedAccountCategories) {
                selectedCategoryIds.add(accountCategory.id)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_add_shared_account
    }

    /**
     * Acts only on the continue button. Progress is shown first and hidden again on each
     * validation failure; once validation passes it stays on, and
     * onCustomerAccountCreateUpdateEvent is what hides it.
     */
    override fun onClick(view: View) {
        if (view === binding.continueButton) {
            hideKeyboard()
            showProgress(true)
            if (TextUtils.isEmpty(binding.accountNameInputView.getText())) {
                binding.accountNameInputView.setError(
                    getString(
                        StringRes.account_name_required_error,
                    ),
                )
                showProgress(false)
                return
            }

            if (selectedCategoryIds.size == 0) {
                postErrorTypeAlerterEvent(
                    getString(
                        StringRes.select_category_error,
                    ),
                )
                showProgress(false)
                return
            }

            // Sends the first phone value of each contact; contacts with no phone are skipped.
            val contacts: MutableList<String> =
                ArrayList()
            for (i in selectedContacts.indices) {
                val contact: LocalContact = selectedContacts[i]
                if (contact.localContactPhones.size > 0) {
                    contacts.add((contact.localContactPhones[0] as LocalContactPhone).value)
                }
            }
            println(
                contacts.size,
            )
            println(selectedCategoryIds)
            // Names of selected parents and children, in category order, are kept for the
            // analytics event in the result handler.
            selectedCategoryNames.clear()
            for (accountCategory in sharedAccountCategories) {
                if (selectedCategoryIds.contains(accountCategory.id)) {
                    selectedCategoryNames.add(accountCategory.name)
                }
                accountCategory.children?.forEach {
                    if (selectedCategoryIds.contains(it.id)) {
                        selectedCategoryNames.add(it.name)
                    }
                }
            }
            // Passes a null account ID when no account was given; the result handler checks the
            // same ID to decide whether to log analytics.
            AccountRequests.getInstance().updateSharedAccount(
                customerAccount?.id,
                binding.accountNameInputView.getText(),
                binding.recurrentLimitAmountView.getAmountText().toDouble(),
                selectedCategoryIds,
                contacts,
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactMultipleSelectedEvent(event: TaggedList) {
        val contactList = event.items
        selectedContacts.clear()
        selectedContacts.addAll(contactList!! as List<LocalContact>)
        contactsAdapter = SharedAccountContactsAdapter(selectedContacts)
        binding.contactsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.contactsRecyclerView.adapter = contactsAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAddSharedAccountBinding.bind(rootView)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountCreateUpdateEvent(event: ApiException) {
        showProgress(false)
        // A null errorMessage counts as success. Analytics is then logged only when no account ID
        // exists, and the stack pops to the given destination, keeping that destination.
        if (event.errorMessage == null) {
            if (customerAccount?.id == null) {
                // Appends the selected names to the starting table string, inserting the separator
                // string before a name whenever the text built so far is non-empty.
                var accountCategoryTypes = StringTable.get(84360)
                for (accountCategoryType in selectedCategoryNames) {
                    if (!TextUtils.isEmpty(accountCategoryTypes)) {
                        accountCategoryTypes += StringTable.get(84361)
                    }
                    accountCategoryTypes += accountCategoryType
                }

                AnalyticsTracker.instance.trackEventWithOptionals(
                    StringTable.get(84362),
                    accountCategoryTypes,
                    selectedContacts.size,
                    binding.recurrentLimitAmountView.getAmountText(),
                )
            }
            navController.popBackStack(ViewIds.pop_back_destination, false)
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from start to stop, so the subscribers here receive nothing while the
        // fragment is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.add_shared_account_title)
        // Parsed from the JSON navigation argument. This must happen before
        // loadExistingSharedAccountDetails, which reads it.
        customerAccount =
            JsonUtils.fromJson<CustomerAccount?>(args.customerAccount, CustomerAccount::class.java)
        loadExistingSharedAccountDetails()
        CustomerStore.getInstance()
            .loadCustomerInit(SharedAccountResultListener(this@AddSharedAccountFragment))
        binding.addContact.setOnClickListener(
            ClickListenerWrapper {
                // Posts the current selection wrapped in a ListHolder event.
                EventBus.getDefault().post(ListHolder(selectedContacts))
            },
        )
        // The button starts with disabled colors; checkFormComplete below sets its real state.
        binding.continueButton.setBackgroundColor(
            ColorResolver
                .getColor(requireContext(), ColorRes.button_disabled_background),
        )
        binding.continueButton.setTextColor(
            ColorResolver
                .getThemeColor(requireContext(), ColorRes.button_text),
        )
        binding.continueButton.setOnClickListener(this)
        binding.accountNameInputView.setOnTextChangedListener {
            checkFormComplete()
        }
        // The text listener is attached only above, after the alias was prefilled, so this call
        // applies the button state for that prefilled name.
        checkFormComplete()
    }
}
