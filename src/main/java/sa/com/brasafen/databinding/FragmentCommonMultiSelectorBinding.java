/*
 * Binds the common multi-selector layout: a ConstraintLayout root holding a title, an OK button, a
 * RecyclerView and a search view, each found by id. inflate creates the root and calls bind. bind
 * either returns a binding with all four views set or throws a NullPointerException naming the
 * first id it could not find.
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

public final class FragmentCommonMultiSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final StcButton okButton;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StcSearchView stcSearchView;

  private FragmentCommonMultiSelectorBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCommonMultiSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMultiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragmentCommonMultiSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMultiSelectorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its id.
    int id;
    missingId: {
      id = ViewIds.mainTitle;
      // findChildViewById searches below the root and returns null when nothing has the id, which
      // sends control to the error.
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
        // The order of checks decides what is reported: with okButton and stcSearchView both
        // missing, the message names okButton.
        break missingId;
      }

      return new FragmentCommonMultiSelectorBinding((ConstraintLayout) rootView, mainTitle, okButton,
          recyclerView, stcSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from a StringTable prefix and the resource name of the failed id.
    throw new NullPointerException(StringTable.decode(26962).concat(missingId));
  }
}
