package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

/** Part of the HMS maps stand-in: a marker icon. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
