/*
 * A binder interface through which a process receives detection reports, each a string and a uid.
 * The stub unpacks an incoming transaction and calls reportDetection. The proxy packs a call into
 * a parcel and sends it over the binder synchronously. The two sides must keep the same
 * descriptor, the same transaction code and the same field order.
 */
package com.peltara.rootdetectioncore.internal.processdetection;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIsolatedProcessRootDetectionLogger extends IInterface{
    void reportDetection(String str, int uid) throws RemoteException;

    public abstract class IsolatedProcessRootDetectionLoggerStub extends Binder implements IIsolatedProcessRootDetectionLogger {
        private static final String DESCRIPTOR = "com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger";
        /**
         * Code 1 must match on stub and proxy; the proxy sends this same constant.
         */
        static final int TRANSACTION_reportDetection = 1;

        /**
         * attachInterface makes queryLocalInterface on this binder return the object itself, so
         * callers in the same process skip parcels.
         */
        public IsolatedProcessRootDetectionLoggerStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
            // enforceInterface rejects a parcel whose interface token is not this descriptor, by
            // throwing SecurityException.
            if (i == TRANSACTION_reportDetection) {
                data.enforceInterface(DESCRIPTOR);
                // The parcel carries the uid before the string, the reverse of the parameter
                // order; the proxy writes them in the same order.
                int uid = data.readInt();
                String str = data.readString();
                reportDetection(str, uid);
                // The proxy's readException reads this marker, so it must be written for the call
                // to return normally.
                reply.writeNoException();
                return true;
            } else if (i == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else {
                // Any other code falls back to Binder's default handling.
                return super.onTransact(i, data, reply, i2);
            }
        }

        public static final class IsolatedProcessRootDetectionLoggerProxy implements IIsolatedProcessRootDetectionLogger {
            public final IBinder binder;

            public IsolatedProcessRootDetectionLoggerProxy(IBinder binder2) {
                this.binder = binder2;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void reportDetection(String state, int uid) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IsolatedProcessRootDetectionLoggerStub.DESCRIPTOR);
                    data.writeInt(uid);
                    data.writeString(state);
                    // Flag 0 makes this a blocking call that waits for the remote side to return.
                    this.binder.transact(IsolatedProcessRootDetectionLoggerStub.TRANSACTION_reportDetection, data, reply, 0);
                    // Rethrows on this side any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
