/*
 * Binds a services list item rooted in a ConstraintLayout to six children: a BackgroundColorView
 * divider, an icon, title and message texts, a nested message layout and a verify button. inflate,
 * with or without a parent, yields a root that bind scans for each id in declaration order. The
 * binding is built only when every lookup succeeds; otherwise the first missing id is named in a
 * NullPointerException. Callers then use the public fields, and the class holds no other state.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.BackgroundColorView;
import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class VerificationServicesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundColorView divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verificationMessage;

  /**
   * Looked up from the item root like its siblings, so verificationMessage is found whether or not
   * it sits inside this layout.
   */
  @NonNull
  public final ConstraintLayout verificationMessageLayout;

  @NonNull
  public final StcButton verifyButton;

  private VerificationServicesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundColorView divider, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView verificationMessage,
      @NonNull ConstraintLayout verificationMessageLayout, @NonNull StcButton verifyButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.verificationMessage = verificationMessage;
    this.verificationMessageLayout = verificationMessageLayout;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.verificationServicesListItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationServicesListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Each step sets id before its lookup so that a break leaves the failing id behind; if icon is
    // absent, the message names icon, and title and the later views are not searched.
    missingId: {
      id = ViewIds.divider;
      // The result is cast to BackgroundColorView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than being reported as missing.
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.verificationMessage;
      TextView verificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (verificationMessage == null) {
        break missingId;
      }

      id = ViewIds.verificationMessageLayout;
      ConstraintLayout verificationMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationMessageLayout == null) {
        break missingId;
      }

      id = ViewIds.verifyButton;
      StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a ConstraintLayout
      // throws at this cast.
      return new VerificationServicesListItemBinding((ConstraintLayout) rootView, divider, icon, title,
          verificationMessage, verificationMessageLayout, verifyButton);
    }
    // getResourceName turns the failed id into a resource name, which is appended to the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(45631).concat(missingId));
  }
}
