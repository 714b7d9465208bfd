/*
 * Bridges RuntimePermissionHandler's results to a single Boolean callback: true when the request
 * is allowed, false when it is denied or marked never ask. The permissions and request code given
 * at construction are the ones requested again and compared.
 */
package app.support

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.shaz.library.erp.RuntimePermissionHandler

class PermissionRequestListener(
    private val permissions: Array<String>,
    private val requestCode: Int,
    private val callback: ((Boolean) -> Unit)?,
    private val permissionKey: String
) : RuntimePermissionHandler.PermissionListener {
    
    override fun onRationale(
        request: RuntimePermissionHandler.PermissionRequest,
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>
    ) {
        // The stored permissions and code are requested again, ignoring the ones passed in.
        ActivityCompat.requestPermissions(
            activity,
            this.permissions,
            this.requestCode
        )
    }
    
    override fun onAllowed(requestCode: Int, permissions: Array<out String>) {
        // Only an allowed result for this listener's own request code reports true; denials report
        // false whatever their code.
        if (this.requestCode == requestCode) {
            callback?.invoke(true)
        }
    }
    
    override fun onDenied(
        request: RuntimePermissionHandler.PermissionRequest,
        activity: Activity,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        reason: RuntimePermissionHandler.DENIED_REASON
    ) {
        callback?.invoke(false)
    }
    
    override fun onNeverAsk(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Besides reporting false, the never-ask state is saved under permissionKey, even when
        // callback is null.
        callback?.invoke(false)
        SessionManager.getInstance().saveNeverAskPermission(permissionKey)
    }
}
