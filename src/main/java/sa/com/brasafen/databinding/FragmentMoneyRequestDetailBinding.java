/*
 * Binds the money request detail layout to a holder of seventeen typed views plus the
 * ConstraintLayout root. inflate creates the tree from the layout resource and sends it to bind.
 * bind resolves sixteen child ids in field order and uses the root itself for confirmationLayout.
 * It returns the holder only when every lookup found its view, and otherwise throws with the
 * resource name of the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;
import app.support.LabelValueView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentMoneyRequestDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView amountTextView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final StcTextView cancelButton;

  /**
   * Filled by bind with the root view, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout confirmationLayout;

  @NonNull
  public final ConstraintLayout contactLinearLayout;

  @NonNull
  public final StcTextView imageTitleTextView;

  @NonNull
  public final LinearLayout infoLinearLayout;

  @NonNull
  public final StcTextView nameTextView;

  @NonNull
  public final LabelValueView notesTextView;

  /**
   * Declared as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View notesView;

  /**
   * okButton and sendMoneyButton are typed StcButton, while cancelButton and rejectButton are
   * StcTextView; the layout must use those classes under each id.
   */
  @NonNull
  public final StcButton okButton;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final StcTextView rejectButton;

  @NonNull
  public final StcTextView requestedNameTextView;

  @NonNull
  public final StcButton sendMoneyButton;

  /**
   * Private, reached only from bind after each looked-up view is known to be non-null; the fields
   * are final and never reassigned.
   */
  private FragmentMoneyRequestDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView amountTextView, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull StcTextView cancelButton,
      @NonNull ConstraintLayout confirmationLayout,
      @NonNull ConstraintLayout contactLinearLayout, @NonNull StcTextView imageTitleTextView,
      @NonNull LinearLayout infoLinearLayout, @NonNull StcTextView nameTextView,
      @NonNull LabelValueView notesTextView, @NonNull View notesView, @NonNull StcButton okButton,
      @NonNull ImageView picture, @NonNull ImageView profileImage,
      @NonNull StcTextView rejectButton, @NonNull StcTextView requestedNameTextView,
      @NonNull StcButton sendMoneyButton) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.cancelButton = cancelButton;
    this.confirmationLayout = confirmationLayout;
    this.contactLinearLayout = contactLinearLayout;
    this.imageTitleTextView = imageTitleTextView;
    this.infoLinearLayout = infoLinearLayout;
    this.nameTextView = nameTextView;
    this.notesTextView = notesTextView;
    this.notesView = notesView;
    this.okButton = okButton;
    this.picture = picture;
    this.profileImage = profileImage;
    this.rejectButton = rejectButton;
    this.requestedNameTextView = requestedNameTextView;
    this.sendMoneyButton = sendMoneyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the inflater has no container for the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand only when asked, so attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_money_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyRequestDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Every lookup sets id first, so the break carries the failing id out. If rejectButton were
    // missing, twelve earlier lookups succeed and id equals ViewIds.rejectButton when the block
    // exits.
    missingId: {
      id = ViewIds.amountTextView;
      // The result is cast to the declared type, so a present view of the wrong class throws
      // ClassCastException instead of breaking.
      StcTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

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

      id = ViewIds.cancelButton;
      StcTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // confirmationLayout is the root itself, taken by cast because the child lookup searches
      // only beneath the root. id still holds cancelButton's id until the next step.
      ConstraintLayout confirmationLayout = (ConstraintLayout) rootView;

      id = ViewIds.contactLinearLayout;
      ConstraintLayout contactLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.imageTitleTextView;
      StcTextView imageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.infoLinearLayout;
      LinearLayout infoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.nameTextView;
      StcTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.notesTextView;
      LabelValueView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      id = ViewIds.notesView;
      View notesView = ViewBindings.findChildViewById(rootView, id);
      if (notesView == null) {
        break missingId;
      }

      id = ViewIds.okButton;
      StcButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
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

      id = ViewIds.rejectButton;
      StcTextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = ViewIds.requestedNameTextView;
      StcTextView requestedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestedNameTextView == null) {
        break missingId;
      }

      id = ViewIds.sendMoneyButton;
      StcButton sendMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView and confirmationLayout both
      // refer to the same root.
      return new FragmentMoneyRequestDetailBinding((ConstraintLayout) rootView, amountTextView,
          avatarBackground, avatarInitials, cancelButton, confirmationLayout, contactLinearLayout,
          imageTitleTextView, infoLinearLayout, nameTextView, notesTextView, notesView, okButton,
          picture, profileImage, rejectButton, requestedNameTextView, sendMoneyButton);
    }
    // Resolves the failing id to its resource name, such as one ending in avatar_initials, and
    // appends it to a StringTable entry as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(16433).concat(missingId));
  }
}
