/*
 * Binds the business-payments list layout: a header LinearLayout, a RecyclerView and a search view
 * are resolved from the inflated root and kept in final fields. inflate builds the view tree and
 * hands it to bind. bind checks each lookup in turn and throws a NullPointerException naming the
 * first missing view. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcSearchView;

public final class FragmentBusinessPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerSearchLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StcSearchView brasafenSearch;

  private FragmentBusinessPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerSearchLinearLayout, @NonNull RecyclerView recyclerView,
      @NonNull StcSearchView brasafenSearch) {
    this.rootView = rootView;
    this.headerSearchLinearLayout = headerSearchLinearLayout;
    this.recyclerView = recyclerView;
    this.brasafenSearch = brasafenSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching happens in the check below, which is
    // also the only place parent is used.
    View root = inflater.inflate(LayoutIds.fragmentBusinessPayments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // The order is header layout, then RecyclerView, then brasafenSearch.
    missingId: {
      id = ViewIds.headerSearchLinearLayout;
      LinearLayout headerSearchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.brasafenSearch;
      StcSearchView brasafenSearch = ViewBindings.findChildViewById(rootView, id);
      if (brasafenSearch == null) {
        break missingId;
      }

      // Returned only after all three lookups are non-null. The root cast throws
      // ClassCastException for any other root type.
      return new FragmentBusinessPaymentsBinding((ConstraintLayout) rootView,
          headerSearchLinearLayout, recyclerView, brasafenSearch);
    }
    // The exception message is the decoded prefix joined with the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(70011).concat(missingId));
  }
}
