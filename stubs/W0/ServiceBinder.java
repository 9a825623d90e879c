// Stand-in for shrunk library code (not rebuilt): the binder of a remote service.
package W0;

import android.os.IBinder;

import binder.BinderHolder;

public class ServiceBinder extends BinderHolder {
    public ServiceBinder(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
