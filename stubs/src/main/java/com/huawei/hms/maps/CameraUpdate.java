package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

/** Part of the HMS maps stand-in: a camera move. */
public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
