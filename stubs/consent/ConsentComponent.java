/*
 * Stand-in for the User Messaging Platform's dependency graph (no SDK, no server): one per
 * application, holding its consent preferences, its consent information and its form store.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentComponent {
    private static ConsentComponent instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final LazyProvider consentInformationProvider;
    public final LazyProvider formStoreProvider;

    private ConsentComponent(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
        this.consentInformationProvider = new LazyProvider(() -> new ConsentInformationImpl(this));
        this.formStoreProvider = new LazyProvider(() -> new FormStore(this));
    }

    public static synchronized ConsentComponent from(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new ConsentComponent(application);
        }
        return instance;
    }
}
