/*
 * Binds the choose_profile_avatar_emoji_bottom_dialog layout to typed fields for its title,
 * description, sheet indicator image and emoji RecyclerView. The inflate overloads create the tree
 * under a FrameLayout root and pass it to bind. bind resolves the four children in the order
 * description, emojiRecycleView, sheetIndicator, title. It returns the binding only when all
 * exist, and otherwise throws with the name of the first one missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class ChooseProfileAvatarEmojiBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StcTextView description;

  @NonNull
  public final RecyclerView emojiRecycleView;

  @NonNull
  public final ImageView sheetIndicator;

  @NonNull
  public final StcTextView title;

  private ChooseProfileAvatarEmojiBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull StcTextView description, @NonNull RecyclerView emojiRecycleView,
      @NonNull ImageView sheetIndicator, @NonNull StcTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.emojiRecycleView = emojiRecycleView;
    this.sheetIndicator = sheetIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProfileAvatarEmojiBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout, which
    // matters when a dialog supplies its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProfileAvatarEmojiBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives layout params from parent while keeping
    // the layout root as the return value. The manual addView requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.choose_profile_avatar_emoji_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProfileAvatarEmojiBottomDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = ViewIds.description;
      // description is checked first, so a layout lacking every child reports description.
      StcTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.emojiRecycleView;
      // The list is bound as a plain RecyclerView. Adapter and layout manager are not set here, so
      // callers must configure them before items appear.
      RecyclerView emojiRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecycleView == null) {
        break missingId;
      }

      id = ViewIds.sheetIndicator;
      // sheetIndicator is a required ImageView. A layout that omits it fails binding even though
      // description and the list were found.
      ImageView sheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a FrameLayout root for the cast; the children were already verified non-null above.
      return new ChooseProfileAvatarEmojiBottomDialogBinding((FrameLayout) rootView, description,
          emojiRecycleView, sheetIndicator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the decoded prefix with the resource name of the ID in id.
    throw new NullPointerException(StringTable.decode(84800).concat(missingId));
  }
}
