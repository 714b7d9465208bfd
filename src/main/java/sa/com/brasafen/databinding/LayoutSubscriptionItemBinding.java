/*
 * Binds the subscription list item layout. Its ConstraintLayout root also serves as
 * subscriptionLayout, alongside a divider, an image and two text views. inflate creates the root
 * unattached, optionally adds it to the parent, and passes it to bind. bind looks up the four
 * children by id and throws a NullPointerException naming the first one missing, while
 * subscriptionLayout needs no lookup.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class LayoutSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView subscriptionImage;

  /**
   * The same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final StcTextView subscriptionSubText;

  @NonNull
  public final StcTextView subscriptionText;

  private LayoutSubscriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView subscriptionImage, @NonNull ConstraintLayout subscriptionLayout,
      @NonNull StcTextView subscriptionSubText, @NonNull StcTextView subscriptionText) {
    this.rootView = rootView;
    this.divider = divider;
    this.subscriptionImage = subscriptionImage;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionSubText = subscriptionSubText;
    this.subscriptionText = subscriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.subscriptionItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves this block and is reported below.
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.subscriptionImage;
      ImageView subscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionImage == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, so a view whose id belongs to the root
      // itself cannot be found that way, and the root is reused directly. No id is assigned for
      // this step, so it can only fail by ClassCastException and never appears in the missing-view
      // message.
      ConstraintLayout subscriptionLayout = (ConstraintLayout) rootView;

      id = ViewIds.subscriptionSubText;
      StcTextView subscriptionSubText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubText == null) {
        break missingId;
      }

      id = ViewIds.subscriptionText;
      StcTextView subscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionText == null) {
        break missingId;
      }

      // rootView and subscriptionLayout both receive the same view here.
      return new LayoutSubscriptionItemBinding((ConstraintLayout) rootView, divider,
          subscriptionImage, subscriptionLayout, subscriptionSubText, subscriptionText);
    }
    // id is whichever of the four looked-up ids failed; for example, it is
    // ViewIds.subscriptionText when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(42999).concat(missingId));
  }
}
