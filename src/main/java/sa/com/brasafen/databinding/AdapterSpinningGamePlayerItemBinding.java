/*
 * Binds one spinning game player item, holding its ConstraintLayout root and seven children:
 * amount and name texts, an avatar background with initials, a CardView, a player item layout and
 * a status view. inflate produces the tree and passes it to bind. bind resolves each child by id
 * in alphabetical field order. Construction happens only after every lookup succeeds; the first
 * missing id instead produces an exception naming it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterSpinningGamePlayerItemBinding implements ViewBinding {
  /**
   * Private root, narrowed to ConstraintLayout by getRoot. bind casts the inflated top view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StcTextView amountText;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  /**
   * Declared as androidx CardView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final CardView itemCardLayout;

  @NonNull
  public final StcTextView nameText;

  @NonNull
  public final LinearLayout playerItemLayout;

  /**
   * Declared as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private AdapterSpinningGamePlayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StcTextView amountText, @NonNull LinearLayout avatarBackground,
      @NonNull StcTextView avatarInitials, @NonNull CardView itemCardLayout,
      @NonNull StcTextView nameText, @NonNull LinearLayout playerItemLayout,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.itemCardLayout = itemCardLayout;
    this.nameText = nameText;
    this.playerItemLayout = playerItemLayout;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinningGamePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinningGamePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens below so that root remains the
    // inflated item itself.
    View root = inflater.inflate(LayoutIds.adapter_spinning_game_player_item, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinningGamePlayerItemBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out with its id for the error message.
    int id;
    missingId: {
      id = ViewIds.amount_text;
      // The generic lookup casts at assignment, so a view of another class under this id throws
      // ClassCastException before the null check.
      StcTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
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

      id = ViewIds.item_card_layout;
      CardView itemCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCardLayout == null) {
        break missingId;
      }

      id = ViewIds.name_text;
      StcTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.player_item_layout;
      LinearLayout playerItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerItemLayout == null) {
        break missingId;
      }

      id = ViewIds.view_status;
      // The last of seven lookups. Reaching the constructor below means all seven were found.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root cast is the remaining point of failure: a top view that is not a ConstraintLayout
      // throws here.
      return new AdapterSpinningGamePlayerItemBinding((ConstraintLayout) rootView, amountText,
          avatarBackground, avatarInitials, itemCardLayout, nameText, playerItemLayout, viewStatus);
    }
    // id holds whichever lookup broke out. If, say, item_card_layout and name_text are both
    // missing, only item_card_layout is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decode(38333).concat(missingId));
  }
}
