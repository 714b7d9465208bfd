/*
 * Returns the InactivityMonitor instance, which may be null, by asking
 * InactivityMonitor.getInstance directly.
 */
package app.support

object SharedInstanceProvider2 {
    fun getInstance(): InactivityMonitor? {
        if (InactivityMonitor.getInstance() == null) {
            InactivityMonitor.getInstance()
        }
        return InactivityMonitor.getInstance()
    }
}
