/*
 * Binder stub for IRemoteService whose transaction handling is native. The static block prepares
 * the native side before the class is used.
 */
package app.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder
        implements IRemoteService {

    static {
        NativeLoader.ensureInit();
        NativeInit.register(ServiceStub.class, 27400);
    }

    private static final String DESCRIPTOR = IRemoteService.class.getName();

    public static native IRemoteService a(IBinder paramIBinder);

    public ServiceStub() {
        // Registers this object under the interface's class name, so a local query for that
        // descriptor returns this object directly.
        attachInterface(this, DESCRIPTOR);
    }

    public boolean superOnTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public native boolean onTransact(int code, Parcel data, Parcel reply, int flags);

}
