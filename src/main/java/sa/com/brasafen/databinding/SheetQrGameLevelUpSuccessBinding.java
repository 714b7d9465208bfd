/*
 * Binds a success sheet rooted in a ConstraintLayout to six child views: a done button, two
 * images, a description text, and the prize-amount and title texts. Either inflate overload builds
 * the root and passes it to bind. bind resolves each id in order and constructs the binding only
 * when all six are found. A missing child aborts with a NullPointerException naming that id's
 * resource, and the cast at construction enforces the root's type.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class SheetQrGameLevelUpSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcButton btnDone;

  @NonNull
  public final ImageView ivImageSuccess;

  @NonNull
  public final ImageView ivTopIndicator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final StcTextView tvPrizeAmount;

  @NonNull
  public final StcTextView tvTitle;

  private SheetQrGameLevelUpSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcButton btnDone, @NonNull ImageView ivImageSuccess,
      @NonNull ImageView ivTopIndicator, @NonNull TextView tvDescription,
      @NonNull StcTextView tvPrizeAmount, @NonNull StcTextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivImageSuccess = ivImageSuccess;
    this.ivTopIndicator = ivTopIndicator;
    this.tvDescription = tvDescription;
    this.tvPrizeAmount = tvPrizeAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetQrGameLevelUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that returns a detached sheet; with no parent, no layout params are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetQrGameLevelUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.sheetQrGameLevelUpSuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetQrGameLevelUpSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Lookups run in field-declaration order, so when several children are absent, only the first
    // in this order is reported.
    missingId: {
      id = ViewIds.btnDone;
      StcButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ViewIds.ivImageSuccess;
      ImageView ivImageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivImageSuccess == null) {
        break missingId;
      }

      id = ViewIds.ivTopIndicator;
      ImageView ivTopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIndicator == null) {
        break missingId;
      }

      id = ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tvPrizeAmount;
      StcTextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      StcTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new SheetQrGameLevelUpSuccessBinding((ConstraintLayout) rootView, btnDone,
          ivImageSuccess, ivTopIndicator, tvDescription, tvPrizeAmount, tvTitle);
    }
    // id holds the failed lookup, for example tvPrizeAmount when that view is absent, even though
    // earlier views such as btnDone were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(67509).concat(missingId));
  }
}
