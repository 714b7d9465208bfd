/*
 * Switch listener that records the chosen payment-code format, barcode or QR, in the fragment's
 * type field and then asks the fragment to refresh its switch.
 */
package app.support;

import io.swagger.client.model.CustomerPaymentCode;

import sa.com.brasafen.ui.fragment.panel.MyQRFragment;
import sa.com.brasafen.ui.view.QrBarcodeSwitch;

public final class QrBarcodeSwitchListener implements QrBarcodeSwitch.OnSwitchedListener {
    final MyQRFragment fragment;

    public QrBarcodeSwitchListener(MyQRFragment myQRFragment) {
        fragment = myQRFragment;
    }

    @Override
    public void onSwitchedToBarcode() {
        // type is assigned first, so updateSwitch runs with the new value already in place.
        fragment.type = CustomerPaymentCode.TypeEnum.BARCODE;
        fragment.updateSwitch();
    }

    @Override
    public void onSwitchedToQR() {
        fragment.type = CustomerPaymentCode.TypeEnum.QR;
        fragment.updateSwitch();
    }
}
