/*
 * Client-side binder proxy whose calls each build a request parcel, write a context wrapper, a
 * fixed module-name string and call-specific arguments, send it with a fixed transaction code, and
 * wrap the returned strong binder as a WrappedObject. The four calls share one pattern and differ
 * only in the code and the trailing arguments. The write order must match what the remote side
 * reads, so reordering any write shifts every later field.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderHolder;
import parcelutil.ParcelUtils;
import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public final class ProviderInstallerProxy extends BinderHolder {
    public ProviderInstallerProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }

    /**
     * Sends transaction code 2 with the wrapper, the module name and i.
     */
    public final WrappedObject loadModule(WrappedObjectStub contextWrapper, int i) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, contextWrapper);
        data.writeString("com.google.android.gms.providerinstaller.dynamite");
        data.writeInt(i);
        Parcel reply = transactAndRead(data, 2);
        // asInterface turns the binder read from the reply into a WrappedObject; the reply is
        // recycled only after this read, since a recycled parcel must not be read again.
        WrappedObject loadDynamiteModule = WrappedObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return loadDynamiteModule;
    }

    public final WrappedObject loadLocalModule(WrappedObjectStub contextWrapper, int i) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, contextWrapper);
        data.writeString("com.google.android.gms.providerinstaller.dynamite");
        data.writeInt(i);
        Parcel reply = transactAndRead(data, 4);
        WrappedObject loadDynamiteModule = WrappedObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return loadDynamiteModule;
    }

    /**
     * Code 7 carries the flag as an int, 1 for true and 0 for false, followed by the timestamp as
     * a long.
     */
    public final WrappedObject loadModuleWithTimestamp(WrappedObjectStub contextWrapper, boolean flag, long timestamp) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, contextWrapper);
        data.writeString("com.google.android.gms.providerinstaller.dynamite");
        data.writeInt(flag ? 1 : 0);
        data.writeLong(timestamp);
        Parcel reply = transactAndRead(data, 7);
        WrappedObject loadDynamiteModule = WrappedObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return loadDynamiteModule;
    }

    public final WrappedObject loadModuleWithWrapper(WrappedObjectStub contextWrapper, int i, WrappedObjectStub extraWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, contextWrapper);
        data.writeString("com.google.android.gms.providerinstaller.dynamite");
        data.writeInt(i);
        // The second wrapper goes after the int, so the receiver reads it last; this call uses
        // code 8.
        ParcelUtils.writeInterface(data, extraWrapper);
        Parcel reply = transactAndRead(data, 8);
        WrappedObject loadDynamiteModule = WrappedObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return loadDynamiteModule;
    }
}
