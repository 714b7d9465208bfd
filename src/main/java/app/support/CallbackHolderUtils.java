/*
 * Clears the static callbacks held on BaseApiRepository, calling each one with null before
 * dropping it.
 */
package app.support;

import androidx.arch.core.util.Function;

public abstract class CallbackHolderUtils {


    //region Public Methods

    public static void clearPendingCallback() {
        Function callback = BaseApiRepository.successCallback;
        if (null != callback) {
            callback.apply(null);
            BaseApiRepository.successCallback = null;
        }
    }

    /**
     * Runs only when an error callback is set; it then drops the success callback without calling
     * it, and fires the error callback with null.
     */
    public static void clearGlobalCallback() {
        if (null != BaseApiRepository.errorCallback) {
            BaseApiRepository.successCallback = null;
            BaseApiRepository.errorCallback.apply(null);
            BaseApiRepository.errorCallback = null;
        }
    }

    //endregion


}
