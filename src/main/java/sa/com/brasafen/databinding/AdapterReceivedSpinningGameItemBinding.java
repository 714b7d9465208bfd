/*
 * Binds the views of the adapterReceivedSpinningGameItem layout to typed final fields for use by
 * an adapter. It follows the same path as AdapterReceivedEidyaItemBinding: inflate methods lead to
 * bind, and bind fills the fields through a private constructor. Its view set differs: there is no
 * progressBar, and a selectedContactsRecyclerView is added between remainingTimeText and
 * statusEidya. bind checks twenty ids in field order and throws at the first one absent from the
 * root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.ActionIds;
import app.support.LayoutIds;
import app.support.StringTable;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterReceivedSpinningGameItemBinding implements ViewBinding {
  /**
   * This field is returned unchanged by getRoot. It holds the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeGameView;

  @NonNull
  public final AppCompatTextView amountLabelText;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final LinearLayout byNameDateLayout;

  @NonNull
  public final ImageView clickContact;

  @NonNull
  public final AppCompatTextView creatorNameTextView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final StcButton joinNowButton;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ConstraintLayout nonActiveGameView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout qattahCard;

  @NonNull
  public final AppCompatTextView remainingTimeText;

  /**
   * The RecyclerView is found and stored like the other views. This class attaches no adapter or
   * layout manager to it, so any rows it shows are set up by code using the binding.
   */
  @NonNull
  public final RecyclerView selectedContactsRecyclerView;

  @NonNull
  public final AppCompatTextView statusEidya;

  @NonNull
  public final FrameLayout statusView;

  @NonNull
  public final AppCompatTextView timeRemainingText;

  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this private constructor, and only after every lookup returned non-null. Each
   * field of a built instance is therefore a view that existed under the root.
   */
  private AdapterReceivedSpinningGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeGameView, @NonNull AppCompatTextView amountLabelText,
      @NonNull AppCompatTextView amountTextView, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull LinearLayout byNameDateLayout,
      @NonNull ImageView clickContact, @NonNull AppCompatTextView creatorNameTextView,
      @NonNull AppCompatTextView dateTextView, @NonNull StcButton joinNowButton,
      @NonNull LinearLayout nameLayout, @NonNull ConstraintLayout nonActiveGameView,
      @NonNull ImageView profileImage, @NonNull ConstraintLayout qattahCard,
      @NonNull AppCompatTextView remainingTimeText,
      @NonNull RecyclerView selectedContactsRecyclerView, @NonNull AppCompatTextView statusEidya,
      @NonNull FrameLayout statusView, @NonNull AppCompatTextView timeRemainingText,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.activeGameView = activeGameView;
    this.amountLabelText = amountLabelText;
    this.amountTextView = amountTextView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.byNameDateLayout = byNameDateLayout;
    this.clickContact = clickContact;
    this.creatorNameTextView = creatorNameTextView;
    this.dateTextView = dateTextView;
    this.joinNowButton = joinNowButton;
    this.nameLayout = nameLayout;
    this.nonActiveGameView = nonActiveGameView;
    this.profileImage = profileImage;
    this.qattahCard = qattahCard;
    this.remainingTimeText = remainingTimeText;
    this.selectedContactsRecyclerView = selectedContactsRecyclerView;
    this.statusEidya = statusEidya;
    this.statusView = statusView;
    this.timeRemainingText = timeRemainingText;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceivedSpinningGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the item receives no layout parameters from a container and is left
    // unattached. Use the three-argument form when it will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceivedSpinningGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attachToRoot true the inflater returns the
    // parent and bind would search it instead of the item. The parent is passed only so that
    // layout parameters can be created for the new view.
    View root = inflater.inflate(LayoutIds.adapterReceivedSpinningGameItem, parent, false);
    // parent is dereferenced when attachToParent is true, so that combination requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The item is already in parent when bind runs. A missing id therefore throws after the view
    // was added.
    return bind(root);
  }

  @NonNull
  public static AdapterReceivedSpinningGameItemBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id in "id".
    int id;
    // Each break jumps past the return to the error code below the block. Because lookups run in
    // field order, the exception names only the first missing view, and no later id is checked.
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break. For
      // example, if selectedContactsRecyclerView is the only view absent, the first fifteen
      // lookups pass and id is ActionIds.selectedContactsRecyclerView at the error.
      id = ActionIds.activeGameView;
      // findChildViewById returns null when no descendant of rootView has the id. The type is
      // taken from the assignment, so a view of the wrong class under the id throws
      // ClassCastException instead.
      ConstraintLayout activeGameView = ViewBindings.findChildViewById(rootView, id);
      if (activeGameView == null) {
        break missingId;
      }

      id = ActionIds.amountLabelText;
      AppCompatTextView amountLabelText = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelText == null) {
        break missingId;
      }

      id = ActionIds.amountTextView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = ActionIds.avatarBackground;
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ActionIds.avatarInitials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ActionIds.byNameDateLayout;
      LinearLayout byNameDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (byNameDateLayout == null) {
        break missingId;
      }

      id = ActionIds.clickContact;
      ImageView clickContact = ViewBindings.findChildViewById(rootView, id);
      if (clickContact == null) {
        break missingId;
      }

      id = ActionIds.creatorNameTextView;
      AppCompatTextView creatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (creatorNameTextView == null) {
        break missingId;
      }

      id = ActionIds.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = ActionIds.joinNowButton;
      StcButton joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = ActionIds.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = ActionIds.nonActiveGameView;
      ConstraintLayout nonActiveGameView = ViewBindings.findChildViewById(rootView, id);
      if (nonActiveGameView == null) {
        break missingId;
      }

      id = ActionIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ActionIds.qattahCard;
      ConstraintLayout qattahCard = ViewBindings.findChildViewById(rootView, id);
      if (qattahCard == null) {
        break missingId;
      }

      id = ActionIds.remainingTimeText;
      AppCompatTextView remainingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeText == null) {
        break missingId;
      }

      // This lookup takes the place that progressBar has in the eidya binding. A layout must
      // contain this RecyclerView id or bind fails here.
      id = ActionIds.selectedContactsRecyclerView;
      RecyclerView selectedContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactsRecyclerView == null) {
        break missingId;
      }

      id = ActionIds.statusEidya;
      AppCompatTextView statusEidya = ViewBindings.findChildViewById(rootView, id);
      if (statusEidya == null) {
        break missingId;
      }

      id = ActionIds.statusView;
      FrameLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ActionIds.timeRemainingText;
      AppCompatTextView timeRemainingText = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingText == null) {
        break missingId;
      }

      id = ActionIds.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This line is reached only when all twenty views were found. The cast of rootView to
      // ConstraintLayout happens only here.
      return new AdapterReceivedSpinningGameItemBinding((ConstraintLayout) rootView,
          activeGameView, amountLabelText, amountTextView, avatarBackground, avatarInitials,
          byNameDateLayout, clickContact, creatorNameTextView, dateTextView, joinNowButton,
          nameLayout, nonActiveGameView, profileImage, qattahCard, remainingTimeText,
          selectedContactsRecyclerView, statusEidya, statusView, timeRemainingText, viewSeparator);
    }
    // The numeric id becomes its package:type/entry resource name for the message. Labels and
    // local variables are separate namespaces in Java, so reusing the name missingId is allowed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable.decode result for this argument followed by the resource
    // name, thrown as a NullPointerException.
    throw new NullPointerException(StringTable.decode(40631).concat(missingId));
  }
}
