package com.huawei.agconnect.core.a;

/**
 * Stand-in for the AppGallery Connect initialization notifier: it tells the services registered
 * for initialization that the instance is ready; none are registered in this project.
 */
public final class a {
    private a() {
    }

    public static void a() {
    }
}
