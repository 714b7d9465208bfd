/*
 * Wraps the root FrameLayout of the marketplace web view layout; no child views are looked up by
 * id, so the binding holds only that root. Both inflate overloads end in bind, which casts the
 * given view.
 */
package sa.com.brasafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.support.LayoutIds;
import app.support.StringTable;

public final class FragmentMarketplaceWebViewV2Binding implements ViewBinding {


    @NonNull
    private final FrameLayout rootView;


    private FragmentMarketplaceWebViewV2Binding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }


    @NonNull
    public static FragmentMarketplaceWebViewV2Binding bind(@NonNull View view) {
        // Only a null view fails here; a non-null view that is not a FrameLayout fails with a
        // ClassCastException at the cast instead.
        if (view != null) {
            return new FragmentMarketplaceWebViewV2Binding((FrameLayout) view);
        }
        throw new NullPointerException(StringTable.decode(84861));
    }

    @NonNull
    public static FragmentMarketplaceWebViewV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMarketplaceWebViewV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so bind receives the inflated root; when z is true, viewGroup
        // must be non-null for the addView call.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_marketplace_web_view_v2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }


    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
