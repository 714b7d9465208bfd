package app.support;

import sa.com.brasafen.ui.fragment.nearme.NearMeMapFragment;

public final class NearMeListener2 implements CameraCallback {
    final NearMeMapFragment mapFragment;

    public NearMeListener2(NearMeMapFragment nearMeMapFragment) {
        this.mapFragment = nearMeMapFragment;
    }

    /**
     * Search and retry both send a new request with the tracker's current location, so retry does
     * not reuse an earlier location.
     */
    @Override
    public void onSearchRequested() {
        mapFragment.sendSearchRequest(LocationTracker.Companion.getInstance().getLocation());
    }

    @Override
    public void onSearchRetry() {
        mapFragment.sendSearchRequest(LocationTracker.Companion.getInstance().getLocation());
    }
}
