/* Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener. */
package consentforms;

import consent.ConsentForm;

public interface FormLoadListener {
    void onFormLoaded(ConsentForm form);
}
