/* Stand-in for the User Messaging Platform's FormError (no SDK here): a code and a message. */
package consentforms;

public class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
