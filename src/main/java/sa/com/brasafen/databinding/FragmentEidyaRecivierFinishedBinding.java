/*
 * Binds thirteen views of an inflated layout to final typed fields, among them an avatar area, a
 * participants list, an amount text and two buttons. inflate creates the layout from its resource
 * and passes its root to bind, and bind can also be called on a root that already exists. bind
 * searches the root for each id in a fixed order and builds the instance only if every view is
 * found. The first missing view ends the search and causes an exception carrying that view's
 * resource name, so no binding with missing views is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ActionIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaRecivierFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final StcButton thanksButton;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind invokes this, after all thirteen lookups have returned views, which is what
   * guarantees every public field is non-null.
   */
  private FragmentEidyaRecivierFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull LinearLayout clContent, @NonNull StcButton continueButton,
      @NonNull ImageView divider, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView profileImage, @NonNull RecyclerView rvParticipants,
      @NonNull ConstraintLayout shareView, @NonNull StcButton thanksButton,
      @NonNull TextView titleMessage, @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.clContent = clContent;
    this.continueButton = continueButton;
    this.divider = divider;
    this.nestedScrollView = nestedScrollView;
    this.profileImage = profileImage;
    this.rvParticipants = rvParticipants;
    this.shareView = shareView;
    this.thanksButton = thanksButton;
    this.titleMessage = titleMessage;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaRecivierFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaRecivierFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it hands back the layout root that bind
    // requires; a non-null parent still contributes layout parameters.
    View root = inflater.inflate(LayoutIds.fragment_eidya_recivier_finished, parent, false);
    if (attachToParent) {
      // When attaching is requested, parent must not be null, or this addView call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaRecivierFinishedBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report the resource name of its id.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view; tv_title
    // is checked last, so a layout lacking only that view passes twelve lookups before failing
    // with id equal to ActionIds.tv_title.
    missingId: {
      id = ActionIds.avatar_background;
      // Lookups only search under this root, so an id such as continue_button that other layouts
      // also use resolves to this layout's own view.
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ActionIds.avatar_initials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      id = ActionIds.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ActionIds.continue_button;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ActionIds.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ActionIds.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ActionIds.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ActionIds.rv_participants;
      // The participants list is required like every other view; its absence fails the bind rather
      // than leaving the field empty.
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = ActionIds.share_view;
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = ActionIds.thanks_button;
      StcButton thanksButton = ViewBindings.findChildViewById(rootView, id);
      if (thanksButton == null) {
        break missingId;
      }

      id = ActionIds.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = ActionIds.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ActionIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all checks passed; the root is cast to ConstraintLayout, and any other
      // root type throws ClassCastException.
      return new FragmentEidyaRecivierFinishedBinding((ConstraintLayout) rootView, avatarBackground,
          avatarInitials, clContent, continueButton, divider, nestedScrollView, profileImage,
          rvParticipants, shareView, thanksButton, titleMessage, tvAmount, tvTitle);
    }
    // getResourceName turns the failing id into its resource name for the error, and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is followed by the resource name, and the result is thrown as a
    // NullPointerException so the caller sees which view was missing.
    throw new NullPointerException(StringTable.decode(24626).concat(missingId));
  }
}
