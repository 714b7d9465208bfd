package com.peltara.sdkcoresecurity;

/** Told when one of the app's activities is created, resumed or paused. */
public interface ActivityLifecycleCallbacksListener {
    void onActivityCreated();

    void onActivityResumed();

    void onActivityPaused();
}
