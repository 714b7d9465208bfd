/*
 * Builds form and list rows in code: each function inflates one row layout or view binding without
 * attaching it, fills in its texts, icon, divider and listeners from the arguments, then appends
 * it to the given container. Input builders return the inner field view so the caller can read its
 * value later. The resource variants resolve strings and hand off to the private builders
 * addCardActionItem, addCardActionRow, addInfoRow and addSwitchItem, so rows look the same however
 * their text is supplied. Rows are appended in call order, so the caller's order of calls is the
 * on-screen order. Selector and date fields open dialogs on click and write the chosen value back
 * into the returned InputTextView.
 */
package app.support

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide

import io.swagger.client.model.SelectItem

import java.util.Calendar
import java.util.Locale

import sa.com.brasafen.R
import sa.com.brasafen.databinding.LayoutCardActionItemBinding
import sa.com.brasafen.databinding.LayoutCardActionItemWithStcswitchBinding
import sa.com.brasafen.databinding.LayoutCardActionItemWithSwitchBinding
import sa.com.brasafen.databinding.LayoutCardActionWithButtonToEndBinding
import sa.com.brasafen.ui.ticketmanagement.crmv2.CrmFormFileAttachmentFieldFragment
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.view.StcTextView

object InfoRowBuilder {

    /**
     * Inflates with attachToRoot false so the container stays untouched until the final addView;
     * the returned AmountInputCard is the inner view, not the inflated root, and it is the view
     * that carries viewId.
     */
    fun addEditField(
        context: Context,
        container: ViewGroup,
        label: String?,
        viewId: Int
    ): AmountInputCard {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(sa.com.brasafen.R.layout.layout_amount_input_field, container, false)
        val editText = view.findViewById<AmountInputCard>(sa.com.brasafen.R.id.amount_input_card)
        editText.setLabel(label)
        editText.setId(viewId)
        container.addView(view)
        return editText
    }

    fun addSelectorField(
        activity: Activity,
        container: ViewGroup,
        hint: String,
        options: List<SelectItem>,
        title: String,
        selectedItem: SelectItem?,
        viewId: Int
    ): InputTextView {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(sa.com.brasafen.R.layout.layout_input_field, container, false)
        val editText = view.findViewById<InputTextView>(sa.com.brasafen.R.id.input_field)
        editText.setHint(hint)
        // With no selected item the field starts with a fixed table string rather than empty, so
        // the field is never blank at start.
        val selectedName = selectedItem?.name ?: StringTable.decode(8995)
        editText.setTextAndNotify(selectedName)
        // Every click builds a new bottom sheet from the options, title and hint captured when the
        // field was built; FieldSelectListener is bound to this same field, so a pick is written
        // back into it.
        editText.setOnClickListener(ClickListenerWrapper { view2 ->
            editText.requestFocus()
            val dialog = BottomSheetDialog.create(activity)
            dialog.addCommonSelectorAction(
                options,
                title,
                hint,
                FieldSelectListener(editText))
            dialog.showTransparent(activity)
            dialog.show()
        })
        // The id is set on the InputTextView rather than the inflated root, so
        // container.findViewById(viewId) returns the field itself.
        editText.id = viewId
        container.addView(view)
        return editText
    }

    /**
     * Plain text field with no click behaviour; hint, pattern and error message are handed to
     * InputTextView as given, and each may be null.
     */
    fun addDetailField(
        context: Context,
        container: ViewGroup,
        hint: String?,
        viewId: Int,
        pattern: String?,
        errorMsg: String?
    ): InputTextView {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(sa.com.brasafen.R.layout.layout_input_field, container, false)
        val editText = view.findViewById<InputTextView>(sa.com.brasafen.R.id.input_field)
        editText.id = viewId

        editText.setHint(hint)
        editText.setPattern(pattern)
        editText.setErrorMessage(errorMsg)

        container.addView(view)
        return editText
    }

    /**
     * imageUrl is non-null, so the emptiness check only catches an empty string; Glide loads the
     * image asynchronously into the view, which is shown at once and filled when loading
     * completes.
     */
    fun addImageInfoRow(context: Context, container: ViewGroup, title: String?, imageUrl: String) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(sa.com.brasafen.R.layout.layout_info_row_with_image, container, false)
        val titleTextView = view.findViewById<TextView>(sa.com.brasafen.R.id.row_title)
        val imageView = view.findViewById<ImageView>(sa.com.brasafen.R.id.row_image)

