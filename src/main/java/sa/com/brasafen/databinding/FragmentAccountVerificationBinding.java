/*
 * Holds typed references to the fifteen child views of the layout named by
 * LayoutIds.fragmentAccountVerification, plus its ConstraintLayout root, so callers do not have to
 * repeat view lookups. Both inflate overloads inflate that layout and pass the root to bind. bind
 * looks up every view by id in a fixed order. It either builds an instance through the private
 * constructor or throws, naming the first id it could not find. Because every field is final and
 * filled only after all lookups succeed, an instance never holds a null or replaced view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

import sa.com.brasafen.ui.view.StcButton;
import sa.com.brasafen.ui.view.StcTextView;

public final class FragmentAccountVerificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached only through getRoot, which is the
   * one method the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here down is assigned once, from a successful lookup in bind, so it is
   * non-null for any instance that exists.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final StcTextView completeLater;

  /**
   * Unlike its siblings, des is declared as a plain TextView, so any TextView subclass placed
   * under that id will bind.
   */
  @NonNull
  public final TextView des;

  @NonNull
  public final MaterialCardView identityAuthenticationCard;

  @NonNull
  public final StcTextView identityAuthenticationDes;

  @NonNull
  public final StcTextView identityAuthenticationTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StcTextView progressPercentage;

  @NonNull
  public final ConstraintLayout progressPercentageLayout;

  @NonNull
  public final StcTextView progressText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final StcTextView title;

  @NonNull
  public final StcButton verifyButton;

  /**
   * Private, so instances come only from bind after every lookup has passed. It stores the views
   * without checking them again.
   */
  private FragmentAccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull LinearLayout cardLayout,
      @NonNull StcTextView completeLater, @NonNull TextView des,
      @NonNull MaterialCardView identityAuthenticationCard,
      @NonNull StcTextView identityAuthenticationDes,
      @NonNull StcTextView identityAuthenticationTitle, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull StcTextView progressPercentage,
      @NonNull ConstraintLayout progressPercentageLayout, @NonNull StcTextView progressText,
      @NonNull NestedScrollView scroll, @NonNull StcTextView title,
      @NonNull StcButton verifyButton) {
    this.rootView = rootView;
    this.card = card;
    this.cardLayout = cardLayout;
    this.completeLater = completeLater;
    this.des = des;
    this.identityAuthenticationCard = identityAuthenticationCard;
    this.identityAuthenticationDes = identityAuthenticationDes;
    this.identityAuthenticationTitle = identityAuthenticationTitle;
    this.image = image;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.progressPercentageLayout = progressPercentageLayout;
    this.progressText = progressText;
    this.scroll = scroll;
    this.title = title;
    this.verifyButton = verifyButton;
  }

  /**
   * Returns the same object bind received as its root. After inflate, that is the newly inflated
   * view, whether or not it was attached.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams. The root is
   * also left unattached, so the caller must place getRoot() into a container.
   */
  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root gets LayoutParams suited to it.
    // Attachment is always false at this point and is done by addView below.
    View root = inflater.inflate(LayoutIds.fragmentAccountVerification, parent, false);
    // Passing true requires a non-null parent. With a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that was inflated elsewhere. Its root must be a ConstraintLayout, because it is
   * cast just before the constructor call.
   */
  @NonNull
  public static FragmentAccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // A successful run returns from inside this block, so execution reaches the code after it only
    // through a break. At that moment id holds the lookup that failed.
    missingId: {
      id = ViewIds.card;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no view has the id. A view of a different type under the id fails
      // this assignment with ClassCastException, not with the message below.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ViewIds.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = ViewIds.completeLater;
      StcTextView completeLater = ViewBindings.findChildViewById(rootView, id);
      if (completeLater == null) {
        break missingId;
      }

      id = ViewIds.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = ViewIds.identityAuthenticationCard;
      MaterialCardView identityAuthenticationCard = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticationCard == null) {
        break missingId;
      }

      id = ViewIds.identityAuthenticationDes;
      StcTextView identityAuthenticationDes = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticationDes == null) {
        break missingId;
      }

      id = ViewIds.identityAuthenticationTitle;
      StcTextView identityAuthenticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (identityAuthenticationTitle == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressPercentage;
      StcTextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = ViewIds.progressPercentageLayout;
      ConstraintLayout progressPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentageLayout == null) {
        break missingId;
      }

      id = ViewIds.progressText;
      StcTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIds.title;
      StcTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.verifyButton;
      StcButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new FragmentAccountVerificationBinding((ConstraintLayout) rootView, card, cardLayout,
          completeLater, des, identityAuthenticationCard, identityAuthenticationDes,
          identityAuthenticationTitle, image, progressBar, progressPercentage,
          progressPercentageLayout, progressText, scroll, title, verifyButton);
    }
    // Example: if card and cardLayout are found but completeLater is not, id still holds
    // ViewIds.completeLater here. Its full resource name is reported even if later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix from StringTable joined to that resource name. No partial
    // binding is ever returned.
    throw new NullPointerException(StringTable.decode(84102).concat(missingId));
  }
}
