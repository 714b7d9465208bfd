/*
 * Binds the bank-information layout, whose only required child is a RecyclerView. inflate builds
 * the tree from LayoutIds.fragment_bank_information and passes it to bind, which looks up
 * recycler_view and constructs the binding with the root cast to ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class FragmentBankInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBankInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params without
    // adding the view. addView below attaches the view only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_bank_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankInformationBinding bind(@NonNull View rootView) {
    int id = ViewIds.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup no labeled block is needed: the missing view's full resource name is
    // appended to a StringTable message and thrown as a NullPointerException.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringTable.decode(23204).concat(missingId));
    }

    // The cast runs only after the lookup succeeded; a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new FragmentBankInformationBinding((ConstraintLayout) rootView, recyclerView);
  }
}
