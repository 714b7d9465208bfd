/*
 * Binds the packages listing layout, which is made of two lists, a filter summary, a refresh
 * container and an included error view. inflate builds the layout from
 * LayoutIds.fragmentQuicknetPackagesListing and passes its root to bind. bind checks nine ids in
 * field order and throws a NullPointerException naming the first one it cannot find. The error
 * view is wrapped through ViewFullErrorBinding.bind, and that nested binding is what the viewError
 * field holds. Fields are final and set once, so an instance always refers to one view tree.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.core.databinding.ViewFullErrorBinding;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentQuicknetPackagesListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayoutCompat lnrFilterApplied;

  /**
   * A separate list from rvQuicknetList. Each is found by its own id, so the two never refer to
   * the same view.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvQuicknetList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final StcTextView txtFilterAppliedNumber;

  @NonNull
  public final StcTextView txtFilterLabel;

  @NonNull
  public final StcTextView txtNumberOfItemsFound;

  /**
   * A nested binding, not a view. Its own fields reach the views of the included error layout.
   */
  @NonNull
  public final ViewFullErrorBinding viewError;

  /**
   * Private, so an instance exists only once bind has found every argument.
   */
  private FragmentQuicknetPackagesListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayoutCompat lnrFilterApplied,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvQuicknetList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull StcTextView txtFilterAppliedNumber,
      @NonNull StcTextView txtFilterLabel, @NonNull StcTextView txtNumberOfItemsFound,
      @NonNull ViewFullErrorBinding viewError) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.lnrFilterApplied = lnrFilterApplied;
    this.rvFilter = rvFilter;
    this.rvQuicknetList = rvQuicknetList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtFilterAppliedNumber = txtFilterAppliedNumber;
    this.txtFilterLabel = txtFilterLabel;
    this.txtNumberOfItemsFound = txtNumberOfItemsFound;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static FragmentQuicknetPackagesListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuicknetPackagesListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach is false so the inflated root, not the
    // parent, is returned, and attaching is done explicitly below when requested. In that case
    // parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragmentQuicknetPackagesListing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuicknetPackagesListingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each search. After a break it therefore names the view that was
      // missing; for example, a layout lacking rvFilter ends with id equal to ViewIds.rvFilter.
      id = ViewIds.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.lnrFilterApplied;
      LinearLayoutCompat lnrFilterApplied = ViewBindings.findChildViewById(rootView, id);
      if (lnrFilterApplied == null) {
        break missingId;
      }

      id = ViewIds.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = ViewIds.rvQuicknetList;
      RecyclerView rvQuicknetList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuicknetList == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.txtFilterAppliedNumber;
      StcTextView txtFilterAppliedNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterAppliedNumber == null) {
        break missingId;
      }

      id = ViewIds.txtFilterLabel;
      StcTextView txtFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterLabel == null) {
        break missingId;
      }

      id = ViewIds.txtNumberOfItemsFound;
      StcTextView txtNumberOfItemsFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfItemsFound == null) {
        break missingId;
      }

      id = ViewIds.viewError;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // Reached only once all eight earlier lookups succeeded. The nested bind is not guarded, so
      // any exception it throws passes straight out.
      ViewFullErrorBinding binding_viewError = ViewFullErrorBinding.bind(viewError);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentQuicknetPackagesListingBinding((ConstraintLayout) rootView, clContent,
          lnrFilterApplied, rvFilter, rvQuicknetList, swipeRefreshLayout, txtFilterAppliedNumber,
          txtFilterLabel, txtNumberOfItemsFound, binding_viewError);
    }
    // Only a break reaches here. The missing id is turned into its resource name and appended to a
    // fixed StringTable prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(28012).concat(missingId));
  }
}
