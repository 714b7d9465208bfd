/*
 * Binds the views of the cash-withdrawal success layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads build the view tree from
 * LayoutIds.fragment_atm_cash_withdrawal_success and pass it to bind. bind checks each required
 * child and only then calls the private constructor, so an instance exists only when all five
 * children were found. The root must be a ConstraintLayout, and it also serves as completeLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentAtmCashWithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout completeLayout;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialTitle;

  private FragmentAtmCashWithdrawalSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeLayout, @NonNull StcButton doneButton,
      @NonNull LinearLayout layoutContent, @NonNull TextView tutorialDescription,
      @NonNull ImageView tutorialImage, @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.doneButton = doneButton;
    this.layoutContent = layoutContent;
    this.tutorialDescription = tutorialDescription;
    this.tutorialImage = tutorialImage;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtmCashWithdrawalSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtmCashWithdrawalSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false even when attaching was asked for, so the parent only
    // supplies layout params here; the attaching is done by addView below.
    View root = inflater.inflate(LayoutIds.fragment_atm_cash_withdrawal_success, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtmCashWithdrawalSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, which
    // skips the return. Lookups run in field order, so only the first absent view is reported. For
    // example, if done_button is found but layout_content is not, id equals ViewIds.layout_content
    // when the throw below runs.
    missingId: {
      // findChildViewById searches only below the root, so the root is taken directly; this cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout completeLayout = (ConstraintLayout) rootView;

      id = ViewIds.done_button;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.tutorial_description;
      TextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tutorialDescription == null) {
        break missingId;
      }

      id = ViewIds.tutorial_image;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = ViewIds.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      return new FragmentAtmCashWithdrawalSuccessBinding((ConstraintLayout) rootView,
          completeLayout, doneButton, layoutContent, tutorialDescription, tutorialImage,
          tutorialTitle);
    }
    // getResourceName gives the full package:type/entry name, which is appended to a message
    // prefix taken from StringTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(5975).concat(missingId));
  }
}
