/*
 * Binds the service line item layout, whose LinearLayout root holds a bill layout, a profile
 * image, a section title, a separator and two bill text views. inflate creates the tree and hands
 * it to bind. bind resolves the six children in alphabetical field order and throws with the first
 * missing id's name rather than returning a partial binding.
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

public final class AdapterServiceLineItemBinding implements ViewBinding {
  /**
   * Private root, exposed as LinearLayout by getRoot. bind's cast demands that type of the
   * layout's top view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final StcTextView sectionTitle;

  @NonNull
  public final View separator;

  @NonNull
  public final StcTextView tvBillDescription;

  @NonNull
  public final StcTextView tvBillTitle;

  /**
   * Only bind calls this, and only after all six lookups succeeded.
   */
  private AdapterServiceLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billLayout, @NonNull ImageView profileImage,
      @NonNull StcTextView sectionTitle, @NonNull View separator,
      @NonNull StcTextView tvBillDescription, @NonNull StcTextView tvBillTitle) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.profileImage = profileImage;
    this.sectionTitle = sectionTitle;
    this.separator = separator;
    this.tvBillDescription = tvBillDescription;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused in this call and done by addView below, so root is the layout's
    // own top view and not the parent.
    View root = inflater.inflate(LayoutIds.adapter_service_line_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceLineItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.bill_layout;
      LinearLayout billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout == null) {
        break missingId;
      }

      id = ViewIds.profile_image;
      // The profile_image id is also used by other item layouts. Each bind searches only below its
      // own rootView, so the shared id does not clash across layouts.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.section_title;
      StcTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = ViewIds.separator;
      // Typed as plain View, so any view class with this id passes.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.tv_bill_description;
      StcTextView tvBillDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_bill_title;
      StcTextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new AdapterServiceLineItemBinding((LinearLayout) rootView, billLayout, profileImage,
          sectionTitle, separator, tvBillDescription, tvBillTitle);
    }
    // For example, if only tv_bill_title is missing, the first five lookups succeed, the sixth
    // breaks, and id names tv_bill_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(7011).concat(missingId));
  }
}
