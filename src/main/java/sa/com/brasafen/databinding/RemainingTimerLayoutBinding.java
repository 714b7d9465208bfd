/*
 * Collects fourteen children of a layout with a ConstraintLayout root into final fields: thirteen
 * AppCompatTextViews and one LinearLayout. inflate builds the tree from
 * LayoutIds.remainingTimerLayout and passes it to bind. bind searches for each child by id through
 * a chain of nested checks. A binding is returned only when every child is found; the first
 * missing one stops the chain and is reported by resource name in a NullPointerException. Nothing
 * here sets text on the views; callers do that through the public fields.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class RemainingTimerLayoutBinding implements ViewBinding {
    /**
     * The same view passed to bind, returned by getRoot; it is the only field not looked up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dayColon;

    @NonNull
    public final AppCompatTextView dayLabel;

    @NonNull
    public final AppCompatTextView dayTimer;

    @NonNull
    public final AppCompatTextView hourColon;

    @NonNull
    public final AppCompatTextView hourLabel;

    @NonNull
    public final AppCompatTextView hourTimer;

    @NonNull
    public final AppCompatTextView minutesColon;

    @NonNull
    public final AppCompatTextView minutesLabel;

    @NonNull
    public final AppCompatTextView minutesTimer;

    /**
     * The only field that is not a text view. It is still searched from the root like the others,
     * so it may sit at any depth below it.
     */
    @NonNull
    public final LinearLayout remainingTimeViewGroup;

    @NonNull
    public final AppCompatTextView secondsLabel;

    @NonNull
    public final AppCompatTextView secondsTimer;

    @NonNull
    public final AppCompatTextView timerSubTitleText;

    @NonNull
    public final AppCompatTextView timerTitleText;

    /**
     * Takes the fourteen children in the same order bind passes them. Thirteen parameters share
     * one type, so two swapped text view arguments would still compile.
     */
    private RemainingTimerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView dayColon, @NonNull AppCompatTextView dayLabel, @NonNull AppCompatTextView dayTimer, @NonNull AppCompatTextView hourColon, @NonNull AppCompatTextView hourLabel, @NonNull AppCompatTextView hourTimer, @NonNull AppCompatTextView minutesColon, @NonNull AppCompatTextView minutesLabel, @NonNull AppCompatTextView minutesTimer, @NonNull LinearLayout remainingTimeViewGroup, @NonNull AppCompatTextView secondsLabel, @NonNull AppCompatTextView secondsTimer, @NonNull AppCompatTextView timerSubTitleText, @NonNull AppCompatTextView timerTitleText) {
        this.rootView = rootView;
        this.dayColon = dayColon;
        this.dayLabel = dayLabel;
        this.dayTimer = dayTimer;
        this.hourColon = hourColon;
        this.hourLabel = hourLabel;
        this.hourTimer = hourTimer;
        this.minutesColon = minutesColon;
        this.minutesLabel = minutesLabel;
        this.minutesTimer = minutesTimer;
        this.remainingTimeViewGroup = remainingTimeViewGroup;
        this.secondsLabel = secondsLabel;
        this.secondsTimer = secondsTimer;
        this.timerSubTitleText = timerSubTitleText;
        this.timerTitleText = timerTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemainingTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemainingTimerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root for that parent. The
        // manual addView below then attaches it, which requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.remainingTimerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemainingTimerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow the field order, which is alphabetical by name. This order fixes
            // which id is reported when more than one child is absent.
            id = ViewIds.dayColon;
            AppCompatTextView dayColon = ViewBindings.findChildViewById(rootView, id);
            if (dayColon != null) {
                id = ViewIds.dayLabel;
                AppCompatTextView dayLabel = ViewBindings.findChildViewById(rootView, id);
                if (dayLabel != null) {
                    id = ViewIds.dayTimer;
                    AppCompatTextView dayTimer = ViewBindings.findChildViewById(rootView, id);
                    if (dayTimer != null) {
                        id = ViewIds.hourColon;
                        AppCompatTextView hourColon = ViewBindings.findChildViewById(rootView, id);
                        if (hourColon != null) {
                            id = ViewIds.hourLabel;
                            AppCompatTextView hourLabel = ViewBindings.findChildViewById(rootView, id);
                            if (hourLabel != null) {
                                id = ViewIds.hourTimer;
                                AppCompatTextView hourTimer = ViewBindings.findChildViewById(rootView, id);
                                if (hourTimer != null) {
                                    id = ViewIds.minutesColon;
                                    AppCompatTextView minutesColon = ViewBindings.findChildViewById(rootView, id);
                                    if (minutesColon != null) {
                                        id = ViewIds.minutesLabel;
                                        AppCompatTextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (minutesLabel != null) {
                                            id = ViewIds.minutesTimer;
                                            AppCompatTextView minutesTimer = ViewBindings.findChildViewById(rootView, id);
                                            if (minutesTimer != null) {
                                                // findChildViewById is generic, so the LinearLayout
                                                // type comes from this assignment. A view of another
                                                // type under this id fails with ClassCastException
                                                // rather than taking the null path.
                                                id = ViewIds.remainingTimeViewGroup;
                                                LinearLayout remainingTimeViewGroup = ViewBindings.findChildViewById(rootView, id);
                                                if (remainingTimeViewGroup != null) {
                                                    id = ViewIds.secondsLabel;
                                                    AppCompatTextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (secondsLabel != null) {
                                                        id = ViewIds.secondsTimer;
                                                        AppCompatTextView secondsTimer = ViewBindings.findChildViewById(rootView, id);
                                                        if (secondsTimer != null) {
                                                            id = ViewIds.timerSubTitleText;
                                                            AppCompatTextView timerSubTitleText = ViewBindings.findChildViewById(rootView, id);
                                                            if (timerSubTitleText != null) {
                                                                id = ViewIds.timerTitleText;
                                                                AppCompatTextView timerTitleText = ViewBindings.findChildViewById(rootView, id);
                                                                if (timerTitleText != null) {
                                                                    // The root is cast to ConstraintLayout only here, so
                                                                    // a root of another type throws ClassCastException
                                                                    // even after all fourteen lookups have succeeded.
                                                                    return new RemainingTimerLayoutBinding((ConstraintLayout) rootView, dayColon, dayLabel, dayTimer, hourColon, hourLabel, hourTimer, minutesColon, minutesLabel, minutesTimer, remainingTimeViewGroup, secondsLabel, secondsTimer, timerSubTitleText, timerTitleText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No nested if has an else, so any null lookup falls out of the enclosing blocks to
            // this break with id naming the failed child. For example, a layout lacking hourLabel
            // reports ViewIds.hourLabel, and hourTimer and later ids are never tried.
            break missingId;
        }
        // Reached only through the break above, since the success path returns from inside the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is a text from StringTable followed by the resource name found
        // above.
        throw new NullPointerException(StringTable.decode(83960).concat(missingId));
    }
}
