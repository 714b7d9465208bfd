/*
 * Shows payment inbox messages in a RecyclerView, with an optional loading row after the last
 * message. Binding turns each message into a row with content, expiry, status badge, date and
 * action buttons. Message types that ValueMatcher does not recognise get a fallback text and an
 * update button instead. A button tap goes through ButtonClickListener to the companion's
 * dispatcher, which calls the ButtonActionListener passed to the constructor. Cancel buttons first
 * open a confirmation dialog, and only its positive action reports the cancel. setLoading is the
 * only way to toggle the loading row, and it sends the matching insert or remove notification.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.PaymentInboxMessage
import io.swagger.client.model.PaymentInboxMessageButton

import sa.com.brasafen.ui.view.LoadingViewHolder
import sa.com.brasafen.ui.view.StcStyle

class InboxAdapter(
    private val messages: List<PaymentInboxMessage>,
    private val listener: ButtonActionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, getItemCount reports one extra row, the loading row, placed right after the
     * messages.
     */
    private var showLoading: Boolean = false

    override fun getItemCount(): Int {
        // For example, 3 messages with loading shown give 4 rows, and the loading row sits at
        // index 3.
        return if (showLoading) messages.size + 1 else messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // Index messages.size exists only while the loading row is counted, so view type 0 marks
        // that row. Every smaller index is a message of type 1.
        return if (position == messages.size) {
            0
        } else 1
    }

    /**
     * Type 0 inflates the loading layout. Any other type inflates a message row, wrapped in a
     * LeaderboardViewHolder2 that receives this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val view: View = LayoutInflater.from(parent.context).inflate(LayoutIds.item_loading, parent, false)
            viewHolder = LoadingViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(parent.context).inflate(LayoutIds.item_inbox_message, parent, false)
            viewHolder = LeaderboardViewHolder2(this, view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only message holders are bound, and the loading holder keeps its inflated state. Every
        // branch below sets visibility both ways because holders are recycled and would otherwise
        // keep views left over from an earlier message.
        when (holder) {
            is LeaderboardViewHolder2 -> {
                val item: PaymentInboxMessage = messages[position]
                val context: Context = holder.itemView.context
                // sub title
                if (ValueMatcher.isKnownValue(item.messageType)) {
                    val message = item.content
                    holder.subtitleView.text = message
                    // The expiry line appears only for one specific status and only when
                    // expireDate is non-empty.
                    if (StringTable.decode(50535) == item.messageStatus
                        && !TextUtils.isEmpty(item.expireDate)
                    ) {
                        // set expire date
                        var expiredAt = DateHelper.convertUtcToLocal(item.expireDate)
                        // The converted date is checked again, so an empty conversion result hides
                        // the expiry line instead of showing a label with no date.
                        if (!TextUtils.isEmpty(expiredAt)) {
                            holder.scoreView.text =
                                context.getString(StringRes.expires_on, expiredAt)
                            holder.scoreView.visibility = View.VISIBLE
                        } else {
                            holder.scoreView.visibility = View.GONE
                        }
                    } else {
                        holder.scoreView.visibility = View.GONE
                    }
                    // set color based on read state
                    if (item.isRead) {
                        holder.subtitleView.applyStcStyle(StcStyle.BodyAColorShadowB)
                    } else {
                        holder.subtitleView.applyStcStyle(StcStyle.BodyAColorMasterDark)
                    }

                    // Both views are made visible again before the status switch, because the else
                    // branch hides them and the holder may come from a row where they were hidden.
                    holder.rankView.visibility = View.VISIBLE
                    holder.badge.visibility = View.VISIBLE
                    // The three listed statuses colour the badge and set a label. For the first
                    // status, the label text is also tinted and its wording depends on the message
                    // type. Any other status hides both the badge and the label.
                    when (item.messageStatus) {
                        StringTable.decode(50536) -> {
                            holder.badge.setBackgroundColor(
                                ColorResolver.getColor(
                                    context,
                                    ColorIds.status_badge
                                )
                            )
                            holder.rankView.setTextColor(
                                ColorResolver.getColor(
                                    context,
                                    ColorIds.status_badge
                                )
                            )
                            if (item.messageType == StringTable.decode(50537)) {
                                val statusLabel = context.getString(
                                    StringRes.status_label_typed,
                                )
                                holder.rankView.text = statusLabel
                            } else {
                                val statusLabel = context.getString(
                                    StringRes.status_label_default,
                                )
                                holder.rankView.text = statusLabel
                            }
                        }
                        StringTable.decode(50538) -> {
                            holder.badge.setBackgroundColor(
                                ColorResolver.getColor(
                                    context,
                                    ColorRes.status_badge_muted
                                )
                            )
                            val statusLabel = context.getString(
                                StringRes.status_label_alt,
                            )
                            holder.rankView.text = statusLabel
                        }
                        StringTable.decode(50539) -> {
                            holder.badge.setBackgroundColor(
                                ColorResolver.getColor(
                                    context,
                                    ColorRes.status_badge_muted
                                )
                            )
                            val statusLabel = context.getString(
                                StringRes.status_label_other,
                            )
                            holder.rankView.text = statusLabel
                        }
                        else -> {
                            holder.badge.visibility = View.GONE
                            holder.rankView.visibility = View.GONE
                        }
                    }
                } else {
                    val msg = holder.subtitleView.context.getString(StringRes.unsupported_message)
                    holder.subtitleView.text = msg
                    holder.rankView.visibility = View.GONE
                    holder.badge.visibility = View.GONE
                    holder.scoreView.visibility = View.GONE
                }

                // title
                if (!TextUtils.isEmpty(item.date)) {
                    val date = DateHelper.convertUtcToLocal(item.date)
                    holder.titleView.text = date
                    holder.titleView.visibility = View.VISIBLE
                } else {
                    holder.titleView.visibility = View.GONE
                }

                // buttons
                holder.container.removeAllViews()
                val buttons = item.buttons

                if (!CollectionUtils.isEmpty(buttons)) {
                    if (ValueMatcher.isKnownValue(item.messageType)) {
                        val inflater = LayoutInflater.from(context)
                        // The divider starts hidden and is shown only once at least one button
                        // view has been added.
                        holder.divider.visibility = View.GONE

                        for (button in buttons) {
                            // Only buttons whose accent equals this value become views, and every
                            // other button is skipped.
                            if (button.accent == StringTable.decode(50540)) {
                                val buttonView: View =
                                    inflater.inflate(LayoutIds.item_inbox_action, holder.container, false)

                                val tvAction = buttonView.findViewById<TextView>(ViewIds.tv_action)
                                tvAction.text = button.name
                                // The accent theme colour is used when the accent matches the
                                // second value, and the primary text colour otherwise.
                                if (StringTable.decode(50541) == button.accent) {
                                    tvAction.setTextColor(
                                        ColorResolver.getThemeColor(
                                            context,
                                            ColorIds.button_accent
                                        )
                                    )
                                } else {
                                    tvAction.setTextColor(
                                        ColorResolver.getThemeColor(
                                            context,
                                            ColorIds.text_primary
                                        )
                                    )
                                }

                                // The listener captures the button, message, position and holder
                                // as they are at bind time, so the reported position is the index
                                // from this bind.
                                buttonView.setOnClickListener(
                                    ButtonClickListener(button, this, item, position, holder)
                                )
                                holder.container.addView(buttonView)
                                holder.divider.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // For an unrecognised type, the server's buttons are not shown and a
                        // single update button is added instead.
                        addUpdateButton(holder, context)
                    }
                    holder.container.visibility = View.VISIBLE
                } else {
                    // With no buttons, a recognised type hides the divider and container. An
                    // unrecognised type still gets the update button, with the divider and
                    // container shown.
                    if (ValueMatcher.isKnownValue(item.messageType)) {
                        holder.divider.visibility = View.GONE
                        holder.container.visibility = View.GONE
                    } else {
                        addUpdateButton(holder, context)
                        holder.divider.visibility = View.VISIBLE
                        holder.container.visibility = View.VISIBLE
                    }
                }
                // text alignment
                if (LocaleManager.isDefaultRtl()) {
                    holder.subtitleView.gravity = Gravity.RIGHT
                } else {
                    holder.subtitleView.gravity = Gravity.LEFT
                }
            }
        }
    }

    /**
     * Holds the values captured at bind time and forwards each click to the companion's
     * onButtonClicked, passing the clicked view.
     */
    class ButtonClickListener(
        private val button: PaymentInboxMessageButton,
        private val adapter: InboxAdapter,
        private val inbox: PaymentInboxMessage,
        private val position: Int,
        private val holder: RecyclerView.ViewHolder,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            onButtonClicked(button, adapter, inbox, position, holder, v!!)
        }
    }

    /**
     * Adds one action view labelled with the update text and tinted with the update colour. Its
     * click ends at ButtonActionListener.onUpdateButtonClicked. The caller decides the visibility
     * of the container and divider.
     */
    private fun addUpdateButton(holder: LeaderboardViewHolder2, context: Context) {
        val buttonView: View =
            LayoutInflater.from(context).inflate(LayoutIds.item_inbox_action, holder.container, false)

        val tvAction = buttonView.findViewById<TextView>(ViewIds.tv_action)
        tvAction.text = context.getString(StringRes.update_app)
        tvAction.setTextColor(ColorResolver.getThemeColor(context, ColorRes.update_button))

        buttonView.setOnClickListener {
            onUpdateClicked(this, it)
        }
        holder.container.addView(buttonView)
    }

    /**
     * Asks for confirmation before a cancel, using the button action's description as the dialog
     * body. Only the positive action reaches onCancelClicked and the listener. The negative action
     * has no handler.
     */
    private fun showCancelDialog(
        context: Context, messageType: String, button: PaymentInboxMessageButton, position: Int,
    ) {
        MaterialDialog.Builder(context)
            .theme(Theme.LIGHT)
            .titleColorRes(ColorIds.text_primary)
            .positiveColorRes(ColorIds.dialog_positive)
            .title(context.getString(StringRes.cancel_dialog_title))
            .typeface(
                ResourcesCompat.getFont(context, FontRes.dialog_title),
                ResourcesCompat.getFont(context, FontRes.dialog_body)
            )
            .content(button.action.description)
            .positiveText(context.getString(StringRes.cancel_dialog_confirm))
            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                return@onPositive onCancelClicked(
                    this,
                    messageType,
                    button,
                    position,
                    dialog,
                    which
                )
            }
            .negativeText(context.getString(StringRes.cancel_dialog_dismiss))
            .show()
    }

    /**
     * Acts only when the value changes, so repeated calls send no duplicate notifications. The
     * insert or remove is reported at index messages.size, which is where the loading row appears
     * in the item count.
     */
    fun setLoading(showLoading: Boolean) {
        if (this.showLoading != showLoading) {
            this.showLoading = showLoading
            if (showLoading) {
                notifyItemInserted(messages.size)
            } else {
                notifyItemRemoved(messages.size)
            }

        }
    }

    /**
     * The first four callbacks receive the message type, the button's properties map and the
     * bind-time adapter position. The update callback takes no arguments.
     */
    interface ButtonActionListener {
        fun onPayButtonClicked(
            messageType: String,
            properties: Map<String?, String?>,
            position: Int,
        )

        fun onUrlButtonClicked(
            messageType: String,
            properties: Map<String?, String?>,
            position: Int,
        )

        fun onCancelButtonClicked(
            messageType: String,
            properties: Map<String?, String?>,
            position: Int,
        )

        fun onDetailsButtonClicked(
            messageType: String,
            properties: Map<String?, String?>,
            position: Int,
        )

        fun onUpdateButtonClicked()
    }

    companion object {
        /**
         * The ButtonClickListener entry point, which hands the click to the dispatcher unchanged.
         */
        private fun onButtonClicked(
            button: PaymentInboxMessageButton, adapter: InboxAdapter, inbox: PaymentInboxMessage,
            position: Int, holder: RecyclerView.ViewHolder, v: View,
        ) {
            dispatchButtonClick(button, adapter, inbox, position, holder, v)
        }

        private fun dispatchButtonClick(
            button: PaymentInboxMessageButton, adapter: InboxAdapter, inbox: PaymentInboxMessage,
            position: Int, holder: RecyclerView.ViewHolder, v: View,
        ) {
            // The button type selects the action: the URL, pay and details types call the listener
            // directly, while the cancel type opens the confirmation dialog. A type that matches
            // none of the four does nothing.
            if (TextUtils.equals(button.buttonType, StringTable.decode(50522))) {
                adapter.listener.onUrlButtonClicked(
                    inbox.messageType, button.properties,
                    position
                )
            } else if (TextUtils.equals(button.buttonType, StringTable.decode(50525))) {
                adapter.listener.onPayButtonClicked(
                    inbox.messageType, button.properties,
                    position
                )
            } else if (TextUtils.equals(button.buttonType, StringTable.decode(50526))) {
                // The holder is cast to the message holder type to get a Context for the dialog.
                val context = (holder as LeaderboardViewHolder2).container.context
                adapter.showCancelDialog(context, inbox.messageType, button, position)

            } else if (TextUtils.equals(button.buttonType, StringTable.decode(50528))) {
                adapter.listener.onDetailsButtonClicked(
                    inbox.messageType, button.properties,
                    position
                )
            }
        }

        /**
         * Called from the dialog's positive action; the dialog and action arguments are not used.
         */
        private fun onCancelClicked(
            adapter: InboxAdapter, messageType: String,
            button: PaymentInboxMessageButton, idx: Int,
            dialog: MaterialDialog, which: DialogAction,
        ) {
            adapter.listener.onCancelButtonClicked(messageType, button.properties, idx)
        }

        /**
         * The click target of the update button, which forwards to the listener without arguments.
         */
        private fun onUpdateClicked(adapter: InboxAdapter, v: View) {
            adapter.listener.onUpdateButtonClicked()
        }
    }
}
