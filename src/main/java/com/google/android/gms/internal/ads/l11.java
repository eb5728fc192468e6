/*
 * Runnable whose run does nothing; a(l, thread) records thread as the synchronizer's exclusive
 * owner, and toString returns f's string.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class l11 extends AbstractOwnableSynchronizer implements Runnable {
    public final m11 f;

    public l11(m11 f) {
        this.f = f;
    }

    public static void a(l11 l, Thread thread) {
        l.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.f.toString();
    }
}
