package app.support;

import androidx.arch.core.util.Function;

public abstract class CallbackHolderUtils {


    //region Public Methods

    public static void clearPendingCallback() {
        Function callback = BaseErrorHandler.successCallback;
        if (null != callback) {
            // Runs the pending callback once with null, then drops it so it cannot run a second
            // time.
            callback.apply(null);
            BaseErrorHandler.successCallback = null;
        }
    }

    public static void clearGlobalCallback() {
        if (null != BaseErrorHandler.errorCallback) {
            // Clearing the error callback also discards any pending success callback without
            // running it.
            BaseErrorHandler.successCallback = null;
            BaseErrorHandler.errorCallback.apply(null);
            BaseErrorHandler.errorCallback = null;
        }
    }

    //endregion


}
