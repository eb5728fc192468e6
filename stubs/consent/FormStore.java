/* Stand-in for the User Messaging Platform's form store: the form the last update made available. */
package consent;

import helper.FormBuilder;

import java.util.concurrent.atomic.AtomicReference;

public final class FormStore {
    public final AtomicReference<FormData> currentForm = new AtomicReference<>();
    public final LazyProvider builderProvider;

    public FormStore(ConsentComponent component) {
        this.builderProvider = new LazyProvider(() -> new FormBuilder(component));
    }
}
