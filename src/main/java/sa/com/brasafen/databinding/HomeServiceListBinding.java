/*
 * Binds the views of the home_service_list layout to typed fields. There are three LinearLayout
 * rows, six widget cards that each have an ImageView and a TextView field, and six newTagView text
 * views. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * twenty-seven children by id one after another and breaks out at the first one missing. Only when
 * all are found does bind call the private constructor, so every public field of a binding is
 * non-null. No public field holds the root; it is reached only through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class HomeServiceListBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to LinearLayout; it is the only view here not found by a child
     * lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstRow;

    /**
     * The six tag views are checked right after first_row and before any widget card, so a missing
     * tag is reported ahead of a missing card.
     */
    @NonNull
    public final TextView newTagView1;

    @NonNull
    public final TextView newTagView2;

    @NonNull
    public final TextView newTagView3;

    @NonNull
    public final TextView newTagView4;

    @NonNull
    public final TextView newTagView5;

    @NonNull
    public final TextView newTagView6;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    /**
     * bind does not check that widgetFiveImage or widgetFiveText lies inside widgetFive; each id
     * is searched under the root on its own, so only the names group a card with its image and
     * text.
     */
    @NonNull
    public final MaterialCardView widgetFive;

    @NonNull
    public final ImageView widgetFiveImage;

    @NonNull
    public final TextView widgetFiveText;

    @NonNull
    public final MaterialCardView widgetFour;

    @NonNull
    public final ImageView widgetFourImage;

    @NonNull
    public final TextView widgetFourText;

    @NonNull
    public final MaterialCardView widgetOne;

    @NonNull
    public final ImageView widgetOneImage;

    @NonNull
    public final TextView widgetOneText;

    @NonNull
    public final MaterialCardView widgetSix;

    @NonNull
    public final ImageView widgetSixImage;

    @NonNull
    public final TextView widgetSixText;

    @NonNull
    public final MaterialCardView widgetThree;

    @NonNull
    public final ImageView widgetThreeImage;

    @NonNull
    public final TextView widgetThreeText;

    @NonNull
    public final MaterialCardView widgetTwo;

    @NonNull
    public final ImageView widgetTwoImage;

    @NonNull
    public final TextView widgetTwoText;

    /**
     * Called only from bind once every lookup has returned a view; it assigns the twenty-eight
     * arguments unchanged.
     */
    private HomeServiceListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout firstRow, @NonNull TextView newTagView1,
            @NonNull TextView newTagView2, @NonNull TextView newTagView3,
            @NonNull TextView newTagView4, @NonNull TextView newTagView5,
            @NonNull TextView newTagView6, @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow, @NonNull MaterialCardView widgetFive,
            @NonNull ImageView widgetFiveImage, @NonNull TextView widgetFiveText,
            @NonNull MaterialCardView widgetFour, @NonNull ImageView widgetFourImage,
            @NonNull TextView widgetFourText, @NonNull MaterialCardView widgetOne,
            @NonNull ImageView widgetOneImage, @NonNull TextView widgetOneText,
            @NonNull MaterialCardView widgetSix, @NonNull ImageView widgetSixImage,
            @NonNull TextView widgetSixText, @NonNull MaterialCardView widgetThree,
            @NonNull ImageView widgetThreeImage, @NonNull TextView widgetThreeText,
            @NonNull MaterialCardView widgetTwo, @NonNull ImageView widgetTwoImage,
            @NonNull TextView widgetTwoText) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.newTagView1 = newTagView1;
        this.newTagView2 = newTagView2;
        this.newTagView3 = newTagView3;
        this.newTagView4 = newTagView4;
        this.newTagView5 = newTagView5;
        this.newTagView6 = newTagView6;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.widgetFive = widgetFive;
        this.widgetFiveImage = widgetFiveImage;
        this.widgetFiveText = widgetFiveText;
        this.widgetFour = widgetFour;
        this.widgetFourImage = widgetFourImage;
        this.widgetFourText = widgetFourText;
        this.widgetOne = widgetOne;
        this.widgetOneImage = widgetOneImage;
        this.widgetOneText = widgetOneText;
        this.widgetSix = widgetSix;
        this.widgetSixImage = widgetSixImage;
        this.widgetSixText = widgetSixText;
        this.widgetThree = widgetThree;
        this.widgetThreeImage = widgetThreeImage;
        this.widgetThreeText = widgetThreeText;
        this.widgetTwo = widgetTwo;
        this.widgetTwoImage = widgetTwoImage;
        this.widgetTwoText = widgetTwoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, the only handle to the root since no public
        // field holds it.
        return rootView;
    }

    @NonNull
    public static HomeServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeServiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutIds.home_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes this throw after inflation has already happened.
        return bind(root);
    }

    @NonNull
    public static HomeServiceListBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block and set before each lookup, so after a break it still
        // holds the id that was not found.
        int id;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            // Checks run in the order the fields are declared, which is alphabetical by field name
            // rather than by widget number: five, four, one, six, three, two. If widget_one and
            // widget_five were both missing, the message would name widget_five, checked at step
            // ten, and widget_one at step sixteen would never be reached.
            id = ViewIds.first_row;
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = ViewIds.new_tag_view1;
            TextView newTagView1 = ViewBindings.findChildViewById(rootView, id);
            if (newTagView1 == null) {
                break missingId;
            }

            id = ViewIds.new_tag_view2;
            TextView newTagView2 = ViewBindings.findChildViewById(rootView, id);
            if (newTagView2 == null) {
                break missingId;
            }

            id = ViewIds.new_tag_view3;
            TextView newTagView3 = ViewBindings.findChildViewById(rootView, id);
            if (newTagView3 == null) {
                break missingId;
            }

            id = ViewIds.new_tag_view4;
            TextView newTagView4 = ViewBindings.findChildViewById(rootView, id);
            if (newTagView4 == null) {
                break missingId;
            }

            id = ViewIds.new_tag_view5;
            TextView newTagView5 = ViewBindings.findChildViewById(rootView, id);
            if (newTagView5 == null) {
                break missingId;
            }

            id = ViewIds.new_tag_view6;
            TextView newTagView6 = ViewBindings.findChildViewById(rootView, id);
            if (newTagView6 == null) {
                break missingId;
            }

            id = ViewIds.second_row;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = ViewIds.third_row;
            LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = ViewIds.widget_five;
            // Assigning to MaterialCardView casts the found view, so a view of a different class
            // under widget_five throws ClassCastException instead of breaking.
            MaterialCardView widgetFive = ViewBindings.findChildViewById(rootView, id);
            if (widgetFive == null) {
                break missingId;
            }

            id = ViewIds.widget_five_image;
            ImageView widgetFiveImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetFiveImage == null) {
                break missingId;
            }

            id = ViewIds.widget_five_text;
            TextView widgetFiveText = ViewBindings.findChildViewById(rootView, id);
            if (widgetFiveText == null) {
                break missingId;
            }

            id = ViewIds.widget_four;
            MaterialCardView widgetFour = ViewBindings.findChildViewById(rootView, id);
            if (widgetFour == null) {
                break missingId;
            }

            id = ViewIds.widget_four_image;
            ImageView widgetFourImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetFourImage == null) {
                break missingId;
            }

            id = ViewIds.widget_four_text;
            TextView widgetFourText = ViewBindings.findChildViewById(rootView, id);
            if (widgetFourText == null) {
                break missingId;
            }

            id = ViewIds.widget_one;
            MaterialCardView widgetOne = ViewBindings.findChildViewById(rootView, id);
            if (widgetOne == null) {
                break missingId;
            }

            id = ViewIds.widget_one_image;
            ImageView widgetOneImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetOneImage == null) {
                break missingId;
            }

            id = ViewIds.widget_one_text;
            TextView widgetOneText = ViewBindings.findChildViewById(rootView, id);
            if (widgetOneText == null) {
                break missingId;
            }

            id = ViewIds.widget_six;
            MaterialCardView widgetSix = ViewBindings.findChildViewById(rootView, id);
            if (widgetSix == null) {
                break missingId;
            }

            id = ViewIds.widget_six_image;
            ImageView widgetSixImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetSixImage == null) {
                break missingId;
            }

            id = ViewIds.widget_six_text;
            TextView widgetSixText = ViewBindings.findChildViewById(rootView, id);
            if (widgetSixText == null) {
                break missingId;
            }

            id = ViewIds.widget_three;
            MaterialCardView widgetThree = ViewBindings.findChildViewById(rootView, id);
            if (widgetThree == null) {
                break missingId;
            }

            id = ViewIds.widget_three_image;
            ImageView widgetThreeImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetThreeImage == null) {
                break missingId;
            }

            id = ViewIds.widget_three_text;
            TextView widgetThreeText = ViewBindings.findChildViewById(rootView, id);
            if (widgetThreeText == null) {
                break missingId;
            }

            id = ViewIds.widget_two;
            MaterialCardView widgetTwo = ViewBindings.findChildViewById(rootView, id);
            if (widgetTwo == null) {
                break missingId;
            }

            id = ViewIds.widget_two_image;
            ImageView widgetTwoImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetTwoImage == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor requires this id along with every earlier one.
            id = ViewIds.widget_two_text;
            TextView widgetTwoText = ViewBindings.findChildViewById(rootView, id);
            if (widgetTwoText == null) {
                break missingId;
            }

            // All twenty-seven lookups have passed, and the cast of rootView is the final check,
            // so a root that isn't a LinearLayout fails here with ClassCastException.
            return new HomeServiceListBinding((LinearLayout) rootView, firstRow, newTagView1,
                    newTagView2, newTagView3, newTagView4, newTagView5, newTagView6, secondRow,
                    thirdRow, widgetFive, widgetFiveImage, widgetFiveText, widgetFour,
                    widgetFourImage, widgetFourText, widgetOne, widgetOneImage, widgetOneText,
                    widgetSix, widgetSixImage, widgetSixText, widgetThree, widgetThreeImage,
                    widgetThreeText, widgetTwo, widgetTwoImage, widgetTwoText);
        }
        // Reached only through a break. The local shares the label's name, which Java allows since
        // labels and variables are separate namespaces; getResourceName gives the full name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringTable.decode(81088) followed by that name, and no binding is
        // returned.
        throw new NullPointerException(StringTable.decode(81088).concat(missingId));
    }
}
