/*
 * Turns location updates from a LocationSource into zzd calls on the zzaj held in zza, passing
 * each Location through unchanged and rethrowing any RemoteException as the unchecked
 * RuntimeRemoteException.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzaj;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class zzl implements LocationSource.OnLocationChangedListener
{

    /**
     * The owner argument is not kept; only the zzaj is stored.
     */
    zzl(zzt owner, zzaj remoteListener)
    {
        zza = remoteListener;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        try
        {
            zza.zzd(location);
        }
        catch (RemoteException e)
        {
            throw new RuntimeRemoteException(e);
        }
    }

    final zzaj zza;
}
