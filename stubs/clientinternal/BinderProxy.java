/*
 * Stand-in for the Google Play services binder proxy base (no SDK here): an IInterface over a
 * binder and its descriptor that sends one call as its transaction code.
 */
package clientinternal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int code;

    public BinderProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** Sends value, after the descriptor's token, one way. */
    public final void send(Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            value.writeToParcel(data, 0);
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
