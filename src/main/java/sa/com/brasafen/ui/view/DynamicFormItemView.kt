/*
 * Shows one input of a server-described form by wrapping an InputFieldView. setAttributes stores
 * the FormField and sets the hint, the input type and the length limit. The getters then read back
 * from that stored field. Before setAttributes is called, they return StringTable fallbacks,
 * false, or an empty list.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.support.InputFieldView
import app.support.LayoutIds
import app.support.StringTable
import app.support.ViewIds

import io.swagger.client.model.FormField
import io.swagger.client.model.SelectItem

class DynamicFormItemView @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null
                                   ,defStyleAttrs: Int = 0) : FrameLayout(context,attrs,defStyleAttrs) {
    
    var relatedValue:String?=null
    val formItemView: InputFieldView
    
    init {
        LayoutInflater.from(context).inflate(LayoutIds.dynamicFormItem, this, true)
        // Assigned only after inflation so that the lookup finds the inflated child. Being a val,
        // it must be set in init.
        formItemView = findViewById(ViewIds.formItemView)
    }
    
    private var field: FormField? = null
    fun setAttributes(field:FormField){
        this.field = field
        formItemView.setHint(field.label)
        // Numeric fields get a number keyboard and a length cap. Selection fields get text input
        // and no cap. Every other type gets text input with a cap.
        when(field.type){
            FormField.TypeEnum.NUMERIC -> {
                formItemView.editText.inputType = InputType.TYPE_CLASS_NUMBER
                formItemView.setMaxLength(field.maximumLength.toInt())
            }
            FormField.TypeEnum.SELECTION -> {
                formItemView.editText.inputType = InputType.TYPE_CLASS_TEXT
            }
            else -> {
                formItemView.editText.inputType = InputType.TYPE_CLASS_TEXT
                formItemView.setMaxLength(field.maximumLength.toInt())
            }
        }
        
    }
    fun setFieldValues(values:List<SelectItem>){
        // Writes into the FormField object given to setAttributes, so anyone holding that object
        // sees the new values. Before setAttributes is called, this does nothing.
        field?.values = values
    }
    
    val text: String
        get() = formItemView.text
    fun setText(text:String?) = formItemView.setTextAndNotify(text)
    /**
     * This fallback, and the ones in the getters below it, apply only while no field has been set.
     */
    val key: String
        get() = this.field?.key ?: StringTable.get(12825)
    val relatedKey: String
        get() = this.field?.relatedKey ?: StringTable.get(12826)
    val title: String
        get() = this.field?.label ?: StringTable.get(12827)
    fun getValues() = field?.values ?: listOf()
    val isRequired: Boolean
        get() = this.field?.isRequired ?: false
    /**
     * A null flag compares unequal to true and so reads as false, the same result as the elvis
     * fallback in isRequired.
     */
    val isSearchable: Boolean
        get() = this.field?.isSearchable == true
    val isSelection: Boolean
        get() = this.field?.type==FormField.TypeEnum.SELECTION
}
