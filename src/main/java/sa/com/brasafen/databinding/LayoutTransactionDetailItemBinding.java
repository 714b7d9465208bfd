/*
 * Binds a LinearLayout root inflated from LayoutIds.layout_transaction_detail_item to its two
 * StcTextView children. The inflate overloads build the view and pass it to bind, and bind looks
 * up both children before calling the private constructor. If either child is missing, bind throws
 * with its resource name.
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

public final class LayoutTransactionDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView tvItemDescription;

  @NonNull
  public final StcTextView tvItemTitle;

  /**
   * Reached only from bind, after both lookups succeeded.
   */
  private LayoutTransactionDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView tvItemDescription, @NonNull StcTextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout's own root comes back rather than parent. The
    // manual addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_transaction_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionDetailItemBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // tvItemDescription is searched before tvItemTitle, so when both are absent the error names
      // tvItemDescription.
      id = ViewIds.tvItemDescription;
      StcTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = ViewIds.tvItemTitle;
      StcTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new LayoutTransactionDetailItemBinding((LinearLayout) rootView, tvItemDescription,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is a StringTable prefix followed by the name of the id that failed.
    throw new NullPointerException(StringTable.decode(60246).concat(missingId));
  }
}
