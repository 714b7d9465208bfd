/*
 * Compound vertical view that shows a label above a spinner of strings. The label comes from the
 * styled label attribute or from setLabel. setItems must supply the list before getSelectedValue,
 * which reads the spinner's selection and falls back to the stored list.
 */
package app.support

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import sa.com.brasafen.core.databinding.ViewSpinnerBinding

class SpinnerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSpinnerBinding = ViewSpinnerBinding.inflate(LayoutInflater.from(getContext()), this)
    private var items: List<String> = listOf()


    init {
        orientation = VERTICAL
        attrs?.let {
            val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SpinnerView, 0, 0)
            val label = attributes.getString(R.styleable.SpinnerView_label)
            // An empty or missing label attribute leaves the layout's own label text in place.
            if (!TextUtils.isEmpty(label)) {
                binding.label.text = label ?: aHf.a(32371)
            }
            attributes.recycle()
        }
    }


    /*
    Get selected value
     */
    fun getSelectedValue(): String {
        // With no selection it returns the first stored item; an empty list makes first() throw
        // NoSuchElementException.
        return (binding.spinner.selectedItem as String?) ?: items.first()
    }

    /*
    Set title label
     */
    fun setLabel(label: String) {
        binding.label.text = label
    }

    /*
    Set values
     */
    fun setItems(items: List<String>) {
        this.items = items
        val adapter = ArrayAdapter<String>(
            context,
            R.layout.layout_spinner_item,
            items
        )
        // Dropdown rows use the same row layout as the closed spinner.
        adapter.setDropDownViewResource(R.layout.layout_spinner_item)
        binding.spinner.adapter = adapter
    }

    /*
    Binding
     */
    fun getBinding(): ViewSpinnerBinding {
        return binding;
    }
}
