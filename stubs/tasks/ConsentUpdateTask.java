/*
 * Stand-in for the User Messaging Platform's consent information update (no server): records what
 * the server answers here (a form is available; status 2, required, until a form is answered),
 * marks the information ready and posts success to the main thread.
 */
package tasks;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentInformationImpl;
import consent.FormData;
import consent.FormStore;
import consent.MainHandler;

import consentforms.FormDismissListener;

import params.RequestParameters;

import requests.ConsentRequester;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final RequestParameters params;
    public final FormDismissListener failure;
    public final Runnable success;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, RequestParameters params, FormDismissListener failure, Runnable success) {
        this.requester = requester;
        this.activity = activity;
        this.params = params;
        this.failure = failure;
        this.success = success;
    }

    @Override
    public void run() {
        // Ignores activity and params and never calls failure, unlike the User Messaging Platform,
        // whose update asks a server and can report an error.
        ConsentInformationImpl information = requester.information;
        SharedPreferences preferences = information.store.preferences;
        if (preferences.getInt("consent_status", 0) != 3) {
            preferences.edit().putInt("consent_status", 2).apply();
        }
        ((FormStore) information.store.formStoreProvider.get()).currentForm.set(new FormData());
        synchronized (information.lock) {
            information.ready = true;
            information.updateRequested = false;
        }
        MainHandler.handler.post(success);
    }
}
