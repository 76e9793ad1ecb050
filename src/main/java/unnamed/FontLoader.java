/*
 * Turns a fixed list of file names into FontItem paths under fonts/ in the app's assets, which
 * FontAdapter then loads.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The fonts that the app ships in assets/fonts.
 */
public final class FontLoader {
    private static final String[] FONT_FILES = {"DejaVuSans.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf"};

    private FontLoader() {
    }

    public static ArrayList<FontItem> loadFonts() {
        ArrayList<FontItem> fonts = new ArrayList<>();
        for (String file : FONT_FILES) {
            // Example: DejaVuSans.ttf becomes fonts/DejaVuSans.ttf. Each call builds a fresh list
            // in this file order.
            fonts.add(new FontItem("fonts/" + file));
        }
        return fonts;
    }
}
