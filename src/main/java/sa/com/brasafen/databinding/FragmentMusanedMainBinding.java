/*
 * Wraps a ConstraintLayout-rooted layout and exposes seven of its child views as typed final
 * fields: three StcTextView titles, two RecyclerViews, a LinearLayout and a ScrollView. Both
 * inflate overloads create the view tree and hand it to bind, and callers that already hold an
 * inflated view can call bind directly. bind looks up each child by id in a fixed order and builds
 * the object only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find, so an instance always has all fields non-null.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMusanedMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView createLaborInfoTitle;

  @NonNull
  public final StcTextView laborInfoTitle;

  @NonNull
  public final RecyclerView noAccountRecyclerView;

  @NonNull
  public final LinearLayout noLaborersView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StcTextView selectInfoTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentMusanedMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView createLaborInfoTitle, @NonNull StcTextView laborInfoTitle,
      @NonNull RecyclerView noAccountRecyclerView, @NonNull LinearLayout noLaborersView,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView,
      @NonNull StcTextView selectInfoTitle) {
    this.rootView = rootView;
    this.createLaborInfoTitle = createLaborInfoTitle;
    this.laborInfoTitle = laborInfoTitle;
    this.noAccountRecyclerView = noAccountRecyclerView;
    this.noLaborersView = noLaborersView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectInfoTitle = selectInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusanedMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusanedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout params generated
    // by that parent. The root is then added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_musaned_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusanedMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed. For example, if laborInfoTitle is absent, id equals ViewIds.laborInfoTitle
    // and the message names that resource.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing view, so later views are never
      // checked.
      id = ViewIds.createLaborInfoTitle;
      StcTextView createLaborInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (createLaborInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.laborInfoTitle;
      StcTextView laborInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (laborInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.noAccountRecyclerView;
      RecyclerView noAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noAccountRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.noLaborersView;
      LinearLayout noLaborersView = ViewBindings.findChildViewById(rootView, id);
      if (noLaborersView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.selectInfoTitle;
      StcTextView selectInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectInfoTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root of another type throws
      // ClassCastException here rather than the NullPointerException below.
      return new FragmentMusanedMainBinding((ConstraintLayout) rootView, createLaborInfoTitle,
          laborInfoTitle, noAccountRecyclerView, noLaborersView, recyclerView, scrollView,
          selectInfoTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(53841).concat(missingId));
  }
}
