/*
 * Serves several roles chosen by the caller: a reward listener that only logs, a telemetry sender
 * that forwards its target and completes a PendingTask, and a font-provider base whose factory
 * methods all return null. The target is fixed at construction and cast to whatever the called
 * method needs, so it must match the role. The one-argument constructor leaves it null.
 */
package support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.util.Log;

import adsapi.RewardListener;

import clientinternal.TelemetryData;

import fontentries.FontFamilyEntry;

import fontprovider.FontInfo;

import java.io.InputStream;

import taskresults.PendingTask;

import telemetry.TelemetryProxy;
import telemetry.TelemetryServiceClient;

/**
 * Small actions over one target; kind picks which. Kind 4 is the base of the font providers,
 * kind 14 the telemetry call, kind 20 the rewarded ad's reward listener.
 */
public class SwitchAction implements RewardListener {
    public final int kind;
    public final Object target;

    public SwitchAction(int kind) {
        this(kind, null);
    }

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sends the held TelemetryData through the connected client's service proxy.
     */
    public void accept(Object client, PendingTask task) throws RemoteException {
        ((TelemetryProxy) ((TelemetryServiceClient) client).getService()).send((TelemetryData) this.target);
        // The task completes with a null result and no exception only once send has returned. A
        // RemoteException from send propagates and leaves the task untouched.
        task.complete(null, null);
    }

    /**
     * The reward dialog has already added the points.
     */
    @Override
    public void onUserEarnedReward() {
        Log.d("TAG", "The user earned the reward.");
    }

    public Typeface createFromFamilyEntry(Context context, FontFamilyEntry entry, Resources resources, int style) {
        // A null result means this base builds no typeface, and the other create methods below do
        // the same.
        return null;
    }

    public Typeface createFromFontInfos(Context context, FontInfo[] fonts, int style) {
        return null;
    }

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        return null;
    }

    public Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        return null;
    }

    /**
     * No font is ever picked at this level; null comes back for every style.
     */
    public FontInfo findBestInfo(int style, FontInfo[] fonts) {
        return null;
    }
}
