/*
 * Binder interface with four methods taking a String; D and N declare RemoteException, while E and
 * M return booleans.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ll extends IInterface {
    tm D(String s) throws RemoteException;

    boolean E(String s);

    boolean M(String s);

    nl N(String s) throws RemoteException;
}
