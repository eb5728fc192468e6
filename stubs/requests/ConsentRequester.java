/* Stand-in for the User Messaging Platform's consent requester: the executor updates run on. */
package requests;

import consent.ConsentInformationImpl;

public final class ConsentRequester {
    public final Object executor;
    public final ConsentInformationImpl information;

    public ConsentRequester(Object executor, ConsentInformationImpl information) {
        this.executor = executor;
        this.information = information;
    }
}
