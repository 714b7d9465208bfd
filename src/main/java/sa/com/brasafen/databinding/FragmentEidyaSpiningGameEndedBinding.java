/*
 * Binds the game-ended layout by looking up thirteen child views under a ConstraintLayout root and
 * exposing them as public final fields. Both inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass the root to bind. bind checks each id in field order and throws
 * on the first miss, so a binding is never built with a null view. It only fetches views and
 * configures none of them; callers set text, listeners and list contents themselves.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcButton;

public final class FragmentEidyaSpiningGameEndedBinding implements ViewBinding {
  /**
   * This is the private root returned by getRoot; all child lookups in bind search beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewMessage;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final StcButton continueButton;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout layoutMessageView;

  @NonNull
  public final TextView remainingAmountMessage;

  /**
   * The RecyclerView is returned exactly as inflated; this class sets no adapter and no layout
   * manager, so callers must supply both.
   */
  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final StcButton secondaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller, after every lookup has succeeded, so all thirteen references are
   * non-null.
   */
  private FragmentEidyaSpiningGameEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardViewMessage,
      @NonNull LinearLayout clContent, @NonNull StcButton continueButton, @NonNull ImageView divider,
      @NonNull ImageView headerImage, @NonNull LinearLayout layoutMessageView,
      @NonNull TextView remainingAmountMessage, @NonNull RecyclerView rvParticipants,
      @NonNull StcButton secondaryButton, @NonNull TextView title, @NonNull ImageView tutorialIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewMessage = cardViewMessage;
    this.clContent = clContent;
    this.continueButton = continueButton;
    this.divider = divider;
    this.headerImage = headerImage;
    this.layoutMessageView = layoutMessageView;
    this.remainingAmountMessage = remainingAmountMessage;
    this.rvParticipants = rvParticipants;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.tutorialIcon = tutorialIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEidyaSpiningGameEndedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEidyaSpiningGameEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of through the inflater, which still
    // receives the parent for its layout params.
    View root = inflater.inflate(LayoutIds.fragmentEidyaSpiningGameEnded, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEidyaSpiningGameEndedBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out with its id so the missing resource can be reported.
    int id;
    missingId: {
      id = ViewIds.cardView;
      // The declared type drives an implicit cast, so a view with this id but a different class
      // throws ClassCastException rather than counting as missing.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.cardViewMessage;
      CardView cardViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMessage == null) {
        break missingId;
      }

      id = ViewIds.clContent;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      StcButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // divider is typed as an ImageView; if the layout declares a different view class for this
      // id, this assignment fails with ClassCastException.
      id = ViewIds.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIds.layoutMessageView;
      LinearLayout layoutMessageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageView == null) {
        break missingId;
      }

      id = ViewIds.remainingAmountMessage;
      TextView remainingAmountMessage = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountMessage == null) {
        break missingId;
      }

      id = ViewIds.rvParticipants;
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      StcButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // title and tvTitle are two separate text views; title comes from ViewIds.title, while
      // tvTitle comes from a differently named id further down.
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.tutorialIcon;
      ImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      // The tvTitle field is filled from the gameEndedTitle id, so renaming that id in the layout
      // means editing this line.
      id = ViewIds.gameEndedTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentEidyaSpiningGameEndedBinding((ConstraintLayout) rootView, cardView,
          cardViewMessage, clContent, continueButton, divider, headerImage, layoutMessageView,
          remainingAmountMessage, rvParticipants, secondaryButton, title, tutorialIcon, tvTitle);
    }
    // This line runs only after a break, so id names the first view not found, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the text from StringTable.decode followed by that resource name;
    // nothing partial is returned.
    throw new NullPointerException(StringTable.decode(9594).concat(missingId));
  }
}
