/*
 * Wraps an inflated layout in a holder whose fields point straight at its views, so callers skip
 * repeated lookups. The two-argument inflate passes the layout's root to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only after every lookup succeeds.
 * The root view also serves as completeLayout, so that field and getRoot return the same
 * ConstraintLayout. The first child that is not found ends binding with a NullPointerException
 * naming that child's resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentDowngradedUsersLocalTransferResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView declinedImage;

  @NonNull
  public final StcTextView des;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final StcTextView shareTransaction;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final StcTextView title;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private FragmentDowngradedUsersLocalTransferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeLayout, @NonNull LinearLayout content,
      @NonNull ImageView declinedImage, @NonNull StcTextView des, @NonNull StcButton doneButton,
      @NonNull StcTextView shareTransaction, @NonNull LottieAnimationView successAnimation,
      @NonNull StcTextView title) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.content = content;
    this.declinedImage = declinedImage;
    this.des = des;
    this.doneButton = doneButton;
    this.shareTransaction = shareTransaction;
    this.successAnimation = successAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDowngradedUsersLocalTransferResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDowngradedUsersLocalTransferResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // left to the step below, which is why false is passed here.
    View root = inflater.inflate(LayoutIds.fragmentDowngradedUsersLocalTransferResult, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because the parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDowngradedUsersLocalTransferResultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the child that was
    // not found.
    int id;
    missingId: {
      // The root itself is this field, so no lookup is needed. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.content;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The match is cast to the declared type.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.declinedImage;
      ImageView declinedImage = ViewBindings.findChildViewById(rootView, id);
      if (declinedImage == null) {
        break missingId;
      }

      id = ViewIds.des;
      StcTextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.shareTransaction;
      StcTextView shareTransaction = ViewBindings.findChildViewById(rootView, id);
      if (shareTransaction == null) {
        break missingId;
      }

      id = ViewIds.successAnimation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six child lookups returned a view.
      return new FragmentDowngradedUsersLocalTransferResultBinding((ConstraintLayout) rootView,
          completeLayout, content, declinedImage, des, doneButton, shareTransaction,
          successAnimation, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a failed
    // des lookup yields a name ending in id/des, which is appended to the message prefix from
    // StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(16888).concat(missingId));
  }
}
