/*
 * Binds the views of the LayoutIds.eidyaGameView layout. inflate builds the tree and passes its
 * root to bind, which finds 20 children by ViewIds constants, casts them, and hands them with the
 * root to the private constructor. Several ids are the same constants FragmentEidyaGamePlayBinding
 * uses: boxesViewGroup, flow, eidyaDetailsViewGroup, remainingTimeViewGroup and the timer views.
 * Each binding searches only the root it is given, so separately inflated layouts hold separate
 * view instances. The first missing child stops bind with a NullPointerException naming it.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

/**
 * Keeps one final reference per view and no other state. Every change to the screen, including
 * supplying the list's items, goes through these fields from calling code.
 */
public final class FragmentEidyaGameViewBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. Every public field is a view found below this
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout boxesViewGroup;

    /**
     * The day, hour and minutes units each have a colon, label and timer, and seconds has only a
     * label and a timer. bind requires all eleven, so each must stay in the layout with its id.
     */
    @NonNull
    public final AppCompatTextView dayColon;

    @NonNull
    public final AppCompatTextView dayLabel;

    @NonNull
    public final AppCompatTextView dayTimer;

    @NonNull
    public final LinearLayout eidyaDetailsViewGroup;

    /**
     * eidyaNameTextView, eidyaStatusTextView and totalAmountTextView are plain AppCompatTextView
     * lookups like the timers. Their content is set only by calling code.
     */
    @NonNull
    public final AppCompatTextView eidyaNameTextView;

    @NonNull
    public final AppCompatTextView eidyaStatusTextView;

    /**
     * A ConstraintLayout Flow helper, found by id under the root like any other child.
     */
    @NonNull
    public final Flow flow;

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
     * bind only finds this RecyclerView and sets no adapter or layout manager on it. A
     * RecyclerView shows no items until calling code supplies both.
     */
    @NonNull
    public final RecyclerView participatesRecyclerView;

    /**
     * Typed as plain View, so bind does no cast for it and accepts any view class at this id; only
     * its presence is checked.
     */
    @NonNull
    public final View remainingTimeDivider;

    @NonNull
    public final LinearLayout remainingTimeViewGroup;

    @NonNull
    public final AppCompatTextView secondsLabel;

    @NonNull
    public final AppCompatTextView secondsTimer;

    @NonNull
    public final AppCompatTextView totalAmountTextView;

    /**
     * Private, so instances come only from bind. It stores the arguments unchecked, relying on
     * bind to have rejected every null.
     */
    private FragmentEidyaGameViewBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout boxesViewGroup, @NonNull final AppCompatTextView dayColon,
            @NonNull final AppCompatTextView dayLabel, @NonNull final AppCompatTextView dayTimer,
            @NonNull final LinearLayout eidyaDetailsViewGroup, @NonNull final AppCompatTextView eidyaNameTextView,
            @NonNull final AppCompatTextView eidyaStatusTextView, @NonNull final Flow flow,
            @NonNull final AppCompatTextView hourColon, @NonNull final AppCompatTextView hourLabel,
            @NonNull final AppCompatTextView hourTimer, @NonNull final AppCompatTextView minutesColon,
            @NonNull final AppCompatTextView minutesLabel, @NonNull final AppCompatTextView minutesTimer,
            @NonNull final RecyclerView participatesRecyclerView, @NonNull final View remainingTimeDivider,
            @NonNull final LinearLayout remainingTimeViewGroup, @NonNull final AppCompatTextView secondsLabel,
            @NonNull final AppCompatTextView secondsTimer, @NonNull final AppCompatTextView totalAmountTextView) {
        this.rootView = rootView;
        this.boxesViewGroup = boxesViewGroup;
        this.dayColon = dayColon;
        this.dayLabel = dayLabel;
        this.dayTimer = dayTimer;
        this.eidyaDetailsViewGroup = eidyaDetailsViewGroup;
        this.eidyaNameTextView = eidyaNameTextView;
        this.eidyaStatusTextView = eidyaStatusTextView;
        this.flow = flow;
        this.hourColon = hourColon;
        this.hourLabel = hourLabel;
        this.hourTimer = hourTimer;
        this.minutesColon = minutesColon;
        this.minutesLabel = minutesLabel;
        this.minutesTimer = minutesTimer;
        this.participatesRecyclerView = participatesRecyclerView;
        this.remainingTimeDivider = remainingTimeDivider;
        this.remainingTimeViewGroup = remainingTimeViewGroup;
        this.secondsLabel = secondsLabel;
        this.secondsTimer = secondsTimer;
        this.totalAmountTextView = totalAmountTextView;
    }

    /**
     * Returns the root passed to bind. With inflate it is the newly inflated layout root, whether
     * or not it was attached to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the 20 children in field order through nested null checks, and only the innermost
     * level builds the binding. Example: if participatesRecyclerView is absent, lookups 1 to 14
     * succeed, the 15th returns null, and the last five are skipped. Control then reaches the
     * exception with id set to ViewIds.participatesRecyclerView.
     */
    @NonNull
    public static FragmentEidyaGameViewBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup keeps the most recently tried id available, which is
            // the missing one when control leaves the block.
            id = ViewIds.boxesViewGroup;
            // findChildViewById returns null when no view below rootView has this id. A view of
            // another class makes the cast throw ClassCastException instead.
            @Nullable final ConstraintLayout boxesViewGroup  = ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id));
            if (boxesViewGroup  != null) {
                id = ViewIds.dayColon;
                @Nullable final AppCompatTextView dayColon  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                if (dayColon  != null) {
                    id = ViewIds.dayLabel;
                    @Nullable final AppCompatTextView dayLabel  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                    if (dayLabel  != null) {
                        id = ViewIds.dayTimer;
                        @Nullable final AppCompatTextView dayTimer  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                        if (dayTimer  != null) {
                            id = ViewIds.eidyaDetailsViewGroup;
                            @Nullable final LinearLayout eidyaDetailsViewGroup  = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
                            if (eidyaDetailsViewGroup  != null) {
                                id = ViewIds.eidyaNameTextView;
                                @Nullable final AppCompatTextView eidyaNameTextView  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                if (eidyaNameTextView  != null) {
                                    id = ViewIds.eidyaStatusTextView;
                                    @Nullable final AppCompatTextView eidyaStatusTextView  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                    if (eidyaStatusTextView  != null) {
                                        id = ViewIds.flow;
                                        @Nullable final Flow flow  = ((Flow)ViewBindings.findChildViewById(rootView, id));
                                        if (flow  != null) {
                                            id = ViewIds.hourColon;
                                            @Nullable final AppCompatTextView hourColon  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                            if (hourColon  != null) {
                                                id = ViewIds.hourLabel;
                                                @Nullable final AppCompatTextView hourLabel  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                if (hourLabel  != null) {
                                                    id = ViewIds.hourTimer;
                                                    @Nullable final AppCompatTextView hourTimer  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                    if (hourTimer  != null) {
                                                        id = ViewIds.minutesColon;
                                                        @Nullable final AppCompatTextView minutesColon  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                        if (minutesColon  != null) {
                                                            id = ViewIds.minutesLabel;
                                                            @Nullable final AppCompatTextView minutesLabel  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                            if (minutesLabel  != null) {
                                                                id = ViewIds.minutesTimer;
                                                                @Nullable final AppCompatTextView minutesTimer  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                                if (minutesTimer  != null) {
                                                                    id = ViewIds.participatesRecyclerView;
                                                                    @Nullable final RecyclerView participatesRecyclerView  = ((RecyclerView)ViewBindings.findChildViewById(rootView, id));
                                                                    if (participatesRecyclerView  != null) {
                                                                        id = ViewIds.remainingTimeDivider;
                                                                        // The only lookup without a cast, matching the
                                                                        // View-typed field, so this step can fail only by
                                                                        // returning null.
                                                                        @Nullable final View remainingTimeDivider  = ViewBindings.findChildViewById(rootView, id);
                                                                        if (remainingTimeDivider  != null) {
                                                                            id = ViewIds.remainingTimeViewGroup;
                                                                            @Nullable final LinearLayout remainingTimeViewGroup  = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
                                                                            if (remainingTimeViewGroup  != null) {
                                                                                id = ViewIds.secondsLabel;
                                                                                @Nullable final AppCompatTextView secondsLabel  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                                                if (secondsLabel  != null) {
                                                                                    id = ViewIds.secondsTimer;
                                                                                    @Nullable final AppCompatTextView secondsTimer  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                                                    if (secondsTimer  != null) {
                                                                                        id = ViewIds.totalAmountTextView;
                                                                                        @Nullable final AppCompatTextView totalAmountTextView  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                                                        if (totalAmountTextView  != null) {
                                                                                            // Reached only when all 20 views were found. The
                                                                                            // root is cast to ConstraintLayout here, so a root
                                                                                            // of another class fails with ClassCastException at
                                                                                            // this point.
                                                                                            return new FragmentEidyaGameViewBinding((ConstraintLayout) rootView,
                                                                                                    boxesViewGroup,
                                                                                                    dayColon,
                                                                                                    dayLabel,
                                                                                                    dayTimer,
                                                                                                    eidyaDetailsViewGroup,
                                                                                                    eidyaNameTextView,
                                                                                                    eidyaStatusTextView,
                                                                                                    flow,
                                                                                                    hourColon,
                                                                                                    hourLabel,
                                                                                                    hourTimer,
                                                                                                    minutesColon,
                                                                                                    minutesLabel,
                                                                                                    minutesTimer,
                                                                                                    participatesRecyclerView,
                                                                                                    remainingTimeDivider,
                                                                                                    remainingTimeViewGroup,
                                                                                                    secondsLabel,
                                                                                                    secondsTimer,
                                                                                                    totalAmountTextView);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup. getResourceName resolves id, which then holds the first
        // missing view's id, to its package:type/entry name, or throws Resources.NotFoundException
        // if the id is unknown.
        @NonNull final String missingId = rootView.getResources().getResourceName(id);
        // Joins the decoded StringTable prefix and the resource name into the message, so the
        // failure names the exact view the layout lacks.
        throw new NullPointerException(StringTable.decode(7020).concat(missingId));
    }

    /**
     * Inflates without a parent or attachment, so the root's layout_ attributes are not applied
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentEidyaGameViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEidyaGameViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // false keeps the inflated layout root as the returned view, so bind searches that root
        // and not parent.
        @NonNull final View root = inflater.inflate(LayoutIds.eidyaGameView, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here. Otherwise
            // the root is added before bind, so a bind failure leaves it attached.
            parent.addView(root);
        }
        // bind is the last step, so every inflate call is subject to its lookups and its
        // exceptions.
        return bind(root);
    }
}
