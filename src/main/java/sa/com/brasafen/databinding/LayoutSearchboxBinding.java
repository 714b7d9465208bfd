/*
 * Binds a search box layout with a ConstraintLayout root, exposing an StcEditText and an ImageView
 * as typed fields. Callers inflate it or pass an existing tree to bind. bind looks up both
 * children and either returns the binding or throws naming the missing one.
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

import sa.com.brasafen.ui.view.StcEditText;

public final class LayoutSearchboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcEditText autoCompleteTextView;

  @NonNull
  public final ImageView clearSearchTextButton;

  private LayoutSearchboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcEditText autoCompleteTextView, @NonNull ImageView clearSearchTextButton) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.clearSearchTextButton = clearSearchTextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding is left to the check below,
    // which calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layout_searchbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchboxBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; the return inside is reached only
    // when both children are found.
    missingId: {
      id = ViewIds.autoCompleteTextView;
      StcEditText autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = ViewIds.clearSearchTextButton;
      ImageView clearSearchTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchTextButton == null) {
        break missingId;
      }

      return new LayoutSearchboxBinding((ConstraintLayout) rootView, autoCompleteTextView,
          clearSearchTextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded StringTable entry for this key with the missing view's resource
    // name appended.
    throw new NullPointerException(StringTable.decode(75474).concat(missingId));
  }
}
