/*
 * Form-dismissal listener bound to a MainActivity. Dismissing the consent form, with or without a
 * FormError, triggers no action in this class.
 */
package ui;

import com.drametro.ttsmudah.MainActivity;

import consentforms.FormDismissListener;
import consentforms.FormError;

public final class ConsentListener implements FormDismissListener {
    public final MainActivity activity;

    public ConsentListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFormDismissed(FormError formError) {
    }
}
