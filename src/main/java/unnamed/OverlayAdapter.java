/*
 * Lists overlay drawables by resource id in the image_item layout, reusing FrameAdapter.Holder.
 * Binding reads the selected row from the static PhotoEditActivity.overlayIndex. The highlight
 * therefore moves only when that field changes and the rows are bound again; this adapter never
 * writes it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import taldelor.creativephotolab.R;
import taldelor.creativephotolab.activity.PhotoEditActivity;

/**
 * The editor's overlay list. The row at PhotoEditActivity.overlayIndex is marked with the accent
 * colour; a tap hands its position to the listener.
 */
public class OverlayAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {

    public interface OverlaySelectListener {
        void onOverlaySelected(int index);
    }

    private final Context context;
    /**
     * Drawable resource ids, one row each, in display order.
     */
    private final ArrayList<Integer> overlayIds;
    private final OverlaySelectListener listener;

    public OverlayAdapter(Context context, ArrayList<Integer> overlayIds, OverlaySelectListener listener) {
        this.context = context;
        this.overlayIds = overlayIds;
        this.listener = listener;
    }

    @Override
    public FrameAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final FrameAdapter.Holder holder, int position) {
        holder.image.setImageResource(overlayIds.get(position));
        // Both branches set a colour, because a recycled holder keeps the background of the row it
        // showed before.
        holder.itemView.setBackgroundColor(position == PhotoEditActivity.overlayIndex
                ? context.getResources().getColor(R.color.colorPrimaryDark) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // so it still matches after rows move; RecyclerView gives NO_POSITION (-1) while a
                // layout is pending.
                listener.onOverlaySelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return overlayIds.size();
    }
}
