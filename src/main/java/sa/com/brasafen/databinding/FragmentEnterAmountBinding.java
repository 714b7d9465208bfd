/*
 * Wraps the amount-entry layout in a binding with typed fields. inflate creates the tree from
 * LayoutIds.fragmentEnterAmount and passes the root to bind. bind finds an app bar, an amount view
 * and an image view by id, in that order, and returns a binding only if all three are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

import sa.com.brasafen.ui.view.EnterAmountView;
import sa.com.brasafen.ui.view.SndImageView;
import sa.com.brasafen.ui.view.StcAppBarLayout;

public final class FragmentEnterAmountBinding implements ViewBinding {
  /**
   * This field is reached only through getRoot and holds the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcAppBarLayout appBarLayout;

  @NonNull
  public final EnterAmountView enterAmountView;

  @NonNull
  public final SndImageView sndImage;

  /**
   * The constructor is private, so fields are only ever set from lookups in bind that found a
   * view.
   */
  private FragmentEnterAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcAppBarLayout appBarLayout, @NonNull EnterAmountView enterAmountView,
      @NonNull SndImageView sndImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.enterAmountView = enterAmountView;
    this.sndImage = sndImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only provides layout parameters. A true
    // attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(LayoutIds.fragmentEnterAmount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search. After a break it names the failed view: with appBarLayout
    // found and enterAmountView absent, id is ViewIds.enterAmountView and sndImage is skipped.
    missingId: {
      id = ViewIds.appBarLayout;
      StcAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.enterAmountView;
      EnterAmountView enterAmountView = ViewBindings.findChildViewById(rootView, id);
      if (enterAmountView == null) {
        break missingId;
      }

      id = ViewIds.sndImage;
      SndImageView sndImage = ViewBindings.findChildViewById(rootView, id);
      if (sndImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentEnterAmountBinding((ConstraintLayout) rootView, appBarLayout,
          enterAmountView, sndImage);
    }
    // The resource name of the unresolved id is added after a string-table prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(80152).concat(missingId));
  }
}
