/*
 * Declares membership and position lookup by key for implementers to provide.
 */
package fonts;

public interface KeyedStore {
    boolean contains(Object key);

    int indexOf(Object o);
}
