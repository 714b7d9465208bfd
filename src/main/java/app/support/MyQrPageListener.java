/*
 * Keeps a MyQRFragment in step with its ViewPager2. Page 0 selects the QR payment code type and
 * the QR side of the switch layout, and any other page selects the barcode ones. The fragment's
 * type field is written directly before the switch layout is updated.
 */
package app.support;

import androidx.viewpager2.widget.ViewPager2;

import io.swagger.client.model.CustomerPaymentCode;

import sa.com.brasafen.ui.fragment.panel.MyQRFragment;

public final class MyQrPageListener extends ViewPager2.OnPageChangeCallback {

    final MyQRFragment fragment;

    public MyQrPageListener(MyQRFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (position == 0) {
            fragment.type = CustomerPaymentCode.TypeEnum.QR;
            fragment.getBinding().switchLayout.switchToQr(false);
        } else {
            fragment.type = CustomerPaymentCode.TypeEnum.BARCODE;
            fragment.getBinding().switchLayout.switchToBarcode(false);
        }
    }
}
