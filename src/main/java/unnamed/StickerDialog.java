/*
 * A DialogFragment whose whole view is a three-column RecyclerView over the static stickers list,
 * drawn through FrameAdapter. A tap passes the tapped position to the host's addSticker and then
 * dismisses the dialog. The host activity must therefore be a PhotoEditActivity.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import taldelor.creativephotolab.R;
import taldelor.creativephotolab.activity.PhotoEditActivity;

/**
 * The sticker picker: a grid of the sticker drawables. A tap adds that sticker to the editor and
 * closes the dialog.
 */
public class StickerDialog extends DialogFragment {

    /**
     * Filled once when the class loads and shared by every dialog; the position passed to
     * addSticker indexes this order.
     */
    public static ArrayList<FrameItem> stickers = new ArrayList<>();

    static {
        int[] ids = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3,
                R.drawable.sticker4, R.drawable.sticker5, R.drawable.sticker6};
        for (int id : ids) {
            // Each resource id is stored as its decimal string.
            stickers.add(new FrameItem(String.valueOf(id), true));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = (RecyclerView) inflater.inflate(R.layout.sticker_dialog, container, false);
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        grid.setAdapter(new FrameAdapter(getActivity(), stickers, new FrameAdapter.FrameListener() {
            @Override
            public void onFrameSelected(int position) {
                ((PhotoEditActivity) getActivity()).addSticker(position);
                // Dismissed right after adding, so one tap adds one sticker.
                dismiss();
            }
        }));
        return grid;
    }
}
