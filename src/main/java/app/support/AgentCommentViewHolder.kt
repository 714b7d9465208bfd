/*
 * Binds one AgentComment to a row holding a text input and a validation note. bind first silences
 * the input's change listener. It then sets input mode, length and line limits from
 * customerCommentType and makes dropdown rows read-only. Only at the end does it install the
 * listener that reports edits to the AgentCommentAdapter callbacks.
 */
package app.support

import android.text.InputType
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.AgentComment
import io.swagger.client.model.CommentViewType
import sa.com.brasafen.databinding.RowAgentCommentBinding

class AgentCommentViewHolder(val callbacks: AgentCommentAdapter, private val binding: RowAgentCommentBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(constantObject: AgentComment): RowAgentCommentBinding {
        // Replaces the listener left by an earlier bind of this recycled holder, so text set
        // during this bind, such as setTextAndNotify for a dropdown, is not reported against the
        // previously bound comment.
        binding.inputViewTextInput.setOnTextChangedListener { }
        binding.inputViewTextInput.setInputMode(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        binding.hintText.setText(constantObject.comment)
        binding.inputViewTextInput.setHint(aHf.a(27124))
        // Two independent checks set the mode. NUMBER gives number input, then single line from
        // the second check. TEXT_AREA gives multiline text capped at 5 lines. Any other type ends
        // as single-line text. maxLength is applied in every branch whenever it is not null.
        if (CommentViewType.NUMBER.type == constantObject.customerCommentType) {
            constantObject.maxLength?.let {
                binding.inputViewTextInput.setMaxLength(it.toInt())
            }
            binding.inputViewTextInput.setInputMode(InputType.TYPE_CLASS_NUMBER)
        } else {
            constantObject.maxLength?.let {
                binding.inputViewTextInput.setMaxLength(it.toInt())
            }
            binding.inputViewTextInput.setInputMode(InputType.TYPE_CLASS_TEXT)
            binding.inputViewTextInput.setMultiline()
        }

        if (CommentViewType.TEXT_AREA.type == constantObject.customerCommentType) {
            constantObject.maxLength?.let {
                binding.inputViewTextInput.setMaxLength(it.toInt())
            }
            binding.inputViewTextInput.setMaxLines(5)
        } else {
            constantObject.maxLength?.let {
                binding.inputViewTextInput.setMaxLength(it.toInt())
            }
            binding.inputViewTextInput.setSingleLine(true)
        }

        // A dropdown is read-only and shows the stored customerComment. Tapping it goes to
        // onLinkClick instead of opening the keyboard.
        if (CommentViewType.DROPDOWN_LIST.type == constantObject.customerCommentType) {
            binding.inputViewTextInput.setSingleLine(true)
            binding.inputViewTextInput.makeReadOnly()
            binding.inputViewTextInput.setTextAndNotify(constantObject.customerComment)
            binding.inputViewTextInput.setClickHandler {
                callbacks.onLinkClick(constantObject)
            }
        }

        binding.textViewValidateNote.isGone = constantObject.validateNote.isNullOrEmpty()
        binding.textViewValidateNote.setText(constantObject.validateNote)

        // Every text change reports the whole current text through onAttachClick.
        binding.inputViewTextInput.setOnTextChangedListener {
            callbacks.onAttachClick(constantObject, binding.inputViewTextInput.getText())
        }

        return binding
    }
}
