/*
 * Binds the purchase-success layout to typed view references. inflate builds the tree from
 * LayoutIds.fragmentPurchaseSuccess and passes its root to bind. bind looks up eleven descendants
 * by id in a fixed order and passes them with the root to the private constructor. If any lookup
 * finds nothing, bind stops at that point and throws a NullPointerException naming that id. A
 * returned binding therefore has a non-null view in every field, and the root is cast to
 * ConstraintLayout only once all lookups have passed.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.StcCardView;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.InfoLabelView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnDone;

  @NonNull
  public final StcCardView cvSummary;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * separator and separator1 come from two different ids, ViewIds.separator and
   * ViewIds.separator1, so the layout must contain both.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final NestedScrollView svSuccessContent;

  @NonNull
  public final InfoLabelView txtCardType;

  @NonNull
  public final InfoLabelView txtPhone;

  @NonNull
  public final StcTextView txtSuccess;

  @NonNull
  public final StcTextView txtThankYou;

  @NonNull
  public final InfoLabelView txtTotal;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private FragmentPurchaseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnDone, @NonNull StcCardView cvSummary, @NonNull ImageView imgSuccess,
      @NonNull View separator, @NonNull View separator1,
      @NonNull NestedScrollView svSuccessContent, @NonNull InfoLabelView txtCardType,
      @NonNull InfoLabelView txtPhone, @NonNull StcTextView txtSuccess,
      @NonNull StcTextView txtThankYou, @NonNull InfoLabelView txtTotal) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cvSummary = cvSummary;
    this.imgSuccess = imgSuccess;
    this.separator = separator;
    this.separator1 = separator1;
    this.svSuccessContent = svSuccessContent;
    this.txtCardType = txtCardType;
    this.txtPhone = txtPhone;
    this.txtSuccess = txtSuccess;
    this.txtThankYou = txtThankYou;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no container layout params and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A supplied parent only helps shape the root's
    // layout params, and the real attach below requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragmentPurchaseSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup updates id first, so the throw reports exactly the view that failed. For
    // example, if all views through svSuccessContent are present but txtCardType is absent, the
    // message names ViewIds.txtCardType, and txtPhone onward are never searched.
    missingId: {
      id = ViewIds.btnDone;
      StcButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ViewIds.cvSummary;
      StcCardView cvSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvSummary == null) {
        break missingId;
      }

      id = ViewIds.imgSuccess;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = ViewIds.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = ViewIds.svSuccessContent;
      NestedScrollView svSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (svSuccessContent == null) {
        break missingId;
      }

      id = ViewIds.txtCardType;
      InfoLabelView txtCardType = ViewBindings.findChildViewById(rootView, id);
      if (txtCardType == null) {
        break missingId;
      }

      id = ViewIds.txtPhone;
      InfoLabelView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = ViewIds.txtSuccess;
      StcTextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = ViewIds.txtThankYou;
      StcTextView txtThankYou = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYou == null) {
        break missingId;
      }

      id = ViewIds.txtTotal;
      InfoLabelView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens here, so a root of another type fails with a
      // ClassCastException only after every id check has passed.
      return new FragmentPurchaseSuccessBinding((ConstraintLayout) rootView, btnDone, cvSummary,
          imgSuccess, separator, separator1, svSuccessContent, txtCardType, txtPhone, txtSuccess,
          txtThankYou, txtTotal);
    }
    // Resolves the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the text StringTable.decode gives for 64633, followed by that resource
    // name.
    throw new NullPointerException(StringTable.decode(64633).concat(missingId));
  }
}
