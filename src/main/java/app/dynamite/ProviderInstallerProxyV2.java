/*
 * Binder proxy with two calls that write the same arguments and differ only in transaction code, 2
 * or 3. The arguments are a context wrapper, the fixed module-name string, i and a second wrapper.
 * Each call returns the reply's strong binder wrapped as a WrappedObject and recycles the reply
 * after reading it.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderHolder;
import parcelutil.ParcelUtils;
import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public final class ProviderInstallerProxyV2 extends BinderHolder {
    public ProviderInstallerProxyV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final WrappedObject createModule(WrappedObjectStub contextWrapper, int i, WrappedObjectStub extraWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, contextWrapper);
        data.writeString("com.google.android.gms.providerinstaller.dynamite");
        data.writeInt(i);
        // Writing the extra wrapper last keeps the layout in step with the remote reader;
        // reordering these writes would shift every field it reads.
        ParcelUtils.writeInterface(data, extraWrapper);
        Parcel reply = transactAndRead(data, 2);
        WrappedObject module = WrappedObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }

    public final WrappedObject createRemoteModule(WrappedObjectStub contextWrapper, int i, WrappedObjectStub extraWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtils.writeInterface(data, contextWrapper);
        data.writeString("com.google.android.gms.providerinstaller.dynamite");
        data.writeInt(i);
        ParcelUtils.writeInterface(data, extraWrapper);
        Parcel reply = transactAndRead(data, 3);
        WrappedObject module = WrappedObjectStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return module;
    }
}
