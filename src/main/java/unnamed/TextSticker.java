package unnamed;

import android.content.Context;

/**
 * A text sticker of the editor: the entered text, drawn into a bitmap.
 */
public class TextSticker extends StickerView<TextSticker> {

    public interface TextStickerListener extends OperationListener<TextSticker> {
    }

    public TextSticker(Context context) {
        super(context);
    }
}
