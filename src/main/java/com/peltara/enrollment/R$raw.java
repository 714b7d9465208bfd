/*
 * Exposes one integer raw-resource identifier in a class that cannot be instantiated.
 */
package com.peltara.enrollment;

public final class R$raw {
    public static int on_device_auth_client = 2131952120;

    private R$raw() {
    }
}
