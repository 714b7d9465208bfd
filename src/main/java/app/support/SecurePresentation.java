/*
 * Presentation whose static block loads and registers its natives. cancel does not call the base
 * method and runs native a instead.
 */
package app.support;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

public class SecurePresentation extends Presentation {

    static {
        NativeLoader.init();
        NativeRegistrar.register(SecurePresentation.class, 27286);
    }

    public SecurePresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    public void cancel() {
        a();
    }

    private native void a();
}
