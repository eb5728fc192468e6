/* Stand-in for the User Messaging Platform's ConsentRequestParameters and its builder. */
package params;

public final class RequestParameters {
    public boolean tagForUnderAgeOfConsent;

    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }
}
