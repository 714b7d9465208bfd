package app.support;

import sa.com.brasafen.ui.fragment.nearme.NearMeMapFragment;

/**
 * Both camera events trigger the same search, with a null argument.
 */
public final class NearMeSearchCallback implements CameraCallback {

    final NearMeMapFragment fragment;

    public NearMeSearchCallback(NearMeMapFragment nearMeMapFragment) {
        fragment = nearMeMapFragment;
    }


    @Override
    public void onSearchClicked() {
        fragment.sendSearchRequest(null);
    }

    @Override
    public void onMapMoved() {
        fragment.sendSearchRequest(null);
    }
}
