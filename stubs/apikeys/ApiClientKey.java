/* Stand-in for Google Play services' Api.ClientKey. */
package apikeys;

public final class ApiClientKey {
    public final int kind;

    public ApiClientKey(int kind) {
        this.kind = kind;
    }
}
