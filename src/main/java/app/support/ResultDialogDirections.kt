package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions to the result message screen (SuccessFragment): a reopened ticket's result, with its
 * page title, title, description, button text, icon and the destination its button leads to, under
 * the keys SuccessFragmentArgs reads.
 */
object ResultDialogDirections {
    fun toResultDialog(
        pageTitle: String?,
        title: String?,
        description: String?,
        mainButtonText: String?,
        icon: Int,
        target: Int
    ): NavDirections =
        DestinationDirections(R.id.success_fragment, Bundle().apply {
            putString(StringTable.decode(15647), pageTitle)
            putString(StringTable.decode(15648), title)
            putString(StringTable.decode(15649), description)
            putString(StringTable.decode(15650), mainButtonText)
            putInt(StringTable.decode(15651), icon)
            putInt(StringTable.decode(15652), target)
        })
}
