/* Stand-in for the User Messaging Platform's internal error, turned into a FormError. */
package consent;

import consentforms.FormError;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return new FormError(code, getMessage());
    }
}
