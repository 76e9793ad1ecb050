/*
 * Binds each FrameItem's image, either from a drawable resource id or from a file path, and
 * reports a tap by its position through FrameListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import taldelor.creativephotolab.R;

/**
 * Shows each FrameItem's image; a tap hands its position to the listener.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {

    public interface FrameListener {
        void onFrameSelected(int position);
    }

    private final Context context;
    private final ArrayList<FrameItem> items;
    private final FrameListener listener;

    public FrameAdapter(Context context, ArrayList<FrameItem> items, FrameListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        FrameItem item = items.get(position);
        if (item.isResource()) {
            // The value is a resource id written in decimal. A value that is not numeric makes
            // Integer.valueOf throw NumberFormatException here.
            holder.image.setImageResource(Integer.valueOf(item.getValue()));
        } else {
            // decodeFile reads the file on the UI thread at every bind. It returns null for a
            // missing or undecodable file, which leaves the ImageView empty.
            holder.image.setImageBitmap(BitmapFactory.decodeFile(item.getValue()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens and can be NO_POSITION (-1) while a
                // layout change is pending.
                listener.onFrameSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item);
        }
    }
}
