/*
 * Click handler for MainActivity's menu. The action number fixed at construction picks the
 * response. Action 2 dismisses the activity's dialog. Every other action, including any unlisted
 * number, opens a store page for one fixed package name through openPlayStore. A new action needs
 * its own case, because the default already takes every unmatched number.
 */
package ui;

import android.view.View;

import com.drametro.ttsmudah.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                mainActivity.openPlayStore("com.samplestudio.ttsaksarajawa");
                return;
            case 1:
                mainActivity.openPlayStore("com.samplestudio.tekatekisulit");
                return;
            case 2:
                mainActivity.dialog.dismiss();
                return;
            case 3:
                mainActivity.openPlayStore("com.samplestudio.ttsindonesia");
                return;
            case 4:
                mainActivity.openPlayStore("com.samplestudio.ttsasahotak");
                return;
            case 5:
                mainActivity.openPlayStore("com.samplestudio.ttspintarindonesia");
                return;
            default:
                mainActivity.openPlayStore("com.samplestudio.minicrosswordpuzzle");
                return;
        }
    }
}
