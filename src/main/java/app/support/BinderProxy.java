package app.support;

import android.os.IBinder;

public class BinderProxy implements IRemoteService {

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

    public native boolean b();
    public native int c();
    public native int d();
    public native int a();

    // IRemoteService's four reads, matched to the natives by the interface's order (a guess: the
    // boolean is the second in both).
    @Override
    public int getSize() {
        return a();
    }

    @Override
    public boolean isClosed() {
        return b();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public int getLimit() {
        return d();
    }
}
