/*
 * Turns each capabilities change reported through zzb into a MapCapabilities wrapper and passes it
 * to the OnMapCapabilitiesChangedListener captured at construction.
 */
package com.google.android.gms.maps;

import com.google.android.gms.internal.maps.zzae;
import com.google.android.gms.maps.model.MapCapabilities;

public final class zzs extends com.google.android.gms.maps.internal.zzak
{

    /**
     * The GoogleMap argument is not stored.
     */
    zzs(GoogleMap googlemap, com.google.android.gms.maps.GoogleMap.OnMapCapabilitiesChangedListener onmapcapabilitieschangedlistener)
    {
        zza = onmapcapabilitieschangedlistener;
    }

    @Override
    public final void zzb(zzae capabilitiesDelegate)
    {
        // A new wrapper is built around the delegate on every change.
        MapCapabilities capabilities = new MapCapabilities(capabilitiesDelegate);
        zza.onMapCapabilitiesChanged(capabilities);
    }

    final com.google.android.gms.maps.GoogleMap.OnMapCapabilitiesChangedListener zza;
}
