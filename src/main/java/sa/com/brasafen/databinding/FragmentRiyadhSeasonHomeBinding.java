/*
 * Binds LayoutIds.fragment_riyadh_season_home. bind uses the root as one field and looks up a
 * RecyclerView and an included block by id. It wraps that block in its own NoRecordsLayoutBinding,
 * so the block's children are reached through the nested binding. A missing child ends bind with
 * an exception naming it.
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

public final class FragmentRiyadhSeasonHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final RecyclerView eventsRecycler;

  /**
   * A nested binding rather than a View, so the included layout's children are reached as
   * noDataLayout's own fields.
   */
  @NonNull
  public final NoRecordsLayoutBinding noDataLayout;

  private FragmentRiyadhSeasonHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeLayout, @NonNull RecyclerView eventsRecycler,
      @NonNull NoRecordsLayoutBinding noDataLayout) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.eventsRecycler = eventsRecycler;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiyadhSeasonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiyadhSeasonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_riyadh_season_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiyadhSeasonHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Cast first, before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.events_recycler;
      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = ViewIds.no_data_layout;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // follows in the next step.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Runs only once the included root was found, so NoRecordsLayoutBinding.bind never receives
      // null from this method.
      NoRecordsLayoutBinding binding_noDataLayout = NoRecordsLayoutBinding.bind(noDataLayout);

      return new FragmentRiyadhSeasonHomeBinding((ConstraintLayout) rootView, completeLayout,
          eventsRecycler, binding_noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(76969).concat(missingId));
  }
}
