/*
 * A single-method callback that receives a BaseActivity2 in onActivity.
 */
package app.support;

public interface ResponseHandler2 {
    void onActivity(BaseActivity2 activity);
}
