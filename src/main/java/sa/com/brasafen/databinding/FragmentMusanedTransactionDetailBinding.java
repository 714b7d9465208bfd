/*
 * Binds a ConstraintLayout-rooted layout that includes a nested layout. Its buttons, image,
 * container and text view are exposed as non-null fields, and the nested part is exposed as its
 * own LayoutBalanceBinding. bind looks up each id in order and wraps the included layout's root
 * with LayoutBalanceBinding.bind as soon as that view is found, then goes on to the remaining ids.
 * The first missing id ends the lookup in a NullPointerException that names that resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentMusanedTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceForTestingTextView;

  /**
   * Holds the nested binding rather than a View, so the included layout's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutBalanceBinding layoutBalance;

  @NonNull
  public final StcButton shareButton;

  @NonNull
  public final StcButton sharePdfButton;

  @NonNull
  public final StcButton supportButton;

  @NonNull
  public final ImageView transactionImage;

  @NonNull
  public final LinearLayout transactionInfoDetailContainer;

  /**
   * Receives the nested binding already built, so the constructor binds nothing itself and only
   * stores references.
   */
  private FragmentMusanedTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceForTestingTextView, @NonNull LayoutBalanceBinding layoutBalance,
      @NonNull StcButton shareButton, @NonNull StcButton sharePdfButton,
      @NonNull StcButton supportButton, @NonNull ImageView transactionImage,
      @NonNull LinearLayout transactionInfoDetailContainer) {
    this.rootView = rootView;
    this.balanceForTestingTextView = balanceForTestingTextView;
    this.layoutBalance = layoutBalance;
    this.shareButton = shareButton;
    this.sharePdfButton = sharePdfButton;
    this.supportButton = supportButton;
    this.transactionImage = transactionImage;
    this.transactionInfoDetailContainer = transactionInfoDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusanedTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusanedTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; attachment
    // happens by hand below when requested, and that needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentMusanedTransactionDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ViewIds.balanceForTestingTextView;
      TextView balanceForTestingTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceForTestingTextView == null) {
        break missingId;
      }

      id = ViewIds.layoutBalance;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children is left to LayoutBalanceBinding.
      View layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it raises
      // surfaces ahead of a missing shareButton or any later view, and that exception propagates
      // instead of the one built at the end.
      LayoutBalanceBinding binding_layoutBalance = LayoutBalanceBinding.bind(layoutBalance);

      id = ViewIds.shareButton;
      StcButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ViewIds.sharePdfButton;
      StcButton sharePdfButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePdfButton == null) {
        break missingId;
      }

      id = ViewIds.supportButton;
      StcButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = ViewIds.transactionImage;
      ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
        break missingId;
      }

      id = ViewIds.transactionInfoDetailContainer;
      LinearLayout transactionInfoDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionInfoDetailContainer == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; the argument passed here is the nested
      // binding built above, not the raw layoutBalance view.
      return new FragmentMusanedTransactionDetailBinding((ConstraintLayout) rootView,
          balanceForTestingTextView, binding_layoutBalance, shareButton, sharePdfButton,
          supportButton, transactionImage, transactionInfoDetailContainer);
    }
    // Only lookups that broke out reach this point, so id names one of this layout's own views and
    // never a child of the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(26044).concat(missingId));
  }
}
