/*
 * Maps a remittance transaction's status string to colors for a plain view's background, a text
 * view's text and a chip's background. Each function keeps its own table of decoded status keys,
 * matched in order by exact string equality. A status that matches no key, including null, falls
 * to the default color. The background and text functions resolve the color resource to a color
 * value first, while the chip takes the resource ID directly.
 */
package app.support

import android.view.View
import android.widget.TextView
import com.google.android.material.chip.Chip
import io.swagger.client.model.RemittanceTransactionDetail

object RemittanceStatusColors {

    fun applyStatusBackground(view: View, detail: RemittanceTransactionDetail) {
        // The first key maps to the same color as the fallback, and several keys share each of the
        // other colors.
        val bgColor = when (detail.getStatus()) {
            StringTable.decode(56508) -> ColorRes.statusDefault
            StringTable.decode(56507) -> ColorRes.statusPrimary
            StringTable.decode(56506) -> ColorRes.statusPrimary
            StringTable.decode(56505) -> ColorRes.statusSecondary
            StringTable.decode(56504) -> ColorRes.statusPrimary
            StringTable.decode(56503) -> ColorRes.statusPrimary
            StringTable.decode(56502) -> ColorRes.statusAccent
            StringTable.decode(56501) -> ColorRes.statusSecondary
            StringTable.decode(56500) -> ColorRes.statusSecondary
            else -> ColorRes.statusDefault
        }
        // The resource is resolved through the view's own context.
        view.setBackgroundColor(ColorResolver.getColor(view.getContext(), bgColor))
    }

    fun applyStatusTextColor(view: TextView, detail: RemittanceTransactionDetail) {
        val textColor = when (detail.getStatus()) {
            StringTable.decode(56530) -> ColorRes.statusDefault
            StringTable.decode(56529) -> ColorRes.statusPrimary
            StringTable.decode(56528) -> ColorRes.statusPrimary
            StringTable.decode(56527) -> ColorRes.statusSecondary
            StringTable.decode(56526) -> ColorRes.statusPrimary
            StringTable.decode(56525) -> ColorRes.statusPrimary
            StringTable.decode(56524) -> ColorRes.statusAccent
            StringTable.decode(56523) -> ColorRes.statusSecondary
            StringTable.decode(56522) -> ColorRes.statusSecondary
            else -> ColorRes.statusDefault
        }
        view.setTextColor(ColorResolver.getColor(view.getContext(), textColor))
    }

    fun applyStatusChipColor(chip: Chip, detail: RemittanceTransactionDetail) {
        // The chip default differs from the other two functions: statusChipDefault is used for the
        // first key and for unmatched statuses.
        val colorRes = when (detail.getStatus()) {
            StringTable.decode(56519) -> ColorRes.statusChipDefault
            StringTable.decode(56518) -> ColorRes.statusPrimary
            StringTable.decode(56517) -> ColorRes.statusPrimary
            StringTable.decode(56516) -> ColorRes.statusSecondary
            StringTable.decode(56515) -> ColorRes.statusPrimary
            StringTable.decode(56514) -> ColorRes.statusPrimary
            StringTable.decode(56513) -> ColorRes.statusAccent
            StringTable.decode(56512) -> ColorRes.statusSecondary
            StringTable.decode(56511) -> ColorRes.statusSecondary
            else -> ColorRes.statusChipDefault
        }
        // The chip receives the resource ID rather than a resolved color, and resolves it itself.
        chip.setChipBackgroundColorResource(colorRes)
    }
}
