/*
 * Fills one RecyclerView row for a money request. The row shows the beneficiary's avatar or
 * coloured initials, a name, the amount, the date and a status badge. Name and avatar come from
 * ContactsRepository, looked up by the beneficiary's mobile number, and fall back to fields of the
 * request. The status text, colour and background are chosen by matching the request status
 * against four status codes. A tap on the row passes the request to RequestClickListener. The
 * owner can show or hide a progress spinner on the row through setLoading.
 */
package app.support

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.MoneyRequestDetail
import sa.com.brasafen.core.view.ImageShapes

class MoneyRequestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val container: LinearLayout = view.findViewById(ViewIds.avatarContainer)
    private val avatar: ImageView = view.findViewById(ViewIds.avatarImage)
    private val nameText: AppCompatTextView = view.findViewById(ViewIds.nameText)
    private val initialsText: AppCompatTextView = view.findViewById(ViewIds.initialsText)
    private val amountText: AppCompatTextView = view.findViewById(ViewIds.amountText)
    private val statusText: AppCompatTextView = view.findViewById(ViewIds.statusText)
    private val statusBackground: View = view.findViewById(ViewIds.statusBackground)
    private val dateText: AppCompatTextView = view.findViewById(ViewIds.dateText)
    private val progressBar: ProgressBar = view.findViewById(ViewIds.progressBar)

    fun bind(detail: MoneyRequestDetail, px: RequestClickListener) {
        // If the contacts lookup returns null, the decoded default is used instead, and the length
        // check below decides between the avatar and the initials.
        val avatarUrl: String = ContactsRepository.resolve(itemView.context)
            .getAvatarUrl(detail.getBeneficiaryMobileNumber()) ?: StringTable.decode(79478)
        var displayName: String = StringTable.decode(79478)
        // The contact's display name replaces the default only when the lookup returns non-null.
        ContactsRepository.resolve(itemView.context).getDisplayName(detail.getBeneficiaryMobileNumber())?.let {
            displayName = it
        }

        // When there is no avatar URL, the initials view is shown instead. Only in that branch is
        // an empty contact name replaced by the beneficiary name from the request.
        if (avatarUrl.length > 0) {
            initialsText.visibility = View.GONE
            avatar.visibility = View.VISIBLE
            avatar.loadImage(avatarUrl, ImageShapes.CIRCLE)
        } else {
            initialsText.visibility = View.VISIBLE
            avatar.visibility = View.GONE
            if (displayName.length == 0) {
                displayName = detail.getBeneficiaryName()
            }

            // classify maps the initials to a colour resource, which tints the circle behind the
            // initials.
            val init = Initials.initials(displayName)
            val category: Int = Initials.classify(init)

            (container.background.mutate() as GradientDrawable).setColor(
                ColorResolver.getColor(container.context, category)
            )
            initialsText.setText(init)
        }

        // The name label falls back to the mobile number when the resolved name is empty.
        nameText.setText(
            if (TextUtils.isEmpty(displayName)) detail.getBeneficiaryMobileNumber() else displayName
        )

        amountText.setText(
            CurrencyFormatter.formatAmount(detail.amount, true, amountText.context)
        )

        // An empty date hides the field with INVISIBLE rather than GONE, so the row keeps the same
        // height.
        if (!TextUtils.isEmpty(detail.getDate())) {
            dateText.setText(
                DateHelper.reformatDateLocalized(
                    detail.getDate()
                )
            )
            dateText.visibility = View.VISIBLE
        } else {
            dateText.visibility = View.INVISIBLE
        }

        // Status values that match none of the four codes leave the status text, colour and
        // background as they were set before.
        when (detail.getStatus()) {
            StringTable.decode(79484) -> {
                statusText.setText(StringRes.requestStatusMutedLabel)
                statusText.setTextColor(
                    ContextCompat.getColor(
                        statusText.context, ColorIds.statusMutedText
                    )
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(
                        statusText.context, DrawableRes.statusMutedBackground
                    )
                )
            }

            StringTable.decode(79482) -> {
                statusText.setText(StringRes.requestStatusHighlightLabel)
                statusText.setTextColor(
                    ContextCompat.getColor(
                        statusText.context, ColorIds.statusHighlightText
                    )
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(
                        statusText.context, DrawableRes.statusHighlightBackground
                    )
                )
            }

            StringTable.decode(79483) -> {
                statusText.setText(StringRes.requestStatusAlertLabel)
                statusText.setTextColor(
                    ContextCompat.getColor(
                        statusText.context, ColorRes.statusAlertText
                    )
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(
                        statusText.context, DrawableRes.statusAlertBackground
                    )
                )
            }

            // This status shares the muted colours with the first case but shows its own label.
            StringTable.decode(79481) -> {
                statusText.setText(StringRes.requestStatusMutedAltLabel)
                statusText.setTextColor(
                    ContextCompat.getColor(
                        statusText.context, ColorIds.statusMutedText
                    )
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(
                        statusText.context, DrawableRes.statusMutedBackground
                    )
                )
            }

            else -> {}
        }
        // A new click listener replaces the old one on every bind, so a tap always reports the
        // detail that was bound last.
        itemView.setOnClickListener(ClickListenerWrapper { v ->
            onRequestClicked(px, detail, v)
        })
    }

    /**
     * Only the spinner changes visibility. The rest of the row keeps its content while loading.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    private fun onRequestClicked(px: RequestClickListener, detail: MoneyRequestDetail, v: View) {
        px.onRequestDetailsClicked(detail)
    }
}
