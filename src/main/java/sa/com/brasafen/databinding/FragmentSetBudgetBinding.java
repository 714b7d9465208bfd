/*
 * Binds the fragment_set_budget layout to typed fields for a nested ConstraintLayout, a
 * RecyclerView, an StcButton and a TextView under the root. inflate produces the view tree
 * detached, optionally adds it to the parent, and passes it to bind. bind looks up the four
 * children in order and builds the binding only when all are present. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentSetBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by id, separate from rootView, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final StcButton saveBudgetButton;

  @NonNull
  public final TextView welcomeTextView;

  private FragmentSetBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull RecyclerView rvCategories,
      @NonNull StcButton saveBudgetButton, @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.rvCategories = rvCategories;
    this.saveBudgetButton = saveBudgetButton;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, and a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_set_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBudgetBinding bind(@NonNull View rootView) {
    // This holds the id currently being looked up, and after a break it is the id reported as
    // missing.
    int id;
    missingId: {
      // Lookup order matches field order, and the first miss wins. For example, with rvCategories
      // and welcomeTextView both missing, only rvCategories is reported.
      id = ViewIds.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = ViewIds.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = ViewIds.saveBudgetButton;
      StcButton saveBudgetButton = ViewBindings.findChildViewById(rootView, id);
      if (saveBudgetButton == null) {
        break missingId;
      }

      id = ViewIds.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSetBudgetBinding((ConstraintLayout) rootView, clCategory, rvCategories,
          saveBudgetButton, welcomeTextView);
    }
    // The message is the StringTable.decode prefix followed by the resource name of the failed id.
    String missingId = StringTable.decode(56339).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
