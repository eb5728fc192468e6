/* Stand-in for the Google Mobile Ads SDK's AdRequest.Builder. */
package actions;

public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
