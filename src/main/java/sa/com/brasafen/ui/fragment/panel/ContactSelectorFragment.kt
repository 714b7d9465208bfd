/*
 * Lets the user pick phone numbers from device contacts as removable chips inside a sliding panel,
 * and posts the picked list on the EventBus when OK is tapped. onViewCreated parses the
 * preselected numbers from the navigation args JSON and fills the suggestion adapter from the
 * repository's current contacts. Preselected numbers and tapped suggestions both pass through
 * addContactChipToAccountListChipGroup, which keeps selectedContacts and the chip group in step.
 * If the contacts permission is missing when the field gains focus, a permission dialog is shown,
 * and a grant triggers loadContacts. onContactListReadyEvent, received only while the fragment is
 * registered between onStart and onStop, then hides the progress and restores text input.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentContactSelectorBinding
import app.support.ColorIds
import app.support.ContactSuggestionAdapter
import app.support.ContactListReadyEvent
import app.support.ContactsRepository
import app.support.CoroutineDispatchers
import app.support.DrawableRes
import app.support.FontRes
import app.support.ItemHolder
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PhoneNumberNormalizer
import app.support.StringRes
import app.support.StringTable
import app.support.autoCleared
import app.support.BackgroundTaskLauncher
import app.support.PermissionRequester
import app.support.setTextInput

class ContactSelectorFragment : StcBaseFragment() {

    /**
     * Set in onCreateView and read by every later callback.
     */
    private var binding by autoCleared<FragmentContactSelectorBinding>()
    private val args by navArgs<ContactSelectorFragmentArgs>()
    private var accountListChipGroup: ChipGroup? = null
    /**
     * Numbers currently shown as chips, in the order they were added; this list is what the OK
     * button posts.
     */
    private val selectedContacts = ArrayList<String>()
    /**
     * Backing list for the suggestion adapter, filled only once in onViewCreated.
     */
    private val contacts = ArrayList<LocalContact>()

    override fun getLayoutResId() = LayoutIds.fragment_contact_selector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the view built by the base class instead of inflating a new one, so that view must
        // match FragmentContactSelectorBinding.
        binding = FragmentContactSelectorBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        accountListChipGroup = binding.accountListChipGroup

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setTextInput(binding.autoCompleteTextView)
    }

    override fun onStart() {
        super.onStart()

        // With this registration window, onContactListReadyEvent is delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.add_people)
        showNavigationIcon(true, NavIcon.DOWN)
        setNavigationButtonClickListener { closeSlidingPanel() }

        // onViewCreated can run again on the same instance with a fresh, empty chip group;
        // clearing stops stale numbers from blocking the contains check when preselected chips are
        // re-added.
        selectedContacts.clear()

        // args.selectedContacts holds a JSON array of number strings, which becomes chips at the
        // end of this method.
        val selectedContactList = JsonUtils.fromJsonList(args.selectedContacts, Array<String>::class.java)

        // Closes the panel first, then posts the selection wrapped in an ItemHolder.
        binding.okButton.setOnClickListener {
            closeSlidingPanel()
            EventBus.getDefault().post(ItemHolder(selectedContacts))
        }

        binding.autoCompleteTextView.typeface = ResourcesCompat.getFont(requireContext(), FontRes.inputFont)
        // Suggestions start after a single typed character.
        binding.autoCompleteTextView.threshold = 1
        // Without the contacts permission, focusing the field hides the keyboard and asks for it
        binding.autoCompleteTextView.setOnFocusChangeListener { _, focused ->
            when {
                // Only gaining focus without permission acts; losing focus or already having
                // permission does nothing.
                focused && !ContactsRepository.resolve(requireContext()).hasContactsPermission() -> {

                    // The keyboard is hidden at 250 ms and the dialog opens at 500 ms, so the
                    // keyboard is gone first; with a null mainWeakHandler neither runs.
                    mainWeakHandler?.postDelayed({ hideKeyboard() }, 250)

                    mainWeakHandler?.postDelayed({
                        PermissionRequester.requestPermissionsWithDialog(requireActivity(),
                                showCloseButton = true,
                                title = StringRes.contacts_permission_title,
                                description = StringRes.contacts_permission_description,
                                actionLabel = StringRes.contacts_permission_dialog_title,
                                icon = DrawableRes.contacts_permission,
                                requestCode = 126,
                                intentionaltag = StringTable.decode(43421),
                                callback = { granted ->
                                    if (granted) {
                                        // A denial leaves the field unchanged and reloads nothing.
                                        loadContacts()
                                    }
                                },
                                permissionsToRequest = arrayOf(StringTable.decode(43420)))

                    }, 500)
                }
            }
        }

        contacts.clear()
        // Snapshot of the LiveData value at view creation; the !! throws if the repository has no
        // value yet.
        contacts.addAll(ContactsRepository.resolve(requireContext()).contactsLiveData.value!!)

        val suggestionAdapter =
                ContactSuggestionAdapter(requireActivity(), 0, contacts)
        binding.autoCompleteTextView.setAdapter(suggestionAdapter)

        binding.autoCompleteTextView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    binding.autoCompleteTextView.setText(StringTable.decode(43424))
                    val selectedContact = parent.getItemAtPosition(position) as LocalContact
                    // Uses only the first phone of the contact, so each suggested contact must
                    // have at least one phone.
                    addContactChipToAccountListChipGroup(selectedContact.localContactPhones[0].value)
                }

        // Duplicates in the preselected list produce only one chip because of the contains check.
        if (!CollectionUtils.isEmpty(selectedContactList)) {
            selectedContactList.forEach { contact ->
                addContactChipToAccountListChipGroup(contact)
            }
        }
    }

    private fun loadContacts() {
        showProgress(true)
        BackgroundTaskLauncher.launchOn(CoroutineDispatchers.ioScope) {
            ContactsRepository.resolve(requireContext()).refreshContacts(false, false)
        }
    }

    /**
     * Adds nothing when the number is already selected or when the normalizer's isSameNumber
     * returns true for it.
     */
    private fun addContactChipToAccountListChipGroup(contact: String?) {
        if (selectedContacts.contains(contact) || PhoneNumberNormalizer.getInstance(requireContext())
                        .isSameNumber(contact)) {
            return
        }

        val chip = Chip(requireActivity(), null, R.style.Widget_MaterialComponents_Chip_Entry)
        // A null contact that gets past the checks throws here.
        chip.text = ContactsRepository.resolve(requireContext()).getDisplayNameOrNumber(contact!!)
        // The tag keeps the raw number, while the text shows the resolved name or number.
        chip.tag = contact
        chip.isCloseIconVisible = true
        chip.isClickable = true
        chip.isCheckable = false
        chip.setChipIconTintResource(ColorIds.colorPrimary)
        accountListChipGroup?.addView(chip)

        selectedContacts.add(contact)

        // Removes both chip and number, so the same contact can be picked again later.
        chip.setOnCloseIconClickListener {
            accountListChipGroup?.removeView(chip)
            selectedContacts.remove(contact)
        }
    }

    /**
     * Runs on the main thread because it touches views; it hides the progress started by
     * loadContacts and re-applies text input after 250 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(event: ContactListReadyEvent) {
        showProgress(false)
        mainWeakHandler?.postDelayed({ setTextInput(binding.autoCompleteTextView) }, 250)
    }
}
