/* Stand-in for the User Messaging Platform's description of an available consent form. */
package consent;

public final class FormData {
}
