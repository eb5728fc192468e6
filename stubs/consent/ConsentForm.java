/*
 * Stand-in for the User Messaging Platform's ConsentForm (no UI of its own): showing it logs that it
 * is shown, stores the user's answer (status 3, obtained) and tells the dismiss listener.
 */
package consent;

import android.app.Activity;
import android.util.Log;

import consentforms.FormDismissListener;

public final class ConsentForm {
    public final ConsentComponent component;

    public ConsentForm(ConsentComponent component) {
        this.component = component;
    }

    public void show(Activity activity, FormDismissListener listener) {
        // Shows no form and waits for no user, unlike the User Messaging Platform; consent counts
        // as obtained at once.
        Log.i("ConsentForm", "Consent form shown.");
        component.preferences.edit().putInt("consent_status", 3).apply();
        listener.onFormDismissed(null);
    }
}
