/*
 * This fragment is the screen where a spinning game is set up: its name, the players, a period of
 * one to three days, and a start that is either now or a date and time within the next week. Each
 * input writes into viewModel.createSpinningModel or the view model's date fields, then calls
 * doValidation. The validation result arrives later through validationFlow and turns the Continue
 * button on or off. Scheduling opens a date picker and then a time picker, and cancelling either
 * one falls back to "now". Continue turns the model into JSON and passes it as a navigation
 * argument.
 */
package sa.com.brasafen.ui.eidya.spinninggame.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.com.brasafen.data.model.LocalContact
import sa.com.brasafen.databinding.FragmentSpinningGameDetailsBinding
import app.support.ClickListenerWrapper
import app.support.DrawableIds
import app.support.FontIds
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.SpinningGameSelectedContactsAdapter
import app.support.OnContactRemoveListener
import app.support.SpinningGameDetailsFragmentDirections
import app.support.StringIds
import app.support.StringTable
import app.support.TransactionRequest
import app.support.ViewIds
import app.support.newFragmentHelper

@AndroidEntryPoint
class SpinningGameDetailsFragment : Hilt_SpinningGameDetailsFragment(), OnContactRemoveListener {
    /**
     * Assigned in onCreateView and used by every handler, so no handler may run before the view
     * exists.
     */
    private var binding: FragmentSpinningGameDetailsBinding by newFragmentHelper()
    internal val viewModel: SpinningDetailsViewModel by viewModels()

    /**
     * Stays null until initContactsAdapter runs in onViewCreated, which is why onRemoveClicked
     * uses safe calls on it.
     */
    private var selectedContactAdapter: SpinningGameSelectedContactsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With ADJUST_RESIZE the window shrinks when the soft keyboard opens, so the name field
        // and Continue stay reachable.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Runs before any view exists and reads only the view model, so the fragment result holds
        // the starting contact list from creation on.
        updateSelectedContacts()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the root view returned by the superclass instead of inflating the layout a
        // second time.
        binding = FragmentSpinningGameDetailsBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        // Continue shows the disabled background until the first validation result comes in.
        changeButtonStates(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the listeners are attached, so a remove click always finds
        // selectedContactAdapter set.
        initViews()
        initContactsAdapter()
        initObservers()
        initListeners()
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_spinning_game_details
    }

    private fun updateSelectedContacts() {
        // The fragment result carries the view model's text form of the selected contacts, so
        // whoever listens for it receives the current list after each removal.
        setFragmentResult(
            StringTable.get(6106),
            bundleOf(StringTable.get(6105) to viewModel.selectedContactsAsString)
        )
    }

    private fun initViews() {
        setTitle(StringIds.details)
        binding.textEidiyaPlayersValue.text = getString(
            StringIds.number_of_players,
            viewModel.selectedContacts.size.toString()
        )
    }

    private fun initContactsAdapter() {
        binding.recyclerViewSelectedContacts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        selectedContactAdapter =
            SpinningGameSelectedContactsAdapter(viewModel.selectedContacts, this)
        binding.recyclerViewSelectedContacts.adapter = selectedContactAdapter
    }

    private fun initObservers() {
        observeValidation()
    }

    private fun initListeners() {
        handelTimeAndDateSelection()
        handelAddContactsClicks()
        handelContinueClicks()
        handelTimeSelector()
        handelDaySelector()
        handelChangeNameListener()
    }

    /**
     * Sends the current name, the calendar the view model builds, the Now flag and the contacts;
     * the outcome comes back through validationFlow rather than as a return value.
     */
    private fun doValidation() {
        viewModel.validateForm(
            binding.inputViewName.text,
            viewModel.prepareSelectedCalendar(),
            binding.radioNow.isChecked,
            viewModel.selectedContacts
        )
    }

    private fun handelChangeNameListener() {
        binding.inputViewName.setOnTextChangedListener {
            // The name is stored before validating, so the JSON built on Continue always holds the
            // latest text.
            viewModel.createSpinningModel.nameGame = it
            doValidation()
        }
    }

