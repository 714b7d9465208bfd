/*
 * Binds a prepaid bill card whose root is an StcCardView holding seven children: a container, a
 * profile image, recharge and remove buttons, a separator and two text views. Inflate creates the
 * tree and passes it to bind. Bind looks up each child in declaration order, and all must exist
 * before the private constructor runs. The first absent view stops the sequence and raises a
 * NullPointerException with that id's resource name. A root of another type fails the cast to
 * StcCardView.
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
import app.support.StcCardView;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

@SuppressWarnings("ALL")
public final class AdapterStcbillsPrepaidItemBinding implements ViewBinding {
  /**
   * Kept as the concrete card type so getRoot can return it without a cast.
   */
  @NonNull
  private final StcCardView rootView;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final StcButton rechargeButton;

  @NonNull
  public final StcButton removeButton;

  /**
   * Declared as plain View, so the lookup accepts whatever view carries this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final StcTextView tvBillDescription;

  @NonNull
  public final StcTextView tvBillTitle;

  private AdapterStcbillsPrepaidItemBinding(@NonNull StcCardView rootView,
      @NonNull LinearLayout billLayout, @NonNull ImageView profileImage,
      @NonNull StcButton rechargeButton, @NonNull StcButton removeButton, @NonNull View separator,
      @NonNull StcTextView tvBillDescription, @NonNull StcTextView tvBillTitle) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.profileImage = profileImage;
    this.rechargeButton = rechargeButton;
    this.removeButton = removeButton;
    this.separator = separator;
    this.tvBillDescription = tvBillDescription;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStcbillsPrepaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStcbillsPrepaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false applies the parent's layout params
    // without adding the view yet.
    View root = inflater.inflate(LayoutIds.iy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStcbillsPrepaidItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup so the failure path can name it. The block exits at the
    // first null, skipping all later lookups; if profileImage is missing, the views after it are
    // never searched for.
    missingId: {
      id = ViewIds.anf;
      LinearLayout billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout == null) {
        break missingId;
      }

      id = ViewIds.PP;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.anO;
      StcButton rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      // The attachment item binding reads this same id as an ImageView, while here the result is
      // cast to StcButton; a mismatched view type throws ClassCastException on assignment.
      id = ViewIds.bk;
      StcButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = ViewIds.HV;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.iY;
      StcTextView tvBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDescription == null) {
        break missingId;
      }

      id = ViewIds.uY;
      StcTextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new AdapterStcbillsPrepaidItemBinding((StcCardView) rootView, billLayout,
          profileImage, rechargeButton, removeButton, separator, tvBillDescription, tvBillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the decoded prefix with the name of the first missing resource.
    throw new NullPointerException(StringTable.decode(43705).concat(missingId));
  }
}
