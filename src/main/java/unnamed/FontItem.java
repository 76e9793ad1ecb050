package unnamed;

/**
 * A font of the text dialog, by its path inside the app's assets.
 */
public class FontItem {
    private final String path;

    public FontItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
