/*
 * Background task that decodes one camera preview frame with ZXing and reports any code found to
 * the scanner view. doInBackground decodes the frame and retries once on a rotated copy.
 * onPostExecute maps the result points into view coordinates before calling the view's result
 * callback. The view is held only weakly, so once it has been collected both steps return without
 * doing any work.
 */
package app.support;

import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.AsyncTask;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.lang.ref.WeakReference;
import java.util.Map;

import sa.com.brasafen.qrcodereaderview.qrcodereaderview.Orientation;

public class QrDecodeTask extends AsyncTask<byte[], Void, com.google.zxing.Result> {

    private final WeakReference<BarcodeScannerView> viewRef;
    private final WeakReference<Map> hintsRef;
    private final PointTransformer pointTransformer = new PointTransformer();

    QrDecodeTask(BarcodeScannerView view, Map hints) {
        this.viewRef = new WeakReference<>(view);
        this.hintsRef = new WeakReference<>(hints);
    }

    private PointF[] mapPoints(BarcodeScannerView view, ResultPoint[] points) {
        // Display orientation 90 or 270 is treated as portrait, and any other value, such as 0, as
        // landscape. A front-facing camera also turns on mirroring.
        int displayOrientation = view.calculateDisplayOrientation();
        Orientation viewOrientation = (displayOrientation == 90 || displayOrientation == 270)
                ? Orientation.PORTRAIT : Orientation.LANDSCAPE;

        Point viewSize = new Point(view.getWidth(), view.getHeight());
        Point previewSize = view.cameraManager.getCameraResolution();

        boolean mirrorCamera = view.cameraManager.getCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT;
        return pointTransformer.transformAll(points, mirrorCamera, viewOrientation, viewSize, previewSize);
    }

    protected com.google.zxing.Result decodeFrame(byte[]... params) {
        BarcodeScannerView view = viewRef.get();
        if (view == null) return null;

        // Only the first array element is decoded, and the luminance source is built with the
        // preview width and height stored on the view.
        byte[] frame = params[0];
        PlanarYUVLuminanceSource source =
                view.cameraManager.buildLuminanceSource(frame, view.previewWidth, view.previewHeight);
        HybridBinarizer binarizer = new HybridBinarizer(source);
        BinaryBitmap bitmap = new BinaryBitmap(binarizer);

        com.google.zxing.Result result;
        try {
            result = view.reader.decodeWithState(bitmap);
        } catch (Exception e) {
            // Any failure of the first attempt, not just not-found, triggers the retry on a
            // rotated NV21 copy, with width and height swapped to match the rotated frame.
            try {
                byte[] rotated = view.rotateNv21(frame, view.previewWidth, view.previewHeight);
                PlanarYUVLuminanceSource rotSource =
                        view.cameraManager.buildLuminanceSource(rotated, view.previewHeight, view.previewWidth);
                HybridBinarizer rotBin = new HybridBinarizer(rotSource);
                BinaryBitmap rotBitmap = new BinaryBitmap(rotBin);
                result = view.reader.decodeWithState(rotBitmap);
            } catch (NotFoundException eNf) {
                Logger.warn(BarcodeScannerView.TAG, StringTable.decode(49327));
                return null;
            } catch (Exception eRot) {
                Logger.error(BarcodeScannerView.TAG, StringTable.decode(49326), eRot);
                return null;
            }
        } finally {
            // Runs after either attempt, including the early returns, so reader state from this
            // frame never carries into the next decode.
            view.reader.reset();
        }

        return result;
    }

    protected void deliverResult(com.google.zxing.Result result) {
        super.onPostExecute(result);
        BarcodeScannerView view = viewRef.get();
        // The callback fires only if the view is still alive, a result exists and a callback is
        // set. A null barcode format is passed on as null.
        if (view != null && result != null && view.resultCallback != null) {
            PointF[] mapped = mapPoints(view, result.getResultPoints());
            String fmt = result.getBarcodeFormat() != null ? result.getBarcodeFormat().name() : null;
            view.resultCallback.onQRCodeRead(result.getText(), mapped, fmt);
        }
    }

    @Override
    protected com.google.zxing.Result doInBackground(byte[]... params) {
        return decodeFrame(params);
    }

    @Override
    protected void onPostExecute(com.google.zxing.Result result) {
        deliverResult(result);
    }
}
