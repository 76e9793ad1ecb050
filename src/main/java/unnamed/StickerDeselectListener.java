package unnamed;

/**
 * Takes every sticker of the editor out of edit mode.
 */
public interface StickerDeselectListener {
    void onDeselect();
}
