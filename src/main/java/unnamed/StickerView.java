/*
 * A full-size View that draws one bitmap through a matrix. place() sets that matrix once the view
 * has a size, and getStickerBounds maps the bitmap's rectangle through it; both drawing and
 * hit-testing rely on that rectangle. A down inside the rectangle claims the gesture, and each
 * later move translates the matrix. OperationListener is called on delete taps and on every
 * selecting touch, and the listener decides who is in edit mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * What ImageSticker and TextSticker share: a view over the whole frame that draws its bitmap,
 * centred at first and dragged by touch. In edit mode it shows a border and a delete corner at
 * the top left; a tap there deletes it, and a touch on the bitmap selects it and moves it to top.
 * Touches elsewhere are left to the views below.
 */
public abstract class StickerView<S extends StickerView<S>> extends View {

    public interface OperationListener<S> {
        void onDelete();

        void onSelect(S sticker);

        void onMoveToTop(S sticker);
    }

    /**
     * Side in pixels of the delete square, which is centred on the bitmap's top-left corner, so
     * half of it lies outside the bitmap.
     */
    private static final float CORNER = 32f;

    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    /**
     * False until place() has computed the first matrix; setBitmap clears it so that a new bitmap
     * is fitted again.
     */
    private boolean placed;
    private boolean inEdit;
    /**
     * Set only by a down inside the bounds; while it is set, this view keeps the rest of the
     * gesture.
     */
    private boolean dragging;
    private float lastX, lastY;
    private OperationListener<S> listener;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected StickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
        borderPaint.setColor(Color.WHITE);
        cornerPaint.setColor(Color.RED);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isInEdit() {
        return inEdit;
    }

    public void setOperationListener(OperationListener<S> listener) {
        this.listener = listener;
    }

    /** Where the bitmap lies in this view; empty while there is no bitmap or no size yet. */
    public RectF getStickerBounds() {
        RectF bounds = new RectF();
        // place() must run first because the matrix means nothing until the view has a size.
        // mapRect then gives the on-screen rectangle, including all drags so far.
        if (bitmap != null && place()) {
            bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(bounds);
        }
        return bounds;
    }

    private boolean place() {
        if (!placed && getWidth() > 0 && getHeight() > 0) {
            // Example: a 400×300 bitmap in a 600×800 view gives min(1, min(300/400, 400/300)) =
            // 0.75, so it is drawn at 300×225. The cap of 1 means small bitmaps are never
            // enlarged.
            float scale = Math.min(1f, Math.min(getWidth() / 2f / bitmap.getWidth(), getHeight() / 2f / bitmap.getHeight()));
            matrix.setScale(scale, scale);
            // Continuing the example, the offset is ((600−300)/2, (800−225)/2) = (150, 287.5),
            // which centres the bitmap.
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            placed = true;
        }
        return placed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // place() reads the bitmap's size, so the null check has to come first.
        if (bitmap == null || !place()) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            RectF bounds = getStickerBounds();
            canvas.drawRect(bounds, borderPaint);
            canvas.drawRect(cornerRect(bounds), cornerPaint);
        }
    }

    private static RectF cornerRect(RectF bounds) {
        return new RectF(bounds.left - CORNER / 2, bounds.top - CORNER / 2, bounds.left + CORNER / 2, bounds.top + CORNER / 2);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF bounds = getStickerBounds();
                // The corner is tested before the bounds because it reaches outside the bitmap; a
                // delete tap returns true without starting a drag.
                if (inEdit && cornerRect(bounds).contains(x, y)) {
                    if (listener != null) {
                        listener.onDelete();
                    }
                    return true;
                }
                // Returning false on the down means no later events of this gesture come here, so
                // views below receive them.
                if (!bounds.contains(x, y)) {
                    return false;
                }
                if (listener != null) {
                    listener.onSelect((S) this);
                    // Both callbacks fire on every selecting down, even when the sticker is
                    // already selected; this view never changes inEdit by itself.
                    listener.onMoveToTop((S) this);
                }
                dragging = true;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Each move adds the step since the previous event. For example, a move from
                    // (100,100) to (112,95) shifts the bitmap by (12,−5).
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel end the drag and report whether this view had the gesture.
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                // Other actions, such as a second finger coming down, are consumed only during a
                // drag.
                return dragging;
        }
    }
}
