/*
 * Builds a date-of-birth input from three fields. Day and month cannot be typed into; tapping
 * either opens a bottom-sheet number picker and writes the chosen number back. The year is typed,
 * and its focus state recolours both the year underline and the label. Confirming a picker or any
 * change to the year text calls textListener, so a parent can re-check isFilledOut. setDateOfBirth
 * and getDateOfBirth turn the three fields into one string and back, using a separator and a
 * format from StringTable.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import app.support.ColorRes
import app.support.ColorResolver
import app.support.LayoutIds
import app.support.NumberPickerView
import app.support.StringTable
import app.support.ViewIds

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import sa.com.brasafen.databinding.ViewDobPickerBinding

class DobPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. The binding is declared above init so that it already exists when init
     * runs.
     */
    val binding = ViewDobPickerBinding.inflate(LayoutInflater.from(context),this,true)
    
    init {
        binding.dayInput.disableEditText()
        binding.dayInput.setOnClickListener {
            val value = binding.dayInput.text.toString()
            // An empty field opens the picker at 1. A field holding "15" opens it at 15.
            val defaultValue = if (value.isEmpty()) 1 else value.toInt()
            // The day range is a fixed 1..31 and does not depend on the chosen month.
            show(defaultValue, 31) {
                binding.dayInput.setText(it.toString())
                // Day and month have no TextWatcher, so the listener is called here by hand after
                // setText.
                textListener?.invoke()
            }
        }
        
        binding.monthInput.disableEditText()
        binding.monthInput.setOnClickListener {
            val value = binding.monthInput.text.toString()
            val defaultValue = if (value.isEmpty()) 1 else value.toInt()
            show(defaultValue, 12) {
                binding.monthInput.setText(it.toString())
                textListener?.invoke()
            }
        }
        
        // This fires on every keystroke. It also fires when setDateOfBirth writes the year,
        // whereas writing day or month there notifies nothing.
        binding.yearInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                textListener?.invoke()
            }
        })
        
        binding.yearInput.setOnFocusChangeListener { _, hasFocus ->
            val color = ColorResolver.getColor(context,
                    if (hasFocus) ColorRes.focusedInput else ColorRes.unfocusedInput)
            // The same resolved colour tints the underline and the label, so they always change
            // together.
            binding.yearInput.backgroundTintList = ColorStateList.valueOf(color)
            binding.dobLabel.setTextColor(color)
        }
    }
    
    // Makes the field open a picker on click instead of the keyboard.
    private fun EditText.disableEditText() {
        isClickable = true
        // Without focus, the field never raises the keyboard, and a tap goes straight to the click
        // listener.
        isFocusable = false
        inputType = InputType.TYPE_NULL
    }
    
    // Shows a bottom sheet picker for values from 1 to maximum.
    private fun show(number: Int, maximum: Int, callback: (Int) -> Unit) {
        val dialog = BottomSheetDialog(context)
        dialog.setContentView(LayoutIds.pickerSheet)
        val picker = dialog.findViewById<NumberPickerView>(ViewIds.numberPicker)
        picker?.setRange(number, 1, maximum)
        dialog.findViewById<View>(ViewIds.confirmButton)?.setOnClickListener {
            // If the layout has no picker view, the callback receives the starting number
            // unchanged.
            callback(picker?.getValue() ?: number)
            dialog.dismiss()
        }
        // Clears the tint and background of Material's bottom-sheet container, so that only the
        // inflated sheet layout's own background shows.
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)
                  ?.run {
                      backgroundTintMode = PorterDuff.Mode.CLEAR
                      backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                      setBackgroundColor(Color.TRANSPARENT)
                  }
        dialog.show()
    }
    
    fun setDateOfBirth(dateOfBirth:String){
        // split always returns at least one part. An empty input therefore clears the day field,
        // parts after the third are ignored, and missing parts leave their fields untouched.
        val text = dateOfBirth.split(StringTable.get(46094))
        if(text.isNotEmpty()) binding.dayInput.setText(text[0])
        if(text.size>1) binding.monthInput.setText(text[1])
        if(text.size>2) binding.yearInput.setText(text[2])
    }
    
    /**
     * Set by the host. It is called after a picker confirm and on each change to the year text.
     */
    var textListener: (() -> Unit)? = null
    /**
     * Only checks that every field holds text; it does not check ranges or whether the date
     * exists.
     */
    fun isFilledOut()=binding.dayInput.text.isNotEmpty() &&
                       binding.monthInput.text.isNotEmpty() &&
                       binding.yearInput.text.isNotEmpty()
    
    fun getDateOfBirth():String{
        // The three fields are passed in their current state with no validation, so the host
        // should call isFilledOut first.
        return String.format(Locale.getDefault(), StringTable.get(46090),
                             binding.dayInput.text,
                             binding.monthInput.text,
                             binding.yearInput.text)
    }
    
}
