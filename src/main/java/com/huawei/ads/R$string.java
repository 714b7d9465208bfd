/*
 * Declares string resource id fields and hands the class to a native bridge initializer when it
 * loads.
 */
package com.huawei.ads;

import app.support.NativeBridge;

public abstract class R$string {

    public static int identifier_hiad_str_2;
    public static int identifier_hiad_str_3;
    public static int status_bar_notification_info_overflow;

    static {
        NativeBridge.initClass(R$string.class, 116);
    }
}
