package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the Qitaf service lines: a chosen line goes on with its mobile number. The tree
 * holds no line-detail screen, so the action leads to the Qitaf approval screen, whose Args read
 * the number under this key.
 */
object QitafServiceLinesFragmentDirections {
    fun actionToQitafServiceLineDetailFragment(mobileNumber: String?): NavDirections =
        DestinationDirections(R.id.qitaf_service_lines_to_line_detail, Bundle().apply {
            putString(StringTable.get(84), mobileNumber)
        })
}
