/* Stand-in for AndroidX core's font family resource entry: the family's font files. */
package fontentries;

public class FontFamilyEntry {
    public FontFileEntry[] entries;
}
