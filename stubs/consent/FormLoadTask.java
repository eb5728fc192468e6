/* Stand-in for the User Messaging Platform's form loader: loads the form on the main thread. */
package consent;

import consentforms.FormDismissListener;
import consentforms.FormLoadListener;

public final class FormLoadTask {
    public final ConsentComponent component;
    public final FormData form;

    public FormLoadTask(ConsentComponent component, FormData form) {
        this.component = component;
        this.form = form;
    }

    public void load(FormLoadListener success, FormDismissListener failure) {
        // Never calls failure, unlike the User Messaging Platform, where loading a form can fail.
        success.onFormLoaded(new ConsentForm(component));
    }
}
