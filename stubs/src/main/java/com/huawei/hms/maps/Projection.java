package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.VisibleRegion;

/**
 * Part of the HMS maps stand-in: the visible region around the camera target, spanning
 * 360 / 2^zoom degrees of longitude and the view's aspect ratio of that in latitude.
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public VisibleRegion getVisibleRegion() {
        double lngSpan = 360.0 / Math.pow(2, camera.zoom);
        double latSpan = width > 0 && height > 0 ? lngSpan * height / width : lngSpan;
        double lat = camera.target.latitude;
        double lng = camera.target.longitude;
        return new VisibleRegion(
                new LatLng(lat - latSpan / 2, lng - lngSpan / 2), new LatLng(lat - latSpan / 2, lng + lngSpan / 2),
                new LatLng(lat + latSpan / 2, lng - lngSpan / 2), new LatLng(lat + latSpan / 2, lng + lngSpan / 2));
    }
}
