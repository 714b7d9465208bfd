/*
 * Turns each ground-overlay click reported through zzb into a GroundOverlay wrapper and passes it
 * to the OnGroundOverlayClickListener captured at construction.
 */
package com.google.android.gms.maps;

import com.google.android.gms.internal.maps.zzv;
import com.google.android.gms.maps.model.GroundOverlay;

public final class zzm extends com.google.android.gms.maps.internal.zzy
{

    /**
     * The GoogleMap argument is not stored.
     */
    zzm(GoogleMap googlemap, com.google.android.gms.maps.GoogleMap.OnGroundOverlayClickListener ongroundoverlayclicklistener)
    {
        zza = ongroundoverlayclicklistener;
    }

    @Override
    public final void zzb(zzv overlayDelegate)
    {
        // A new wrapper is built around the delegate on every click.
        GroundOverlay overlay = new GroundOverlay(overlayDelegate);
        zza.onGroundOverlayClick(overlay);
    }

    final com.google.android.gms.maps.GoogleMap.OnGroundOverlayClickListener zza;
}
