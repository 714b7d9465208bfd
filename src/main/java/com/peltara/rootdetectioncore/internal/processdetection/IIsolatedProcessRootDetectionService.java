/*
 * A binder interface to a root detection service, likely in an isolated process: callers query a
 * status string and register or unregister logger callbacks. The stub maps transaction codes 1 to
 * 3 onto the three abstract methods that the service implements. The proxy packs the same calls
 * into parcels. asInterface picks the local object or a proxy. Loggers cross as binders, and the
 * stub turns each back into a local logger or a logger proxy, so the service can call
 * reportDetection back in the caller's process.
 */
package com.peltara.rootdetectioncore.internal.processdetection;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIsolatedProcessRootDetectionService extends IInterface {
    /**
     * The flag travels as an int, 1 for true and 0 for false.
     */
    public abstract String queryStatus(boolean z) throws RemoteException;

    public abstract void registerLogger(IIsolatedProcessRootDetectionLogger iIsolatedProcessRootDetectionLogger) throws RemoteException;

    public abstract void unregisterLogger(IIsolatedProcessRootDetectionLogger iIsolatedProcessRootDetectionLogger) throws RemoteException;

    public static abstract class IsolatedProcessRootDetectionServiceStub extends Binder implements IIsolatedProcessRootDetectionService {
        private static final String DESCRIPTOR = "com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService";
        /**
         * Codes 1 to 3 must match on stub and proxy, which share these constants.
         */
        static final int TRANSACTION_queryStatus = 1;
        static final int TRANSACTION_registerLogger = 2;
        static final int TRANSACTION_unregisterLogger = 3;

        /**
         * Attaching under DESCRIPTOR is what lets asInterface on this binder return the object
         * itself.
         */
        public IsolatedProcessRootDetectionServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The bound binder as the service interface: the local object when the service runs in
         * this process, a proxy over the binder otherwise.
         */
        public static IIsolatedProcessRootDetectionService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            // This lookup returns the object itself only for a binder created in this process
            // under this descriptor.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IIsolatedProcessRootDetectionService) {
                return (IIsolatedProcessRootDetectionService) local;
            }
            return new IsolatedProcessRootDetectionServiceProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel data, Parcel reply, int i2) throws RemoteException {
            if (i == TRANSACTION_queryStatus) {
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int reads as true, matching the proxy's 1 and 0 encoding.
                boolean flag = data.readInt() != 0;
                String s = queryStatus(flag);
                // The no-exception marker comes before the string, the same order the proxy reads
                // them.
                reply.writeNoException();
                reply.writeString(s);
                return true;
            } else if (i == TRANSACTION_registerLogger) {
                data.enforceInterface(DESCRIPTOR);
                IBinder loggerBinder = data.readStrongBinder();
                // A null binder from the caller reaches registerLogger as a null logger.
                IIsolatedProcessRootDetectionLogger logger = null;
                if (loggerBinder != null) {
                    // Use the local object when in-process, otherwise wrap the remote binder in a proxy
                    IInterface localInterface = loggerBinder.queryLocalInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger");
                    if (localInterface instanceof IIsolatedProcessRootDetectionLogger) {
                        logger = (IIsolatedProcessRootDetectionLogger) localInterface;
                    } else {
                        // The proxy forwards reportDetection to the caller's process through its
                        // binder.
                        logger = new IIsolatedProcessRootDetectionLogger.IsolatedProcessRootDetectionLoggerStub.IsolatedProcessRootDetectionLoggerProxy(loggerBinder);
                    }
                }
                registerLogger(logger);
                reply.writeNoException();
                return true;
            } else if (i == TRANSACTION_unregisterLogger) {
                data.enforceInterface(DESCRIPTOR);
                // Unwrapping matches registration, but each remote call builds a new proxy object,
                // so matching a logger to its registration has to go by asBinder(), not by proxy
                // identity.
                IBinder loggerBinder = data.readStrongBinder();
                IIsolatedProcessRootDetectionLogger logger = null;
                if (loggerBinder != null) {
                    IInterface localInterface = loggerBinder.queryLocalInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger");
                    if (localInterface instanceof IIsolatedProcessRootDetectionLogger) {
                        logger = (IIsolatedProcessRootDetectionLogger) localInterface;
                    } else {
                        logger = new IIsolatedProcessRootDetectionLogger.IsolatedProcessRootDetectionLoggerStub.IsolatedProcessRootDetectionLoggerProxy(loggerBinder);
                    }
                }
                unregisterLogger(logger);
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

        public static final class IsolatedProcessRootDetectionServiceProxy implements IIsolatedProcessRootDetectionService {
            public final IBinder binder;

            public IsolatedProcessRootDetectionServiceProxy(IBinder binder2) {
                this.binder = binder2;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public String queryStatus(boolean z) throws RemoteException {
                // Both parcels are recycled in finally, even when transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IsolatedProcessRootDetectionServiceStub.DESCRIPTOR);
                    // true is sent as 1 and false as 0.
                    data.writeInt(z ? 1 : 0);
                    this.binder.transact(IsolatedProcessRootDetectionServiceStub.TRANSACTION_queryStatus, data, reply, 0);
                    // An exception from the service is rethrown here, before the status string is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerLogger(IIsolatedProcessRootDetectionLogger iIsolatedProcessRootDetectionLogger) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IsolatedProcessRootDetectionServiceStub.DESCRIPTOR);
                    // A null logger is sent as a null binder, so the stub receives null.
                    data.writeStrongBinder(iIsolatedProcessRootDetectionLogger != null ? iIsolatedProcessRootDetectionLogger.asBinder() : null);
                    this.binder.transact(IsolatedProcessRootDetectionServiceStub.TRANSACTION_registerLogger, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterLogger(IIsolatedProcessRootDetectionLogger iIsolatedProcessRootDetectionLogger) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IsolatedProcessRootDetectionServiceStub.DESCRIPTOR);
                    // The logger's own binder is sent; the stub unwraps it again on the service
                    // side.
                    data.writeStrongBinder(iIsolatedProcessRootDetectionLogger != null ? iIsolatedProcessRootDetectionLogger.asBinder() : null);
                    this.binder.transact(IsolatedProcessRootDetectionServiceStub.TRANSACTION_unregisterLogger, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
