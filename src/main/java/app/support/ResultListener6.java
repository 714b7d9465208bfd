/*
 * Single-method callback that receives a NavigationActivity.
 */
package app.support;

public interface ResultListener6 {

    public void onResult(NavigationActivity activity);
}
