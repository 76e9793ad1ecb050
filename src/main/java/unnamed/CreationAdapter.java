/*
 * Lists image file paths for My Creations. Each row shows the image at its path and passes taps on
 * its zoom, share and delete icons to CreationListener, along with the row's current position. The
 * adapter never changes the path list itself, so after a delete it is up to the listener to remove
 * the path and notify the adapter.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import taldelor.creativephotolab.R;

/**
 * The saved images of My Creations, each with zoom, share and delete.
 */
public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.Holder> {

    public interface CreationListener {
        void onItemZoom(int position);

        void onItemShare(int position);

        void onItemDelete(int position);
    }

    private final Context context;
    private final CreationListener listener;
    /**
     * The caller keeps this list, and changes to it show up only after a notify call.
     */
    private final ArrayList<String> paths;

    public CreationAdapter(Context context, CreationListener listener, ArrayList<String> paths) {
        this.context = context;
        this.listener = listener;
        this.paths = paths;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.creation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The path is parsed into a Uri, and setImageURI decodes the file on the UI thread each
        // time this row is bound.
        holder.image.setImageURI(Uri.parse(paths.get(position)));
        holder.zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // follows rows that have moved since.
                listener.onItemZoom(holder.getAdapterPosition());
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemShare(holder.getAdapterPosition());
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position can be NO_POSITION (-1) while a layout change is pending, so the
                // listener should check it before it indexes the list.
                listener.onItemDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView zoom;
        final ImageView share;
        final ImageView delete;

        Holder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_creation);
            zoom = (ImageView) itemView.findViewById(R.id.iv_zoom);
            share = (ImageView) itemView.findViewById(R.id.iv_share);
            delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
}
