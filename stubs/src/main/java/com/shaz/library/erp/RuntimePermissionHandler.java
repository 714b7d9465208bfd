package com.shaz.library.erp;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

/**
 * Stand-in for com.shaz.library.erp (not served by a reachable registry), a runtime-permission
 * helper: a request whose permissions are all granted is allowed at once; otherwise the listener
 * gets a rationale call (when the platform says to show one) or the permissions are requested, and
 * the result is routed back through onRequestPermissionsResult.
 */
public final class RuntimePermissionHandler {
    public enum DENIED_REASON {
        USER
    }

    public interface PermissionListener {
        void onRationale(PermissionRequest request, Activity activity, int requestCode, String[] permissions);

        void onAllowed(int requestCode, String[] permissions);

        void onDenied(PermissionRequest request, Activity activity, int requestCode, String[] permissions,
                      int[] grantResults, DENIED_REASON reason);

        void onNeverAsk(int requestCode, String[] permissions, int[] grantResults);
    }

    /** A pending request; proceed() asks the platform for its permissions. */
    public static final class PermissionRequest {
        private final Activity activity;
        private final int requestCode;
        private final String[] permissions;

        PermissionRequest(Activity activity, int requestCode, String[] permissions) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.permissions = permissions;
        }

        public void proceed() {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    private static final SparseArray<PermissionListener> PENDING = new SparseArray<>();

    private RuntimePermissionHandler() {
    }

    public static void requestPermission(int requestCode, Activity activity, PermissionListener listener,
                                         String... permissions) {
        boolean allGranted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                rationale |= activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (allGranted) {
            listener.onAllowed(requestCode, permissions);
            return;
        }
        PENDING.put(requestCode, listener);
        PermissionRequest request = new PermissionRequest(activity, requestCode, permissions);
        if (rationale) {
            listener.onRationale(request, activity, requestCode, permissions);
        } else {
            request.proceed();
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        PermissionListener listener = PENDING.get(requestCode);
        if (listener == null) {
            return;
        }
        PENDING.remove(requestCode);
        boolean allGranted = grantResults.length > 0;
        boolean neverAsk = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    neverAsk = true;
                }
            }
        }
        if (allGranted) {
            listener.onAllowed(requestCode, permissions);
        } else if (neverAsk) {
            listener.onNeverAsk(requestCode, permissions, grantResults);
        } else {
            listener.onDenied(new PermissionRequest(activity, requestCode, permissions), activity, requestCode,
                    permissions, grantResults, DENIED_REASON.USER);
        }
    }
}
