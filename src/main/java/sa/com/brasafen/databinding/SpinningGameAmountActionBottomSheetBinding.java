/*
 * Binds an action bottom sheet rooted in a ConstraintLayout. The sheet holds a title and
 * description, an image, a top bar, and two option blocks, each a ConstraintLayout with its own
 * title and subtitle. inflate builds the view tree and bind resolves all eleven children by id,
 * one after another, constructing the binding only when every lookup succeeds. Callers reach the
 * two options through the parallel option1 and option2 fields.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class SpinningGameAmountActionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentDescription;

  @NonNull
  public final StcTextView descriptionText;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by id under the sheet root, like its title and subtitle; those two are also looked up
   * from the root, not from inside this layout.
   */
  @NonNull
  public final ConstraintLayout option1Layout;

  @NonNull
  public final TextView option1Subtitle;

  @NonNull
  public final TextView option1Title;

  @NonNull
  public final ConstraintLayout option2Layout;

  @NonNull
  public final TextView option2Subtitle;

  @NonNull
  public final TextView option2Title;

  @NonNull
  public final StcTextView titleText;

  @NonNull
  public final ImageView topSheetBar;

  /**
   * Takes the eleven children in field order; all are non-null because only bind calls this after
   * every lookup succeeded.
   */
  private SpinningGameAmountActionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentDescription, @NonNull StcTextView descriptionText,
      @NonNull ImageView imageView, @NonNull ConstraintLayout option1Layout,
      @NonNull TextView option1Subtitle, @NonNull TextView option1Title,
      @NonNull ConstraintLayout option2Layout, @NonNull TextView option2Subtitle,
      @NonNull TextView option2Title, @NonNull StcTextView titleText,
      @NonNull ImageView topSheetBar) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.option1Layout = option1Layout;
    this.option1Subtitle = option1Subtitle;
    this.option1Title = option1Title;
    this.option2Layout = option2Layout;
    this.option2Subtitle = option2Subtitle;
    this.option2Title = option2Title;
    this.titleText = titleText;
    this.topSheetBar = topSheetBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinningGameAmountActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, no attach, and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinningGameAmountActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(LayoutIds.spinningGameAmountActionBottomSheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinningGameAmountActionBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // id is reassigned before each of the eleven lookups so that on a break it names the view that
    // failed; a layout lacking option2Title exits right after option2Subtitle was found, and
    // titleText and topSheetBar are never checked.
    missingId: {
      id = ViewIds.contentDescription;
      LinearLayout contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.descriptionText;
      StcTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      id = ViewIds.option1Layout;
      ConstraintLayout option1Layout = ViewBindings.findChildViewById(rootView, id);
      if (option1Layout == null) {
        break missingId;
      }

      id = ViewIds.option1Subtitle;
      TextView option1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (option1Subtitle == null) {
        break missingId;
      }

      id = ViewIds.option1Title;
      TextView option1Title = ViewBindings.findChildViewById(rootView, id);
      if (option1Title == null) {
        break missingId;
      }

      id = ViewIds.option2Layout;
      ConstraintLayout option2Layout = ViewBindings.findChildViewById(rootView, id);
      if (option2Layout == null) {
        break missingId;
      }

      id = ViewIds.option2Subtitle;
      TextView option2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (option2Subtitle == null) {
        break missingId;
      }

      id = ViewIds.option2Title;
      TextView option2Title = ViewBindings.findChildViewById(rootView, id);
      if (option2Title == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      StcTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.topSheetBar;
      ImageView topSheetBar = ViewBindings.findChildViewById(rootView, id);
      if (topSheetBar == null) {
        break missingId;
      }

      // Reached only when every child was found; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new SpinningGameAmountActionBottomSheetBinding((ConstraintLayout) rootView,
          contentDescription, descriptionText, imageView, option1Layout, option1Subtitle, option1Title,
          option2Layout, option2Subtitle, option2Title, titleText, topSheetBar);
    }
    // getResourceName turns the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(39082).concat(missingId));
  }
}
