/*
 * Binds a layout whose root is a MotionLayout holding a message text and a time text. bind looks
 * up the two children by id, treats the root itself as the motion container, and constructs the
 * binding only if both children exist; otherwise it throws NullPointerException naming the missing
 * one.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

import sa.com.brasafen.ui.view.StcTextView;

public final class AdapterOptionMessageBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final AppCompatTextView optionMessage;

    /**
     * The same object as the root: bind assigns the cast root here, so optionMotion and getRoot()
     * always return one instance.
     */
    @NonNull
    public final MotionLayout optionMotion;

    @NonNull
    public final StcTextView optionTimeText;

    private AdapterOptionMessageBinding(@NonNull MotionLayout rootView, @NonNull AppCompatTextView optionMessage, @NonNull MotionLayout optionMotion, @NonNull StcTextView optionTimeText) {
        this.rootView = rootView;
        this.optionMessage = optionMessage;
        this.optionMotion = optionMotion;
        this.optionTimeText = optionTimeText;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOptionMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOptionMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the MotionLayout root, not the parent, comes back for bind; a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutIds.adapter_option_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOptionMessageBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // On a break, id still holds the id last looked up, which is what the exception after the
        // block reports.
        missingId: {
            id = ViewIds.option_message;
            AppCompatTextView optionMessage = ViewBindings.findChildViewById(rootView, id);
            if (optionMessage == null) {
                break missingId;
            }

            // No lookup is made because the root itself serves as this view; this step cannot fail
            // and so leaves id unchanged.
            MotionLayout optionMotion = (MotionLayout) rootView;

            id = ViewIds.option_time_text;
            StcTextView optionTimeText = ViewBindings.findChildViewById(rootView, id);
            if (optionTimeText == null) {
                break missingId;
            }

            // Both the root field and optionMotion receive the same cast of rootView; a root that
            // is not a MotionLayout would already have thrown ClassCastException at the earlier
            // cast.
            return new AdapterOptionMessageBinding((MotionLayout) rootView, optionMessage,
                    optionMotion, optionTimeText);
        }
        // Turns the failed id into its resource name and prefixes it with a StringTable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decode(78937).concat(missingId));
    }
}
