/*
 * Stand-in for the Google Play services binder proxy base (no SDK here): an IInterface over a
 * binder and its descriptor that sends one call as transaction code c.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class fa implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public fa(IBinder a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    /** Sends value, after the descriptor's token, one way. */
    public final void d(Parcelable value) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(b);
            value.writeToParcel(data, 0);
            a.transact(c, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
