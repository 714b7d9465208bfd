package com.peltara.androidcommons.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Hands out the process's event bus whose subscribers are called on the main thread: a post from
 * another thread is passed on to the main looper.
 */
public final class BusFactory {

    private static final Bus MAIN_THREAD_BUS = new MainThreadBus();

    public Bus getMainThreadBus() {
        return MAIN_THREAD_BUS;
    }

    private static final class MainThreadBus extends Bus {
        private final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadBus() {
            super(ThreadEnforcer.ANY);
        }

        @Override
        public void post(final Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                handler.post(() -> MainThreadBus.super.post(event));
            }
        }
    }
}
