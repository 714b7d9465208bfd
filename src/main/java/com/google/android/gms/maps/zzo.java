/*
 * Turns each polygon click reported through zzb into a Polygon wrapper and passes it to the
 * OnPolygonClickListener captured at construction.
 */
package com.google.android.gms.maps;

import com.google.android.gms.internal.maps.zzam;
import com.google.android.gms.maps.internal.zzbg;
import com.google.android.gms.maps.model.Polygon;

public final class zzo extends zzbg
{

    /**
     * The GoogleMap argument is not stored.
     */
    zzo(GoogleMap googlemap, com.google.android.gms.maps.GoogleMap.OnPolygonClickListener onpolygonclicklistener)
    {
        zza = onpolygonclicklistener;
    }

    @Override
    public final void zzb(zzam polygonDelegate)
    {
        // A new wrapper is built around the delegate on every click.
        Polygon polygon = new Polygon(polygonDelegate);
        zza.onPolygonClick(polygon);
    }

    final com.google.android.gms.maps.GoogleMap.OnPolygonClickListener zza;
}
