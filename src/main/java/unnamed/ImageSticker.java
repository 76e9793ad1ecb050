/*
 * A StickerView whose bitmap comes from a drawable resource: setImageResource decodes it and hands
 * it to setBitmap, which centres it anew.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * A picture sticker of the editor.
 */
public class ImageSticker extends StickerView<ImageSticker> {

    public interface ImageStickerListener extends OperationListener<ImageSticker> {
    }

    public ImageSticker(Context context) {
        super(context);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }
}
