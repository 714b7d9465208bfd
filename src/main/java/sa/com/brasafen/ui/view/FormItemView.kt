/*
 * Builds a vertical form row with a title above either one free-text field or a three-part
 * day/month/year date input. It chooses between them from XML attributes during construction and
 * removes the unused branch from the layout. In date mode, tapping the day or month field moves
 * focus there and fills one shared number picker, created lazily inside a host-supplied container.
 * The picker's done button steps from day to month, then to the typed year field with the
 * keyboard. Text, hint, max length, enabled look and click handling act on the single text field,
 * while date, setDate and isEmpty read or write the date fields.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.KeyboardHelper
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.ShapeDrawableBuilder
import app.support.StringRes
import app.support.StringTable
import app.support.StyleableIds2
import app.support.ThemeUtils
import app.support.ViewIds

import sa.com.brasafen.databinding.ViewFormItemBinding

class FormItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the three date parts as raw strings, exactly as typed or picked, with no parsing or
     * validation; empty strings are kept as they are.
     */
    class Date(val day: String, val month: String, val year: String)

    /**
     * Inflating with this view as parent attaches the layout's children directly to it, which is
     * what lets removeView in init detach the unused text or date branch.
     */
    private val binding = ViewFormItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Zero means no limit came from XML; setMaxLength overwrites it later.
     */
    private var maxLength: Int = 0
    /**
     * Input type read from XML; besides configuring the text field it selects date mode in init
     * and decides how isEmpty checks for content.
     */
    private var type: Int = 0

    //region Date
    private var pickerContainer: FrameLayout? = null
    /**
     * Created on the first day or month tap and then reused for both ranges; it is only reassigned
     * there.
     */
    private var numberPicker: NumberPicker? = null
    /**
     * Label inside the picker layout naming the field currently being picked, day or month.
     */
    private var pickerFieldNameText: TextView? = null

    /**
     * Built only outside the layout editor, so it stays null in edit mode; setEnabled(true)
     * installs it as the text field background.
     */
    private var formEditTextBackground: StateListDrawable? = null

    init {
        orientation = VERTICAL
        if (!isInEditMode) {
            // Drawable for the enabled-and-focused state: the field fill plus a stroke.
            val defaultShapeDrawable = ShapeDrawableBuilder(context)
                .shape(0)
                .cornerRadius(4)
                .solidColorRes(ColorRes.formFieldBackground)
                .strokeWidth(1)
                .strokeColorRes(ColorRes.formFieldStroke)
                .build()
            // Same fill without the stroke, used for every other state.
            val pressedShapeDrawable = ShapeDrawableBuilder(context)
                .shape(0)
                .cornerRadius(4)
                .solidColorRes(ColorRes.formFieldBackground)
                .build()

            formEditTextBackground = StateListDrawable()
            formEditTextBackground?.addState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused), defaultShapeDrawable)
            // The empty state set matches any state, so it has to be added after the focused
            // entry; StateListDrawable uses the first entry that matches.
            formEditTextBackground?.addState(intArrayOf(), pressedShapeDrawable)
        }

        // When the view is created from code with no attributes, this whole block is skipped, so
        // both the text field and the date container stay in the layout and no title, type or
        // length limit is applied.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, StyleableIds2.formItemView, 0, 0)
            val hint = typedArray.getString(StyleableIds2.formItemViewHint)
            val title = typedArray.getString(StyleableIds2.formItemViewTitle)
            maxLength = typedArray.getInt(StyleableIds2.formItemViewMaxLength, 0)
            // Falls back to plain text input when the attribute is absent.
            type = typedArray.getInt(StyleableIds2.formItemViewInputType, InputType.TYPE_CLASS_TEXT)
            val direction = typedArray.getInt(StyleableIds2.formItemViewLayoutDirection, View.LAYOUT_DIRECTION_LOCALE)
            // Read as dp; 0 keeps each field's layout height from the XML layout.
            val height = typedArray.getInt(StyleableIds2.formItemViewHeight, 0)
            var hintColor = ColorResolver.getColor(context, ColorRes.formFieldHint)
            val themeId = typedArray.getInteger(StyleableIds2.formItemViewStyle, 0)
            // The style is applied only when fromId resolves the id to a non-null value.
            val theme = StcStyle.fromId(themeId)
            theme?.let {
                applyStcStyle(it)
            }

            // Hint colour goes to all four fields, including the ones removed below, so whichever
            // mode remains already has it.
            binding.formEditText.setHintTextColor(hintColor)
            binding.dateDayEditText.setHintTextColor(hintColor)
            binding.dateMonthEditText.setHintTextColor(hintColor)
            binding.dateYearEditText.setHintTextColor(hintColor)

            if (height != 0) {
                // For example, a height of 48 is converted from 48 dp to pixels for the screen
                // density and set on all four fields.
                val heightPixels = ThemeUtils.dpToPx(context, height.toFloat())
                binding.formEditText.layoutParams.height = heightPixels
                binding.dateDayEditText.layoutParams.height = heightPixels
                binding.dateMonthEditText.layoutParams.height = heightPixels
                binding.dateYearEditText.layoutParams.height = heightPixels
            }

            binding.formItemTitle.text = title
            // 100 marks the day/month/year date input
            if (type == 100) {
                // The single text field is removed in date mode, so calls that only touch
                // formEditText, such as setHint or setMaxLength, act on a detached view.
                removeView(binding.formEditText)
                // The current day text is the picker's starting value, expected as digits because
                // it goes through toInt; an empty field starts the picker at 1.
                binding.dateDayEditText.setOnClickListener {
                    val dateDay = binding.dateDayEditText.text.toString()
                    val maxDayValue = 31
                    val minDayValue = 1
                    var dayValue = minDayValue
                    if (!TextUtils.isEmpty(dateDay)) {
                        dayValue = dateDay.toInt()
                    } else {
                        binding.dateDayEditText.setText(StringTable.decode(38315))
                    }
                    // All fields lose focus first; then only the day field is made focusable and
                    // the month field unfocusable, so requestFocus can only land on the day field
                    // and the done button can tell which part is active.
                    clearFocus()

                    binding.dateDayEditText.isFocusableInTouchMode = true
                    binding.dateDayEditText.isFocusable = true

                    binding.dateMonthEditText.isFocusableInTouchMode = false
                    binding.dateMonthEditText.isFocusable = false

                    binding.dateDayEditText.requestFocus()
                    val fieldName: String = context.getString(StringRes.day)

                    // Every scroll of the picker writes the new value into the day field at once;
                    // there is no separate confirm step for the value.
                    showNumberPickerView(fieldName, maxDayValue, minDayValue, dayValue) { picker, _, _ ->
                        binding.dateDayEditText.setText(picker.value.toString())
                    }
                }

                // Same flow as the day handler with the range 1 to 12, this time making the day
                // field unfocusable.
                binding.dateMonthEditText.setOnClickListener {
                    val dateMonth = binding.dateMonthEditText.text.toString()
                    val maxMonthValue = 12
                    val minMonthValue = 1
                    var monthValue = minMonthValue
                    if (!TextUtils.isEmpty(dateMonth)) {
                        monthValue = dateMonth.toInt()
                    } else {
                        binding.dateMonthEditText.setText(StringTable.decode(38319))
                    }
                    clearFocus()

                    binding.dateMonthEditText.isFocusableInTouchMode = true
                    binding.dateMonthEditText.isFocusable = true

                    binding.dateDayEditText.isFocusableInTouchMode = false
                    binding.dateDayEditText.isFocusable = false

                    binding.dateMonthEditText.requestFocus()
                    val fieldName: String = context.getString(StringRes.month)

                    showNumberPickerView(fieldName, maxMonthValue, minMonthValue, monthValue) { picker, _, _ ->
                        binding.dateMonthEditText.setText(picker.value.toString())
                    }
                }

                // Focusing the year field, by a tap or through the done button, hides the picker
                // because the year is typed with the keyboard.
                binding.dateYearEditText.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        hidePickerContainer()
                    }
                }

                // Alignment follows the default locale's direction: right for right-to-left
                // locales, left otherwise.
                if (LocaleManager.isDefaultRtl()) {
                    binding.dateYearEditText.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                } else {
                    binding.dateYearEditText.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                }
            } else {
                // Text mode: the date container is removed and the XML hint, input type, length
                // limit and layout direction go to the single field.
                removeView(binding.dateInputContainer)
                binding.formEditText.hint = hint
                binding.formEditText.inputType = type

                // For example, maxLength 10 installs a 10-character filter; 0 leaves the field's
                // filters untouched.
                if (maxLength > 0)
                    binding.formEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                binding.formEditText.layoutDirection = direction

                if (LocaleManager.isDefaultRtl()) {
                    binding.formEditText.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                } else {
                    binding.formEditText.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                }
            }

            // Recycled only after every attribute has been read, since the array may not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    /**
     * Wrapping is turned off before the value is set, so NumberPicker clamps an out-of-range value
     * into the new bounds, e.g. 40 for a day becomes 31. Setting the listener replaces the one
     * from the previous day or month tap.
     */
    private fun setNumberPickerValues(fieldName: String, maxValue: Int, minValue: Int, defaultValue: Int, listener: NumberPicker.OnValueChangeListener) {
        numberPicker?.maxValue = maxValue
        numberPicker?.minValue = minValue
        numberPicker?.wrapSelectorWheel = false
        numberPicker?.value = defaultValue
        numberPicker?.setOnValueChangedListener(listener)
        pickerFieldNameText?.text = fieldName
    }

    /**
     * The soft keyboard is hidden first so it does not cover the picker. The picker view is built
     * only on the first call, and added only to the container held at that moment; later calls
     * just reset range, value, label and listener and make the container visible.
     */
    private fun showNumberPickerView(fieldName: String, maxValue: Int, minValue: Int, defaultValue: Int, listener: NumberPicker.OnValueChangeListener) {
        KeyboardHelper.hideSoftKeyboard(context, focusedChild)
        if (numberPicker == null) {
            pickerContainer?.removeAllViews()
            val inflater = context.getSystemService(StringTable.decode(38326)) as LayoutInflater
            val view: View = inflater.inflate(LayoutIds.numberPickerView, this, false)
            view.setBackgroundColor(ColorResolver.getColor(view.context, ColorIds.pickerBackground))
            numberPicker = view.findViewById(ViewIds.numberPicker)
            val doneBtn: TextView = view.findViewById<TextView>(ViewIds.doneButton)!!
            pickerFieldNameText = view.findViewById(ViewIds.pickerFieldNameText)
            // From the day field, done simulates a month tap, so the picker reopens with the month
            // range; from the month field it hides the picker and moves the cursor and keyboard to
            // the year field. With neither focused, it does nothing.
            doneBtn.setOnClickListener {
                if (binding.dateDayEditText.hasFocus()) {
                    binding.dateMonthEditText.performClick()
                } else if (binding.dateMonthEditText.hasFocus()) {
                    hidePickerContainer()
                    requestToShowKeyboard(binding.dateYearEditText)
                }
            }
            pickerContainer?.addView(view)
        }
        setNumberPickerValues(fieldName, maxValue, minValue, defaultValue, listener)
        if (pickerContainer?.visibility != View.VISIBLE) {
            pickerContainer?.visibility = View.VISIBLE
        }
    }

    /**
     * Applies the same style to all four fields whichever mode is active.
     */
    fun applyStcStyle(stcStyle: StcStyle) {
        binding.formEditText.applyStcStyle(stcStyle)
        binding.dateDayEditText.applyStcStyle(stcStyle)
        binding.dateMonthEditText.applyStcStyle(stcStyle)
        binding.dateYearEditText.applyStcStyle(stcStyle)
    }

    /**
     * Each field loses focus and has the keyboard dismissed, whichever one held it; the date tap
     * handlers depend on this before they move focus.
     */
    override fun clearFocus() {
        binding.formEditText.clearFocus()
        binding.dateYearEditText.clearFocus()
        binding.dateDayEditText.clearFocus()
        binding.dateMonthEditText.clearFocus()

        KeyboardHelper.hideKeyboard(context, binding.formEditText)
        KeyboardHelper.hideKeyboard(context, binding.dateYearEditText)
        KeyboardHelper.hideKeyboard(context, binding.dateDayEditText)
        KeyboardHelper.hideKeyboard(context, binding.dateMonthEditText)
    }

    /**
     * The same StringTable value is written into all four fields.
     */
    fun clearText() {
        val clearText = StringTable.decode(38330)
        binding.formEditText.setText(clearText)
        binding.dateYearEditText.setText(clearText)
        binding.dateDayEditText.setText(clearText)
        binding.dateMonthEditText.setText(clearText)
    }

    //region date
    val date: Date
        get() = Date(binding.dateDayEditText.text.toString(), binding.dateMonthEditText.text.toString(), binding.dateYearEditText.text.toString())

    /**
     * Only the single text field is restyled. Disabling sets the text colour to the hint colour
     * and adjusts padding: right padding becomes 0 in right-to-left locales, left padding becomes
     * 20 dp otherwise. Enabling restores the state-list background, 20 dp padding on the locale's
     * start side and the theme text colour.
     */
    override fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            if (LocaleManager.isDefaultRtl()) {
                binding.formEditText.setPadding(binding.formEditText.paddingLeft, binding.formEditText.paddingTop, 0, binding.formEditText.paddingBottom)
            } else {
                binding.formEditText.setPadding(ThemeUtils.dpToPx(context, 20f), binding.formEditText.paddingTop, binding.formEditText.paddingRight, binding.formEditText.paddingBottom)
            }

            binding.formEditText.setTextColor(binding.formEditText.currentHintTextColor)
        } else {
            binding.formEditText.background = formEditTextBackground
            if (LocaleManager.isDefaultRtl()) {
                binding.formEditText.setPadding(binding.formEditText.paddingLeft, binding.formEditText.paddingTop, ThemeUtils.dpToPx(context, 20f), binding.formEditText.paddingBottom)
            } else {
                binding.formEditText.setPadding(ThemeUtils.dpToPx(context, 20f), binding.formEditText.paddingTop, binding.formEditText.paddingRight, binding.formEditText.paddingBottom)
            }
            binding.formEditText.setTextColor(ColorResolver.getThemeColor(context, ColorIds.formFieldText))
        }
    }

    /**
     * Places the cursor at the end of the existing text before showing the keyboard.
     */
    private fun requestToShowKeyboard(editText: EditText?){
        editText?.setSelection(editText.text?.length ?: 50)
        KeyboardHelper.showKeyboard(context, editText)
    }

    /**
     * setFocusable(false) also clears focus-in-touch-mode, so the next tap on day or month is
     * delivered as a click and reopens the picker.
     */
    fun hidePickerContainer() {
        pickerContainer?.visibility = View.GONE
        binding.dateDayEditText.isFocusable = false
        binding.dateMonthEditText.isFocusable = false
    }

    /**
     * Date mode counts as empty when any of the three parts is empty; e.g. day and month filled
     * but year blank returns true.
     */
    fun isEmpty(): Boolean {
        return if(type == 100){
            binding.dateDayEditText.text.toString().isEmpty()|| binding.dateMonthEditText.text.toString().isEmpty() || binding.dateYearEditText.text.toString().isEmpty()
        } else {
            binding.formEditText.text.toString().isEmpty()
        }
    }

    /**
     * Acts on the single text field only, not the date fields.
     */
    fun requestToShowKeyboard(){
        requestToShowKeyboard(binding.formEditText)
    }

    /**
     * Arguments go straight to setText, null included.
     */
    fun setDate(day: String?, month: String?, year: String?) {
        binding.dateDayEditText.setText(day)
        binding.dateMonthEditText.setText(month)
        binding.dateYearEditText.setText(year)
    }
    //endregion

    //regions text
    val editText: EditText
        get() = binding.formEditText

    /**
     * The text field becomes non-focusable and not long-clickable, so a tap runs the listener
     * instead of opening the keyboard, and the same listener is set on both the row and the field.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        binding.formEditText.isFocusableInTouchMode = false
        binding.formEditText.isFocusable = false
        binding.formEditText.isLongClickable = false
        binding.formEditText.setOnClickListener(l)
    }

    /**
     * Sets the same left margin on the title and all four fields; the casts need the children to
     * have LinearLayout parameters.
     */
    private fun setLeftMargin(margin: Int) {
        (binding.formItemTitle.layoutParams as LayoutParams).leftMargin = margin
        (binding.formEditText.layoutParams as LayoutParams).leftMargin = margin
        (binding.dateDayEditText.layoutParams as LayoutParams).leftMargin = margin
        (binding.dateMonthEditText.layoutParams as LayoutParams).leftMargin = margin
        (binding.dateYearEditText.layoutParams as LayoutParams).leftMargin = margin
    }

    /**
     * Right-side counterpart of setLeftMargin with the same cast requirement.
     */
    private fun setRightMargin(margin: Int) {
        (binding.formItemTitle.layoutParams as LayoutParams).rightMargin = margin
        (binding.formEditText.layoutParams as LayoutParams).rightMargin = margin
        (binding.dateDayEditText.layoutParams as LayoutParams).rightMargin = margin
        (binding.dateMonthEditText.layoutParams as LayoutParams).rightMargin = margin
        (binding.dateYearEditText.layoutParams as LayoutParams).rightMargin = margin
    }

    fun setHint(hintResId: Int) {
        binding.formEditText.setHint(hintResId)
    }

    fun setHint(hint: String) {
        binding.formEditText.hint = hint
    }

    /**
     * Existing LengthFilters are dropped and all other filters kept, so repeated calls replace the
     * limit instead of stacking; e.g. filters [caps, length 5] become [caps, length 8] after
     * setMaxLength(8).
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength

        val currentFilters = binding.formEditText.filters
        val newNonLengthFilters = ArrayList<InputFilter>()
        currentFilters.forEach {
            if (it !is InputFilter.LengthFilter) {
                newNonLengthFilters.add(it)
            }
        }
        newNonLengthFilters.add(InputFilter.LengthFilter(maxLength))
        binding.formEditText.filters = newNonLengthFilters.toTypedArray()
    }

    /**
     * Never reads null despite the nullable type.
     */
    var text: String?
        get() = binding.formEditText.text.toString()
        set(text) {
            // Setting null shows an empty field, and the getter converts the text to a string, so
            // it then reads back as an empty string.
            binding.formEditText.setText(text)
        }

    /** The call forms of [text] (their JVM names stay free for the property's accessors). */
    @JvmName("setTextValue")
    fun setText(text: String?) {
        // Delegates to the text property setter.
        this.text = text
    }

    @JvmName("getTextValue")
    fun getText(): String? = text

    fun setTitle(title: String?) {
        binding.formItemTitle.text = title
    }

    /**
     * Must be called before the first date tap: the picker view is built once and added only to
     * the container set at that time.
     */
    fun setPickerContainer(pickerContainer: FrameLayout?) {
        this.pickerContainer = pickerContainer
    }

    companion object
}
