/*
 * Wraps a credit card item layout rooted in a ConstraintLayout, exposing its description, heading
 * and image views as typed fields. Inflation goes through bind, which resolves the three children
 * in order and throws naming the first missing id. A returned binding therefore has every field
 * set.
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

public final class AdapterCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final StcTextView headingTitle;

  @NonNull
  public final ImageView image;

  private AdapterCreditCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView description, @NonNull StcTextView headingTitle,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.description = description;
    this.headingTitle = headingTitle;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The addView below attaches only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(LayoutIds.adapter_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreditCardItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out here, leaving id at the failing id so the code after the block
    // can name it.
    missingId: {
      id = ViewIds.description;
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.heading_title;
      StcTextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind isn't a ConstraintLayout.
      return new AdapterCreditCardItemBinding((ConstraintLayout) rootView, description,
          headingTitle, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException whose message is a StringTable prefix plus the missing view's
    // resource name.
    throw new NullPointerException(StringTable.decode(53118).concat(missingId));
  }
}
