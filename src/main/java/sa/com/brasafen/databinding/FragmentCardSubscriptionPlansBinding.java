/*
 * Binds the fragment_card_subscription_plans layout, which holds four StcTextView children, an
 * StcButton and a LinearLayout with id plans_layout. inflate builds the tree and passes it to
 * bind. bind resolves the six ids in the order the fields are declared and casts the root to
 * ConstraintLayout. It then returns an instance whose fields are all non-null, or throws on the
 * first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentCardSubscriptionPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView cancelDesc;

  @NonNull
  public final StcButton confirmButton;

  @NonNull
  public final StcTextView currentPlanDesc;

  @NonNull
  public final StcTextView currentPlanName;

  /**
   * Bound to plans_layout; the only container among these children, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final StcTextView vatText;

  private FragmentCardSubscriptionPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView cancelDesc, @NonNull StcButton confirmButton,
      @NonNull StcTextView currentPlanDesc, @NonNull StcTextView currentPlanName,
      @NonNull LinearLayout plansLayout, @NonNull StcTextView vatText) {
    this.rootView = rootView;
    this.cancelDesc = cancelDesc;
    this.confirmButton = confirmButton;
    this.currentPlanDesc = currentPlanDesc;
    this.currentPlanName = currentPlanName;
    this.plansLayout = plansLayout;
    this.vatText = vatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, when given, only supplies layout parameters
    // during inflation; the addView below attaches the tree when requested, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_card_subscription_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSubscriptionPlansBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.cancel_desc;
      StcTextView cancelDesc = ViewBindings.findChildViewById(rootView, id);
      if (cancelDesc == null) {
        break missingId;
      }

      id = ViewIds.confirm_button;
      StcButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The id name current_plan_desc also appears in the subscription detail binding, but each
      // lookup searches only under its own rootView, so the two references are independent.
      id = ViewIds.current_plan_desc;
      StcTextView currentPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanDesc == null) {
        break missingId;
      }

      id = ViewIds.current_plan_name;
      StcTextView currentPlanName = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanName == null) {
        break missingId;
      }

      id = ViewIds.plans_layout;
      LinearLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      id = ViewIds.vat_text;
      StcTextView vatText = ViewBindings.findChildViewById(rootView, id);
      if (vatText == null) {
        break missingId;
      }

      return new FragmentCardSubscriptionPlansBinding((ConstraintLayout) rootView, cancelDesc,
          confirmButton, currentPlanDesc, currentPlanName, plansLayout, vatText);
    }
    // For example, with every child present except vat_text, the five earlier lookups succeed, id
    // ends as ViewIds.vat_text, and the message carries that resource name after the
    // StringTable.decode prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(81863).concat(missingId));
  }
}
