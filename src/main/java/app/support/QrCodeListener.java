/*
 * Callback for a read QR code, receiving its text, its located points and its format name.
 */
package app.support;

import android.graphics.PointF;

public interface QrCodeListener {
    void onQRCodeRead(String text, PointF[] points, String format);
}
