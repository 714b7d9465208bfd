/*
 * Binds the seven views of the fragment_light_login layout, including a PinKeypadView and a
 * PinCodeView, to typed final fields. The inflate overloads inflate the layout, optionally attach
 * it to a parent and pass it to bind. bind resolves each child by id in order, throws a
 * NullPointerException naming the first one absent, and otherwise builds the binding through a
 * private constructor that only stores the views.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.PinKeypadView;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.PinCodeView;

/**
 * Unlike the other bindings here, this class has no rootLayout field; the root is reachable only
 * through getRoot.
 */
public final class FragmentLightLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final ImageButton giftBoxButton;

  @NonNull
  public final ImageView loginBackgroundImage;

  /**
   * Typed as PinKeypadView, so the view under this id must be that class or a subclass of it, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final PinKeypadView loginKeyboardView;

  @NonNull
  public final PinCodeView pinCodeView;

  @NonNull
  public final ImageButton signOutButton;

  @NonNull
  public final ImageView stcLogo;

  /**
   * Private, so only bind creates instances, and only once every view is found. Three parameters
   * share the ImageView and ImageButton types, so their order must match bind's argument list.
   */
  private FragmentLightLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button forgotPasswordButton, @NonNull ImageButton giftBoxButton,
      @NonNull ImageView loginBackgroundImage, @NonNull PinKeypadView loginKeyboardView,
      @NonNull PinCodeView pinCodeView, @NonNull ImageButton signOutButton,
      @NonNull ImageView stcLogo) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.giftBoxButton = giftBoxButton;
    this.loginBackgroundImage = loginBackgroundImage;
    this.loginKeyboardView = loginKeyboardView;
    this.pinCodeView = pinCodeView;
    this.signOutButton = signOutButton;
    this.stcLogo = stcLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the root receives no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used without a check.
   */
  @NonNull
  public static FragmentLightLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects. Attaching is a separate step afterwards.
    View root = inflater.inflate(LayoutIds.fragment_light_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // A break leaves id set to the id that failed. For example, if pinCodeView is missing, the
    // first four lookups have passed and the last two are skipped.
    missingId: {
      id = ViewIds.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = ViewIds.giftBoxButton;
      ImageButton giftBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxButton == null) {
        break missingId;
      }

      id = ViewIds.loginBackgroundImage;
      ImageView loginBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (loginBackgroundImage == null) {
        break missingId;
      }

      id = ViewIds.loginKeyboardView;
      PinKeypadView loginKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (loginKeyboardView == null) {
        break missingId;
      }

      id = ViewIds.pinCodeView;
      PinCodeView pinCodeView = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = ViewIds.signOutButton;
      ImageButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = ViewIds.stcLogo;
      ImageView stcLogo = ViewBindings.findChildViewById(rootView, id);
      if (stcLogo == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once every child has been found.
      return new FragmentLightLoginBinding((ConstraintLayout) rootView, forgotPasswordButton,
          giftBoxButton, loginBackgroundImage, loginKeyboardView, pinCodeView, signOutButton,
          stcLogo);
    }
    // Looks up the resource name only on the failure path, so the message can name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable prefix followed by that resource name.
    throw new NullPointerException(StringTable.decode(37414).concat(missingId));
  }
}
