/*
 * Binds the OTP verification layout, including a result area with its own container, image, title
 * and text, plus a scroll view and a continue button. inflate creates the layout from
 * LayoutIds.fragmentRayahOtpVerification and passes its root to bind. bind looks up nine child
 * views in field order. It builds an instance only when all nine are found, and otherwise throws a
 * NullPointerException naming the first missing id. Fields are final and assigned once in the
 * private constructor.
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

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentRayahOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView absherLogo;

  @NonNull
  public final StcTextView absherTitle;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView descText;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final StcTextView resultText;

  @NonNull
  public final StcTextView resultTitle;

  /**
   * Looked up as a child like the others, so it is a separate view from rootView even though both
   * sit in this layout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentRayahOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView absherLogo, @NonNull StcTextView absherTitle,
      @NonNull StcButton continueButton, @NonNull StcTextView descText,
      @NonNull ConstraintLayout resultContainer, @NonNull ImageView resultImageView,
      @NonNull StcTextView resultText, @NonNull StcTextView resultTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.absherLogo = absherLogo;
    this.absherTitle = absherTitle;
    this.continueButton = continueButton;
    this.descText = descText;
    this.resultContainer = resultContainer;
    this.resultImageView = resultImageView;
    this.resultText = resultText;
    this.resultTitle = resultTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static FragmentRayahOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRayahOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attach is false so the inflater returns the
    // inflated root, and attaching is done explicitly below. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragmentRayahOtpVerification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRayahOtpVerificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the first missing id in place. For
      // example, if resultImageView is absent, the later lookups are skipped and the message names
      // resultImageView.
      id = ViewIds.absherLogo;
      ImageView absherLogo = ViewBindings.findChildViewById(rootView, id);
      if (absherLogo == null) {
        break missingId;
      }

      id = ViewIds.absherTitle;
      StcTextView absherTitle = ViewBindings.findChildViewById(rootView, id);
      if (absherTitle == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.descText;
      StcTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ViewIds.resultContainer;
      ConstraintLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = ViewIds.resultImageView;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = ViewIds.resultText;
      StcTextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = ViewIds.resultTitle;
      StcTextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new FragmentRayahOtpVerificationBinding((ConstraintLayout) rootView, absherLogo,
          absherTitle, continueButton, descText, resultContainer, resultImageView, resultText,
          resultTitle, scrollView);
    }
    // Reached only through a break. The missing id becomes its resource name, which is appended to
    // a fixed StringTable prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(72846).concat(missingId));
  }
}
