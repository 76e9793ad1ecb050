/*
 * Robolectric tests for the saved-creations screen, run against real files in the app's save
 * folder. Each test starts from an emptied folder and writes images or other files into it. It
 * then builds the screen and idles the main looper so that posted work has run before the list,
 * the static savedCreations paths and the empty-state view are checked. The tests also drive each
 * row's zoom, share and delete buttons, including the yes/no dialog shown before a delete.
 */
package taldelor.creativephotolab.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import taldelor.creativephotolab.R;
import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationActivityTest {
    private File folder;

    /**
     * Runs before every test, so files left by earlier tests cannot change the counts and list
     * order checked here.
     */
    @Before
    public void emptyFolder() {
        folder = new File(AppUtils.rootPath, AppUtils.folderName);
        // The folder must exist, because File.listFiles returns null for a missing directory and
        // the loop would throw.
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
    }

    /**
     * Writes a 120x160 gradient image in the given format. The assertion guarantees each image is
     * far larger than the 100-byte tiny.jpg used in the listing test.
     */
    private File image(String name, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 120; x++) {
                // Red runs 0 to 238 with x, green 0 to 159 with y, and blue wraps modulo 256, so
                // neighbouring pixels differ and even JPEG output stays above 1 KB.
                bitmap.setPixel(x, y, Color.rgb(x * 2, y, (x * y) % 256));
            }
        }
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        assertTrue(file.length() > 1024);
        return file;
    }

    private static MyCreationActivity screen() {
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Idling lets anything the activity posted during setup run before the caller inspects the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(MyCreationActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv_mycreation);
    }

    @Test
    public void savedImagesAreListedAndOtherFilesLeftOut() throws Exception {
        File jpg = image("taldelor_a.jpg", Bitmap.CompressFormat.JPEG);
        File png = image("taldelor_b.png", Bitmap.CompressFormat.PNG);
        // tiny.jpg has an image name but only 100 bytes, and notes.txt is large but not an image;
        // the count of 2 below shows both are left out.
        try (FileOutputStream out = new FileOutputStream(new File(folder, "tiny.jpg"))) {
            out.write(new byte[100]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "notes.txt"))) {
            out.write(new byte[4096]);
        }
        MyCreationActivity activity = screen();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        // Index 0 holds taldelor_a and index 1 holds taldelor_b, matching the order of the file
        // names.
        assertEquals(jpg.getPath(), MyCreationActivity.savedCreations.get(0));
        assertEquals(png.getPath(), MyCreationActivity.savedCreations.get(1));
        assertEquals(View.GONE, activity.findViewById(R.id.noimage).getVisibility());
    }

    @Test
    public void anEmptyFolderShowsNoImage() {
        MyCreationActivity activity = screen();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noimage).getVisibility());
        assertEquals(View.GONE, list(activity).getVisibility());
    }

    @Test
    public void zoomOpensTheImageAndShareSendsTheFile() throws Exception {
        File jpg = image("taldelor_a.jpg", Bitmap.CompressFormat.JPEG);
        MyCreationActivity activity = screen();
        View row = list(activity).getChildAt(0);

        row.findViewById(R.id.iv_zoom).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(((ImageView) zoom.findViewById(R.id.iv_creationzoom)).getDrawable());

        row.findViewById(R.id.iv_share).performClick();
        // The started activity is a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent
        // carrying the file URI.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(jpg), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksAndYesRemovesFileAndRowWhileNoKeepsThem() throws Exception {
        File first = image("taldelor_a.jpg", Bitmap.CompressFormat.JPEG);
        File second = image("taldelor_b.jpg", Bitmap.CompressFormat.JPEG);
        MyCreationActivity activity = screen();

        list(activity).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // No comes first: the dialog must close while both the file and its row remain.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertTrue(first.exists());
        assertEquals(2, list(activity).getAdapter().getItemCount());

        // Nothing was removed, so row 0 is still taldelor_a; this time Yes deletes it.
        list(activity).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        // The surviving file moves up to index 0 in the static path list.
        assertEquals(second.getPath(), MyCreationActivity.savedCreations.get(0));
    }
}
