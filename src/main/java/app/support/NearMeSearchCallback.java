/*
 * Camera callback that makes the map fragment send a search request with a null argument whether
 * the camera operation finishes or is cancelled.
 */
package app.support;

import sa.com.brasafen.ui.fragment.nearme.NearMeMapFragment;

public final class NearMeSearchCallback implements CameraCallback {

    final NearMeMapFragment fragment;

    public NearMeSearchCallback(NearMeMapFragment nearMeMapFragment) {
        fragment = nearMeMapFragment;
    }


    @Override
    public void onCancelled() {
        fragment.sendSearchRequest(null);
    }

    @Override
    public void onFinished() {
        fragment.sendSearchRequest(null);
    }
}
