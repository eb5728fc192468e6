/* Stand-in for the User Messaging Platform's per-form graph: provides the form's load task. */
package helper;

import consent.ConsentComponent;
import consent.FormData;
import consent.FormLoadTask;
import consent.LazyProvider;

public final class FormComponentGraph {
    public final LazyProvider loadTaskProvider;

    public FormComponentGraph(ConsentComponent component, FormData form) {
        this.loadTaskProvider = new LazyProvider(() -> new FormLoadTask(component, form));
    }
}
