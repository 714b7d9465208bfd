package com.peltara.commonplatform;

import android.content.Context;

/**
 * Component that hands out the application context.
 */
public interface AndroidComponent {
    Context context();
}
