/* Stand-in for the User Messaging Platform's OnConsentFormDismissedListener. */
package consentforms;

import com.google.android.gms.internal.ads.cn0;

public interface FormDismissListener {
    void onFormDismissed(cn0 formError);
}
