/*
 * Drives MainActivity's consent flow under Robolectric. It counts forms shown by log lines under
 * the ConsentForm tag and reads the stored status from the consent preferences file. It checks
 * that a first start shows the form once and stores status 3, that a stored status stops the form,
 * and that loadConsentForm finds nothing before an update and throws off the main thread.
 */
package com.drametro.ttsmudah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {

    /**
     * Robolectric resets application preferences between tests, so each test starts with no stored
     * status.
     */
    private final SharedPreferences consent = RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0);

    private static long formsShown() {
        // Each form shown is expected to log once under this tag, so the log count equals the
        // number of forms shown.
        return ShadowLog.getLogsForTag("ConsentForm").size();
    }

    @Test
    public void firstStartShowsTheFormOnceAndStoresTheAnswer() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs queued main-looper work so that posted consent callbacks have finished before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, formsShown());
        assertEquals(3, consent.getInt("consent_status", 0));
    }

    @Test
    public void startWithAnAnswerStoredShowsNoForm() {
        // commit writes synchronously, so the status is in place before the activity starts.
        consent.edit().putInt("consent_status", 3).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, formsShown());
        assertEquals(3, consent.getInt("consent_status", 0));
    }

    @Test
    public void loadingBeforeAnyUpdateFindsNoFormAndOffTheMainThreadThrows() throws InterruptedException {
        // get() creates the activity without running its lifecycle, so no consent update has
        // happened yet.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.loadConsentForm();
        assertEquals(0, formsShown());
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                activity.loadConsentForm();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        // join waits for the worker, so thrown is set before the assertion reads it.
        worker.start();
        worker.join();
        assertTrue(thrown.get() instanceof IllegalStateException);
    }
}
