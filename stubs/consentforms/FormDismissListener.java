/* Stand-in for the User Messaging Platform's OnConsentFormDismissedListener. */
package consentforms;


public interface FormDismissListener {
    void onFormDismissed(FormError formError);
}
