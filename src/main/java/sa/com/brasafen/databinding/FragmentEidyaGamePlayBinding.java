/*
 * Gives typed access to the views of one inflated LayoutIds.eidyaGamePlay layout. inflate builds
 * the view tree and hands its root to bind. bind finds each required child by its ViewIds
 * constant, casts it to the field's class, and passes all of them with the root to the private
 * constructor. Every field is final and non-null, so an instance exists only when all 20 children
 * were found with the expected classes. Otherwise bind throws a NullPointerException naming the
 * first missing resource. Callers use either inflate, or bind on a tree inflated elsewhere, then
 * show getRoot and change the views through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

/**
 * Holds one reference per bound view plus the root, and no other state. Nothing here sets text,
 * visibility or listeners, so every change to the screen is made by calling code through the
 * public fields. Binding the same tree twice gives two objects that point at the same view
 * instances.
 */
public final class FragmentEidyaGamePlayBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through getRoot. Every public field holds a view found
     * below this root by bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This group, completedGameViewGroup and expiredGameViewGroup are each looked up separately
     * and each is required, so the layout must contain all three at the same time.
     */
    @NonNull
    public final LinearLayout activeGameViewGroup;

    @NonNull
    public final ConstraintLayout boxesViewGroup;

    @NonNull
    public final AppCompatTextView completedEidyaMessage;

    @NonNull
    public final LinearLayout completedGameViewGroup;

    /**
     * The day, hour and minutes units each have a colon, label and timer view, while seconds has
     * only a label and a timer. These eleven views are each checked in bind, so removing any one
     * of them from the layout makes bind throw even if the others remain.
     */
    @NonNull
    public final AppCompatTextView dayColon;

    @NonNull
    public final AppCompatTextView dayLabel;

    @NonNull
    public final AppCompatTextView dayTimer;

    @NonNull
    public final LinearLayout eidyaDetailsViewGroup;

    @NonNull
    public final LinearLayout expiredGameViewGroup;

    /**
     * Flow is a ConstraintLayout helper that arranges the views it references. bind finds it by id
     * like any other child, so it must sit below the root and carry ViewIds.flow.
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

    @NonNull
    public final LinearLayout remainingTimeViewGroup;

    @NonNull
    public final AppCompatTextView ruleTextView;

    @NonNull
    public final AppCompatTextView secondsLabel;

    @NonNull
    public final AppCompatTextView secondsTimer;

    /**
     * Private, so instances come only from bind, directly or through inflate. It stores its
     * arguments without checking them and relies on bind having already rejected every null.
     */
    private FragmentEidyaGamePlayBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayout activeGameViewGroup,
            @NonNull final ConstraintLayout boxesViewGroup,
            @NonNull final AppCompatTextView completedEidyaMessage,
            @NonNull final LinearLayout completedGameViewGroup, @NonNull final AppCompatTextView dayColon,
            @NonNull final AppCompatTextView dayLabel, @NonNull final AppCompatTextView dayTimer,
            @NonNull final LinearLayout eidyaDetailsViewGroup,
            @NonNull final LinearLayout expiredGameViewGroup, @NonNull final Flow flow,
            @NonNull final AppCompatTextView hourColon, @NonNull final AppCompatTextView hourLabel,
            @NonNull final AppCompatTextView hourTimer, @NonNull final AppCompatTextView minutesColon,
            @NonNull final AppCompatTextView minutesLabel, @NonNull final AppCompatTextView minutesTimer,
            @NonNull final LinearLayout remainingTimeViewGroup, @NonNull final AppCompatTextView ruleTextView,
            @NonNull final AppCompatTextView secondsLabel, @NonNull final AppCompatTextView secondsTimer) {
        this.rootView = rootView;
        this.activeGameViewGroup = activeGameViewGroup;
        this.boxesViewGroup = boxesViewGroup;
        this.completedEidyaMessage = completedEidyaMessage;
        this.completedGameViewGroup = completedGameViewGroup;
        this.dayColon = dayColon;
        this.dayLabel = dayLabel;
        this.dayTimer = dayTimer;
        this.eidyaDetailsViewGroup = eidyaDetailsViewGroup;
        this.expiredGameViewGroup = expiredGameViewGroup;
        this.flow = flow;
        this.hourColon = hourColon;
        this.hourLabel = hourLabel;
        this.hourTimer = hourTimer;
        this.minutesColon = minutesColon;
        this.minutesLabel = minutesLabel;
        this.minutesTimer = minutesTimer;
        this.remainingTimeViewGroup = remainingTimeViewGroup;
        this.ruleTextView = ruleTextView;
        this.secondsLabel = secondsLabel;
        this.secondsTimer = secondsTimer;
    }

    /**
     * Returns the same root that bind received, as a ConstraintLayout. With inflate this is the
     * newly inflated view, which is attached to a parent only when attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves the 20 children in a fixed order through nested null checks. Each successful lookup
     * opens the next level, and only the innermost level builds the binding. A null at any level
     * skips all deeper lookups and falls through to the exception at the end. Example: if the
     * layout lacks hourTimer, the first 12 lookups succeed, the 13th returns null, and the
     * remaining seven are never tried.
     */
    @NonNull
    public static FragmentEidyaGamePlayBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // id is overwritten just before each lookup, so when a lookup fails it still holds
            // that view's id. The message built after the block depends on this order; assigning
            // id anywhere else inside the block would make it name the wrong view.
            id = ViewIds.activeGameViewGroup;
            // findChildViewById searches the views below rootView and returns null when none has
            // the id. The cast turns a view of an unexpected class into a ClassCastException here,
            // not a null. A change of view class in the layout must therefore be matched in this
            // cast and in the field type.
            @Nullable final LinearLayout activeGameViewGroup  = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
            if (activeGameViewGroup  != null) {
                id = ViewIds.boxesViewGroup;
                @Nullable final ConstraintLayout boxesViewGroup  = ((ConstraintLayout)ViewBindings.findChildViewById(rootView, id));
                if (boxesViewGroup  != null) {
                    id = ViewIds.completedEidyaMessage;
                    @Nullable final AppCompatTextView completedEidyaMessage  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                    if (completedEidyaMessage  != null) {
                        id = ViewIds.completedGameViewGroup;
                        @Nullable final LinearLayout completedGameViewGroup  = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
                        if (completedGameViewGroup  != null) {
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
                                            id = ViewIds.expiredGameViewGroup;
                                            @Nullable final LinearLayout expiredGameViewGroup  = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
                                            if (expiredGameViewGroup  != null) {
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
                                                                            id = ViewIds.remainingTimeViewGroup;
                                                                            @Nullable final LinearLayout remainingTimeViewGroup  = ((LinearLayout)ViewBindings.findChildViewById(rootView, id));
                                                                            if (remainingTimeViewGroup  != null) {
                                                                                id = ViewIds.ruleTextView;
                                                                                @Nullable final AppCompatTextView ruleTextView  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                                                if (ruleTextView  != null) {
                                                                                    id = ViewIds.secondsLabel;
                                                                                    @Nullable final AppCompatTextView secondsLabel  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                                                    if (secondsLabel  != null) {
                                                                                        id = ViewIds.secondsTimer;
                                                                                        @Nullable final AppCompatTextView secondsTimer  = ((AppCompatTextView)ViewBindings.findChildViewById(rootView, id));
                                                                                        if (secondsTimer  != null) {
                                                                                            // Reached only when all 20 lookups returned views.
                                                                                            // The root is cast only at this point, so a root
                                                                                            // that is not a ConstraintLayout fails with
                                                                                            // ClassCastException rather than with the
                                                                                            // missing-view exception.
                                                                                            return new FragmentEidyaGamePlayBinding((ConstraintLayout) rootView,
                                                                                                    activeGameViewGroup,
                                                                                                    boxesViewGroup,
                                                                                                    completedEidyaMessage,
                                                                                                    completedGameViewGroup,
                                                                                                    dayColon,
                                                                                                    dayLabel,
                                                                                                    dayTimer,
                                                                                                    eidyaDetailsViewGroup,
                                                                                                    expiredGameViewGroup,
                                                                                                    flow,
                                                                                                    hourColon,
                                                                                                    hourLabel,
                                                                                                    hourTimer,
                                                                                                    minutesColon,
                                                                                                    minutesLabel,
                                                                                                    minutesTimer,
                                                                                                    remainingTimeViewGroup,
                                                                                                    ruleTextView,
                                                                                                    secondsLabel,
                                                                                                    secondsTimer);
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
        // Runs only after a lookup returned null, when id holds the first missing view's id.
        // getResourceName turns that id into its package:type/entry name. If the id is not a known
        // resource, getResourceName throws Resources.NotFoundException instead.
        @NonNull final String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from StringTable.decode followed by that resource name. Throwing
        // here makes a layout mismatch fail at bind time, instead of later when a field would be
        // read.
        throw new NullPointerException(StringTable.decode(84364).concat(missingId));
    }

    /**
     * Shortcut with no parent and no attachment. Because LayoutInflater gets a null parent,
     * layout_ attributes on the layout's root are not turned into layout params.
     */
    @NonNull
    public static FragmentEidyaGamePlayBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEidyaGamePlayBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build layout params from parent without
        // attaching the view. The returned view is therefore the layout's own root, which is what
        // bind expects, and attaching stays a separate step below.
        @NonNull final View root = inflater.inflate(LayoutIds.eidyaGamePlay, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; otherwise this line throws
            // NullPointerException. The root is added before bind runs, so if bind then throws,
            // the view is already in parent.
            parent.addView(root);
        }
        // bind is the last step, so its lookup order and exceptions apply to every inflate call.
        return bind(root);
    }
}
