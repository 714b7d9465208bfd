package app.support;

import sa.com.brasafen.ui.fragment.nearme.NearMeMapFragment;

public final class NearMeListener2 implements CameraCallback {
    final NearMeMapFragment mapFragment;

    public NearMeListener2(NearMeMapFragment nearMeMapFragment) {
        this.mapFragment = nearMeMapFragment;
    }

    /**
     * A cancelled and a finished camera move both send a new request with the tracker's current
     * location, so neither reuses an earlier location.
     */
    @Override
    public void onCancelled() {
        mapFragment.sendSearchRequest(LocationTracker.Companion.getInstance().getLastLocation());
    }

    @Override
    public void onFinished() {
        mapFragment.sendSearchRequest(LocationTracker.Companion.getInstance().getLastLocation());
    }
}
