/* Stand-in for AndroidX core's font file resource entry. */
package fontentries;

public class FontFileEntry {
    public int resourceId;
    public int weight;
    public boolean italic;
    public int ttcIndex;
    public String variationSettings;
}
