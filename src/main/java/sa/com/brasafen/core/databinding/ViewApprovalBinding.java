/*
 * Holds typed references to the views of the approval layout, so callers can reach them without
 * repeated lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds each required child by id and hands all of them to the private constructor, and it can
 * also be called directly on a root inflated elsewhere. The instance only stores references and
 * keeps no other state. The root must be a ConstraintLayout or bind fails with a
 * ClassCastException.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.ButtonIds;
import app.support.StringTable;

public final class ViewApprovalBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns so the binding's view can be added to a window or
   * parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout approvalLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button enablePermissionButton;

  @NonNull
  public final TextView informationButton;

  @NonNull
  public final ImageView newPermissionIcon;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final LinearLayout referenceCodeLayout;

  @NonNull
  public final TextView referenceCodeText;

  @NonNull
  public final View referenceCodeUnderLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageButton skipButton;

  @NonNull
  public final Button skipPermissionText;

  @NonNull
  public final TextView subDescText;

  private ViewApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout approvalLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Button enablePermissionButton, @NonNull TextView informationButton,
      @NonNull ImageView newPermissionIcon, @NonNull ImageView permissionIcon,
      @NonNull TextView permissionText, @NonNull TextView permissionTitle,
      @NonNull LinearLayout referenceCodeLayout, @NonNull TextView referenceCodeText,
      @NonNull View referenceCodeUnderLine, @NonNull ScrollView scrollView,
      @NonNull Button secondaryButton, @NonNull ImageButton skipButton,
      @NonNull Button skipPermissionText, @NonNull TextView subDescText) {
    this.rootView = rootView;
    this.approvalLayout = approvalLayout;
    this.bottomLayout = bottomLayout;
    this.enablePermissionButton = enablePermissionButton;
    this.informationButton = informationButton;
    this.newPermissionIcon = newPermissionIcon;
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
    this.permissionTitle = permissionTitle;
    this.referenceCodeLayout = referenceCodeLayout;
    this.referenceCodeText = referenceCodeText;
    this.referenceCodeUnderLine = referenceCodeUnderLine;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.skipButton = skipButton;
    this.skipPermissionText = skipPermissionText;
    this.subDescText = subDescText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ViewApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but attach false, so the root's layout parameters are resolved
   * against parent without adding it. The method adds it itself when asked, so attachToParent true
   * needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ViewApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ActionButtonLayoutIds.viewApproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first missing view, so a layout lacking both
   * bottomLayout and subDescText is reported for bottomLayout alone.
   */
  @NonNull
  public static ViewApprovalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the throw below, with id still
    // holding the id that was not found.
    missingId: {
      // findChildViewById searches beneath the root and not the root itself, so the root's own
      // view is taken by cast; this fails with ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout approvalLayout = (ConstraintLayout) rootView;

      id = ButtonIds.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ButtonIds.enablePermissionButton;
      Button enablePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (enablePermissionButton == null) {
        break missingId;
      }

      id = ButtonIds.informationButton;
      TextView informationButton = ViewBindings.findChildViewById(rootView, id);
      if (informationButton == null) {
        break missingId;
      }

      id = ButtonIds.newPermissionIcon;
      ImageView newPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (newPermissionIcon == null) {
        break missingId;
      }

      id = ButtonIds.permissionIcon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = ButtonIds.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = ButtonIds.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = ButtonIds.referenceCodeLayout;
      LinearLayout referenceCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeLayout == null) {
        break missingId;
      }

      id = ButtonIds.referenceCodeText;
      TextView referenceCodeText = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeText == null) {
        break missingId;
      }

      id = ButtonIds.referenceCodeUnderLine;
      View referenceCodeUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (referenceCodeUnderLine == null) {
        break missingId;
      }

      id = ButtonIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ButtonIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ButtonIds.skipButton;
      ImageButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ButtonIds.skipPermissionText;
      Button skipPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (skipPermissionText == null) {
        break missingId;
      }

      id = ButtonIds.subDescText;
      TextView subDescText = ViewBindings.findChildViewById(rootView, id);
      if (subDescText == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each reference handed to the constructor
      // is non-null.
      return new ViewApprovalBinding((ConstraintLayout) rootView, approvalLayout, bottomLayout,
          enablePermissionButton, informationButton, newPermissionIcon, permissionIcon,
          permissionText, permissionTitle, referenceCodeLayout, referenceCodeText,
          referenceCodeUnderLine, scrollView, secondaryButton, skipButton, skipPermissionText,
          subDescText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // skipButton is reported by that readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded StringTable text followed by that name.
    throw new NullPointerException(StringTable.decode(7055).concat(missingId));
  }
}
