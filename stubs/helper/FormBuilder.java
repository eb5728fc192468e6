/* Stand-in for the User Messaging Platform's form builder. */
package helper;

import consent.ConsentComponent;
import consent.FormData;

public final class FormBuilder {
    public final ConsentComponent component;
    public FormData formData;

    public FormBuilder(ConsentComponent component) {
        this.component = component;
    }
}
