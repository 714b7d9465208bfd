/*
 * Binds the contact selector layout: a ConstraintLayout root that holds a ChipGroup, a
 * StcAutoCompleteTextView, a BackgroundColorView and a StcButton. bind looks up those four by id
 * in order and throws with the resource name of the first one it cannot find. The fifth field,
 * rootLayout, is not looked up; it is the root itself. The inflate overloads build the tree from
 * LayoutIds.fragmentContactSelector and pass it to bind.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.BackgroundColorView;

import com.google.android.material.chip.ChipGroup;

import sa.com.brasafen.ui.view.StcAutoCompleteTextView;
import sa.com.brasafen.ui.view.StcButton;

public final class FragmentContactSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup accountListChipGroup;

  @NonNull
  public final StcAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final BackgroundColorView divider;

  @NonNull
  public final StcButton okButton;

  /**
   * Same object as rootView and as the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private; bind is the only caller, after all four lookups have succeeded.
   */
  private FragmentContactSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup accountListChipGroup,
      @NonNull StcAutoCompleteTextView autoCompleteTextView,
      @NonNull BackgroundColorView divider, @NonNull StcButton okButton,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.accountListChipGroup = accountListChipGroup;
    this.autoCompleteTextView = autoCompleteTextView;
    this.divider = divider;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSelectorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // id is updated before each search, so the failure path names the view that was missing; for
      // example, an absent okButton reports the okButton resource.
      id = ViewIds.accountListChipGroup;
      ChipGroup accountListChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountListChipGroup == null) {
        break missingId;
      }

      id = ViewIds.autoCompleteTextView;
      StcAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = ViewIds.divider;
      BackgroundColorView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root doubles as rootLayout. The cast runs after all four lookups, so a missing child
      // is reported before a root of the wrong class.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as rootLayout.
      return new FragmentContactSelectorBinding((ConstraintLayout) rootView, accountListChipGroup,
          autoCompleteTextView, divider, okButton, rootLayout);
    }
    // Reached only through a break, with id on the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(27848).concat(missingId));
  }

  @NonNull
  public static FragmentContactSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching happens separately so that bind receives the
    // inflated root.
    View root = inflater.inflate(LayoutIds.fragmentContactSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
