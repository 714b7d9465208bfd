/*
 * Inflates or wraps a layout whose root is a ConstraintLayout with three StcTextView children, and
 * exposes those children as final fields. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The constructor is private, so bind is the only place
 * instances are created.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ViewFormattedSingleAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView formattedAmountText;

  @NonNull
  public final StcTextView formattedCurrencyText;

  @NonNull
  public final StcTextView formattedRemainderText;

  private ViewFormattedSingleAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView formattedAmountText, @NonNull StcTextView formattedCurrencyText,
      @NonNull StcTextView formattedRemainderText) {
    this.rootView = rootView;
    this.formattedAmountText = formattedAmountText;
    this.formattedCurrencyText = formattedCurrencyText;
    this.formattedRemainderText = formattedRemainderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormattedSingleAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormattedSingleAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asks to attach, so here the parent only supplies layout
    // parameters; the attachment is done by addView just below, and bind then runs on the inflated
    // root in both cases.
    View root = inflater.inflate(LayoutIds.view_formatted_single_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormattedSingleAmountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still set to the
    // id that was not found; reaching the return means all three children exist.
    missingId: {
      id = ViewIds.formattedAmountText;
      StcTextView formattedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountText == null) {
        break missingId;
      }

      id = ViewIds.formattedCurrencyText;
      StcTextView formattedCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (formattedCurrencyText == null) {
        break missingId;
      }

      id = ViewIds.formattedRemainderText;
      StcTextView formattedRemainderText = ViewBindings.findChildViewById(rootView, id);
      if (formattedRemainderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewFormattedSingleAmountBinding((ConstraintLayout) rootView,
          formattedAmountText, formattedCurrencyText, formattedRemainderText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to a StringTable message to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(26102).concat(missingId));
  }
}
