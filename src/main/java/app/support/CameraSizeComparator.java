/*
 * Orders Camera.Size values by pixel area, from largest to smallest.
 */
package app.support;

import android.hardware.Camera;

import java.util.Comparator;

public class CameraSizeComparator implements Comparator {
    final CameraConfigManager owner;

    CameraSizeComparator(CameraConfigManager owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object size1, Object size2) {
        // Raw Comparator entry point: arguments that are not Camera.Size objects throw
        // ClassCastException at the casts.
        return compareByArea((Camera.Size) size1, (Camera.Size) size2);
    }

    public int compareByArea(Camera.Size size1, Camera.Size size2) {
        int a1 = size1.height * size1.width;
        int a2 = size2.height * size2.width;
        // A larger first area returns -1, so sorting puts bigger sizes first. For example,
        // 1920x1080 (2073600) against 1280x720 (921600) gives -1, and equal areas give 0.
        if (a2 < a1) {
            return -1;
        }
        return a2 > a1 ? 1 : 0;
    }
}
