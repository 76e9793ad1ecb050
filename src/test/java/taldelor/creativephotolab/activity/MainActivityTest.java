/*
 * Robolectric test that builds the frame grid screen and checks it lists twenty frames in two
 * columns. It then taps one frame to confirm the editor is started with that frame and the
 * editor's static loaded-photo flag is cleared.
 */
package taldelor.creativephotolab.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import taldelor.creativephotolab.R;
import unnamed.FrameItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void aFrameTapOpensTheEditorWithThatFrame() {
        // Set to true first, so the final assertion shows that the tap itself cleared the static
        // flag rather than a default value.
        PhotoEditActivity.imageLoaded = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.frame_list);
        assertEquals(20, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Child 3 is the fourth cell, and the assertions below expect it to carry mask4, so cells
        // follow the mask order.
        grid.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), intent.getComponent().getClassName());
        FrameItem frame = (FrameItem) intent.getSerializableExtra("frame");
        assertEquals(String.valueOf(R.drawable.mask4), frame.getValue());
        assertFalse(PhotoEditActivity.imageLoaded);
    }
}
