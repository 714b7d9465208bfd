/*
 * Gives typed, final references to the views of the fragment_kyc layout, so callers can use them
 * without doing their own id lookups. A caller either passes an already inflated view to bind, or
 * calls an inflate overload, which inflates the layout, optionally attaches it to a parent and
 * then passes it to bind. bind resolves twenty-six children by id in a fixed order and stops at
 * the first absent one with a NullPointerException naming its resource. When every child is found,
 * bind hands them and the root to the private constructor, which only stores them.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.radiobutton.MaterialRadioButton;

import sa.com.brasafen.ui.view.FormItemView;
import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

/**
 * Instances are made only through bind, so each public field is non-null once a binding exists.
 * The fields are final, so a binding stays tied to the exact views it was built from for its whole
 * life.
 */
public final class FragmentKycBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as rootLayout too, so both fields refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormItemView birthDateFormItem;

  @NonNull
  public final FormItemView cityFormItem;

  @NonNull
  public final FormItemView countryFormItem;

  @NonNull
  public final FormItemView emailFormItem;

  @NonNull
  public final FormItemView employerNameFormItem;

  @NonNull
  public final FormItemView employmentStatusFormItem;

  @NonNull
  public final ConstraintLayout financialInfoLayout;

  @NonNull
  public final RelativeLayout financialInfoSuccessLayout;

  @NonNull
  public final StcTextView financialInfoTitle;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final FormItemView incomeRangeFormItem;

  @NonNull
  public final ImageView infoArtwork;

  @NonNull
  public final StcTextView infoDescription;

  @NonNull
  public final StcTextView infoTitle;

  @NonNull
  public final LinearLayout kycFormLayout;

  @NonNull
  public final LinearLayout kycInfoLayout;

  /**
   * Paired with yesRadioButton. No RadioGroup around the two buttons is bound here, so any
   * grouping lives in the layout itself and is not reachable through this binding.
   */
  @NonNull
  public final MaterialRadioButton noRadioButton;

  @NonNull
  public final StcButton okButton;

  @NonNull
  public final StcTextView pepFormItem;

  @NonNull
  public final FrameLayout pickerContainer;

  @NonNull
  public final FormItemView professionFormItem;

  @NonNull
  public final FormItemView regionFormItem;

  /**
   * Not found by id: bind fills it with the root view itself cast to ConstraintLayout, so it is
   * the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FormItemView sourceOfIncomeFormItem;

  @NonNull
  public final StcButton submitButton;

  @NonNull
  public final StcTextView tvSuccess;

  @NonNull
  public final MaterialRadioButton yesRadioButton;

  /**
   * Private so that bind is the one place an instance is created, and only after every lookup has
   * succeeded. It performs no checks of its own and relies on bind for the non-null guarantee.
   */
  private FragmentKycBinding(@NonNull ConstraintLayout rootView, @NonNull FormItemView birthDateFormItem,
      @NonNull FormItemView cityFormItem, @NonNull FormItemView countryFormItem,
      @NonNull FormItemView emailFormItem, @NonNull FormItemView employerNameFormItem,
      @NonNull FormItemView employmentStatusFormItem, @NonNull ConstraintLayout financialInfoLayout,
      @NonNull RelativeLayout financialInfoSuccessLayout, @NonNull StcTextView financialInfoTitle,
      @NonNull ImageView imageSuccess, @NonNull FormItemView incomeRangeFormItem,
      @NonNull ImageView infoArtwork, @NonNull StcTextView infoDescription,
      @NonNull StcTextView infoTitle, @NonNull LinearLayout kycFormLayout,
      @NonNull LinearLayout kycInfoLayout, @NonNull MaterialRadioButton noRadioButton,
      @NonNull StcButton okButton, @NonNull StcTextView pepFormItem,
      @NonNull FrameLayout pickerContainer, @NonNull FormItemView professionFormItem,
      @NonNull FormItemView regionFormItem, @NonNull ConstraintLayout rootLayout,
      @NonNull FormItemView sourceOfIncomeFormItem, @NonNull StcButton submitButton,
      @NonNull StcTextView tvSuccess, @NonNull MaterialRadioButton yesRadioButton) {
    // The assignments copy parameters straight into fields. Ten parameters share the FormItemView
    // type, so swapping two of them in bind's argument list would still compile but would wire the
    // wrong view to a field.
    this.rootView = rootView;
    this.birthDateFormItem = birthDateFormItem;
    this.cityFormItem = cityFormItem;
    this.countryFormItem = countryFormItem;
    this.emailFormItem = emailFormItem;
    this.employerNameFormItem = employerNameFormItem;
    this.employmentStatusFormItem = employmentStatusFormItem;
    this.financialInfoLayout = financialInfoLayout;
    this.financialInfoSuccessLayout = financialInfoSuccessLayout;
    this.financialInfoTitle = financialInfoTitle;
    this.imageSuccess = imageSuccess;
    this.incomeRangeFormItem = incomeRangeFormItem;
    this.infoArtwork = infoArtwork;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
    this.kycFormLayout = kycFormLayout;
    this.kycInfoLayout = kycInfoLayout;
    this.noRadioButton = noRadioButton;
    this.okButton = okButton;
    this.pepFormItem = pepFormItem;
    this.pickerContainer = pickerContainer;
    this.professionFormItem = professionFormItem;
    this.regionFormItem = regionFormItem;
    this.rootLayout = rootLayout;
    this.sourceOfIncomeFormItem = sourceOfIncomeFormItem;
    this.submitButton = submitButton;
    this.tvSuccess = tvSuccess;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view, which the caller attaches or returns as
   * the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. Without a parent, the
   * root gets no layout params generated from one.
   */
  @NonNull
  public static FragmentKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The attach step calls parent.addView
   * without a null check, so null together with true throws a NullPointerException.
   */
  @NonNull
  public static FragmentKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated from it. attachToRoot is always
    // false so that inflate returns the layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(LayoutIds.fragment_kyc, parent, false);
    // The view is attached before bind runs, so if bind then throws, the view has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds every id looked up below, whether it was inflated here
   * or elsewhere. The root itself must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentKycBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Each failed lookup leaves id holding the id that was not found and skips all later lookups.
    // For example, if cityFormItem is absent, only birthDateFormItem has been checked, and id
    // equals ViewIds.cityFormItem when control reaches the error path.
    missingId: {
      id = ViewIds.birthDateFormItem;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      FormItemView birthDateFormItem = ViewBindings.findChildViewById(rootView, id);
      if (birthDateFormItem == null) {
        break missingId;
      }

      id = ViewIds.cityFormItem;
      FormItemView cityFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cityFormItem == null) {
        break missingId;
      }

      id = ViewIds.countryFormItem;
      FormItemView countryFormItem = ViewBindings.findChildViewById(rootView, id);
      if (countryFormItem == null) {
        break missingId;
      }

      id = ViewIds.emailFormItem;
      FormItemView emailFormItem = ViewBindings.findChildViewById(rootView, id);
      if (emailFormItem == null) {
        break missingId;
      }

      id = ViewIds.employerNameFormItem;
      FormItemView employerNameFormItem = ViewBindings.findChildViewById(rootView, id);
      if (employerNameFormItem == null) {
        break missingId;
      }

      id = ViewIds.employmentStatusFormItem;
      FormItemView employmentStatusFormItem = ViewBindings.findChildViewById(rootView, id);
      if (employmentStatusFormItem == null) {
        break missingId;
      }

      id = ViewIds.financialInfoLayout;
      ConstraintLayout financialInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.financialInfoSuccessLayout;
      RelativeLayout financialInfoSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (financialInfoSuccessLayout == null) {
        break missingId;
      }

      id = ViewIds.financialInfoTitle;
      StcTextView financialInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (financialInfoTitle == null) {
        break missingId;
      }

      id = ViewIds.imageSuccess;
      ImageView imageSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = ViewIds.incomeRangeFormItem;
      FormItemView incomeRangeFormItem = ViewBindings.findChildViewById(rootView, id);
      if (incomeRangeFormItem == null) {
        break missingId;
      }

      id = ViewIds.infoArtwork;
      ImageView infoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (infoArtwork == null) {
        break missingId;
      }

      id = ViewIds.infoDescription;
      StcTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = ViewIds.infoTitle;
      StcTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = ViewIds.kycFormLayout;
      LinearLayout kycFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycFormLayout == null) {
        break missingId;
      }

      id = ViewIds.kycInfoLayout;
      LinearLayout kycInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycInfoLayout == null) {
        break missingId;
      }

      id = ViewIds.noRadioButton;
      MaterialRadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = ViewIds.pepFormItem;
      StcTextView pepFormItem = ViewBindings.findChildViewById(rootView, id);
      if (pepFormItem == null) {
        break missingId;
      }

      id = ViewIds.pickerContainer;
      FrameLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = ViewIds.professionFormItem;
      FormItemView professionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (professionFormItem == null) {
        break missingId;
      }

      id = ViewIds.regionFormItem;
      FormItemView regionFormItem = ViewBindings.findChildViewById(rootView, id);
      if (regionFormItem == null) {
        break missingId;
      }

      // The cast is reached only after the first twenty-two lookups succeed, and it runs before
      // the last four. A root that is not a ConstraintLayout therefore throws here, ahead of any
      // later missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.sourceOfIncomeFormItem;
      FormItemView sourceOfIncomeFormItem = ViewBindings.findChildViewById(rootView, id);
      if (sourceOfIncomeFormItem == null) {
        break missingId;
      }

      id = ViewIds.submitButton;
      StcButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.tvSuccess;
      StcTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = ViewIds.yesRadioButton;
      MaterialRadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. The argument order must follow
      // the constructor's parameter order exactly.
      return new FragmentKycBinding((ConstraintLayout) rootView, birthDateFormItem, cityFormItem,
          countryFormItem, emailFormItem, employerNameFormItem, employmentStatusFormItem,
          financialInfoLayout, financialInfoSuccessLayout, financialInfoTitle, imageSuccess,
          incomeRangeFormItem, infoArtwork, infoDescription, infoTitle, kycFormLayout,
          kycInfoLayout, noRadioButton, okButton, pepFormItem, pickerContainer, professionFormItem,
          regionFormItem, rootLayout, sourceOfIncomeFormItem, submitButton, tvSuccess,
          yesRadioButton);
    }
    // Runs only on the failure path and turns the numeric id into its full resource name, so the
    // message points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringTable followed by the resource name. Callers see a
    // NullPointerException whenever a required view is absent from the hierarchy.
    throw new NullPointerException(StringTable.decode(25568).concat(missingId));
  }
}
