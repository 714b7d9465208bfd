/*
 * Gives typed access to a RecyclerView, an AppCompatEditText, an AppCompatImageView and a
 * ConstraintLayout found under a NestedScrollView root. The inflate overloads build the layout and
 * pass it to bind. bind looks up the four views in order and constructs the binding only when all
 * exist. Otherwise it throws, naming the first missing id.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.support.LayoutIds;
import app.support.StringTable;
import app.support.ViewIds;

public final class ViewChatSupportBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to NestedScrollView. Callers add it to a hierarchy through
     * getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView chatRecyclerView;

    @NonNull
    public final AppCompatEditText editTextMessage;

    @NonNull
    public final AppCompatImageView imageViewSend;

    @NonNull
    public final ConstraintLayout inputContainer;

    private ViewChatSupportBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView chatRecyclerView,
            @NonNull AppCompatEditText editTextMessage,
            @NonNull AppCompatImageView imageViewSend,
            @NonNull ConstraintLayout inputContainer) {
        this.rootView = rootView;
        this.chatRecyclerView = chatRecyclerView;
        this.editTextMessage = editTextMessage;
        this.imageViewSend = imageViewSend;
        this.inputContainer = inputContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, with no parent for layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so root is the layout's own root. A null parent with attachToParent
        // true throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.viewChatSupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatSupportBinding bind(@NonNull View rootView) {
        // The first child view that is not found is reported by its resource name.
        int id;
        // A failed lookup jumps past the return to the throw, with id holding the failing id. For
        // example, if editTextMessage is missing, imageViewSend and inputContainer are never
        // searched.
        missingId: {
            id = ViewIds.chatRecyclerView;
            // The generic return takes the variable's type. An id found on a view of another class
            // throws ClassCastException instead of breaking out.
            RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chatRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.editTextMessage;
            AppCompatEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (editTextMessage == null) {
                break missingId;
            }

            id = ViewIds.imageViewSend;
            AppCompatImageView imageViewSend = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSend == null) {
                break missingId;
            }

            id = ViewIds.inputContainer;
            ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            // The root cast runs only after all four lookups succeed. A root of another type
            // throws ClassCastException here.
            return new ViewChatSupportBinding((NestedScrollView) rootView, chatRecyclerView,
                    editTextMessage, imageViewSend, inputContainer);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry with that name appended, thrown unchecked.
        throw new NullPointerException(StringTable.decode(76710).concat(missingId));
    }
}
