/*
 * Binds the fragmentInternationalRemittance layout: the addNewRecipient, bottomCard, myTransfers
 * and priceEstimator cards, a search view, a send button, a subtitle, a transfers list, a logo
 * image and the LinearLayout holding the actions. inflate builds the tree from the layout resource
 * and gives it to bind. bind requires all ten children, checks them in a fixed order and throws on
 * the first missing one, naming it by resource. The finished object only hands out references and
 * keeps no other state.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.StcCardView;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcSearchView;

public final class FragmentInternationalRemittanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLinearLayout;

  @NonNull
  public final StcCardView addNewRecipient;

  @NonNull
  public final StcCardView bottomCard;

  @NonNull
  public final StcCardView myTransfers;

  @NonNull
  public final StcCardView priceEstimator;

  @NonNull
  public final StcSearchView receiversSearchView;

  @NonNull
  public final Button sendNowButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView transfersRecycler;

  @NonNull
  public final ImageView westernUnionLogo;

  private FragmentInternationalRemittanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLinearLayout, @NonNull StcCardView addNewRecipient,
      @NonNull StcCardView bottomCard, @NonNull StcCardView myTransfers,
      @NonNull StcCardView priceEstimator, @NonNull StcSearchView receiversSearchView,
      @NonNull Button sendNowButton, @NonNull TextView subtitle,
      @NonNull RecyclerView transfersRecycler, @NonNull ImageView westernUnionLogo) {
    this.rootView = rootView;
    this.actionsLinearLayout = actionsLinearLayout;
    this.addNewRecipient = addNewRecipient;
    this.bottomCard = bottomCard;
    this.myTransfers = myTransfers;
    this.priceEstimator = priceEstimator;
    this.receiversSearchView = receiversSearchView;
    this.sendNowButton = sendNowButton;
    this.subtitle = subtitle;
    this.transfersRecycler = transfersRecycler;
    this.westernUnionLogo = westernUnionLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInternationalRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternationalRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the separate addView call, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentInternationalRemittance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternationalRemittanceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Ten lookups in field order; with all present but transfersRecycler, id is
    // transfersRecyclerId at the break, that name is reported, and the logo is never looked up.
    missingId: {
      id = ViewIds.actionsLinearLayoutId;
      // findChildViewById returns a type inferred from the variable, so a view of the wrong class
      // throws ClassCastException at this assignment rather than reaching the missing-view path.
      LinearLayout actionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.addNewRecipientId;
      StcCardView addNewRecipient = ViewBindings.findChildViewById(rootView, id);
      if (addNewRecipient == null) {
        break missingId;
      }

      id = ViewIds.bottomCardId;
      StcCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = ViewIds.myTransfersId;
      StcCardView myTransfers = ViewBindings.findChildViewById(rootView, id);
      if (myTransfers == null) {
        break missingId;
      }

      id = ViewIds.priceEstimatorId;
      StcCardView priceEstimator = ViewBindings.findChildViewById(rootView, id);
      if (priceEstimator == null) {
        break missingId;
      }

      id = ViewIds.receiversSearchViewId;
      StcSearchView receiversSearchView = ViewBindings.findChildViewById(rootView, id);
      if (receiversSearchView == null) {
        break missingId;
      }

      id = ViewIds.sendNowButtonId;
      Button sendNowButton = ViewBindings.findChildViewById(rootView, id);
      if (sendNowButton == null) {
        break missingId;
      }

      id = ViewIds.subtitleId;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.transfersRecyclerId;
      RecyclerView transfersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transfersRecycler == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every field is set.
      id = ViewIds.westernUnionLogoId;
      ImageView westernUnionLogo = ViewBindings.findChildViewById(rootView, id);
      if (westernUnionLogo == null) {
        break missingId;
      }

      // Every argument except the root came from a successful lookup beneath rootView.
      return new FragmentInternationalRemittanceBinding((ConstraintLayout) rootView,
          actionsLinearLayout, addNewRecipient, bottomCard, myTransfers, priceEstimator,
          receiversSearchView, sendNowButton, subtitle, transfersRecycler, westernUnionLogo);
    }
    // getResourceName gives the full resource name of the id that failed, which follows the
    // decoded prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(59370).concat(missingId));
  }
}
