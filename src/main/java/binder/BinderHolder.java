package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote binder interface: holds the remote binder and its interface descriptor
 * and sends requests to it.
 */
public class BinderHolder implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /** The int is the proxy's kind; it does not change how requests are sent. */
    public BinderHolder(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that already carries the interface token. */
    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        // The receiving stub checks this token before it handles the request.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the request as the given transaction and returns the reply, positioned after the
     * exception header. The request is recycled; the caller recycles the reply.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so reply holds the answer when transact returns.
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            // The caller never receives this reply, so it is recycled before the exception
            // propagates.
            reply.recycle();
            throw e;
        } finally {
            // Recycled on every path; the caller must not touch data after this call.
            data.recycle();
        }
        return reply;
    }
}
