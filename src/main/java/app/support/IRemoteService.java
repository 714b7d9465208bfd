package app.support;

import android.os.IInterface;

/**
 * The binder interface ServiceStub serves: four figures a bound client reads from the native side.
 */
public interface IRemoteService extends IInterface {
    int getSize();

    boolean isClosed();

    int getCount();

    int getLimit();
}
