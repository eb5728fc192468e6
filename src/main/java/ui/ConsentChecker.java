/*
 * Reads the consent state's ready flag, then has the MainActivity in activityHolder load its
 * consent form whether the flag is set or not. The holder's value must be a MainActivity, or both
 * casts fail.
 */
package ui;

import com.drametro.ttsmudah.MainActivity;

import consent.ConsentState;

import holders.ValueHolder;

public final class ConsentChecker {
    public final ValueHolder activityHolder;

    public ConsentChecker(ValueHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    public final void checkConsent() {
        ValueHolder holder = this.activityHolder;
        ConsentState consentState = ((MainActivity) holder.value).consentInformation;
        boolean ready;
        // The flag is read under consentState.lock, so the check sees a value written by another
        // thread.
        synchronized (consentState.lock) {
            ready = consentState.ready;
        }
        if (ready) {
            consentState.store.preferences.getInt("consent_status", 0);
        }
        ((MainActivity) holder.value).loadConsentForm();
    }
}
