/*
 * Robolectric tests for the photo editor screen, which is opened with a frame passed in its
 * intent. Most tests first pick a generated JPEG through the gallery button by answering the
 * editor's activity-for-result request, then wait until the static imageLoaded flag is set. Static
 * fields on PhotoEditActivity (imageLoaded, loadedBitmap, savedPath, savedBitmap, overlayIndex)
 * carry state between the editor, the save screen and the tests, so setUp resets the load flag
 * each time. Touch helpers build one- and two-pointer MotionEvents to drive dragging, pinching and
 * sticker editing. Other tests cover tools refused before a photo exists, the save-and-share flow,
 * and the sample-size, crop and colour-list helpers.
 */
package taldelor.creativephotolab.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import taldelor.creativephotolab.LooperWait;
import taldelor.creativephotolab.R;
import unnamed.AppUtils;
import unnamed.BitmapSampler;
import unnamed.FrameItem;
import unnamed.ImageSticker;
import unnamed.StickerView;
import unnamed.TextSticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditActivityTest {
    private File photos;

    @Before
    public void setUp() {
        // Granted up front so every pick in these tests runs with storage read permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The flag is static and outlives each test, so it is cleared here; otherwise the wait in
        // pick could pass on a load from an earlier test.
        PhotoEditActivity.imageLoaded = false;
        photos = RuntimeEnvironment.getApplication().getCacheDir();
    }

    private static PhotoEditActivity editor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class)
                .putExtra("frame", new FrameItem(String.valueOf(R.drawable.mask1), true));
        return Robolectric.buildActivity(PhotoEditActivity.class, intent).setup().get();
    }

    /**
     * Writes a solid-colour JPEG of the given size, then stores the EXIF orientation tag in the
     * file without turning its pixels, so only the tag can rotate the loaded photo.
     */
    private File jpeg(String name, int width, int height, int orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        File file = new File(photos, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
        exif.saveAttributes();
        return file;
    }

    /** Picks the photo in the gallery, as the user does, and waits for it to load. */
    private static void pick(PhotoEditActivity activity, File photo) throws Exception {
        activity.findViewById(R.id.iv_gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 2 identifies the gallery pick, and the result is sent back against the same
        // request intent.
        assertEquals(2, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The photo is loaded off the main thread, so the helper polls the static flag instead of
        // asserting straight away.
        LooperWait.until(() -> PhotoEditActivity.imageLoaded);
    }

    private PhotoEditActivity editorWithPhoto() throws Exception {
        PhotoEditActivity activity = editor();
        pick(activity, jpeg("photo.jpg", 400, 300, ExifInterface.ORIENTATION_NORMAL));
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends a one-pointer event at (x, y) with its down time and event time both set to now, then
     * recycles the pooled event.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Sends a two-pointer event: pointer 0 at (x0, y0) and pointer 1 at (x1, y1). The trailing
     * arguments set meta state, buttons, device, edge flags, source and flags to 0, and both
     * precisions to 1.
     */
    private static void touch(View view, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Both property objects default to id 0, so the second pointer gets id 1 to keep the two
        // apart.
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Returns the frame's direct children of the given type in child order, so the last entry is
     * the most recently added view of that type.
     */
    private static <T extends View> List<T> children(FrameLayout frame, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (type.isInstance(frame.getChildAt(i))) {
                found.add(type.cast(frame.getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void theToolsRefuseBeforeAPhoto() {
        PhotoEditActivity activity = editor();
        int[] tools = {R.id.iv_text, R.id.iv_sticker, R.id.iv_brightness, R.id.iv_effect, R.id.iv_overlay, R.id.save};
        for (int tool : tools) {
            activity.findViewById(tool).performClick();
        }
        // One toast per tool, and no started activity below, show that each tool only refused.
        assertEquals(tools.length, ShadowToast.shownToastCount());
        assertEquals("Please Select Image...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.editBar.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPickedPhotoIsFittedAndTurnedByItsExifTag() throws Exception {
        PhotoEditActivity activity = editor();
        pick(activity, jpeg("turned.jpg", 1600, 1000, ExifInterface.ORIENTATION_ROTATE_90));
        // 1600x1000 fits into 1440x900, and the tag turns it to 900x1440.
        assertEquals(900, PhotoEditActivity.loadedBitmap.getWidth());
        assertEquals(1440, PhotoEditActivity.loadedBitmap.getHeight());
        // The view shows the very Bitmap object stored in the static field, not a copy.
        assertSame(PhotoEditActivity.loadedBitmap, ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap());
    }

    @Test
    public void aFileThatIsNoImageIsRefused() throws Exception {
        PhotoEditActivity activity = editor();
        File notAnImage = new File(photos, "note.jpg");
        Files.write(notAnImage.toPath(), "not a picture".getBytes());
        activity.findViewById(R.id.iv_gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAnImage)));
        // A failed load never sets imageLoaded, so the wait is on the error toast instead.
        LooperWait.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("Image not loaded", ShadowToast.getTextOfLatestToast());
        assertFalse(PhotoEditActivity.imageLoaded);
    }

    @Test
    public void theFitKeepsTheAspectForEitherBindingSide() throws Exception {
        PhotoEditActivity activity = editor();
        // Builds the load task through the inner-class syntax so its decoder can be called
        // directly, without a gallery pick.
        PhotoEditActivity.PhotoLoadTask task = activity.new PhotoLoadTask(true);
        Bitmap tall = task.decodeSampled(Uri.fromFile(jpeg("tall.jpg", 1000, 3000, ExifInterface.ORIENTATION_NORMAL)).toString());
        // Height is the binding side: 3000 scales to 2048, and the width becomes 1000 x 2048 /
        // 3000 = 682.67, truncated to 682.
        assertEquals(682, tall.getWidth());
        assertEquals(2048, tall.getHeight());
        Bitmap small = task.decodeSampled(Uri.fromFile(jpeg("small.jpg", 400, 300, ExifInterface.ORIENTATION_ROTATE_180)).toString());
        // A photo smaller than the limits keeps its size, and a half turn could not swap its sides
        // anyway.
        assertEquals(400, small.getWidth());
        assertEquals(300, small.getHeight());
    }

    @Test
    public void thePhotoMovesWithOneFingerAndScalesWithTwo() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        ImageView photo = activity.photoView;
        // Copied so that later changes to the view's matrix cannot alter this baseline.
        Matrix fitted = new Matrix(photo.getImageMatrix());
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 30, 50);
        touch(photo, MotionEvent.ACTION_UP, 30, 50);
        float[] before = new float[9];
        float[] after = new float[9];
        fitted.getValues(before);
        photo.getImageMatrix().getValues(after);
        // The drag from (10,10) to (30,50) must move the photo by exactly 20 across and 40 down.
        assertEquals(before[Matrix.MTRANS_X] + 20, after[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 40, after[Matrix.MTRANS_Y], 0.01);

        touch(photo, MotionEvent.ACTION_DOWN, 100, 100);
        // A second finger lands at (200,100), 100 px from the first; pointer index 1 is shifted
        // into the action bits.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        // The second finger moves to (300,100), so the finger spread grows from 100 to 200 px and
        // the scale must double.
        touch(photo, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
        photo.getImageMatrix().getValues(before);
        // The before array now holds the matrix after the pinch and is compared with the scale
        // recorded after the drag.
        assertEquals(after[Matrix.MSCALE_X] * 2, before[Matrix.MSCALE_X], 0.01);
    }

    @Test
    public void theBrightnessBarShiftsTheColorMatrix() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        activity.findViewById(R.id.iv_brightness).performClick();
        assertEquals(View.VISIBLE, activity.editBar.getVisibility());
        ((SeekBar) activity.findViewById(R.id.seek_brightness)).setProgress(55);
        assertEquals(-100f, activity.colorMatrix[4], 0);
        assertEquals(-100f, activity.colorMatrix[9], 0);
        assertEquals(-100f, activity.colorMatrix[14], 0);
        assertNotNull(activity.photoView.getColorFilter());
        // A second tap on the same tool hides the bar again.
        activity.findViewById(R.id.iv_brightness).performClick();
        assertEquals(View.GONE, activity.editBar.getVisibility());
    }

    @Test
    public void aMaskChangesTheFrame() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        Bitmap first = ((BitmapDrawable) activity.frameView.getDrawable()).getBitmap();
        activity.findViewById(R.id.iv_effect).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.effectList.getVisibility());
        // Child 3 is the fourth mask, which must become the current frame.
        activity.effectList.getChildAt(3).performClick();
        assertEquals(String.valueOf(R.drawable.mask4), activity.currentFrame.getValue());
        Bitmap fourth = ((BitmapDrawable) activity.frameView.getDrawable()).getBitmap();
        // sameAs compares pixels, so this proves the frame view now shows a different image.
        assertFalse(first.sameAs(fourth));
    }

    @Test
    public void anOverlayIsShownAndItsRowMarked() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        activity.findViewById(R.id.iv_overlay).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.overlayList.getVisibility());
        activity.overlayList.getChildAt(2).performClick();
        idle();
        assertEquals(2, PhotoEditActivity.overlayIndex);
        assertNotNull(activity.overlayView.getDrawable());
        RecyclerView.ViewHolder marked = activity.overlayList.findViewHolderForAdapterPosition(2);
        // The chosen row gets the primary-dark background, while the other rows stay transparent.
        assertEquals(activity.getResources().getColor(R.color.colorPrimaryDark),
                ((ColorDrawable) marked.itemView.getBackground()).getColor());
        RecyclerView.ViewHolder other = activity.overlayList.findViewHolderForAdapterPosition(0);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) other.itemView.getBackground()).getColor());
    }

    /**
     * Opens the sticker dialog, taps the cell at the given position and returns the newest
     * ImageSticker in the main frame. It also checks that the dialog fragment tagged "Dialog" was
     * removed after the choice.
     */
    private static ImageSticker addStickerFromDialog(PhotoEditActivity activity, int position) {
        activity.findViewById(R.id.iv_sticker).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        RecyclerView grid = (RecyclerView) dialog.getDialog().findViewById(R.id.rv_sticker);
        grid.getChildAt(position).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Dialog"));
        List<ImageSticker> stickers = children(activity.mainFrame, ImageSticker.class);
        return stickers.get(stickers.size() - 1);
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void aStickerIsAddedSelectedMovedAndDeleted() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        ImageSticker first = addStickerFromDialog(activity, 0);
        ImageSticker second = addStickerFromDialog(activity, 1);
        // The newest sticker takes edit mode and the earlier one loses it.
        assertTrue(second.isInEdit());
        assertFalse(first.isInEdit());

        RectF bounds = first.getStickerBounds();
        tap(first, bounds.centerX(), bounds.centerY());
        assertTrue(first.isInEdit());
        assertFalse(second.isInEdit());
        // Selecting a sticker moves it to the end of stickerViews.
        assertSame(first, activity.stickerViews.get(activity.stickerViews.size() - 1));

        touch(first, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        touch(first, MotionEvent.ACTION_MOVE, bounds.centerX() + 15, bounds.centerY() + 5);
        touch(first, MotionEvent.ACTION_UP, bounds.centerX() + 15, bounds.centerY() + 5);
        // A drag of (15, 5) shifts the bounds' left edge by exactly 15.
        assertEquals(bounds.left + 15, first.getStickerBounds().left, 0.01);

        RectF moved = first.getStickerBounds();
        // A tap on the top-left corner of the bounds deletes the sticker, removing it from both
        // the frame and stickerViews.
        tap(first, moved.left, moved.top);
        assertEquals(1, children(activity.mainFrame, ImageSticker.class).size());
        assertFalse(activity.stickerViews.contains(first));
    }

    private static Dialog openTextDialog(PhotoEditActivity activity, String text) {
        activity.findViewById(R.id.iv_text).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(text);
        idle();
        return dialog;
    }

    private static void done(Dialog dialog) {
        dialog.findViewById(R.id.iv_done).performClick();
        idle();
    }

    @Test
    public void doneMakesATextStickerAndEmptyTextIsRefused() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        // Both empty and whitespace-only text are refused and leave the dialog open.
        Dialog empty = openTextDialog(activity, "");
        done(empty);
        assertEquals("Please enter text First", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isShowing());
        empty.dismiss();
        Dialog blank = openTextDialog(activity, "   ");
        done(blank);
        // Two toasts in all, one per refusal, show the three spaces were treated like empty text.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(blank.isShowing());
        blank.dismiss();

        Dialog dialog = openTextDialog(activity, "Hello");
        EditText input = (EditText) dialog.findViewById(R.id.edittext);
        RecyclerView choices = (RecyclerView) dialog.findViewById(R.id.rvTextColor);
        // Before the colour button is pressed, this list offers typefaces, and a tap changes the
        // input's font.
        choices.getChildAt(1).performClick();
        assertNotEquals(Typeface.DEFAULT, input.getTypeface());
        dialog.findViewById(R.id.iv_color).performClick();
        idle();
        // After the colour button, the same list holds all 124 entries of buildColorList.
        assertEquals(124, choices.getAdapter().getItemCount());
        choices.getChildAt(2).performClick();
        assertEquals(PhotoEditActivity.buildColorList().get(2), input.getCurrentTextColor());
        done(dialog);
        assertFalse(dialog.isShowing());
        List<TextSticker> texts = children(activity.mainFrame, TextSticker.class);
        assertEquals(1, texts.size());
        assertTrue(texts.get(0).isInEdit());
        RectF bounds = texts.get(0).getStickerBounds();
        // One line of "Hello" is wider than it is tall, so the sticker's bounds follow the text's
        // shape.
        assertTrue(bounds.width() > bounds.height());
    }

    @Test
    public void aPickedBackgroundColorFillsBehindTheText() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        // "o" is used because the middle of the letter is empty, so the pixel checked below can
        // only come from the background.
        Dialog dialog = openTextDialog(activity, "o");
        dialog.findViewById(R.id.iv_backgroundcolor).performClick();
        idle();
        ((RecyclerView) dialog.findViewById(R.id.rvTextColor)).getChildAt(1).performClick();
        done(dialog);
        TextSticker text = children(activity.mainFrame, TextSticker.class).get(0);
        // Edit mode is turned off before the sticker is drawn alone into a bitmap the size of the
        // frame.
        text.setInEdit(false);
        Bitmap drawn = Bitmap.createBitmap(activity.mainFrame.getWidth(), activity.mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(drawn));
        RectF bounds = text.getStickerBounds();
        // The middle of the "o" is its hole: only a background shows there.
        assertEquals(PhotoEditActivity.buildColorList().get(0), drawn.getPixel((int) bounds.centerX(), (int) bounds.centerY()));
    }

    @Test
    public void aTextStickerMovesBesideAPictureSticker() throws Exception {
        PhotoEditActivity activity = editorWithPhoto();
        // A picture sticker is added first, so the text stickers share the frame with an image
        // sticker.
        addStickerFromDialog(activity, 0);
        done(openTextDialog(activity, "One"));
        done(openTextDialog(activity, "Two"));
        List<TextSticker> texts = children(activity.mainFrame, TextSticker.class);
        TextSticker first = texts.get(0);
        // Adding "Two" took edit mode away from "One".
        assertFalse(first.isInEdit());

        RectF bounds = first.getStickerBounds();
        touch(first, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY());
        touch(first, MotionEvent.ACTION_MOVE, bounds.centerX() + 15, bounds.centerY() + 5);
        touch(first, MotionEvent.ACTION_UP, bounds.centerX() + 15, bounds.centerY() + 5);
        // A drag on the text both selects it and moves it, and the other text loses edit mode.
        assertTrue(first.isInEdit());
        assertFalse(texts.get(1).isInEdit());
        assertEquals(bounds.left + 15, first.getStickerBounds().left, 0.01);
    }

    @Test
    public void saveWritesTheJpegAndTheSaveScreensHomeEndsTheEditor() throws Exception {
        // Only the root is made here; the save itself must create the app folder inside it.
        new File(AppUtils.rootPath).mkdirs();
        PhotoEditActivity activity = editorWithPhoto();
        activity.findViewById(R.id.save).performClick();

        File saved = new File(PhotoEditActivity.savedPath);
        assertEquals(new File(AppUtils.rootPath, AppUtils.folderName), saved.getParentFile());
        // The name is "taldelor_" followed by two groups of six digits and ".jpg".
        assertTrue(saved.getName().matches("taldelor_\\d{6}_\\d{6}\\.jpg"));
        Bitmap written = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        // The written image is as wide as the main frame, so the save captures that view.
        assertEquals(activity.mainFrame.getWidth(), written.getWidth());

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 6 identifies the save screen, and its intent is used to build that screen
        // below.
        assertEquals(6, request.requestCode);
        SaveWithShareActivity screen = Robolectric.buildActivity(SaveWithShareActivity.class, request.intent).setup().get();
        assertSame(PhotoEditActivity.savedBitmap,
                ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_saved)).getDrawable()).getBitmap());

        screen.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.findViewById(R.id.iv_home).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The Home result is delivered back; the editor must finish and pass ToHome on in its own
        // result.
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("ToHome", false));
    }

    @Test
    public void aSaveThatCannotWriteStaysInTheEditor() throws Exception {
        File folder = new File(AppUtils.rootPath, AppUtils.folderName);
        new File(AppUtils.rootPath).mkdirs();
        if (folder.isDirectory()) {
            for (File file : folder.listFiles()) {
                file.delete();
            }
        }
        // The folder is removed and a plain file is created at its path, so the save cannot write
        // there.
        folder.delete();
        // A file where the folder should be: nothing can be written into it.
        assertTrue(folder.createNewFile());
        try {
            PhotoEditActivity activity = editorWithPhoto();
            activity.findViewById(R.id.save).performClick();
            assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
        } finally {
            // Removes the blocking file so later tests can create the folder again.
            folder.delete();
        }
    }

    @Test
    public void backOnTheSaveScreenKeepsTheEditor() throws Exception {
        PhotoEditActivity.savedPath = "unused";
        // The save screen is built with no intent; pressing back must report RESULT_CANCELED.
        SaveWithShareActivity screen = Robolectric.buildActivity(SaveWithShareActivity.class).setup().get();
        screen.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void theSampleSizeIsThePowerOfTwoThatKeepsTheTarget() {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // For 4000x3000, sample 2 gives 2000x1500, still at least 1440x1080, while 4 would give
        // 1000x750. For 1000x700, 4 gives 1000x750 and 8 would fall below, and a target equal to
        // the size gives 1.
        assertEquals(2, BitmapSampler.calculateSampleSize(options, 1440, 1080));
        assertEquals(4, BitmapSampler.calculateSampleSize(options, 1000, 700));
        assertEquals(1, BitmapSampler.calculateSampleSize(options, 4000, 3000));
    }

    @Test
    public void cropToContentKeepsTheOpaquePixelsOrGivesNull() {
        PhotoEditActivity activity = editor();
        Bitmap bitmap = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no content to keep, so the result is null.
        assertNull(activity.cropToContent(bitmap));
        // The default Paint is opaque black; the rectangle covers x 10 to 30 and y 5 to 25, so the
        // crop is 20x20.
        new Canvas(bitmap).drawRect(10, 5, 30, 25, new Paint());
        Bitmap cropped = activity.cropToContent(bitmap);
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void theColorListHasItsHuesShadesAndGrays() {
        // 19 hues, 57 pastels, 38 dark shades and 10 grays (0.1 added ten times passes 1.0).
        assertEquals(124, PhotoEditActivity.buildColorList().size());
    }
}
