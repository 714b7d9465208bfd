/*
 * Binds the home verification services section: a MaterialCardView root holding a title, a
 * ProgressBar, two progress TextViews, a RecyclerView and a ConstraintLayout. inflate builds
 * LayoutIds.homeVerificationServicesSection and hands the root to bind. bind takes the root card
 * by cast, then looks up six child ids in order. If any is absent it throws a NullPointerException
 * naming the first one; otherwise the private constructor stores the views unchanged.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.google.android.material.card.MaterialCardView;

public final class HomeVerificationServicesSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, exposed publicly under this name because the root card is the
   * container.
   */
  @NonNull
  public final MaterialCardView contentContainerLayout;

  @NonNull
  public final TextView infoBoxTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout verificationProgress;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private HomeVerificationServicesSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView contentContainerLayout, @NonNull TextView infoBoxTitle,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercentage,
      @NonNull TextView progressText, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout verificationProgress) {
    this.rootView = rootView;
    this.contentContainerLayout = contentContainerLayout;
    this.infoBoxTitle = infoBoxTitle;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.verificationProgress = verificationProgress;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVerificationServicesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVerificationServicesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the card itself; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(LayoutIds.homeVerificationServicesSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVerificationServicesSectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which names its id.
    int id;
    missingId: {
      // Runs before id is first set: the root card is cast directly, since child lookup never
      // returns the root. A root of another class fails here with ClassCastException, before any
      // id check.
      MaterialCardView contentContainerLayout = (MaterialCardView) rootView;

      id = ViewIds.infoBoxTitle;
      // Lookups run in this order, so if both infoBoxTitle and recyclerView are missing, only
      // infoBoxTitle is reported.
      TextView infoBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxTitle == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progressPercentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = ViewIds.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.verificationProgress;
      // Cast to the androidx ConstraintLayout, so the layout must declare that class or a subclass
      // for this to hold.
      ConstraintLayout verificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (verificationProgress == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new HomeVerificationServicesSectionBinding((MaterialCardView) rootView,
          contentContainerLayout, infoBoxTitle, progressBar, progressPercentage, progressText,
          recyclerView, verificationProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id naming the failed lookup; the message is the StringTable
    // entry for this key followed by the resource name.
    throw new NullPointerException(StringTable.get(83957).concat(missingId));
  }
}
