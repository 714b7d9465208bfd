/*
 * Binds the common selector layout, which has the same four children as the multi-selector layout:
 * a title, an OK button, a RecyclerView and a search view under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks the children up in declaration order and throws a
 * NullPointerException naming the first absent id; otherwise it returns the filled binding.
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
import sa.com.brasafen.ui.view.StcSearchView;

/**
 * Built only by bind after every lookup has returned a view, so each public field is non-null.
 */
public final class FragmentCommonSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StcSearchView stcSearchView;

  private FragmentCommonSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTitle, @NonNull StcButton okButton,
      @NonNull RecyclerView recyclerView, @NonNull StcSearchView stcSearchView) {
    this.rootView = rootView;
    this.mainTitle = mainTitle;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
    this.stcSearchView = stcSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned free-standing, without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentCommonSelector, parent, false);
    if (attachToParent) {
      // If attachToParent is true and the parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSelectorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = ViewIds.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.stcSearchView;
      StcSearchView stcSearchView = ViewBindings.findChildViewById(rootView, id);
      if (stcSearchView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new FragmentCommonSelectorBinding((ConstraintLayout) rootView, mainTitle, okButton,
          recyclerView, stcSearchView);
    }
    // When a break lands here, id still holds the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(71933).concat(missingId));
  }
}
