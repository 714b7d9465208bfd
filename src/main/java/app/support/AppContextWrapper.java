/*
 * Wraps an Android Context without changing its behaviour, and exposes the shared
 * LocaleContextUtils instance as a static constant.
 */
package app.support;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {

    public static final LocaleContextUtils INSTANCE = LocaleContextUtils.INSTANCE;

    public AppContextWrapper(Context base) {
        super(base);
    }

}
