/*
 * Wraps an inflated gift envelope item whose root is a LinearLayout holding a ConstraintLayout
 * content area, an image and a message view. The inflate overloads create the view tree and hand
 * its root to bind. bind looks up the three children in a fixed order and builds the wrapper only
 * when every one is found. A missing child stops the search and raises a NullPointerException
 * naming that child's resource.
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

import sa.com.brasafen.ui.view.StcTextView;

public final class ItemGiftEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView envelopeImage;

  @NonNull
  public final StcTextView envelopeMessage;

  /**
   * Private, so instances come only from bind, which guarantees all three fields are non-null.
   */
  private ItemGiftEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView envelopeImage,
      @NonNull StcTextView envelopeMessage) {
    this.rootView = rootView;
    this.content = content;
    this.envelopeImage = envelopeImage;
    this.envelopeMessage = envelopeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller places
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent only supplies layout parameters, and addView
    // below attaches when the flag asks for it.
    View root = inflater.inflate(LayoutIds.item_gift_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftEnvelopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block for the throw with id holding the failed lookup; if content is
    // missing, id is ViewIds.content and the image and message are never searched.
    missingId: {
      id = ViewIds.content;

      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.envelope_image;

      ImageView envelopeImage = ViewBindings.findChildViewById(rootView, id);
      if (envelopeImage == null) {
        break missingId;
      }

      id = ViewIds.envelope_message;

      StcTextView envelopeMessage = ViewBindings.findChildViewById(rootView, id);
      if (envelopeMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGiftEnvelopeBinding((LinearLayout) rootView, content, envelopeImage,
          envelopeMessage);
    }
    // getResourceName gives the full name of the failed id, appended to the text from
    // StringTable.decode for the exception message.
    String missingId = StringTable.decode(76968).concat(rootView.getResources().getResourceName(
 id));
    throw new NullPointerException(missingId);
  }
}
