/*
 * Binds a transaction detail layout under a ConstraintLayout root: balanceForTestingTextView, a
 * FormattedAmountView, a header LinearLayout, three StcButton actions, an image and a detail
 * container LinearLayout. inflate builds the tree and calls bind, which looks up the eight
 * children by id in order. bind returns a binding only when every child is found; otherwise it
 * throws with the first missing id's name.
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

import sa.com.brasafen.ui.view.FormattedAmountView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView, unlike the custom views elsewhere in this binding; bind still requires it to
   * be present.
   */
  @NonNull
  public final TextView balanceForTestingTextView;

  @NonNull
  public final FormattedAmountView formattedAmountView;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * shareButton, sharePdfButton and supportButton share the StcButton type, and only their ids
   * tell them apart in bind.
   */
  @NonNull
  public final StcButton shareButton;

  @NonNull
  public final StcButton sharePdfButton;

  @NonNull
  public final StcButton supportButton;

  @NonNull
  public final ImageView transactionImage;

  /**
   * A LinearLayout found by id; the binding only holds the reference and adds no children itself.
   */
  @NonNull
  public final LinearLayout transactionInfoDetailContainer;

  private FragmentTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceForTestingTextView,
      @NonNull FormattedAmountView formattedAmountView, @NonNull LinearLayout layoutHeader,
      @NonNull StcButton shareButton, @NonNull StcButton sharePdfButton,
      @NonNull StcButton supportButton, @NonNull ImageView transactionImage,
      @NonNull LinearLayout transactionInfoDetailContainer) {
    this.rootView = rootView;
    this.balanceForTestingTextView = balanceForTestingTextView;
    this.formattedAmountView = formattedAmountView;
    this.layoutHeader = layoutHeader;
    this.shareButton = shareButton;
    this.sharePdfButton = sharePdfButton;
    this.supportButton = supportButton;
    this.transactionImage = transactionImage;
    this.transactionInfoDetailContainer = transactionInfoDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned typed as ConstraintLayout, narrowing the ViewBinding.getRoot return type.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds.fragmentTransactionDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so after a break id holds the id of the first
    // absent view. For example, if both share buttons are missing, the message names shareButton.
    missingId: {
      id = ViewIds.balanceForTestingTextView;
      TextView balanceForTestingTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceForTestingTextView == null) {
        break missingId;
      }

      id = ViewIds.formattedAmountView;
      FormattedAmountView formattedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (formattedAmountView == null) {
        break missingId;
      }

      id = ViewIds.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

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

      // The cast requires the inflated root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentTransactionDetailBinding((ConstraintLayout) rootView,
          balanceForTestingTextView, formattedAmountView, layoutHeader, shareButton, sharePdfButton,
          supportButton, transactionImage, transactionInfoDetailContainer);
    }
    // getResourceName converts the numeric id to its resource name, which is appended to the
    // StringTable prefix in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(71957).concat(missingId));
  }
}
