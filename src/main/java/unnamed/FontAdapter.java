/*
 * Shows each FontItem's asset path as a typeface on its row's TextView and reports a tap by its
 * position through FontSelectListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import taldelor.creativephotolab.R;

/**
 * Each row shows a sample in its font; a tap hands the position to the listener.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.Holder> {

    public interface FontSelectListener {
        void onFontSelected(int index);
    }

    private final Context context;
    private final ArrayList<FontItem> fonts;
    private final FontSelectListener listener;

    public FontAdapter(Context context, ArrayList<FontItem> fonts, FontSelectListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.font_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // A new Typeface is built from assets every time a row is bound, which means every time it
        // scrolls into view. A path that is missing from assets makes createFromAsset throw.
        holder.sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fonts.get(position).getPath()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens and can be NO_POSITION (-1) while a
                // layout change is pending.
                listener.onFontSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView sample;

        Holder(View itemView) {
            super(itemView);
            // The root of the row layout must be the TextView itself, or this cast throws
            // ClassCastException.
            sample = (TextView) itemView;
        }
    }
}
