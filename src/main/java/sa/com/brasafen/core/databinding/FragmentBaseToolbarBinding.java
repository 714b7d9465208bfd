/*
 * Gives typed access to the toolbar layout's views. inflate expands the layout, optionally adds it
 * to a parent, and hands the root to bind. bind resolves seven children by id in a fixed order and
 * stops at the first one missing. The root serves both as rootView and as baseContainer, so the
 * layout's root must be a ConstraintLayout.
 */
package sa.com.brasafen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionButtonLayoutIds;
import app.support.BackgroundColorView;
import app.support.ButtonIds;
import app.support.StringTable;

public final class FragmentBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseContainer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView endText;

  @NonNull
  public final ImageView navigationButton;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final BackgroundColorView toolbarDivider;

  @NonNull
  public final ActionMenuView toolbarMenu;

  private FragmentBaseToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseContainer, @NonNull FrameLayout contentFrame,
      @NonNull TextView endText, @NonNull ImageView navigationButton,
      @NonNull TextView navigationTitle, @NonNull ConstraintLayout toolbar,
      @NonNull BackgroundColorView toolbarDivider, @NonNull ActionMenuView toolbarMenu) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.contentFrame = contentFrame;
    this.endText = endText;
    this.navigationButton = navigationButton;
    this.navigationTitle = navigationTitle;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarMenu = toolbarMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // the parent; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ActionButtonLayoutIds.baseToolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id of
    // the first child not found, and later children are not searched.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout baseContainer = (ConstraintLayout) rootView;

      id = ButtonIds.contentFrame;
      // findChildViewById returns null when no descendant of the root has this id, which is the
      // only condition that breaks out.
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ButtonIds.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = ButtonIds.navigationButton;
      ImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = ButtonIds.navigationTitle;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = ButtonIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ButtonIds.toolbarDivider;
      BackgroundColorView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = ButtonIds.toolbarMenu;
      ActionMenuView toolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenu == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is passed twice, as rootView and
      // as baseContainer.
      return new FragmentBaseToolbarBinding((ConstraintLayout) rootView, baseContainer,
          contentFrame, endText, navigationButton, navigationTitle, toolbar, toolbarDivider,
          toolbarMenu);
    }
    // Runs only after a break, so id is the failing one; its resource name is appended to a
    // StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(12331).concat(missingId));
  }
}
