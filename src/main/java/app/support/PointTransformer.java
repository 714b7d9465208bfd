/*
 * Maps barcode result points from preview coordinates to camera-resolution coordinates, scaling
 * each axis by a ratio of the two sizes. Portrait swaps the axes and flips the original y, and
 * landscape mirrors both axes. A rotated camera flips one output axis back. transformAll applies
 * transform to each point in order.
 */
package app.support;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.zxing.ResultPoint;

import sa.com.brasafen.qrcodereaderview.qrcodereaderview.Orientation;

public class PointTransformer {

    PointTransformer() {
    }

    public PointF transform(ResultPoint resultPoint, boolean isCameraRotated, Orientation orientation, Point previewCameraRes, Point previewSize) {
        PointF transformedPoint = null;
        float previewWidth = previewSize.x;
        float previewHeight = previewSize.y;
        // Any orientation other than PORTRAIT or LANDSCAPE leaves the result null.
        if (orientation == Orientation.PORTRAIT) {
            float widthRatio = previewCameraRes.x / previewHeight;
            float heightRatio = previewCameraRes.y / previewWidth;
            // Example: camera 1000x500, preview 250x500, point (100, 50): both ratios are 2,
            // giving (900, 200), or (900, 300) when rotated.
            transformedPoint = new PointF(widthRatio * (previewHeight - resultPoint.getY()),
                    heightRatio * resultPoint.getX());
            if (isCameraRotated) {
                transformedPoint.y = previewCameraRes.y - transformedPoint.y;
            }
        } else if (orientation == Orientation.LANDSCAPE) {
            float widthRatio = previewCameraRes.x / previewWidth;
            float heightRatio = previewCameraRes.y / previewHeight;

            // Example: camera 1000x500, preview 500x250, point (100, 50): both ratios are 2,
            // giving (800, 400); when rotated, x becomes 200.
            transformedPoint = new PointF(previewCameraRes.x - resultPoint.getX() * widthRatio,
                    previewCameraRes.y - resultPoint.getY() * heightRatio);
            if (isCameraRotated) {
                transformedPoint.x = previewCameraRes.x - transformedPoint.x;
            }
        }
        return transformedPoint;
    }

    public PointF[] transformAll(ResultPoint[] resultPoints, boolean isCameraRotated, Orientation orientation, Point previewCameraRes, Point previewSize) {
        PointF[] transformedPoints = new PointF[resultPoints.length];
        int index = 0;
        for (ResultPoint p : resultPoints) {
            transformedPoints[index] = transform(p, isCameraRotated, orientation, previewCameraRes, previewSize);
            index++;
        }
        return transformedPoints;
    }
}
