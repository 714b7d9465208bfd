/*
 * Holds typed references to the five child views of the layout named by
 * LayoutIds.fragmentActivateCardLast4Digits, plus its ConstraintLayout root. Inflating goes
 * through bind, which checks the ids in the order cardImage, continueButton, pinCodeDesc,
 * pinCodeView, scrollingView. It builds the instance only when all five are found, and otherwise
 * throws with the name of the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView2;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentActivateCardLast4DigitsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView pinCodeDesc;

  @NonNull
  public final PinCodeView2 pinCodeView;

  @NonNull
  public final ScrollView scrollingView;

  /**
   * Reached only from bind. Every argument has already been found, so each field is non-null from
   * construction on.
   */
  private FragmentActivateCardLast4DigitsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImage, @NonNull StcButton continueButton,
      @NonNull StcTextView pinCodeDesc, @NonNull PinCodeView2 pinCodeView,
      @NonNull ScrollView scrollingView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.continueButton = continueButton;
    this.pinCodeDesc = pinCodeDesc;
    this.pinCodeView = pinCodeView;
    this.scrollingView = scrollingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateCardLast4DigitsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateCardLast4DigitsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is never attached here. Attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragmentActivateCardLast4Digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, but fails with ClassCastException if that root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentActivateCardLast4DigitsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Any null lookup leaves this block early with id set to the id that failed.
    missingId: {
      id = ViewIds.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.pinCodeDesc;
      StcTextView pinCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeDesc == null) {
        break missingId;
      }

      id = ViewIds.pinCodeView;
      // pinCodeView must be a PinCodeView2 or a subclass of it; a view of another type under this
      // id throws ClassCastException here instead of reaching the message path.
      PinCodeView2 pinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = ViewIds.scrollingView;
      ScrollView scrollingView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingView == null) {
        break missingId;
      }

      // All five lookups succeeded, so the constructor receives no null.
      return new FragmentActivateCardLast4DigitsFragmentBinding((ConstraintLayout) rootView,
          cardImage, continueButton, pinCodeDesc, pinCodeView, scrollingView);
    }
    // Example: if only pinCodeDesc is absent, id holds ViewIds.pinCodeDesc and that resource name
    // follows the StringTable prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(52799).concat(missingId));
  }
}
