package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** Part of the HMS maps stand-in: makes marker icons. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
