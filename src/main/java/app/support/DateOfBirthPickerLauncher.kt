/*
 * Opens DateOfBirthPickerBottomSheetFragment as a bottom sheet. The minimum, maximum and starting
 * values go into the fragment's argument Bundle, and the pick callback is set directly on the
 * instance before show.
 */
package app.support

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import sa.com.brasafen.ui.register.signup.DateOfBirthPickerBottomSheetFragment

object DateOfBirthPickerLauncher {

    fun show(
        fragmentManager: FragmentManager,
        minValue: Int,
        maxValue: Int,
        selectedValue: Int?,
        onNumberPicked: (String) -> Unit
    ) {
        val dateOfBirthPickerBottomSheetFragment = DateOfBirthPickerBottomSheetFragment()

        val bundle = Bundle().also {
            it.putInt(aHf.a(69454), minValue)
            it.putInt(aHf.a(69455), maxValue)
            // A null selectedValue is sent as 1.
            it.putInt(aHf.a(69456), selectedValue ?: 1)
        }

        dateOfBirthPickerBottomSheetFragment.also {
            it.arguments = bundle
            it.onNumberPicked = onNumberPicked
        }

        // The sheet is added through the given FragmentManager under the aHf.a(69457) tag.
        dateOfBirthPickerBottomSheetFragment.show(
            fragmentManager,
            aHf.a(69457),
        )
    }
}
