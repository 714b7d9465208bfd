/*
 * Wraps an inflated comment row whose root is a LinearLayout and exposes three of its children as
 * final public fields: a hint text, an input field and a validation-note text. Both inflate
 * overloads hand the new root to bind. bind looks each child up by id in a fixed order, and either
 * builds the binding or throws with the resource name of the first id it could not find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.InputTextView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class RowAgentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView hintText;

  @NonNull
  public final InputTextView inputViewTextInput;

  @NonNull
  public final AppCompatTextView textViewValidateNote;

  private RowAgentCommentBinding(@NonNull LinearLayout rootView, @NonNull StcTextView hintText,
      @NonNull InputTextView inputViewTextInput,
      @NonNull AppCompatTextView textViewValidateNote) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.inputViewTextInput = inputViewTextInput;
    this.textViewValidateNote = textViewValidateNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAgentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row comes back detached, and no parent-derived layout
    // params are generated for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAgentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is left to addView below; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.rowAgentComment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAgentCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = ViewIds.hintText;
      StcTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.inputViewTextInput;
      InputTextView inputViewTextInput = ViewBindings.findChildViewById(rootView, id);
      if (inputViewTextInput == null) {
        break missingId;
      }

      id = ViewIds.textViewValidateNote;
      AppCompatTextView textViewValidateNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidateNote == null) {
        break missingId;
      }

      return new RowAgentCommentBinding((LinearLayout) rootView, hintText, inputViewTextInput,
          textViewValidateNote);
    }
    // Reached only through a break, with id still holding the lookup that failed; if
    // inputViewTextInput is absent, the message names that id and textViewValidateNote is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(58130).concat(missingId));
  }
}
