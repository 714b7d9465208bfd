/*
 * Binds a fee-option list item whose root is a LinearLayout and exposes a MaterialCardView and two
 * text views as final fields. The two inflate overloads create the view tree and delegate to bind.
 * Bind checks the three children in order and builds the instance only if every lookup succeeds.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id that found
 * nothing.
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

@SuppressWarnings("ALL")
public final class AdapterBrasafenCardFeeOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final StcTextView feeOptionDescriptionText;

  @NonNull
  public final StcTextView feeOptionTitleText;

  private AdapterBrasafenCardFeeOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull StcTextView feeOptionDescriptionText,
      @NonNull StcTextView feeOptionTitleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.feeOptionDescriptionText = feeOptionDescriptionText;
    this.feeOptionTitleText = feeOptionTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrasafenCardFeeOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrasafenCardFeeOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params; the view is attached separately when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.eo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrasafenCardFeeOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the block before the constructor call, so no partly filled binding can be
    // returned. If cardView and feeOptionTitleText are both missing, only the cardView id appears
    // in the message, because its lookup comes first.
    missingId: {
      // The product info binding reads its cardView through this same id.
      id = ViewIds.dr;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.adc;
      StcTextView feeOptionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (feeOptionDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.Ux;
      StcTextView feeOptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (feeOptionTitleText == null) {
        break missingId;
      }

      return new AdapterBrasafenCardFeeOptionItemBinding((LinearLayout) rootView, cardView,
          feeOptionDescriptionText, feeOptionTitleText);
    }
    // Runs only after a failed lookup; a resource id the app cannot name would instead raise a
    // not-found exception from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(64113).concat(missingId));
  }
}
