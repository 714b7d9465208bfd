/*
 * Camera callback for a delivery address fragment that resets the locate button icon when the
 * camera finishes; cancellation does nothing.
 */
package app.support;

import androidx.appcompat.content.res.AppCompatResources;

import sa.com.brasafen.ui.fragment.card.PhysicalBrasaFenCardDeliveryAddressFragment;

public final class LocateButtonCallback implements CameraCallback {
	final PhysicalBrasaFenCardDeliveryAddressFragment fragment;
	
	public LocateButtonCallback(PhysicalBrasaFenCardDeliveryAddressFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancelled() {
		
	}
	
	@Override
	public void onFinished() {
		// requireContext throws IllegalStateException if the fragment is no longer attached.
		fragment.getBinding().locateButton.setImageDrawable(
			AppCompatResources.getDrawable(
				fragment.requireContext(), 
				DrawableRes.LOCATE_BUTTON_ICON
			)
		);
	}
}
