/* Stand-in for the User Messaging Platform's ConsentInformation. */
package consent;

import executors.HandlerExecutor;

import requests.ConsentRequester;

/**
 * Has none of ConsentInformation's methods, such as requestConsentInfoUpdate.
 */
public final class ConsentInformationImpl extends ConsentState {
    public boolean updateRequested;
    public final ConsentRequester requester;

    public ConsentInformationImpl(ConsentComponent component) {
        super(component);
        this.requester = new ConsentRequester(new HandlerExecutor(1, MainHandler.handler), this);
    }
}
