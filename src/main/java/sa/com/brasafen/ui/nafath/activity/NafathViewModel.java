package sa.com.brasafen.ui.nafath.activity;

import androidx.lifecycle.ViewModel;

import app.support.HomeCallbacks;
import io.swagger.client.models.nafath.bundle.NafathBundle;
import io.swagger.client.models.nafath.callback.NafathCallbackResponse;

/**
 * NafathActivity's state, shared with its fragments: the starting screen's callback, the bundle the
 * flow was started with, and the response (request id and service id) the flow reports back.
 */
public class NafathViewModel extends ViewModel {

    private HomeCallbacks onNafathCallback;
    private NafathBundle nafathBundle;
    private NafathCallbackResponse nafathCallbackResponse;

    public HomeCallbacks getOnNafathCallback() {
        return onNafathCallback;
    }

    public void setOnNafathCallback(HomeCallbacks onNafathCallback) {
        this.onNafathCallback = onNafathCallback;
    }

    public void saveNafathBundle(NafathBundle nafathBundle) {
        this.nafathBundle = nafathBundle;
    }

    public NafathBundle getNafathBundle() {
        return nafathBundle;
    }

    /** The bundle's progress percentage; null before a bundle is saved. */
    public Integer getProgress() {
        return nafathBundle == null ? null : nafathBundle.getPercentage();
    }

    public NafathCallbackResponse getNafathCallbackResponse() {
        return nafathCallbackResponse;
    }

    /**
     * The service id is the one the flow was started for.
     */
    public void setNafathCallbackResponse(String requestId) {
        String serviceId = null;
        if (nafathBundle != null && nafathBundle.getExtraProperties() != null) {
            serviceId = nafathBundle.getExtraProperties().getServiceId();
        }
        this.nafathCallbackResponse = new NafathCallbackResponse(requestId, serviceId);
    }
}
