/*
 * Holds typed references to four child views of an inflated layout: a text view, two buttons and
 * an image. inflate creates the layout and passes its root to bind. bind resolves each child by id
 * in a fixed order and returns a holder only when all four are found. A missing child raises a
 * NullPointerException naming the absent resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaCatchGameCreateSuccessBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout when creating the holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView descriptionTxt;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final StcButton joinGame;

  @NonNull
  public final ImageView successCrossImage;

  /**
   * Private, so only bind creates holders, after each lookup has been checked for null.
   */
  private FragmentEidyaCatchGameCreateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView descriptionTxt, @NonNull StcButton doneButton,
      @NonNull StcButton joinGame, @NonNull ImageView successCrossImage) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.doneButton = doneButton;
    this.joinGame = joinGame;
    this.successCrossImage = successCrossImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaCatchGameCreateSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaCatchGameCreateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params. Attachment is handled
    // separately below.
    View root = inflater.inflate(LayoutIds.fragmentEidyaCatchGameCreateSuccess, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaCatchGameCreateSuccessBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves the missing child's id here.
    int id;
    missingId: {
      id = ViewIds.descriptionTxt;
      StcTextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.joinGame;
      StcButton joinGame = ViewBindings.findChildViewById(rootView, id);
      if (joinGame == null) {
        break missingId;
      }

      id = ViewIds.successCrossImage;
      // findChildViewById returns null when the root has no descendant with this id, which sends
      // control to the error path.
      ImageView successCrossImage = ViewBindings.findChildViewById(rootView, id);
      if (successCrossImage == null) {
        break missingId;
      }

      // The root cast happens here, after all four lookups. A root of another type throws
      // ClassCastException.
      return new FragmentEidyaCatchGameCreateSuccessBinding((ConstraintLayout) rootView,
          descriptionTxt, doneButton, joinGame, successCrossImage);
    }
    // Turns the failing id into its package:type/entry name and appends it to the prefix from
    // StringTable.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(68616).concat(missingId));
  }
}
