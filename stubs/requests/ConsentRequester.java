/* Stand-in for the User Messaging Platform's consent requester: the executor updates run on. */
package requests;

import consent.ConsentInformationImpl;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final Executor executor;
    public final ConsentInformationImpl information;

    public ConsentRequester(Executor executor, ConsentInformationImpl information) {
        this.executor = executor;
        this.information = information;
    }
}
