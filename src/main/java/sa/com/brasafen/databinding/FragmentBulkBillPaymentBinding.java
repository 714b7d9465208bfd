/*
 * Binds the fragment_bulk_bill_payment layout: a Lottie animation view and its text, a continue
 * button, a divider, an included no-item layout, a RecyclerView, and the root itself. inflate
 * inflates the layout and calls bind. bind looks up the children in order and leaves at the first
 * absent one to throw NullPointerException naming it. The included layout is exposed as its own
 * LayoutNoItemBinding rather than as a plain View, and the root is exposed twice, through getRoot
 * and rootLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentBulkBillPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView calculatingAnimationView;

  @NonNull
  public final StcTextView calculatingText;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final BackgroundColorView divider;

  /**
   * This field is a nested binding, so views inside the included layout are reached through
   * noBillView rather than through fields of this class.
   */
  @NonNull
  public final LayoutNoItemBinding noBillView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView; bind fills both from the one root it receives.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentBulkBillPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView calculatingAnimationView, @NonNull StcTextView calculatingText,
      @NonNull StcButton continueButton, @NonNull BackgroundColorView divider,
      @NonNull LayoutNoItemBinding noBillView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.calculatingAnimationView = calculatingAnimationView;
    this.calculatingText = calculatingText;
    this.continueButton = continueButton;
    this.divider = divider;
    this.noBillView = noBillView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the layout root as the returned view. Any attaching is done by hand
    // just after and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_bulk_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkBillPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Example: with recyclerView absent, the four earlier lookups and the nested bind have all run
    // before control jumps to the throw with id set to ViewIds.recyclerView.
    missingId: {
      id = ViewIds.calculating_animation_view;
      LottieAnimationView calculatingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (calculatingAnimationView == null) {
        break missingId;
      }

      id = ViewIds.calculating_text;
      StcTextView calculatingText = ViewBindings.findChildViewById(rootView, id);
      if (calculatingText == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.divider;
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.noBillView;
      // The include's root is looked up as a plain View; only its presence is checked here.
      View noBillView = ViewBindings.findChildViewById(rootView, id);
      if (noBillView == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found. How it handles missing inner views
      // is decided by LayoutNoItemBinding.
      LayoutNoItemBinding binding_noBillView = LayoutNoItemBinding.bind(noBillView);

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the root layout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // rootView is cast here and again for rootLayout, so both fields hold the same
      // ConstraintLayout; a root of any other type fails with ClassCastException.
      return new FragmentBulkBillPaymentBinding((ConstraintLayout) rootView,
          calculatingAnimationView, calculatingText, continueButton, divider, binding_noBillView,
          recyclerView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry joined to the missing view's resource name.
    throw new NullPointerException(StringTable.get(21043).concat(missingId));
  }
}
