/*
 * Binds the layout_balance layout, whose root is a LinearLayout, to typed fields for the balance
 * and remainder texts, the currency text and an inner balance layout. It also exposes the root
 * itself under the name balanceWrapperLayout. inflate builds the layout and hands the root to
 * bind, which looks up the four children and returns a binding or throws a NullPointerException
 * naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final StcTextView balanceRemainderText;

  @NonNull
  public final StcTextView balanceText;

  /**
   * Refers to the same object as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout balanceWrapperLayout;

  @NonNull
  public final StcTextView currencyText;

  private LayoutBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout balanceLayout, @NonNull StcTextView balanceRemainderText,
      @NonNull StcTextView balanceText, @NonNull LinearLayout balanceWrapperLayout,
      @NonNull StcTextView currencyText) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.balanceRemainderText = balanceRemainderText;
    this.balanceText = balanceText;
    this.balanceWrapperLayout = balanceWrapperLayout;
    this.currencyText = currencyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the new view layout params from parent while returning the
    // view itself. Attaching only happens below when asked, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.layout_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = ViewIds.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = ViewIds.balance_remainder_text;
      StcTextView balanceRemainderText = ViewBindings.findChildViewById(rootView, id);
      if (balanceRemainderText == null) {
        break missingId;
      }

      id = ViewIds.balance_text;
      StcTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // The wrapper is the root view, so it is cast instead of searched for, because
      // findChildViewById only looks below rootView and would not return it. This step does not
      // change id, and a root that is not a LinearLayout throws ClassCastException here rather
      // than the missing-view exception.
      LinearLayout balanceWrapperLayout = (LinearLayout) rootView;

      id = ViewIds.currency_text;
      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      return new LayoutBalanceBinding((LinearLayout) rootView, balanceLayout, balanceRemainderText,
          balanceText, balanceWrapperLayout, currencyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(21247).concat(missingId));
  }
}
