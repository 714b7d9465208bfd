/*
 * Binds the layout_appbar layout into a parent that the caller supplies, exposing the toolbar, its
 * title, its label, filter and right buttons and its main ConstraintLayout. Unlike the other
 * bindings here, the layout's views are added straight into parent and the binding's root is
 * parent itself, so there is no standalone inflate and no attach flag. bind looks up six children
 * in a fixed order and throws on the first that is missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;
import sa.com.brasafen.ui.view.ToolbarFilterView;

public final class LayoutAppbarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent or view was passed to
   * bind, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarFilterView toolbarFilterButton;

  @NonNull
  public final StcTextView toolbarLabelButton;

  @NonNull
  public final ConstraintLayout toolbarLayoutMain;

  @NonNull
  public final ImageButton toolbarRightButton;

  @NonNull
  public final StcTextView toolbarTitle;

  private LayoutAppbarBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
      @NonNull ToolbarFilterView toolbarFilterButton, @NonNull StcTextView toolbarLabelButton,
      @NonNull ConstraintLayout toolbarLayoutMain, @NonNull ImageButton toolbarRightButton,
      @NonNull StcTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarFilterButton = toolbarFilterButton;
    this.toolbarLabelButton = toolbarLabelButton;
    this.toolbarLayoutMain = toolbarLayoutMain;
    this.toolbarRightButton = toolbarRightButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked even though parent is marked @NonNull, since the annotation is not enforced at run
    // time and the layout has nowhere else to be added.
    if (parent == null) {
      throw new NullPointerException(StringTable.get(11252));
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so bind
    // searches parent for the ids.
    inflater.inflate(LayoutIds.layout_appbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAppbarBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // The ids are checked in the order they are declared. A miss at toolbar_layout_main, for
    // example, reports that id even though toolbar_right_button and toolbar_title were never
    // checked.
    missingId: {
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_filter_button;
      ToolbarFilterView toolbarFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilterButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar_label_button;
      StcTextView toolbarLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabelButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar_layout_main;
      ConstraintLayout toolbarLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutMain == null) {
        break missingId;
      }

      id = ViewIds.toolbar_right_button;
      ImageButton toolbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      StcTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutAppbarBinding(rootView, toolbar, toolbarFilterButton, toolbarLabelButton,
          toolbarLayoutMain, toolbarRightButton, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(11251).concat(missingId));
  }
}
