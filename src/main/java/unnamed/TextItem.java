package unnamed;

/**
 * A text sticker of the editor with the text that it shows.
 */
public class TextItem {
    private final Object source;
    private final TextSticker sticker;
    private final boolean visible;
    private final String text;

    public TextItem(Object source, TextSticker sticker, boolean visible, String text) {
        this.source = source;
        this.sticker = sticker;
        this.visible = visible;
        this.text = text;
    }

    public TextSticker getSticker() {
        return sticker;
    }
}
