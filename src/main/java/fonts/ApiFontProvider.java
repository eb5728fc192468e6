/*
 * Builds Typeface objects from app font resources or from content-URI font files, using the
 * platform Font and FontFamily builders. Both family paths add every font that loads to one
 * FontFamily.Builder and skip a font that throws IOException. They return null when no font loaded
 * or when any other exception escapes. Otherwise they wrap the family in a CustomFallbackBuilder
 * whose style comes from findBestFont, which ranks fonts with styleDistance against the requested
 * Typeface style bits. Stream-based creation and findBestInfo throw instead of building anything.
 */
package fonts;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import fontentries.FontFamilyEntry;
import fontentries.FontFileEntry;

import fontprovider.FontInfo;

import support.SwitchAction;

import java.io.IOException;
import java.io.InputStream;

public final class ApiFontProvider extends SwitchAction {
    public ApiFontProvider() {
        super(4);
    }

    /**
     * Returns the family's font whose style is closest to the Typeface style bits. Ties keep the
     * earlier font, because only a strictly smaller distance replaces the choice. The family needs
     * at least one font, since getFont(0) is read first. Example: BOLD|ITALIC asks for weight 700
     * italic. A 400 upright font scores 3+2=5 and a 700 upright font scores 0+2=2, so the 700 font
     * wins.
     */
    public static Font findBestFont(FontFamily fontFamily, int style) {
        FontStyle desired = new FontStyle((style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & Typeface.ITALIC) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font knownGoodFont = fontFamily.getFont(0);
        int minTotalDiff = styleDistance(desired, knownGoodFont.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int toDiff = styleDistance(desired, candidate.getStyle());
            if (toDiff < minTotalDiff) {
                knownGoodFont = candidate;
                minTotalDiff = toDiff;
            }
        }
        return knownGoodFont;
    }

    public static int styleDistance(FontStyle s1, FontStyle s2) {
        // Each full 100 of weight difference counts 1, and integer division drops the rest, so 650
        // against 700 counts 0. A slant mismatch adds 2, so a wrong slant outweighs one weight
        // step.
        return Math.abs(s1.getWeight() - s2.getWeight()) / 100 + (s1.getSlant() == s2.getSlant() ? 0 : 2);
    }

    /**
     * Builds a family from resource font entries, taking each entry's weight, slant, TTC index and
     * variation settings from the entry rather than from the font file.
     */
    @Override
    public final Typeface createFromFamilyEntry(Context context, FontFamilyEntry familyEntry, Resources resources, int style) {
        try {
            FontFileEntry[] fontFiles = familyEntry.entries;
            int length = fontFiles.length;
            FontFamily.Builder fontFamilyBuilder = null;
            // Entries are added in array order. The first one that builds seeds the builder,
            // because FontFamily.Builder must start with one font.
            for (int i = 0; i < length; i++) {
                FontFileEntry font = fontFiles[i];
                // An IOException drops only this entry, and the loop goes on with the rest.
                try {
                    Font familyFont = new Font.Builder(resources, font.resourceId).setWeight(font.weight).setSlant(font.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(font.ttcIndex).setFontVariationSettings(font.variationSettings).build();
                    if (fontFamilyBuilder == null) {
                        fontFamilyBuilder = new FontFamily.Builder(familyFont);
                    } else {
                        fontFamilyBuilder.addFont(familyFont);
                    }
                } catch (IOException e) {
                }
            }
            // Null when no entry loaded, which also covers an empty entries array.
            if (fontFamilyBuilder == null) {
                return null;
            }
            FontFamily family = fontFamilyBuilder.build();
            // The typeface style is copied from the closest font in the family, so it may differ
            // from the requested style bits when no exact match exists.
            return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            // Any other failure, such as a builder rejecting a value, becomes null instead of an
            // exception.
            return null;
        }
    }

    /**
     * Same family-building flow as createFromFamilyEntry, but each font is opened read-only
     * through the ContentResolver from its FontInfo uri.
     */
    @Override
    public final Typeface createFromFontInfos(Context context, FontInfo[] fonts, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = fonts.length;
            FontFamily.Builder fontFamilyBuilder = null;
            for (int i = 0; i < length; i++) {
                FontInfo fontInfo = fonts[i];
                // try-with-resources closes the descriptor once the Font is built. A null
                // descriptor skips this font without counting as a failure.
                try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null)) {
                    if (parcelFileDescriptor == null) {
                        continue;
                    }
                    Font font = new Font.Builder(parcelFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT).setTtcIndex(fontInfo.ttcIndex).build();
                    if (fontFamilyBuilder == null) {
                        fontFamilyBuilder = new FontFamily.Builder(font);
                    } else {
                        fontFamilyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            // Null when every uri failed to open or build.
            if (fontFamilyBuilder == null) {
                return null;
            }
            FontFamily build = fontFamilyBuilder.build();
            return new Typeface.CustomFallbackBuilder(build).setStyle(findBestFont(build, style).getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stream input is rejected outright, so callers must go through the family or resource
     * factories.
     */
    @Override
    public final Typeface createFromInputStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    /**
     * Builds a one-font family from a single resource. The typeface style is read back from the
     * built font rather than taken from the style argument.
     */
    @Override
    public final Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        try {
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Throws like createFromInputStream. Font choice here happens only through findBestFont on a
     * built family.
     */
    @Override
    public final FontInfo findBestInfo(int style, FontInfo[] fonts) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
