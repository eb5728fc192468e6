/*
 * The reference is final once set, and the object it points to is not copied.
 */
package holders;

/**
 * Holds one value for a callback that runs later.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
