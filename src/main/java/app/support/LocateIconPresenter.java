package app.support;

import androidx.appcompat.content.res.AppCompatResources;

import sa.com.brasafen.ui.fragment.card.PhysicalBrasaFenCardDeliveryAddressFragment;

public final class LocateIconPresenter implements NearMeListener {
    final PhysicalBrasaFenCardDeliveryAddressFragment fragment;

    public LocateIconPresenter(PhysicalBrasaFenCardDeliveryAddressFragment physicalBrasaFenCardDeliveryAddressFragment) {
        this.fragment = physicalBrasaFenCardDeliveryAddressFragment;
    }

    /**
     * Shows the active locate icon.
     */
    @Override // app.support.NearMeListener
    public void onLocateActive() {
        // requireContext() throws IllegalStateException if the fragment is not attached.
        this.fragment.getBinding().locateButton.setImageDrawable(AppCompatResources.getDrawable(this.fragment.requireContext(), DrawableRes.icLocateActive));
    }

    /**
     * Shows the inactive locate icon; both callbacks swap only the button's drawable.
     */
    @Override // app.support.NearMeListener
    public void onLocateInactive() {
        this.fragment.getBinding().locateButton.setImageDrawable(AppCompatResources.getDrawable(this.fragment.requireContext(), DrawableRes.icLocateInactive));
    }
}
