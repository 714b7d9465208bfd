/*
 * Wraps an inflated game card whose root is a MaterialCardView, exposing its image and three text
 * views as typed final fields. The inflate overloads build the view tree and delegate to bind.
 * bind searches for the four children in a fixed order and constructs the wrapper only if all of
 * them exist. The first missing child ends the search with a NullPointerException that names its
 * resource.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemGameCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivGame;

  @NonNull
  public final StcTextView tvDescription;

  @NonNull
  public final StcTextView tvNewFlag;

  @NonNull
  public final StcTextView tvTitle;

  /**
   * Private, so bind is the only caller and every field it receives has already been checked for
   * null.
   */
  private ItemGameCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivGame, @NonNull StcTextView tvDescription,
      @NonNull StcTextView tvNewFlag, @NonNull StcTextView tvTitle) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.tvDescription = tvDescription;
    this.tvNewFlag = tvNewFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout_ attributes are not applied until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done by addView so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_game_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id set to the view
    // that was not found; for instance a missing tv_new_flag stops the search before tv_title is
    // looked up.
    missingId: {
      id = ViewIds.iv_game;

      AppCompatImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = ViewIds.tv_description;

      StcTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_new_flag;

      StcTextView tvNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFlag == null) {
        break missingId;
      }

      id = ViewIds.tv_title;

      StcTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to MaterialCardView throws ClassCastException if the layout root is of another
      // type.
      return new ItemGameCardBinding((MaterialCardView) rootView, ivGame, tvDescription, tvNewFlag,
          tvTitle);
    }
    // The failed id's full resource name is appended to the text from StringTable.decode and
    // becomes the exception message.
    String missingId = StringTable.decode(33444).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
