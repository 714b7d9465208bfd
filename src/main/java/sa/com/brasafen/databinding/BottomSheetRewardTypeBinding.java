/*
 * Binds the thirteen child views of one bottom-sheet layout to typed final fields; the root is the
 * same card type as two of the children. inflate loads the layout resource and passes the result
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up the
 * children one by one in the order their fields are declared. It builds the binding only after all
 * thirteen are found, and throws on the first that is not.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.StcCardView;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcRadioButton;

public final class BottomSheetRewardTypeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to this card type, so a layout
   * with a different top element fails with ClassCastException.
   */
  @NonNull
  private final StcCardView rootView;

  @NonNull
  public final StcButton btnSaveChanges;

  @NonNull
  public final Button btnSeeQitafProgram;

  /**
   * Two card views of the same type as the root are looked up as children, so bind needs separate
   * ids for them and never matches the root view itself.
   */
  @NonNull
  public final StcCardView crdCashback;

  @NonNull
  public final StcCardView crdQitafPoints;

  @NonNull
  public final ImageView imgCashbackType;

  @NonNull
  public final ImageView imgQitaf;

  /**
   * Two linear containers, each found by its own id in the same pass as the rest.
   */
  @NonNull
  public final LinearLayoutCompat lnrCashbackPoints;

  @NonNull
  public final LinearLayoutCompat lnrQitafPoints;

  /**
   * Two radio-button fields are bound to separate ids; nothing in this class links them, so any
   * exclusive selection between them is handled outside it.
   */
  @NonNull
  public final StcRadioButton rdBtnCashback;

  @NonNull
  public final StcRadioButton rdBtnQitaf;

  @NonNull
  public final TextView rewardTypeDescription;

  @NonNull
  public final TextView rewardTypeTitle;

  @NonNull
  public final ImageView sheetIndicator;

  /**
   * Private and called only from bind with thirteen views already found, so no field is ever null
   * on a live instance.
   */
  private BottomSheetRewardTypeBinding(@NonNull StcCardView rootView,
      @NonNull StcButton btnSaveChanges, @NonNull Button btnSeeQitafProgram,
      @NonNull StcCardView crdCashback, @NonNull StcCardView crdQitafPoints,
      @NonNull ImageView imgCashbackType, @NonNull ImageView imgQitaf,
      @NonNull LinearLayoutCompat lnrCashbackPoints, @NonNull LinearLayoutCompat lnrQitafPoints,
      @NonNull StcRadioButton rdBtnCashback, @NonNull StcRadioButton rdBtnQitaf,
      @NonNull TextView rewardTypeDescription, @NonNull TextView rewardTypeTitle,
      @NonNull ImageView sheetIndicator) {
    this.rootView = rootView;
    this.btnSaveChanges = btnSaveChanges;
    this.btnSeeQitafProgram = btnSeeQitafProgram;
    this.crdCashback = crdCashback;
    this.crdQitafPoints = crdQitafPoints;
    this.imgCashbackType = imgCashbackType;
    this.imgQitaf = imgQitaf;
    this.lnrCashbackPoints = lnrCashbackPoints;
    this.lnrQitafPoints = lnrQitafPoints;
    this.rdBtnCashback = rdBtnCashback;
    this.rdBtnQitaf = rdBtnQitaf;
    this.rewardTypeDescription = rewardTypeDescription;
    this.rewardTypeTitle = rewardTypeTitle;
    this.sheetIndicator = sheetIndicator;
  }

  @Override
  @NonNull
  public StcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRewardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRewardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the inflater from attaching the view; the explicit
    // addView below does that instead, and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_sheet_reward_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, because it searches only the root's own
    // subtree.
    return bind(root);
  }

  @NonNull
  public static BottomSheetRewardTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all thirteen checks: id is set before every lookup,
    // so a break leaves the failing id in place. For example, if img_cashback_type is missing, the
    // first four views are found, id ends as ViewIds.img_cashback_type, and the remaining eight
    // lookups never happen.
    missingId: {
      id = ViewIds.btn_save_changes;
      StcButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = ViewIds.btn_see_qitaf_program;
      Button btnSeeQitafProgram = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeQitafProgram == null) {
        break missingId;
      }

      id = ViewIds.crd_cashback;
      StcCardView crdCashback = ViewBindings.findChildViewById(rootView, id);
      if (crdCashback == null) {
        break missingId;
      }

      id = ViewIds.crd_qitaf_points;
      StcCardView crdQitafPoints = ViewBindings.findChildViewById(rootView, id);
      if (crdQitafPoints == null) {
        break missingId;
      }

      id = ViewIds.img_cashback_type;
      ImageView imgCashbackType = ViewBindings.findChildViewById(rootView, id);
      if (imgCashbackType == null) {
        break missingId;
      }

      id = ViewIds.img_qitaf;
      ImageView imgQitaf = ViewBindings.findChildViewById(rootView, id);
      if (imgQitaf == null) {
        break missingId;
      }

      id = ViewIds.lnr_cashback_points;
      LinearLayoutCompat lnrCashbackPoints = ViewBindings.findChildViewById(rootView, id);
      if (lnrCashbackPoints == null) {
        break missingId;
      }

      id = ViewIds.lnr_qitaf_points;
      LinearLayoutCompat lnrQitafPoints = ViewBindings.findChildViewById(rootView, id);
      if (lnrQitafPoints == null) {
        break missingId;
      }

      id = ViewIds.rd_btn_cashback;
      StcRadioButton rdBtnCashback = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnCashback == null) {
        break missingId;
      }

      id = ViewIds.rd_btn_qitaf;
      StcRadioButton rdBtnQitaf = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnQitaf == null) {
        break missingId;
      }

      id = ViewIds.reward_type_description;
      TextView rewardTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeDescription == null) {
        break missingId;
      }

      id = ViewIds.reward_type_title;
      TextView rewardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTypeTitle == null) {
        break missingId;
      }

      id = ViewIds.sheet_indicator;
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, since several arguments share
      // a type and a swap would still compile.
      return new BottomSheetRewardTypeBinding((StcCardView) rootView, btnSaveChanges,
          btnSeeQitafProgram, crdCashback, crdQitafPoints, imgCashbackType, imgQitaf,
          lnrCashbackPoints, lnrQitafPoints, rdBtnCashback, rdBtnQitaf, rewardTypeDescription,
          rewardTypeTitle, sheetIndicator);
    }
    // Turns the stored id into its full resource name for the exception text; an id that is not a
    // resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(61805).concat(missingId));
  }
}
