/*
 * Gives typed access to the four child views of the layout LayoutIds.dynamicTutorialPagerListItem.
 * Views come from inflate, which inflates that layout and calls bind, or from bind on an existing
 * view. bind requires all four ids, checks them in a fixed order and throws a NullPointerException
 * naming the first one that is absent. When all are found, the root is the given view cast to
 * ConstraintLayout.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class DynamicTutorialPagerListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final AppCompatTextView pageSubtitleText;

    @NonNull
    public final AppCompatTextView pageTitleText;

    @NonNull
    public final AppCompatTextView step;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private DynamicTutorialPagerListItemBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView bannerImage, @NonNull AppCompatTextView pageSubtitleText,
                                                @NonNull AppCompatTextView pageTitleText, @NonNull AppCompatTextView step) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.pageSubtitleText = pageSubtitleText;
        this.pageTitleText = pageTitleText;
        this.step = step;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static DynamicTutorialPagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and then adds the view by hand if asked. Because of this, bind
     * always receives the inflated layout rather than the parent. The parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static DynamicTutorialPagerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.dynamicTutorialPagerListItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up bannerImage, pageSubtitleText, pageTitleText and step in that order, using
     * findChildViewById, which does not test rootView itself. If the root is not a
     * ConstraintLayout, the cast throws ClassCastException, but only after all four lookups have
     * passed.
     */
    @NonNull
    public static DynamicTutorialPagerListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = ViewIds.pageSubtitleText;
            AppCompatTextView pageSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (pageSubtitleText == null) {
                break missingId;
            }

            id = ViewIds.pageTitleText;
            AppCompatTextView pageTitleText = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleText == null) {
                break missingId;
            }

            id = ViewIds.step;
            AppCompatTextView step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            return new DynamicTutorialPagerListItemBinding((ConstraintLayout) rootView,
                    bannerImage, pageSubtitleText, pageTitleText, step);
        }
        // Reached when a required child view is missing; id holds the one that failed
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with only step absent, the first three checks pass, id is left at ViewIds.step,
        // and its resource name is appended to the StringTable.decode string.
        throw new NullPointerException(StringTable.decode(40978).concat(missingId));
    }
}
