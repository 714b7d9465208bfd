/*
 * Binds the result layout: it inflates or accepts a view tree, resolves sixteen child views by id,
 * and returns them as public final fields. Both inflate paths funnel into bind, which fills local
 * variables one by one and calls the private constructor only once every lookup has succeeded. So
 * a caller holding an instance can rely on every field being non-null. The root and two of the
 * children, contentLayout and winLayout, share the ConstraintLayout type. Only the root is reached
 * through getRoot, and the children only through their fields.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentEidyaResultBinding implements ViewBinding {
  /**
   * The root view is held privately and handed out by getRoot; the child fields below are all
   * reached through it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout avatarBackground;

  @NonNull
  public final StcTextView avatarInitials;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StcTextView currencyTextView;

  @NonNull
  public final StcButton doneButton;

  @NonNull
  public final StcTextView eidyaAmount;

  @NonNull
  public final StcTextView eidyaTitleTextView;

  @NonNull
  public final ImageView envelopeMessageImage;

  @NonNull
  public final TextView envelopeMessageText;

  @NonNull
  public final StcTextView gameWinTitle;

  @NonNull
  public final LinearLayout lossLayout;

  @NonNull
  public final StcTextView nameTextView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final StcTextView sayThankYou;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout winLayout;

  /**
   * Called only from bind after all sixteen lookups succeed; it stores the references in the order
   * given and checks nothing itself.
   */
  private FragmentEidyaResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout avatarBackground, @NonNull StcTextView avatarInitials,
      @NonNull ConstraintLayout contentLayout, @NonNull StcTextView currencyTextView,
      @NonNull StcButton doneButton, @NonNull StcTextView eidyaAmount,
      @NonNull StcTextView eidyaTitleTextView, @NonNull ImageView envelopeMessageImage,
      @NonNull TextView envelopeMessageText, @NonNull StcTextView gameWinTitle,
      @NonNull LinearLayout lossLayout, @NonNull StcTextView nameTextView,
      @NonNull ImageView profileImage, @NonNull StcTextView sayThankYou,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout winLayout) {
    this.rootView = rootView;
    this.avatarBackground = avatarBackground;
    this.avatarInitials = avatarInitials;
    this.contentLayout = contentLayout;
    this.currencyTextView = currencyTextView;
    this.doneButton = doneButton;
    this.eidyaAmount = eidyaAmount;
    this.eidyaTitleTextView = eidyaTitleTextView;
    this.envelopeMessageImage = envelopeMessageImage;
    this.envelopeMessageText = envelopeMessageText;
    this.gameWinTitle = gameWinTitle;
    this.lossLayout = lossLayout;
    this.nameTextView = nameTextView;
    this.profileImage = profileImage;
    this.sayThankYou = sayThankYou;
    this.scrollView = scrollView;
    this.winLayout = winLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is then responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without adding it twice.
    View root = inflater.inflate(LayoutIds.fragmentEidyaResult, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaResultBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out with its id so the missing resource can be reported.
    int id;
    // The label marks the block that every failed lookup leaves early; falling off its end is
    // impossible because the block ends in a return.
    missingId: {
      id = ViewIds.avatarBackground;
      // Assigning the generic result to LinearLayout inserts a cast, so a view with this id but
      // another class fails with ClassCastException rather than being treated as missing.
      LinearLayout avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = ViewIds.avatarInitials;
      StcTextView avatarInitials = ViewBindings.findChildViewById(rootView, id);
      if (avatarInitials == null) {
        break missingId;
      }

      // contentLayout is searched beneath the root, so a root that happens to carry the same id
      // does not satisfy this lookup.
      id = ViewIds.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.currencyTextView;
      StcTextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = ViewIds.doneButton;
      StcButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = ViewIds.eidyaAmount;
      StcTextView eidyaAmount = ViewBindings.findChildViewById(rootView, id);
      if (eidyaAmount == null) {
        break missingId;
      }

      id = ViewIds.eidyaTitleTextView;
      StcTextView eidyaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eidyaTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.envelopeMessageImage;
      ImageView envelopeMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (envelopeMessageImage == null) {
        break missingId;
      }

      id = ViewIds.envelopeMessageText;
      TextView envelopeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (envelopeMessageText == null) {
        break missingId;
      }

      id = ViewIds.gameWinTitle;
      StcTextView gameWinTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameWinTitle == null) {
        break missingId;
      }

      // Both lossLayout and winLayout must be present, even though only one may matter to a given
      // screen state; a layout that omits either one fails bind.
      id = ViewIds.lossLayout;
      LinearLayout lossLayout = ViewBindings.findChildViewById(rootView, id);
      if (lossLayout == null) {
        break missingId;
      }

      id = ViewIds.nameTextView;
      StcTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both profileImage and scrollView are
      // missing, only profileImage is named, because the search stops at the first miss.
      id = ViewIds.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ViewIds.sayThankYou;
      StcTextView sayThankYou = ViewBindings.findChildViewById(rootView, id);
      if (sayThankYou == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last of the sixteen checks; only when it passes can the constructor below run.
      id = ViewIds.winLayout;
      ConstraintLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, so changing the layout's
      // root tag means changing this class too.
      return new FragmentEidyaResultBinding((ConstraintLayout) rootView, avatarBackground,
          avatarInitials, contentLayout, currencyTextView, doneButton, eidyaAmount,
          eidyaTitleTextView, envelopeMessageImage, envelopeMessageText, gameWinTitle, lossLayout,
          nameTextView, profileImage, sayThankYou, scrollView, winLayout);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from StringTable.decode, and the missing resource's name is appended, so
    // the exception names the exact view id.
    throw new NullPointerException(StringTable.decode(42774).concat(missingId));
  }
}
