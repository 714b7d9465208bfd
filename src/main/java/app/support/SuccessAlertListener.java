/*
 * Callback that receives a label, a current count and a progress fraction.
 */
package app.support;

public interface SuccessAlertListener {
    void onProgress(String label, long current, float progress);
}
