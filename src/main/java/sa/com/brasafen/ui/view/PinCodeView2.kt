/*
 * Shows a row of PIN digit slots that are fed by a hidden 1×1 EditText, which takes the keyboard
 * input. Each edit passes through one TextWatcher: onTextChanged recolours the slot underlines,
 * and afterTextChanged updates slot visibility through updateChildViewSelectionStates, reports the
 * whole text, and reports the PIN when its length reaches digitCount. When digits are hidden, a
 * newly typed digit shows briefly, and a delayed runnable posted on a WeakHandler then swaps it
 * for a mask. setupViews rebuilds every slot and a new EditText, so it drops any typed text, while
 * the listener fields on this view are kept.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import app.support.LayoutIds
import app.support.ColorResolver
import app.support.StringTable
import app.support.ViewIds
import app.support.KeyboardHelper
import app.support.ColorRes
import app.support.ShapeDrawableBuilder
import app.support.StyleableIds

import com.badoo.mobile.util.WeakHandler
import com.google.android.gms.common.util.CollectionUtils

/**
 * responsible for representing input pad for PIN.
 */
open class PinCodeView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Parallel per-slot lists: index i of textViews, hiddenViews and (when digits are hidden)
     * hidingRunnables all belong to the same inflated digit view; hidingRunnables stays empty when
     * hideDigits is false.
     */
    private val textViews = ArrayList<TextView>()
    private val hiddenViews = ArrayList<View>()
    private val hidingRunnables = ArrayList<Runnable>()
    /**
     * Read once from the attributes (default true) and never changed, so whether setupViews
     * creates hiding runnables is fixed for the life of the view.
     */
    private val hideDigits: Boolean
    /**
     * Defaults to 4 from the attributes; it also sizes the EditText's length filter, which keeps
     * slot indices in range.
     */
    private var digitCount = 0
    private var mainColor: Int
    private val strokeColor: Int
    /** The underline of the active slot; null uses the theme's selected colour. */
    private var highlightedColor: Int? = null
    /** The underlines of the other slots; null uses the theme's unselected colour. */
    private var controlColor: Int? = null
    private var touchEnabled = true
    /**
     * Posts the one-second hide runnables; removeCallbacks cancels them for slots that become
     * empty.
     */
    private val handler = WeakHandler()
    private var mEditText: EditText? = null
    /**
     * Kept here rather than on the view itself; the hidden EditText's focus changes are forwarded
     * to it with this view as the source.
     */
    private var mOnFocusChangeListener: View.OnFocusChangeListener? = null

    /**
     * When set, a touch down asks this ScrollView not to intercept the gesture until the touch is
     * released.
     */
    private var scrollView: ScrollView? = null

    /**
     * is only called when the entered Pin length equals digitCount,
     * which is set by setDigitCount
     */
    internal var pinCodeViewListener: ((String) -> Unit)? = null

    /** Told the whole text after every change. */
    private var textChangeListener: ((String) -> Unit)? = null


    /**
     * Attributes are read before setupViews because it uses digitCount, hideDigits, mainColor and
     * strokeColor; the colours fall back to the theme's primary and selected colours.
     */
    init {

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PinCodeView)
        digitCount = typedArray.getInt(StyleableIds.PinCodeView_digitCount, 4)
        hideDigits = typedArray.getBoolean(StyleableIds.PinCodeView_hideDigits, true)
        mainColor = typedArray.getColor(StyleableIds.PinCodeView_mainColor, ColorResolver.instance.getColor(context, ColorRes.colorPrimary))
        strokeColor = typedArray.getColor(StyleableIds.PinCodeView_strokeColor, ColorResolver.instance.getColor(context, ColorRes.colorSelected))
        typedArray.recycle()
        setupViews()
    }


    private fun setupViews() {
        // The lists are cleared with the child views so a rebuild through setDigitCount starts
        // index 0 at the first new slot.
        removeAllViews()
        textViews.clear()
        hiddenViews.clear()
        hidingRunnables.clear()
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // Left-to-right is forced so slot 0 is leftmost even in RTL locales, matching the order of
        // characters in the EditText.
        linearLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
        linearLayout.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(linearLayout)

        val inflater = LayoutInflater.from(context)
        // One drawable is shared as the mask background of every slot.
        val digitBackground = ShapeDrawableBuilder(context).shape(1).cornerRadius(5).solidColor(mainColor).build()


        for (i in 0 until digitCount) {
            val digitView = inflater.inflate(LayoutIds.pinCodeDigit, linearLayout, false)
            val digitText = digitView.findViewById<TextView>(ViewIds.digitText)!!
            val digitBack = digitView.findViewById<View>(ViewIds.digitBackground)!!
            val digitLine = digitView.findViewById<View>(ViewIds.digitLine)!!

            digitText.setTextColor(mainColor)
            digitBack.background = digitBackground
            digitLine.setBackgroundColor(strokeColor)

            textViews.add(digitText)
            hiddenViews.add(digitBack)

            if (hideDigits) {
                // Each runnable captures its own slot's views and, when run, shows the mask and
                // hides the digit.
                hidingRunnables.add(Runnable {
                    digitBack.visibility = View.VISIBLE
                    digitText.visibility = View.GONE
                })
            }

            linearLayout.addView(digitView)
        }

        //hidden EditText for keyboard input
        val hiddenEditText = EditText(context)
        hiddenEditText.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // With saving off, the framework does not restore typed text into this EditText, so the
        // slots cannot be left out of step with it after a state restore.
        hiddenEditText.isSaveEnabled = false
        hiddenEditText.background = null
        hiddenEditText.id = ViewIds.pinEditText
        // Caps input at digitCount characters, so the watcher never sees a length past the last
        // slot.
        hiddenEditText.filters = arrayOf(InputFilter.LengthFilter(digitCount))
        hiddenEditText.inputType = InputType.TYPE_CLASS_NUMBER
        // Transparent text, no cursor and the 1×1 size keep the EditText invisible while it still
        // takes focus and key input.
        hiddenEditText.setTextColor(ColorResolver.instance.getColor(hiddenEditText.context, android.R.color.transparent))
        hiddenEditText.isCursorVisible = false
        // Only the characters in this string-table set are accepted from the keyboard.
        hiddenEditText.keyListener = DigitsKeyListener.getInstance(StringTable.decode(59412))
        hiddenEditText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        hiddenEditText.addTextChangedListener(object : TextWatcher {

            // The previous text length tells deletions from entries: going from 3 to 2 characters
            // is a deletion, from 2 to 3 is not.
            private var length: Int = 0
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val isDeletion = this.length > editable.length
                this.length = editable.length
                updateChildViewSelectionStates(this.length, isDeletion)
                textChangeListener?.invoke(editable.toString())
                // Fires on any change that ends at full length, including setText with a
                // full-length value, so it can fire more than once for the same PIN.
                if (this.length == digitCount) {
                    pinCodeViewListener?.invoke(editable.toString())
                }
            }

            // Runs before afterTextChanged and highlights slot newLength − 1, the last filled slot
            // (text "12" highlights slot 1); with empty text no slot matches, so every underline
            // gets the control colour.
            override fun onTextChanged(text: CharSequence, i: Int, i1: Int, i2: Int) {
                val newLength = text.length
                for (i in 0 until linearLayout.childCount) {
                    val viewLine = linearLayout.getChildAt(i).findViewById<View>(ViewIds.digitLine)!!
                    if (i == newLength - 1) {
                        viewLine.setBackgroundColor(highlightedColor ?: ColorResolver.instance.getColor(hiddenEditText.context, ColorRes.colorSelected))
                    } else {
                        viewLine.setBackgroundColor(controlColor ?: ColorResolver.instance.getColor(hiddenEditText.context, ColorRes.colorUnselected))
                    }
                }
            }
        })

        // On focus the cursor moves to the end so typing appends, and slot textLength, the next
        // empty one, is highlighted ("12" highlights slot 2), unlike onTextChanged; with every
        // slot filled, no slot is highlighted.
        hiddenEditText.setOnFocusChangeListener { v, hasFocus ->
            val textLength = hiddenEditText.text.length
            hiddenEditText.setSelection(textLength)
            if (hasFocus) {
                for (i in 0 until linearLayout.childCount) {
                    val viewLine = linearLayout.getChildAt(i).findViewById<View>(ViewIds.digitLine)!!
                    if (i == textLength) {
                        viewLine.setBackgroundColor(highlightedColor ?: ColorResolver.instance.getColor(hiddenEditText.context, ColorRes.colorSelected))
                    } else {
                        viewLine.setBackgroundColor(controlColor ?: ColorResolver.instance.getColor(hiddenEditText.context, ColorRes.colorUnselected))
                    }
                }
            }

            if (mOnFocusChangeListener != null) {
                mOnFocusChangeListener!!.onFocusChange(this@PinCodeView2, hasFocus)
            }
        }
        hiddenEditText.layoutParams = FrameLayout.LayoutParams(1, 1)
        mEditText = hiddenEditText
        addView(hiddenEditText)
        invalidate()

    }

    /**
     * @param length number of entered digits
     * @param deletion whether the last change removed digits; if not, the newly entered digit
     * is shown, and hidden again after a second when digits are hidden
     */
    internal fun updateChildViewSelectionStates(length: Int, deletion: Boolean) {
        // Filled slots are masked when digits are hidden, and then the last entered slot is
        // revealed unless this was a deletion. For example, length 3 from typing masks slots 0 and
        // 1 and shows slot 2's digit for 1000 ms.
        for (i in 0 until length) {
            val digitText = textViews[i]
            val digitBack = hiddenViews[i]
            if (hideDigits) {
                digitText.visibility = View.GONE
                digitBack.visibility = View.VISIBLE
            }
            // This compares against the EditText's current length rather than the length argument;
            // from the watcher they are equal.
            if (i == mEditText!!.text.length - 1 && !deletion) {
                digitText.text = mEditText!!.text.subSequence(i, i + 1)
                digitText.visibility = View.VISIBLE
                digitBack.visibility = View.GONE
                // hidingRunnables is empty when digits are not hidden, and then the revealed digit
                // simply stays visible.
                if (!CollectionUtils.isEmpty(hidingRunnables)) {
                    handler.postDelayed(hidingRunnables[i], 1000)
                }

            }
        }
        // Slots past the entered length are cleared and fully hidden, and any pending hide
        // runnable is cancelled, so an emptied slot is not masked again a second later.
        for (i in length until digitCount) {
            val digitText = textViews[i]
            val digitBack = hiddenViews[i]
            digitText.text = StringTable.decode(59416)

            if (!CollectionUtils.isEmpty(hidingRunnables)) {
                handler.removeCallbacks(hidingRunnables[i])
            }
            digitText.visibility = View.GONE
            digitBack.visibility = View.GONE
        }
    }


    fun addScrollViewContainerHolder(scrollingView: ScrollView) {
        this.scrollView = scrollingView
    }

    fun clearText() {
        // Setting the text runs the watcher, and the explicit call then treats zero slots as
        // filled, clearing every slot and cancelling all pending hide timers.
        mEditText!!.setText(StringTable.decode(59418))
        updateChildViewSelectionStates(0, true)
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener? {
        return mOnFocusChangeListener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With touch off, the PIN is entered only through setText/text (a keypad beside it).
        if (!touchEnabled) return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (scrollView != null)
                scrollView!!.requestDisallowInterceptTouchEvent(true)
            requestToShowKeyboard()
            return true
        }
        if (event.action == MotionEvent.ACTION_UP) {
            if (scrollView != null)
                scrollView!!.requestDisallowInterceptTouchEvent(false)
            return true
        }
        return super.onTouchEvent(event)
    }

    fun requestToShowKeyboard() {
        // The keyboard is opened for the hidden EditText, which receives the digits.
        KeyboardHelper.showKeyboard(context, mEditText)
    }

    fun setDigitCount(count: Int) {
        // setupViews replaces the EditText, so any entered digits are lost and the slots start
        // empty.
        this.digitCount = count
        setupViews()
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener) {
        // Only stored; the hidden EditText's focus listener calls it with this view, not the
        // EditText.
        mOnFocusChangeListener = l
    }

    fun setPinCodeViewListener(pinCodeViewListener: (String) -> Unit) {
        this.pinCodeViewListener = pinCodeViewListener
    }

    /**
     * Same as setPinCodeViewListener: called once the text reaches digitCount characters.
     */
    fun setPasscodeEntryListener(listener: (String) -> Unit) = setPinCodeViewListener(listener)

    fun setPasscodeOnTextChangeListener(listener: (String) -> Unit) {
        // Called with the whole text after every change, including deletions and clearText.
        textChangeListener = listener
    }

    fun setTouchEnabled(enabled: Boolean) {
        // When false, onTouchEvent returns false right away, so touches neither open the keyboard
        // nor hold the scroll container.
        touchEnabled = enabled
    }

    /** The entered digits. */
    var text: String
        get() = mEditText?.text?.toString().orEmpty()
        set(value) = setText(value as CharSequence)

    /** Colour of the digits and of the masks over hidden digits. */
    fun setInnerColor(color: Int) {
        // mainColor is updated too, so slots rebuilt later by setDigitCount use the new colour;
        // underlines are not changed here.
        mainColor = color
        val digitBackground = ShapeDrawableBuilder(context).shape(1).cornerRadius(5).solidColor(color).build()
        textViews.forEach { it.setTextColor(color) }
        hiddenViews.forEach { it.background = digitBackground }
    }

    /** Colour of the underline under the active slot. */
    fun setHighlightedColor(color: Int) {
        // Takes effect the next time underlines are recoloured, on a text or focus change, not at
        // once.
        highlightedColor = color
    }

    /** Colour of the other slots' underlines. */
    fun setControlColor(color: Int) {
        controlColor = color
    }


    /**
     * Text longer than digitCount is cut to its first digitCount characters, e.g. "123456" with 4
     * slots becomes "1234".
     */
    fun setText(text: CharSequence) {
        val charSequence =
                if (text.length > digitCount)
                    text.subSequence(0, digitCount)
                else text

        // This runs the TextWatcher, so the text listener is told and the PIN listener fires when
        // the cut text fills every slot.
        mEditText!!.setText(charSequence)
        // With deletion true, no digit is revealed. Only the entered slots are treated as filled,
        // so with hidden digits those slots show the mask.
        updateChildViewSelectionStates(charSequence.length, true)
    }
}
