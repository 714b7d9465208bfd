/*
 * Collects a car plate from one text field, checks it against a pattern read from StringTable,
 * splits it into three letter parts and a digit part, and submits it through
 * CustomerService.saveCarPlate. The outcome comes back later as an ErrorException posted on the
 * EventBus, which this fragment receives only between onStart and onStop. On success it shows a
 * message and pops back to car_plates_fragment; otherwise it raises an error alert. Progress is
 * shown before the save and hidden when the event arrives.
 */
package sa.com.brasafen.ui.fragment.profile

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AppConfig
import app.support.ClickListenerWrapper
import app.support.CustomerService
import app.support.ErrorException
import app.support.FragmentFactory
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import io.swagger.client.model.CustomerCarPlate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAddCarPlateBinding

class AddCarPlateFragment : StcBaseFragment() {

    //region Views and ViewBinders
    private var binding by FragmentFactory.newFragmentHelper<FragmentAddCarPlateBinding>(this)
    //endregion

    //region Life cycle events
    override fun getLayoutResId(): Int = LayoutIds.fragment_add_car_plate

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                FragmentAddCarPlateBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.add_car_plate_title)

        binding.addButton.setOnClickListener(ClickListenerWrapper { addButtonClicked(it) })

        // Appends AllCaps to the existing filters rather than replacing them, so typed letters are
        // upper-cased and any filters already set on the field stay active.
        binding.carPlateFormItem.editText.filters = binding.carPlateFormItem.editText.filters + InputFilter.AllCaps()

        // Focus and the keyboard are requested after a 250 ms delay; if mainWeakHandler is null,
        // nothing is posted and the keyboard is not shown.
        mainWeakHandler?.postDelayed({
            binding.carPlateFormItem.editText.requestFocus()
            KeyboardHelper.showKeyboard(requireContext(), binding.carPlateFormItem.editText)
        }, 250)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so the save result is delivered only
        // while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    //endregion

    //region UI Events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCarPlateAddedEvent(event: ErrorException) {
        showProgress(false)

        // A non-null error goes to the alert, and only a null error counts as success. With
        // inclusive set to false, popBackStack keeps car_plates_fragment on the stack, so the list
        // screen shows again.
        event.error?.run {
            postErrorTypeAlerterEvent(this)
        } ?: run {
            AppConfig.getInstance().showMessage(requireContext(), getString(StringRes.car_plate_added))
            navController.popBackStack(ViewIds.car_plates_fragment, false)
        }
    }

    private fun addButtonClicked(v: View) {
        // A null field text falls back to a StringTable value, which then faces the same pattern
        // check as typed input.
        val unFormattedPlate = binding.carPlateFormItem.text?.trim()?.toString() ?: StringTable.get(82646)
        val regex = StringTable.get(82647).toRegex()
        if (!unFormattedPlate.matches(regex)) {
            postErrorTypeAlerterEvent(getString(StringRes.invalid_car_plate))
            return
        }
        hideKeyboard()
        showProgress(true)
        savePlate(unFormattedPlate)
    }

    private fun savePlate(plate: String) {

        val regex = StringTable.get(82649).toRegex()
        // Only the first match is kept, and the value is null when nothing matches.
        val digitsOnly = regex.find(plate)?.value

        val r = StringTable.get(82650).toRegex()
        val alphabets = r.findAll(plate, 0)

        // Relies on the plate giving at least three matches of the second pattern, since elementAt
        // throws when fewer exist. Nothing is returned here; the result arrives as the
        // ErrorException event.
        CustomerService.getInstance().saveCarPlate(
                CustomerCarPlate()
                        .charOne(alphabets.elementAt(0).value)
                        .charTwo(alphabets.elementAt(1).value)
                        .charThree(alphabets.elementAt(2).value)
                        .digits(digitsOnly)
        )
    }

    //endregion

    companion object
}
