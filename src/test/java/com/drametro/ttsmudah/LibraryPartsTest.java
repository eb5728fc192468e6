/*
 * Tests library-level pieces under Robolectric. It checks a telemetry request reaching its service
 * and the measurement client's status and trigger calls through a shadowed MeasurementManager. It
 * checks font creation and style matching in ApiFontProvider with a shadow that counts fonts,
 * HandlerExecutor posting to the main looper, and DecoderException's message. Each part is built
 * directly rather than through an activity.
 */
package com.drametro.ttsmudah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.OutcomeReceiver;
import android.adservices.measurement.MeasurementManager;

import clientinternal.TelemetryData;
import clientinternal.TelemetryService;

import com.google.android.gms.internal.ads.CodecInfo;
import com.google.android.gms.internal.ads.DecoderException;

import executors.HandlerExecutor;

import fontentries.FontFamilyEntry;
import fontentries.FontFileEntry;

import fonts.ApiFontProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import measurement.MeasurementClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowFontsFontFamily;
import org.robolectric.util.ReflectionHelpers;

import taskresults.PendingTask;

import telemetry.TelemetryClient;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void telemetryRequestReachesTheService() {
        // received is static state shared across tests, so it is cleared first to count from 0.
        TelemetryService.received.clear();
        PendingTask task = new TelemetryClient(context).sendRequest(new TelemetryData(7, List.of("level_open")));
        // The request is expected to have completed by the time sendRequest returns, with no
        // exception stored.
        assertTrue(task.complete);
        assertNull(task.exception);
        assertEquals(1, TelemetryService.received.size());
        // The service must see the same version and events that were sent.
        assertEquals(7, TelemetryService.received.get(0).version);
        assertEquals(List.of("level_open"), TelemetryService.received.get(0).events);
    }

    /** The platform's measurement service, which the host lacks: it answers a trigger when told. */
    @Implements(MeasurementManager.class)
    public static class ShadowMeasurementService {
        /**
         * Static, so it carries over between tests that use this shadow. A non-null answer makes
         * registerTrigger reply at once, and null makes it keep the callback in pending.
         */
        static Object answer;
        static OutcomeReceiver<Object, Exception> pending;

        @Implementation
        protected void registerTrigger(Uri trigger, Executor executor, OutcomeReceiver<Object, Exception> callback) {
            if (answer != null) {
                // The reply runs on the executor the caller supplied, not inline.
                executor.execute(() -> callback.onResult(answer));
            } else {
                // Kept so the test can answer later, with onResult or onError.
                pending = callback;
            }
        }
    }

    @Test
    @Config(shadows = ShadowMeasurementService.class)
    public void measurementStatusAndTriggerAnswers() {
        List<Object> resumed = new ArrayList<>();
        // A hand-written continuation that records every result it is resumed with, so a later
        // answer can be inspected.
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        MeasurementClient client = new MeasurementClient(context);
        assertEquals(0, client.getMeasurementApiStatus(completion));
        Uri trigger = Uri.parse("https://example.com/trigger");
        ShadowMeasurementService.answer = "registered";
        // With an answer ready, the call finishes without suspending and returns Unit.
        assertSame(Unit.INSTANCE, client.registerTrigger(trigger, completion));
        // An answer that comes later resumes the continuation, an error with the exception.
        ShadowMeasurementService.answer = null;
        // With no answer, the call suspends: COROUTINE_SUSPENDED comes back and the callback is
        // held.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, client.registerTrigger(trigger, completion));
        IllegalStateException error = new IllegalStateException("no service");
        // Answering with an error resumes the continuation with a Result.Failure holding that same
        // exception object.
        ShadowMeasurementService.pending.onError(error);
        // Index 0 is the only resume so far, since the earlier call returned directly.
        assertSame(error, ((Result.Failure) resumed.get(0)).exception);
    }

    /** Robolectric's font family keeps its fonts but does not count them: this counts them. */
    @Implements(FontFamily.class)
    public static class ShadowCountedFontFamily extends ShadowFontsFontFamily {
        @Implementation
        protected int getSize() {
            // Reads the private fonts list by reflection, so the field name has to match
            // ShadowFontsFontFamily's.
            return ((List<?>) ReflectionHelpers.getField(this, "fonts")).size();
        }
    }

    @Test
    @Config(shadows = ShadowCountedFontFamily.class)
    public void typefaceFromAFontResourceAndTheNearestStyle() throws Exception {
        ApiFontProvider provider = new ApiFontProvider();
        // A real font resource is expected to give a typeface, with a null path and style 0.
        assertNotNull(provider.createFromResource(context, context.getResources(), R.font.dejavu_sans_mono_oblique, null, 0));
        FontFileEntry regular = new FontFileEntry();
        regular.resourceId = R.font.dejavu_sans_mono_oblique;
        regular.weight = 400;
        FontFileEntry bold = new FontFileEntry();
        bold.resourceId = R.font.dejavu_sans_mono_oblique;
        bold.weight = 700;
        FontFileEntry missing = new FontFileEntry();
        // A layout resource is not a font, so this entry cannot load; the family is still expected
        // to build from the other two.
        missing.resourceId = R.layout.activity_main;
        missing.weight = 400;
        FontFamilyEntry entry = new FontFamilyEntry();
        entry.entries = new FontFileEntry[]{missing, regular, bold};
        // BOLD is requested with weights 400 and 700 available, and the broken first entry must
        // not stop a typeface from being returned.
        Typeface typeface = provider.createFromFamilyEntry(context, entry, context.getResources(), Typeface.BOLD);
        assertNotNull(typeface);
        Font first = new Font.Builder(context.getResources(), R.font.dejavu_sans_mono_oblique).setWeight(400).build();
        Font second = new Font.Builder(context.getResources(), R.font.dejavu_sans_mono_oblique).setWeight(700).setSlant(1).build();
        FontFamily family = new FontFamily.Builder(first).addFont(second).build();
        // BOLD_ITALIC asks for weight 700 with a slant, which second matches, while NORMAL asks
        // for 400 upright, which first matches.
        assertEquals(second.getStyle(), ApiFontProvider.findBestFont(family, Typeface.BOLD_ITALIC).getStyle());
        assertEquals(first.getStyle(), ApiFontProvider.findBestFont(family, Typeface.NORMAL).getStyle());
        // A bold upright style against a regular slanted one, where both weight and slant differ,
        // is expected to score 5.
        assertEquals(5, ApiFontProvider.styleDistance(new FontStyle(700, 0), new FontStyle(400, 1)));
    }

    @Test
    public void handlerExecutorsPostToTheirLooper() {
        List<String> ran = new ArrayList<>();
        // Neither executor runs its task inline; both post it to the main looper.
        new HandlerExecutor(0, TelemetryClient.API).execute(() -> ran.add("api"));
        new HandlerExecutor(1, new Handler(Looper.getMainLooper())).execute(() -> ran.add("handler"));
        // Nothing has run yet because the looper has not been idled.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the two tasks in the order they were posted.
        assertEquals(List.of("api", "handler"), ran);
    }

    @Test
    public void decoderFailureNamesTheCodec() {
        // The CodecInfo name goes straight into the message after the fixed prefix.
        DecoderException named = new DecoderException(new IllegalStateException("codec"), new CodecInfo("c2.android.avc.decoder"));
        assertEquals("Decoder failed: c2.android.avc.decoder", named.getMessage());
        // A plain IllegalStateException is not a MediaCodec.CodecException, so no diagnostic text
        // is kept.
        assertNull(named.diagnosticInfo);
        // A null CodecInfo puts the literal null into the message.
        assertEquals("Decoder failed: null", new DecoderException(new IllegalStateException(), null).getMessage());
        assertNotNull(named.getCause());
    }
}
