/* Stand-in for AndroidX core's FontsContractCompat.FontInfo: one font file a provider serves. */
package fontprovider;

import android.net.Uri;

public class FontInfo {
    public Uri uri;
    public int weight;
    public boolean italic;
    public int ttcIndex;
}
