/*
 * Binds a benefit list item that has the same three children and lookup ids as the card benefit
 * item binding but a LinearLayout root. Inflate creates the tree, and bind resolves description,
 * image and name in that order. It returns the binding only if all three exist, otherwise throwing
 * a NullPointerException naming the first missing id. Passing the other layout's root here fails
 * the root cast, since that root is a ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

@SuppressWarnings("ALL")
public final class AdapterBrasafenCardSegmentTypeBenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StcTextView benefitDescription;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final StcTextView benefitName;

  private AdapterBrasafenCardSegmentTypeBenefitItemBinding(@NonNull LinearLayout rootView,
      @NonNull StcTextView benefitDescription, @NonNull ImageView benefitImage,
      @NonNull StcTextView benefitName) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitImage = benefitImage;
    this.benefitName = benefitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrasafenCardSegmentTypeBenefitItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrasafenCardSegmentTypeBenefitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it receives the view through addView when requested.
    View root = inflater.inflate(LayoutIds.eL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrasafenCardSegmentTypeBenefitItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Order matters only for the error: whichever of the three lookups fails first decides which
    // resource name is reported.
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

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new AdapterBrasafenCardSegmentTypeBenefitItemBinding((LinearLayout) rootView,
          benefitDescription, benefitImage, benefitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the decoded prefix and the resource name of the failed id.
    throw new NullPointerException(StringTable.decode(23735).concat(missingId));
  }
}
