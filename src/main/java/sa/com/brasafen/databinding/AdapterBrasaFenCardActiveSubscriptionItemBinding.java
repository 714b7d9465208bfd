/*
 * Wraps one inflated active subscription card item and keeps direct references to its
 * MaterialCardView root and six child views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up every child by id in alphabetical field order. It either returns a
 * fully filled binding or throws, naming the first id it could not find. Every reference is final,
 * so one binding always describes one inflated tree.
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

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterBrasaFenCardActiveSubscriptionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final StcTextView includesText;

  @NonNull
  public final StcTextView subscriptionDesc;

  @NonNull
  public final LinearLayout subscriptionItemsContainer;

  @NonNull
  public final StcTextView subscriptionName;

  @NonNull
  public final StcTextView youCanAddDesc;

  @NonNull
  public final StcTextView youCanAddText;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private AdapterBrasaFenCardActiveSubscriptionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull StcTextView includesText, @NonNull StcTextView subscriptionDesc,
      @NonNull LinearLayout subscriptionItemsContainer, @NonNull StcTextView subscriptionName,
      @NonNull StcTextView youCanAddDesc, @NonNull StcTextView youCanAddText) {
    this.rootView = rootView;
    this.includesText = includesText;
    this.subscriptionDesc = subscriptionDesc;
    this.subscriptionItemsContainer = subscriptionItemsContainer;
    this.subscriptionName = subscriptionName;
    this.youCanAddDesc = youCanAddDesc;
    this.youCanAddText = youCanAddText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrasaFenCardActiveSubscriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrasaFenCardActiveSubscriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are applied to the root. Attachment is refused
    // here and done below instead, so root stays the layout's own top view rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(LayoutIds.adapter_stc_pay_card_active_subscription_item, parent,
        false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrasaFenCardActiveSubscriptionItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.includes_text;
      StcTextView includesText = ViewBindings.findChildViewById(rootView, id);
      if (includesText == null) {
        break missingId;
      }

      id = ViewIds.subscription_desc;
      StcTextView subscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDesc == null) {
        break missingId;
      }

      id = ViewIds.subscription_items_container;
      LinearLayout subscriptionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionItemsContainer == null) {
        break missingId;
      }

      id = ViewIds.subscription_name;
      StcTextView subscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionName == null) {
        break missingId;
      }

      id = ViewIds.you_can_add_desc;
      StcTextView youCanAddDesc = ViewBindings.findChildViewById(rootView, id);
      if (youCanAddDesc == null) {
        break missingId;
      }

      id = ViewIds.you_can_add_text;
      StcTextView youCanAddText = ViewBindings.findChildViewById(rootView, id);
      if (youCanAddText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MaterialCardView. Any other root class
      // throws ClassCastException here.
      return new AdapterBrasaFenCardActiveSubscriptionItemBinding((MaterialCardView) rootView,
          includesText, subscriptionDesc, subscriptionItemsContainer, subscriptionName,
          youCanAddDesc, youCanAddText);
    }
    // Reached only through a break, so id holds the failing id. For example, if only
    // subscription_name is absent, the first three lookups succeed, the fourth breaks, and the
    // message names subscription_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(29645).concat(missingId));
  }
}