        titleTextView.setText(title)

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                .load(imageUrl)
                .into(imageView)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }

        container.addView(view)
    }

    /**
     * The button's tag carries currentPin, so one shared numberListener can tell which button
     * fired by reading the clicked view's tag.
     */
    fun addButtonRow(
        context: Context,
        container: ViewGroup,
        title: String?,
        currentPin: String,
        b: Boolean,
        numberListener: View.OnClickListener
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(sa.com.brasafen.R.layout.layout_button_row, container, false)
        val button = view.findViewById<Button>(sa.com.brasafen.R.id.row_button)

        button.tag = currentPin

        button.text = title
        button.setOnClickListener(numberListener)


        container.addView(view)
    }

    /**
     * Reuses the image row layout with a drawable instead of a URL; a resource id of 0 or below
     * hides the image, leaving a title-only row.
     */
    fun addIconInfoRow(context: Context, container: ViewGroup, title: String?, drawableRes: Int) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(sa.com.brasafen.R.layout.layout_info_row_with_image, container, false)
        val titleTextView = view.findViewById<TextView>(sa.com.brasafen.R.id.row_title)
        val imageView = view.findViewById<ImageView>(sa.com.brasafen.R.id.row_image)

        titleTextView.setText(title)

        if (drawableRes > 0) {
            imageView.setImageResource(drawableRes)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }

        container.addView(view)
    }

    /**
     * Clicking opens a DatePickerDialog that starts on today and forbids future dates; the pick
     * goes to onDateSelected, which writes it into the returned field and, when dateOnly is false,
     * follows up with a time picker.
     */
    fun addDatePickerField(
        context: Context,
        container: ViewGroup,
        hint: String?,
        viewId: Int,
        dateOnly: Boolean
    ): InputTextView {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(sa.com.brasafen.R.layout.layout_input_field, container, false)
        val editText = view.findViewById<InputTextView>(sa.com.brasafen.R.id.input_field)
        editText.setHint(hint)
        editText.setOnClickListener(ClickListenerWrapper { view2 ->

            val inputFieldView = editText
            editText.requestFocus()
            // The calendar is taken at click time, not build time, so both the start date and the
            // maximum date reflect the moment of the click.
            val calendar = Calendar.getInstance()
            val pickerContext = editText.context
            DatePickerDialog(
                pickerContext,
                { datePicker, year, month, dayOfMonth ->
                    onDateSelected(dateOnly, pickerContext, calendar, inputFieldView, datePicker, year, month, dayOfMonth)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // The maximum date is the current instant in milliseconds; clicking at 14:00 still
                // allows today but nothing later.
                datePicker.maxDate = calendar.time.time
                // Passing the dialog itself as the button listener keeps the framework's own
                // handling, so the positive button still delivers the date to the lambda and only
                // the button labels change.
                setButton(DialogInterface.BUTTON_POSITIVE, pickerContext.getString(sa.com.brasafen.R.string.date_picker_positive), this)
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    pickerContext.getString(sa.com.brasafen.R.string.date_picker_negative),
                    this
                )
            }.show()

        })
        // The id is on the InputTextView, not the inflated root.
        editText.id = viewId
        container.addView(view)
        return editText
    }
    /**
     * Both resources are resolved to strings before delegating, and the icon is wrapped as
     * Slot(iconRes); addCardActionItem uses a slot's label when it is non-empty and otherwise its
     * index as a drawable.
     */
    fun addActionItemRes(context: Context, container: ViewGroup, titleRes: Int, descriptionRes: Int, iconRes: Int, descriptionColor: Int, showDivider: Boolean, nextViewId: Int, clickListener: View.OnClickListener?) {
        val title = context.getString(titleRes)
        val description = context.getString(descriptionRes)
        addCardActionItem(context, container, title, description, Slot(iconRes), descriptionColor, showDivider, nextViewId, clickListener)
    }
    /**
     * Despite the name, title and description arrive as ready strings; only the icon is a resource
     * id.
     */
    fun addCardActionItemByRes(context: Context, container: ViewGroup, title: String, description: String, iconRes: Int, descriptionColor: Int, showDivider: Boolean, nextViewId: Int, clickListener: View.OnClickListener?) {
        addCardActionItem(context, container, title, description, Slot(iconRes), descriptionColor, showDivider, nextViewId, clickListener)
    }

    // The date is written to the field at once; without dateOnly a time picker follows and overwrites it.
    private fun onDateSelected(dateOnly: Boolean, context: Context, calendar: Calendar, editText: InputTextView, view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val format2 = String.format(Locale.getDefault(), StringTable.decode(8942), dayOfMonth, month + 1, year)

        // The calendar starts at now and only year, month and day are replaced, so the current
        // hour, minute and second carry over; month is zero-based as DatePicker delivers it, e.g.
        // March arrives as 2 and goes straight to Calendar.set.
        var calSelected = Calendar.getInstance()
        calSelected.set(year, month, dayOfMonth)
        if(!dateOnly) {
            // The time picker opens at the hour and minute of the click-time calendar and follows
            // the device's 12 or 24 hour setting.
            val timePickerDialog = TimePickerDialog(context, { timePicker, hourOfDay, minute ->
                calSelected.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calSelected.set(Calendar.MINUTE, minute)

                val format = DateHelper.formatDateEnglish(calSelected.time, dateOnly)
                val time = calSelected.time
                // The tag holds the pattern-formatted value while the visible text holds the
                // English display form, so the field carries two representations of the same
                // moment.
                editText.setTag(DateHelper.formatDateWithPattern(time, dateOnly))
                editText.setTextAndNotify(format)
            }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], DateFormat.is24HourFormat(context))
            timePickerDialog.show()

        }
        // This runs right after the time picker is shown, because show() does not block; if the
        // user cancels the time picker, this date with the carried-over current time remains.
        val format = DateHelper.formatDateEnglish(calSelected.time, dateOnly)
        val time = calSelected.time
        editText.setTag(DateHelper.formatDateWithPattern(time, dateOnly))
        editText.setTextAndNotify(format)


    }


    /**
     * descriptionRes becomes the action text on the right, while the description string fills the
     * row's description line; itemType -1 selects the standard layout.
     */
    fun addActionItemTextRow(context: Context, container: ViewGroup, titleRes: Int, descriptionRes: Int, description: String?, textDirection: Int, textGravity: Int, showDivider: Boolean, nextViewId: Int, clickListener: View.OnClickListener?) {
        addCardActionRow(context, container, context.getString(titleRes), context.getString(descriptionRes), description, textDirection, textGravity, showDivider, nextViewId, -1, clickListener)
    }
    /**
     * itemType 3 picks the alternate layout and any other value the standard one; -1 for
     * textDirection or textGravity leaves the layout's default. A null or empty description hides
     * that line. The click listener and nextViewId go on the action text view, not the row, so
     * only that text is clickable and found by the id.
     */
    private fun addCardActionRow(context: Context, container: ViewGroup, title: String?, actionText: String?, description: String?, textDirection: Int, textGravity: Int, showDivider: Boolean, nextViewId: Int, itemType: Int, clickListener: View.OnClickListener?) {


        val from = LayoutInflater.from(context)

            val inflate = from.inflate(if (itemType == 3) sa.com.brasafen.R.layout.layout_action_text_row_alternate else sa.com.brasafen.R.layout.layout_action_text_row, container, false)

            val titleTextView = inflate.findViewById<TextView>(sa.com.brasafen.R.id.action_row_title)
            val descriptionTextView = inflate.findViewById<TextView>(sa.com.brasafen.R.id.action_row_description)
            val amountTypeTxt = inflate.findViewById<TextView>(sa.com.brasafen.R.id.action_row_text)
            val divider = inflate.findViewById<View>(sa.com.brasafen.R.id.row_divider)
            // The divider colour is set on every row, even when showDivider later hides it.
            divider.setBackgroundColor(ColorResolver.getColor(divider.context, R.color.action_row_divider))

            if (textDirection != -1) {
                descriptionTextView.textDirection = textDirection
            }
            if (textGravity != -1) {
                descriptionTextView.gravity = textGravity
            }
            titleTextView.text = title


            if (TextUtils.isEmpty(description)) {
                descriptionTextView.visibility = View.GONE
            } else {
                descriptionTextView.visibility = View.VISIBLE
                descriptionTextView.text = description
            }
            if (showDivider) {
                divider.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
            }
            amountTypeTxt.text = actionText
            amountTypeTxt.id = nextViewId
            amountTypeTxt.setOnClickListener(clickListener)
            container.addView(inflate)



    }
    /**
     * The only action-row builder that passes itemType through, and so the only one that can
     * produce the alternate layout with 3.
     */
    fun addActionItem(context: Context, container: ViewGroup, titleRes: Int, descriptionRes: Int, descriptor: String?, showDivider: Boolean, nextViewId: Int, itemType: Int, clickListener: View.OnClickListener?) {
        addCardActionRow(context, container, context.getString(titleRes), context.getString(descriptionRes), descriptor, -1, -1, showDivider, nextViewId, itemType, clickListener)
    }

    /**
     * Same as addActionItem with itemType fixed at -1, so it always uses the standard layout.
     */
    fun addActionItemCompact(context: Context, container: ViewGroup, titleRes: Int, descriptionRes: Int, descriptor: String?, showDivider: Boolean, nextViewId: Int, clickListener: View.OnClickListener?) {
        addCardActionRow(context, container, context.getString(titleRes), context.getString(descriptionRes), descriptor, -1, -1, showDivider, nextViewId, -1, clickListener)
    }

    /**
     * The resource becomes the row title and the title string becomes the description, e.g. a
     * label resource with a value string.
     */
    fun addInfoRowRes(context: Context, container: ViewGroup, titleRes: Int, title: String?, itemType: Int, clickListener: View.OnClickListener? = null) {
        addInfoRow(context, container, context.getString(titleRes), title, itemType, clickListener)
    }

    /**
     * itemType 3 selects the alternate layout and hides its divider; other values keep the
     * layout's divider. A listener makes the whole row clickable but not focusable; without one
     * the layout's defaults stay.
     */
    private fun addInfoRow(context: Context, container: ViewGroup, title: String?, description: String?, itemType: Int, clickListener: View.OnClickListener?) {


        val from = LayoutInflater.from(context)
        val viewGroup:View = if (itemType == 3) {
           from.inflate(sa.com.brasafen.R.layout.layout_info_row_alternate, container, false)
        } else {
            from.inflate(sa.com.brasafen.R.layout.layout_info_row, container, false)
        }

        val titleTextView = viewGroup.findViewById<TextView>(sa.com.brasafen.R.id.row_title)
        val descriptionTextView = viewGroup.findViewById<TextView>(sa.com.brasafen.R.id.row_description)
        val divider = viewGroup.findViewById<View>(sa.com.brasafen.R.id.row_divider)

        titleTextView.text = title
        descriptionTextView.text = description

        if (itemType == 3) {
            divider.visibility = View.GONE
        }
        if (clickListener != null) {
            viewGroup.setOnClickListener(clickListener)
            viewGroup.isFocusable = false
            viewGroup.isClickable = true
        }
        container.addView(viewGroup)
    }

    fun addSwitchItemRes(context: Context, container: ViewGroup, titleRes: Int, descriptionRes: Int, showDivider: Boolean, defaultState: Boolean, switchListener: CompoundButton.OnCheckedChangeListener?) {
        addSwitchItem(context, container, context.getString(titleRes), context.getString(descriptionRes), showDivider, defaultState, switchListener)
    }

    /**
     * The checked state is set before the listener is attached, so the initial defaultState does
     * not reach switchListener.
     */
    private fun addSwitchItem(context: Context, container: ViewGroup, title: String?, description: String?, showDivider: Boolean, defaultState: Boolean, switchListener: CompoundButton.OnCheckedChangeListener?) {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutCardActionItemWithSwitchBinding.inflate(inflater, container, false)

        binding.actionTitle.text = title
        binding.actionDescription.text = description
        binding.divider.setBackgroundColor(ColorResolver.getColor(context, R.color.card_divider))
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        binding.actionSwitch.isChecked = defaultState
        binding.actionSwitch.setOnCheckedChangeListener(switchListener)

        container.addView(binding.root)
    }

    /**
     * descriptionColor is a colour value, not a resource id, because it goes straight to
     * setTextColor. A listener makes the row clickable and shows the next arrow; without one the
     * arrow is INVISIBLE, keeping its space so texts line up with clickable rows. The row root
     * carries nextViewId.
     */
    private fun addCardActionItem(context: Context, container: ViewGroup, title: String?, description: String?, iconSlot: Slot, descriptionColor: Int, showDivider: Boolean, nextViewId: Int, clickListener: View.OnClickListener?) {

        val inflater = LayoutInflater.from(context)
        val binding = LayoutCardActionItemBinding.inflate(inflater, container, false)

        binding.divider.setBackgroundColor(ColorResolver.getColor(context, R.color.card_divider))
        binding.actionTitle.text = title

        binding.actionDescription.text = description

        // The let gives a non-null label for loadImage; an empty or null label falls back to the
        // slot index as a drawable resource.
        if (!TextUtils.isEmpty(iconSlot.label)) {
            iconSlot.label?.let {
                binding.actionImage.loadImage(it)
            }
        } else {
            binding.actionImage.setImageResource(iconSlot.index)
        }

        binding.actionDescription.setTextColor(descriptionColor)

        if (showDivider) {
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
        }
        if (clickListener != null) {
            binding.root.setOnClickListener(clickListener)
            binding.root.isFocusable = false
            binding.root.isClickable = true
            binding.actionNextImage.visibility = View.VISIBLE
        } else {
            binding.actionNextImage.visibility = View.INVISIBLE
            binding.root.isClickable = false
        }
        binding.root.id = nextViewId
        container.addView(binding.root)
    }

    /**
     * The root id is the key's hashCode, so the caller can find the field by its attachment key,
     * and two keys with the same hash would share an id. The inner host gets a fresh generated id
     * so each attachment fragment has its own container. The fragment is added through the host
     * fragment's childFragmentManager.
     */
    fun addFileAttachmentField(activity: FragmentActivity?, container: ViewGroup, fieldName: String?, attachmentKey: String, isHorizental: Boolean, fragment: Fragment): View {
        val inflater = LayoutInflater.from(activity)
        val inflate =  inflater.inflate(sa.com.brasafen.R.layout.layout_file_attachment_field, container, false)
        inflate.id = attachmentKey.hashCode()
        val attachmentFragment = CrmFormFileAttachmentFieldFragmentFactory.newInstance(fieldName, attachmentKey, isHorizental)

        val fragmentTransaction =  fragment.childFragmentManager.beginTransaction()
        val attachmentContainer = inflate.findViewById<View>(sa.com.brasafen.R.id.file_attachment_container)
        attachmentContainer.id = View.generateViewId()
        fragmentTransaction.add(attachmentContainer.id, attachmentFragment)
        // commit() is asynchronous, so the host view is added to the container below before the
        // transaction runs and looks up the generated container id.
        fragmentTransaction.commit()
        container.addView(inflate)
        return inflate
    }

    fun addButtonEndItem(context: Context,
                         container: ViewGroup,
                         titleRes: Int,
                         description: String?,
                         drawableRes: Int,
                         showDivider: Boolean,
                         type: Int,
                         buttonClick: View.OnClickListener?,
                         descClick: View.OnClickListener?) {

        val inflater = LayoutInflater.from(context)
        val binding = LayoutCardActionWithButtonToEndBinding.inflate(inflater, container, false)

        binding.divider.setBackgroundColor(ColorResolver.getColor(context, R.color.card_divider))

        binding.actionTitle.setText(titleRes)
        binding.actionDescription.setText(description)
        binding.actionImageButton.setImageResource(drawableRes)

        // type 0 uses the primary description colour, 2 the secondary, 3 an accent title with the
        // default description colour, and any other value, 1 included, only the default
        // description colour.
        when(type){
            0 -> binding.actionDescription.setTextColor(ColorResolver.getThemeColor(context, R.color.action_description_primary))
            2 -> binding.actionDescription.setTextColor(ColorResolver.getThemeColor(context, R.color.action_description_secondary))
            3 -> {
                binding.actionTitle.setTextColor(ColorResolver.getThemeColor(context, R.color.action_title_accent))
                binding.actionDescription.setTextColor(ColorResolver.getThemeColor(context, R.color.action_description_default))
            }
            else -> binding.actionDescription.setTextColor(ColorResolver.getThemeColor(context, R.color.action_description_default))
        }


        binding.divider.visibility = if(showDivider) View.VISIBLE else View.GONE
        // The image button prefers descClick and falls back to buttonClick, while the description
        // text always uses buttonClick; with descClick null both views trigger buttonClick.
        binding.actionImageButton.setOnClickListener(descClick ?: buttonClick)

        binding.actionDescription.setOnClickListener(buttonClick)

        container.addView(binding.root)
    }

    /**
     * The id goes on the CheckBox, not the row, and the CheckBox is returned so the caller can
     * read its checked state; the label is a separate text view.
     */
    fun addCheckBoxItem(context: Context, container: ViewGroup, text: String?, ids: Int): CheckBox {
        val inflate = LayoutInflater.from(context).inflate(sa.com.brasafen.R.layout.layout_checkbox_row, container, false)
        val textView = inflate.findViewById<StcTextView>(sa.com.brasafen.R.id.checkbox_label)
        val checkBox = inflate.findViewById<CheckBox>(sa.com.brasafen.R.id.checkbox_item)
        textView.text = text
        checkBox.id = ids
        container.addView(inflate)
        return checkBox
    }

    /**
     * Takes ready strings and, unlike addSwitchItem, leaves the divider's colour as the layout
     * sets it; the state is set before the listener is attached, so it does not fire for the
     * initial value.
     */
    fun addStcSwitchItem(context: Context, container: ViewGroup, title: String?, description: String?, showDivider: Boolean, state: Boolean, switchListener: CompoundButton.OnCheckedChangeListener?) {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutCardActionItemWithStcswitchBinding.inflate(inflater, container, false)

        binding.actionTitle.text = title
        binding.actionDescription.text = description
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        binding.actionSwitch.isChecked = state
        binding.actionSwitch.setOnCheckedChangeListener(switchListener)

        container.addView(binding.root)
    }
}
