/*
 * Binds a layout with a ConstraintLayout root to a holder exposing two StcButtons, two
 * StcTextViews and an ImageView. The flow is the same throughout: inflate produces the tree with
 * attachToRoot false, adds it to the parent on request, then calls bind. bind looks up the five
 * children in a fixed order. It either returns the filled holder or throws an exception naming the
 * first id it cannot find.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class FragmentShakeWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final StcTextView shakeWinDescription;

  @NonNull
  public final ImageView shakeWinLogo;

  @NonNull
  public final StcTextView shakeWinTitle;

  @NonNull
  public final StcButton termsAndConditions;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each public field is
   * therefore assigned once and never holds null.
   */
  private FragmentShakeWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton continueButton, @NonNull StcTextView shakeWinDescription,
      @NonNull ImageView shakeWinLogo, @NonNull StcTextView shakeWinTitle,
      @NonNull StcButton termsAndConditions) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.shakeWinDescription = shakeWinDescription;
    this.shakeWinLogo = shakeWinLogo;
    this.shakeWinTitle = shakeWinTitle;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentShakeWin, parent, false);
    // The parent is used only when attachToParent is true, so a null parent is accepted only
    // together with false. The one-argument overload always passes that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If both shakeWinLogo and shakeWinTitle were missing, only
    // shakeWinLogo would be reported, because it is checked first.
    missingId: {
      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.shakeWinDescription;
      StcTextView shakeWinDescription = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinDescription == null) {
        break missingId;
      }

      id = ViewIds.shakeWinLogo;
      ImageView shakeWinLogo = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinLogo == null) {
        break missingId;
      }

      id = ViewIds.shakeWinTitle;
      StcTextView shakeWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (shakeWinTitle == null) {
        break missingId;
      }

      id = ViewIds.termsAndConditions;
      StcButton termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      return new FragmentShakeWinBinding((ConstraintLayout) rootView, continueButton,
          shakeWinDescription, shakeWinLogo, shakeWinTitle, termsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the failing view's resource name; no partially
    // filled holder is ever returned.
    throw new NullPointerException(StringTable.decode(54794).concat(missingId));
  }
}
