/* Stand-in for the User Messaging Platform's internal error, turned into a FormError. */
package consent;

import com.google.android.gms.internal.ads.cn0;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    public cn0 toError() {
        return new cn0(code, getMessage());
    }
}
