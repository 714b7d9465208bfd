/*
 * Turns each polyline click reported through zzb into a Polyline wrapper and passes it to the
 * OnPolylineClickListener captured at construction.
 */
package com.google.android.gms.maps;

import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.maps.internal.zzbi;
import com.google.android.gms.maps.model.Polyline;

public final class zzp extends zzbi
{

    /**
     * The GoogleMap argument is not stored.
     */
    zzp(GoogleMap googlemap, com.google.android.gms.maps.GoogleMap.OnPolylineClickListener onpolylineclicklistener)
    {
        zza = onpolylineclicklistener;
    }

    @Override
    public final void zzb(zzap polylineDelegate)
    {
        // A new wrapper is built around the delegate on every click.
        Polyline polyline = new Polyline(polylineDelegate);
        zza.onPolylineClick(polyline);
    }

    final com.google.android.gms.maps.GoogleMap.OnPolylineClickListener zza;
}
