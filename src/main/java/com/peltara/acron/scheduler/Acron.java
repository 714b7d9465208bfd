package com.peltara.acron.scheduler;

import android.content.Context;

/**
 * The task scheduler's public names: the options it runs with, which the SDK's component hands
 * out.
 */
public final class Acron {
    private Acron() {
    }

    /**
     * How the scheduler runs: the application context it works in, whether its debug receiver is
     * registered, and which delegate schedules the tasks (the platform's JobScheduler).
     */
    public static final class AcronOptions {
        /** The delegate that schedules the tasks: the platform's JobScheduler or the alarm-based one. */
        public enum DelegateType {
            ANDROID_SCHEDULER,
            ALARM_SCHEDULER
        }

        private final Context applicationContext;
        private final boolean debugEnabled;
        private final DelegateType delegateType;

        public AcronOptions(Context context, boolean debugEnabled) {
            this.applicationContext = context.getApplicationContext();
            this.debugEnabled = debugEnabled;
            this.delegateType = DelegateType.ANDROID_SCHEDULER;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public boolean isDebugEnabled() {
            return debugEnabled;
        }

        public DelegateType getDelegateType() {
            return delegateType;
        }

        @Override
        public String toString() {
            return "AcronOptions{debugEnabled=" + debugEnabled + ", delegateType=" + delegateType + "}";
        }
    }
}
