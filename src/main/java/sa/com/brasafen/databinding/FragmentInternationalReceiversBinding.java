/*
 * Binds the fragmentInternationalReceivers layout: three buttons, an info text, the list with its
 * refresh container and a logo image, beside the ConstraintLayout root. inflate creates the tree
 * from the layout resource and hands the root to bind, which finds each child by id in order and
 * throws naming the first absent one. The rootLayout field is not looked up; it is the root view
 * itself, so it and getRoot return the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentInternationalReceiversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton addReceiverButton;

  @NonNull
  public final StcTextView beneficiaryInfoText;

  @NonNull
  public final StcButton priceEstimatorButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StcButton sendNowButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView westernUnionLogo;

  private FragmentInternationalReceiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton addReceiverButton, @NonNull StcTextView beneficiaryInfoText,
      @NonNull StcButton priceEstimatorButton, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull StcButton sendNowButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView westernUnionLogo) {
    this.rootView = rootView;
    this.addReceiverButton = addReceiverButton;
    this.beneficiaryInfoText = beneficiaryInfoText;
    this.priceEstimatorButton = priceEstimatorButton;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sendNowButton = sendNowButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.westernUnionLogo = westernUnionLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives the root that parent's layout params;
    // attachment is done by addView, which fails on a null parent.
    View root = inflater.inflate(LayoutIds.fragmentInternationalReceivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalReceiversBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Order is add button, info text, estimator button, list, root, send button, refresh
    // container, logo; the first null leaves id at that child's id. For example, a layout lacking
    // only the send button ends with id equal to sendNowButtonId.
    missingId: {
      id = ViewIds.addReceiverButtonId;
      StcButton addReceiverButton = ViewBindings.findChildViewById(rootView, id);
      if (addReceiverButton == null) {
        break missingId;
      }

      id = ViewIds.beneficiaryInfoTextId;
      StcTextView beneficiaryInfoText = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryInfoText == null) {
        break missingId;
      }

      id = ViewIds.priceEstimatorButtonId;
      StcButton priceEstimatorButton = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimatorButton == null) {
        break missingId;
      }

      // Uses the same ViewIds.recyclerViewId constant as the inbox binding, so the list in each
      // layout is looked up under that one id.
      id = ViewIds.recyclerViewId;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup and no change to id here; if rootView is not a ConstraintLayout this cast throws
      // ClassCastException before any later child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.sendNowButtonId;
      StcButton sendNowButton = ViewBindings.findChildViewById(rootView, id);
      if (sendNowButton == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayoutId;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.westernUnionLogoId;
      ImageView westernUnionLogo = ViewBindings.findChildViewById(rootView, id);
      if (westernUnionLogo == null) {
        break missingId;
      }

      // rootView appears twice in the arguments, once as the root and once as rootLayout.
      return new FragmentInternationalReceiversBinding((ConstraintLayout) rootView,
          addReceiverButton, beneficiaryInfoText, priceEstimatorButton, recyclerView, rootLayout,
          sendNowButton, swipeRefreshLayout, westernUnionLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of whichever id was missing.
    throw new NullPointerException(StringTable.decode(63534).concat(missingId));
  }
}
