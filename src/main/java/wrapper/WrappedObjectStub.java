package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import binder.BinderHolder;

/**
 * Local side of WrappedObject: a Binder that answers for itself; asInterface turns a received
 * binder back into a WrappedObject.
 */
public abstract class WrappedObjectStub extends Binder implements WrappedObject {
    public static final String DESCRIPTOR = WrappedObject.class.getName();

    public WrappedObjectStub() {
        // Registering here lets queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The local object when the binder is in this process, else a proxy to the remote one. */
    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process yields the local object itself, with no parceling.
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        // Any other binder gets a new proxy on every call.
        return new Proxy(binder);
    }

    private static final class Proxy extends BinderHolder implements WrappedObject {
        Proxy(IBinder remote) {
            // Kind 0; the proxy's requests carry DESCRIPTOR as their interface token.
            super(remote, DESCRIPTOR, 0);
        }
    }
}
