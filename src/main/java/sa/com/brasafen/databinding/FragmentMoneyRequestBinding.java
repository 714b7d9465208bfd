/*
 * Binds the money request layout, giving typed, non-null access to its child views and the
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes it to bind.
 * bind resolves eighteen child ids one by one in field order and takes the root itself as
 * rootLayout. It either returns a holder with every field set or throws, naming the first id it
 * could not find. rootView and rootLayout end up as the same object.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.AnimatorHolder;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.AmountInputCard;
import app.support.InputFieldView;

import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMoneyRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addPhotoImage;

  @NonNull
  public final FrameLayout addPhotoLayout;

  @NonNull
  public final AmountInputCard amountFormItem;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  /**
   * Declared as AnimatorHolder, so the view under bottomSheet must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AnimatorHolder bottomSheet;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; it is the one
   * lookup here that cannot fail on type.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final StcTextView imageTitleTextView;

  @NonNull
  public final StcTextView nameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final InputFieldView noteFormItem;

  @NonNull
  public final StcTextView phoneErrorMessage;

  @NonNull
  public final InputFieldView phoneNumber;

  @NonNull
  public final StcTextView phoneTextView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView profileImage;

  /**
   * Not a separate child: bind fills it with the root itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout selectedBeneficiaryLayout;

  /**
   * Private, so only bind creates instances, and only after each looked-up argument was found;
   * every field is final and set once here.
   */
  private FragmentMoneyRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addPhotoImage, @NonNull FrameLayout addPhotoLayout,
      @NonNull AmountInputCard amountFormItem, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull AnimatorHolder bottomSheet,
      @NonNull AppCompatButton continueButton, @NonNull View headerView,
      @NonNull StcTextView imageTitleTextView, @NonNull StcTextView nameTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull InputFieldView noteFormItem,
      @NonNull StcTextView phoneErrorMessage, @NonNull InputFieldView phoneNumber,
      @NonNull StcTextView phoneTextView, @NonNull ImageView picture,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout selectedBeneficiaryLayout) {
    this.rootView = rootView;
    this.addPhotoImage = addPhotoImage;
    this.addPhotoLayout = addPhotoLayout;
    this.amountFormItem = amountFormItem;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.bottomSheet = bottomSheet;
    this.continueButton = continueButton;
    this.headerView = headerView;
    this.imageTitleTextView = imageTitleTextView;
    this.nameTextView = nameTextView;
    this.nestedScrollView = nestedScrollView;
    this.noteFormItem = noteFormItem;
    this.phoneErrorMessage = phoneErrorMessage;
    this.phoneNumber = phoneNumber;
    this.phoneTextView = phoneTextView;
    this.picture = picture;
    this.profileImage = profileImage;
    this.rootLayout = rootLayout;
    this.selectedBeneficiaryLayout = selectedBeneficiaryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so bind always sees the same detached
    // tree. Attaching then calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(LayoutIds.fragment_money_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first missing
    // view. For example, if only nestedScrollView is absent, the ten lookups before it succeed and
    // the break leaves id equal to ViewIds.nestedScrollView.
    missingId: {
      id = ViewIds.addPhotoImage;
      // The generic lookup casts its result to the declared type, so a view of the wrong class
      // under a present id throws ClassCastException rather than reaching the missing-id path.
      AppCompatImageView addPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoImage == null) {
        break missingId;
      }

      id = ViewIds.addPhotoLayout;
      FrameLayout addPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLayout == null) {
        break missingId;
      }

      id = ViewIds.amountFormItem;
      AmountInputCard amountFormItem = ViewBindings.findChildViewById(rootView, id);
      if (amountFormItem == null) {
        break missingId;
      }

      // The resource ids here are avatar_background and avatar_initials, so an exception reports
      // those names rather than the camelCase field names.
      id = ViewIds.avatar_background;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatar_initials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ViewIds.bottomSheet;
      AnimatorHolder bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds.imageTitleTextView;
      StcTextView imageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.nameTextView;
      StcTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.noteFormItem;
      InputFieldView noteFormItem = ViewBindings.findChildViewById(rootView, id);
      if (noteFormItem == null) {
        break missingId;
      }

      id = ViewIds.phoneErrorMessage;
      StcTextView phoneErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorMessage == null) {
        break missingId;
      }

      id = ViewIds.phoneNumber;
      InputFieldView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = ViewIds.phoneTextView;
      StcTextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = ViewIds.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById searches
      // beneath the root. id is not changed here, so it still holds profileImage's id until the
      // next step.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ViewIds.selectedBeneficiaryLayout;
      // Typed as ConstraintLayout like the root, but it is a separate descendant found by its own
      // id.
      ConstraintLayout selectedBeneficiaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedBeneficiaryLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootLayout, both cast from the same view; a
      // non-ConstraintLayout root fails at the earlier cast already.
      return new FragmentMoneyRequestBinding((ConstraintLayout) rootView, addPhotoImage,
          addPhotoLayout, amountFormItem, avatarBackground, avatarInitials, bottomSheet,
          continueButton, headerView, imageTitleTextView, nameTextView, nestedScrollView,
          noteFormItem, phoneErrorMessage, phoneNumber, phoneTextView, picture, profileImage,
          rootLayout, selectedBeneficiaryLayout);
    }
    // The resource name of the failing id is appended to a StringTable entry; getResourceName
    // needs id to be a real resource id, which holds for these generated ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(5039).concat(missingId));
  }
}