    /**
     * Despite its name, this wires the period group (radioGroupDaySelector); both fonts are loaded
     * once, outside the listener.
     */
    private fun handelTimeSelector() {
        val boldFont = ResourcesCompat.getFont(
            requireContext(), FontIds.maven_pro_bold
        )
        val regularFont = ResourcesCompat.getFont(
            requireContext(), FontIds.maven_pro_medium
        )

        binding.radioGroupDaySelector.setOnCheckedChangeListener { _, i ->
            binding.radioOneDay.typeface = regularFont
            binding.radioTwoDays.typeface = regularFont
            binding.radioThreeDays.typeface = regularFont

            // For example, checking radio_two_days resets all three labels to regular, bolds the
            // second and sets selectedPeriod to 2; an unknown id leaves every label regular and
            // the period unchanged.
            when (i) {
                ViewIds.radio_one_day -> {
                    viewModel.createSpinningModel.selectedPeriod = 1
                    binding.radioOneDay.typeface = boldFont
                }

                ViewIds.radio_two_days -> {
                    viewModel.createSpinningModel.selectedPeriod = 2
                    binding.radioTwoDays.typeface = boldFont
                }

                ViewIds.radio_three_days -> {
                    viewModel.createSpinningModel.selectedPeriod = 3
                    binding.radioThreeDays.typeface = boldFont
                }
            }
        }
    }

    /**
     * Despite its name, this handles the now/scheduled group; any change ends in doValidation.
     */
    private fun handelDaySelector() {
        binding.radioGroupTimeSelector.setOnCheckedChangeListener { _, i ->
            val boldFont = ResourcesCompat.getFont(
                requireContext(), FontIds.maven_pro_bold
            )!!
            val regularFont = ResourcesCompat.getFont(
                requireContext(), FontIds.maven_pro_medium
            )!!
            when (i) {
                ViewIds.radio_now -> {
                    binding.radioNow.setTypeface(boldFont)
                    binding.radioScheduled.setTypeface(regularFont)
                    // Clears the stored date, keeps Now checked, hides the date group and sets the
                    // Now flag to true.
                    resetDateSelection()
                }

                else -> {
                    binding.radioNow.setTypeface(regularFont)
                    binding.radioScheduled.setTypeface(boldFont)
                    viewModel.setNowSelected(false)
                }
            }
            doValidation()
        }
    }

    private fun handelContinueClicks() {
        binding.buttonContinue.setOnClickListener(
            ClickListenerWrapper {
                // The format string lets the view model build dateAndTime before the model is
                // turned into JSON.
                val time = getString(StringIds.date_and_time_format)
                viewModel.updateDateAndTimeSelection(time)
                // The model is passed as a JSON string, so changes made here after navigating do
                // not reach the next screen.
                navController.navigate(
                    SpinningGameDetailsFragmentDirections.actionSpinningGameDetailsFragmentToDateAndTimeReviewFragment(
                        JsonUtils.toJson(viewModel.createSpinningModel)
                    )
                )
            }
        )
    }

    private fun handelAddContactsClicks() {
        binding.imageAddContact.setOnClickListener(
            ClickListenerWrapper {
                // Adding contacts goes back to the previous screen on the back stack instead of
                // opening a new one.
                navController.popBackStack()
            }
        )
    }

    private fun handelTimeAndDateSelection() {
        binding.radioScheduled.setOnClickListener(
            ClickListenerWrapper {
                prepareTimeAndDate()
            }
        )
        binding.buttonChangeDate.setOnClickListener(
            ClickListenerWrapper {
                prepareTimeAndDate()
            }
        )
    }

    /**
     * Both pickers are built up front but only the date picker is shown. Its OK button stores the
     * date and opens the time picker, and the time picker's OK stores the time. Cancel on either
     * resets to Now. Because neither picker can be dismissed by other means, only these button
     * paths can close them.
     */
    private fun prepareTimeAndDate() {
        val timePicker = prepareTimePicker()
        timePicker.isCancelable = false
        timePicker.addOnPositiveButtonClickListener {
            handelPickedTime(timePicker)
        }
        timePicker.addOnNegativeButtonClickListener {
            resetDateSelection()
        }

        val datePicker = prepareDatePicker()
        datePicker.addOnNegativeButtonClickListener {
            resetDateSelection()
        }
        datePicker.isCancelable = false
        datePicker.addOnPositiveButtonClickListener { selection ->
            handelPickerDate(selection, timePicker)
        }
        datePicker.show(requireActivity().supportFragmentManager, StringTable.get(6095))
    }

