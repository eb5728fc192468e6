/* Stand-in for the User Messaging Platform's consent state: ready once an update has answered. */
package consent;

public class ConsentState {
    public final Object lock = new Object();
    public boolean ready;
    public final ConsentComponent store;

    public ConsentState(ConsentComponent store) {
        this.store = store;
    }
}
