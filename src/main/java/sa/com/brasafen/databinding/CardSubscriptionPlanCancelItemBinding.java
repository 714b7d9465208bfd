/*
 * Wraps the card_subscription_plan_cancel_item layout, which exposes no child views, so the
 * binding holds only its LinearLayout root. inflate creates the tree and bind wraps whatever root
 * it receives, with no ID lookups involved.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class CardSubscriptionPlanCancelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CardSubscriptionPlanCancelItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscriptionPlanCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubscriptionPlanCancelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, the view is added below,
    // and parent must be non-null.
    View root = inflater.inflate(LayoutIds.card_subscription_plan_cancel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubscriptionPlanCancelItemBinding bind(@NonNull View rootView) {
    // Only a null root is rejected. With no child IDs to look up, there is no resource name to
    // add, so the message is the decoded string alone.
    if (rootView == null) {
      throw new NullPointerException(StringTable.decode(22711));
    }

    // Any non-null root is accepted, but it must be a LinearLayout or this cast throws
    // ClassCastException.
    return new CardSubscriptionPlanCancelItemBinding((LinearLayout) rootView);
  }
}
