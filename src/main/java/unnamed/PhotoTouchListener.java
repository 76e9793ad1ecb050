/*
 * Pans and pinch-zooms an ImageView by rewriting its image matrix on each touch event. Each
 * gesture copies the current matrix into startMatrix together with its anchor point. Every move
 * rebuilds matrix from that copy instead of adding small steps, so rounding errors do not pile up.
 * mode records whether moves drag or zoom, and lifting any finger ends the gesture.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the photo with one finger and scales it with two, through the ImageView's image matrix.
 * The first touch takes over the matrix that the view's scale type had computed.
 */
public class PhotoTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private final Matrix matrix = new Matrix();
    private final Matrix startMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float startDistance;
    /**
     * NONE, DRAG or ZOOM; it decides what ACTION_MOVE does.
     */
    private int mode = NONE;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first touch copies the matrix that the scale type computed, so the
                // picture does not jump when the type becomes MATRIX. From then on matrix alone
                // decides where the picture is drawn.
                if (view.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(view.getImageMatrix());
                    view.setScaleType(ImageView.ScaleType.MATRIX);
                }
                startMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Fingers less than 10 px apart start no zoom and leave mode as it was. This also
                // keeps startDistance well above zero for the division in the zoom step.
                if (startDistance > 10f) {
                    startMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(startMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    // Example: fingers 100 px apart at touch-down and 150 px now give a scale of
                    // 1.5, about the midpoint fixed when the second finger came down.
                    float scale = distance(event) / startDistance;
                    matrix.set(startMatrix);
                    matrix.postScale(scale, scale, mid.x, mid.y);
                }
                break;
            case MotionEvent.ACTION_UP:
            // After ACTION_POINTER_UP the remaining finger neither drags nor zooms until every
            // finger lifts and a new ACTION_DOWN arrives.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
        }
        // Applied after every event, including events that left the matrix unchanged.
        view.setImageMatrix(matrix);
        return true;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