    private fun handelPickedTime(
        timePicker: MaterialTimePicker
    ) {
        // MaterialTimePicker reports the hour on a 24-hour scale even in 12-hour mode, so 3:30 PM
        // stores hour 15 and minute 30.
        viewModel.selectedMinute = timePicker.minute
        viewModel.selectedHour = timePicker.hour
        val time = getString(StringIds.date_and_time_format)
        viewModel.updateDateAndTimeSelection(time)
        // The date and time group becomes visible only once a time has been picked, not after the
        // date alone.
        binding.textSelectedTimeAndDate.text = viewModel.createSpinningModel.dateAndTime
        binding.groupDateAndTime.visibility = View.VISIBLE
        doValidation()
    }

    private fun handelPickerDate(
        selection: Long,
        timePicker: MaterialTimePicker
    ) {
        // Only the raw selection is stored here; the view model combines it with the hour and
        // minute later.
        viewModel.selectedDate = selection

        timePicker.show(requireActivity().supportFragmentManager, StringTable.get(6087))
    }

    private fun resetDateSelection() {
        viewModel.resetDate()
        binding.radioNow.isChecked = true
        binding.groupDateAndTime.visibility = View.GONE
        viewModel.setNowSelected(true)
    }

    private fun prepareTimePicker(): MaterialTimePicker {
        // The 12-hour format affects only how the clock is shown; reopening the picker starts from
        // the stored hour and minute.
        val formatTime = TimeFormat.CLOCK_12H
        return MaterialTimePicker.Builder()
            .setTimeFormat(formatTime)
            .setTitleText(getString(StringIds.scheduled_time))
            .setMinute(viewModel.selectedMinute)
            .setHour(viewModel.selectedHour)
            .build()
    }

    private fun prepareDatePicker(): MaterialDatePicker<Long> {
        val cal: Calendar = Calendar.getInstance()
        // cal marks the upper limit: the current moment plus seven days.
        cal.add(Calendar.DAY_OF_MONTH, 7)

        // Opened on the 10th, days from the 10th up to about the 17th can be picked; earlier and
        // later days are greyed out.
        val dateValidatorMin = DateValidatorPointForward.now()
        val dateValidatorMax = DateValidatorPointBackward.before(
            cal.timeInMillis
        )
        val listValidators = ArrayList<CalendarConstraints.DateValidator>()
        listValidators.add(dateValidatorMax)
        listValidators.add(dateValidatorMin)

        // allOf accepts a day only if both validators accept it.
        val validators = CompositeDateValidator.allOf(listValidators)
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(validators)
            .setStart(Calendar.getInstance().timeInMillis)
        return MaterialDatePicker.Builder.datePicker()
            .setTitleText(getString(StringIds.scheduled_date))
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(viewModel.selectedDate)
            .build()
    }

    private fun observeValidation() {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        // collectLatest drops the handling of an older value once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.validationFlow.collectLatest(::handleValidation)
        }
    }

    private fun handleValidation(validationResult: TransactionRequest?) {
        // A null result is ignored and leaves the button as it was.
        validationResult ?: return
        // The enabled flag and the background are set separately because the background drawable
        // is swapped by hand in changeButtonStates.
        binding.buttonContinue.isEnabled = validationResult.isValid
        changeButtonStates(validationResult.isValid)
    }


    private fun changeButtonStates(isEnabled: Boolean = false) {
        if (isEnabled)
            binding.buttonContinue.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableIds.button_primary_enabled_background_green
                )
        else
            binding.buttonContinue.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableIds.button_primary_disabled_background
                )
    }

    /**
     * Removes the contact from the adapter and from the view model's list, refreshes the list and
     * the player count, publishes the new list as the fragment result, and validates again.
     */
    override fun onRemoveClicked(localContact: LocalContact) {
        selectedContactAdapter?.removeContact(localContact)
        viewModel.selectedContacts.remove(localContact)
        selectedContactAdapter?.notifyDataSetChanged()
        onSelectedListChanged()
        updateSelectedContacts()
        doValidation()
    }

    /**
     * An empty list hides the count with INVISIBLE, which keeps its layout space. With three
     * contacts the text is number_of_players filled with "3".
     */
    fun onSelectedListChanged() {
        selectedContactAdapter?.notifyDataSetChanged()
        when {
            CollectionUtils.isEmpty(viewModel.selectedContacts) -> {
                binding.textEidiyaPlayersValue.visibility = View.INVISIBLE
            }

            else -> {
                binding.textEidiyaPlayersValue.visibility = View.VISIBLE
                binding.textEidiyaPlayersValue.text = getString(
                    StringIds.number_of_players,
                    viewModel.selectedContacts.size.toString()
                )
            }
        }
    }

    companion object
}
