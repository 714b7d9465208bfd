/*
 * Wraps one inflated list-item layout and exposes its three child views as typed final fields, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. Bind resolves each child by id in a fixed order and calls the private constructor only
 * once all three are found. A missing child makes bind throw a NullPointerException that names
 * that id's resource. A root that is not a ConstraintLayout fails the cast with a
 * ClassCastException.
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

@SuppressWarnings("ALL")
public final class AdapterBrasafenCardBenefitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView benefitDescription;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final StcTextView benefitName;

  private AdapterBrasafenCardBenefitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView benefitDescription, @NonNull ImageView benefitImage,
      @NonNull StcTextView benefitName) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitImage = benefitImage;
    this.benefitName = benefitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrasafenCardBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrasafenCardBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the add step below stays under this method's control.
    View root = inflater.inflate(LayoutIds.di, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrasafenCardBenefitItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null, so only the earliest missing view
    // is reported. For example, if the views for benefitImage and benefitName are both absent, the
    // message names the id looked up for benefitImage.
    missingId: {
      id = ViewIds.anQ;
      StcTextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = ViewIds.alM;
      ImageView benefitImage = ViewBindings.findChildViewById(rootView, id);
      if (benefitImage == null) {
        break missingId;
      }

      id = ViewIds.bW;
      StcTextView benefitName = ViewBindings.findChildViewById(rootView, id);
      if (benefitName == null) {
        break missingId;
      }

      return new AdapterBrasafenCardBenefitItemBinding((ConstraintLayout) rootView,
          benefitDescription, benefitImage, benefitName);
    }
    // Reached only through a break, so id still holds the failed lookup's value, which
    // getResourceName turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(67188).concat(missingId));
  }
}
