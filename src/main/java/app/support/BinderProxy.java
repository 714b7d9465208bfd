package app.support;

import android.os.IBinder;

public class BinderProxy implements BinderTarget {

    private IBinder binder;

    static {
        NativeLoader.init();
        NativeRegistrar.register(BinderProxy.class, 26131);
    }

    BinderProxy(IBinder target) {
        this.binder = target;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public native boolean b();
    @Override
    public native int c();
    @Override
    public native int d();
    @Override
    public native int a();
}
