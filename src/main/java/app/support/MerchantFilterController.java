/*
 * Contract for a merchant filter component: report whether the map is shown, toggle with a list of
 * items, and add or remove view listeners.
 */
package app.support;

import java.util.List;

import sa.com.brasafen.ui.view.MerchantFilterView;

public interface MerchantFilterController {
    boolean isMapVisible();

    void toggle(List items);

    void addMerchantFilterListener(MerchantFilterView.MerchantFilterViewListener merchantFilterViewListener);

    void removeMerchantFilterListener(MerchantFilterView.MerchantFilterViewListener merchantFilterViewListener);
}
