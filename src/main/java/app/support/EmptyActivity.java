/*
 * Android Activity subclass with no overrides, so it keeps all Activity behaviour.
 */
package app.support;

import android.app.Activity;

public final class EmptyActivity extends Activity {

}
