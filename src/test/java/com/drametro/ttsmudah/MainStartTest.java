/*
 * Launches MainActivity as on a new install and reads the visible buttons' labels in on-screen
 * order by walking the decor view tree. It prints the title with those labels and checks them
 * against a fixed list.
 */
package com.drametro.ttsmudah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and prints what the main screen shows; README's start
 * command runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @Test
    public void startShowsTheMenuWithRandomHiddenOnANewInstall() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper, so anything posted during startup has finished
        // before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), labels);
        System.out.println(activity.getTitle() + ": " + String.join(" | ", labels));
        // The comparison depends on order and counts only visible buttons, so the hidden random
        // button is absent and any reordering of the layout fails it.
        assertEquals(List.of("Main", "Pengaturan", "Tentang", "Bagikan", "Saran", "Game Lainnya", "Reset", "Buka Semua", "Keluar"), labels);
        assertEquals(View.GONE, activity.playRandomButton.getVisibility());
    }

    private static void collect(View view, List<String> labels) {
        // A view that is not visible drops its whole subtree, including any buttons inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            labels.add(((Button) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
