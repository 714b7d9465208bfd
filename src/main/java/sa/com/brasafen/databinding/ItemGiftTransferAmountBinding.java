/*
 * Wraps an inflated gift transfer amount item, a LinearLayout root holding an amount view and a
 * currency view. The inflate overloads build the tree and pass its root to bind, which looks up
 * both children in order. The wrapper is built only when both exist; otherwise bind throws a
 * NullPointerException naming the first one missing.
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

public final class ItemGiftTransferAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final StcTextView currencyText;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after both
   * lookups succeed.
   */
  private ItemGiftTransferAmountBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView amountText, @NonNull StcTextView currencyText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.currencyText = currencyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is done by addView so it follows
    // attachToParent.
    View root = inflater.inflate(LayoutIds.item_gift_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTransferAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw; if amount_text is missing, id still holds
    // amount_text and currency_text is never looked up.
    missingId: {
      id = ViewIds.amount_text;

      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ViewIds.currency_text;

      StcTextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemGiftTransferAmountBinding((LinearLayout) rootView, amountText, currencyText);
    }
    // The failed id's resource name is appended to the text from StringTable.decode to build the
    // exception message.
    String missingId = StringTable.decode(40180).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
