/*
 * Binds a punch-card layout whose children are merged into an existing parent instead of getting a
 * root of their own; it exposes a Lottie animation, an image and a text view. inflate adds the
 * layout's children straight into the given parent and then calls bind on that parent, so the
 * binding's root is the caller's container, not a new view. bind looks up the three children by id
 * in a fixed order and throws a NullPointerException naming the first one that is missing.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

import sa.com.brasafen.ui.view.StcTextView;

public final class ViewPunchCardBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever container the children were merged into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LottieAnimationView punchAnimationView;

    @NonNull
    public final ImageView punchImage;

    @NonNull
    public final StcTextView punchText;

    private ViewPunchCardBinding(@NonNull View rootView, @NonNull LottieAnimationView punchAnimationView,
        @NonNull ImageView punchImage, @NonNull StcTextView punchText) {
        this.rootView = rootView;
        this.punchAnimationView = punchAnimationView;
        this.punchImage = punchImage;
        this.punchText = punchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPunchCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is reassigned before every lookup, so after a break it names the child that was not
        // found: animation first, then image, then text.
        missingId: {
            id = ViewIds.punchAnimation;
            LottieAnimationView punchAnimationView =
                ViewBindings.findChildViewById(rootView, id);
            if (punchAnimationView == null) {
                break missingId;
            }

            id = ViewIds.punchImage;
            ImageView punchImage = ViewBindings.findChildViewById(rootView, id);
            if (punchImage == null) {
                break missingId;
            }

            id = ViewIds.punchText;
            StcTextView punchText = ViewBindings.findChildViewById(rootView, id);
            if (punchText == null) {
                break missingId;
            }

            // rootView is not cast here, unlike the layouts with their own root, so any View
            // subtype is accepted.
            return new ViewPunchCardBinding(rootView, punchAnimationView, punchImage, punchText
            );
        }
        // The message is a StringTable prefix with the missing child's full resource name
        // appended.
        String missingId = StringTable.decode(62513);
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @NonNull
    public static ViewPunchCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
        // A parent is required because the children have no root of their own; a null parent fails
        // here with a StringTable message before anything is inflated.
        if (parent == null) {
            throw new NullPointerException(StringTable.decode(62514));
        }
        // With a non-null root, the two-argument inflate attaches the content to parent, which is
        // why bind runs on parent and not on the return value.
        inflater.inflate(LayoutIds.viewPunchCard, parent);
        return ViewPunchCardBinding.bind(parent);
    }
}
