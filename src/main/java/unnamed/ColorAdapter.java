/*
 * Binds ColorItem swatches from a list that the caller keeps and reports each tap through
 * ColorSelectListener. A tap does not change the selection by itself; the frame moves only when
 * the listener calls select.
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

/**
 * A swatch for each colour; the selected one is framed in black. A tap hands the position and
 * colour to the listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {

    public interface ColorSelectListener {
        void onTextColorSelected(int position, int color);
    }

    private final Context context;
    private final ArrayList<ColorItem> items;
    private final ColorSelectListener listener;

    public ColorAdapter(Context context, ArrayList<ColorItem> items, ColorSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Marks that one row and clears the others. */
    public void select(int position) {
        // Example: with three items and position 1, items 0 and 2 are cleared and item 1 is set. A
        // position outside 0..size-1 clears every item.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        // Every row is redrawn, because both the old and the new selected row change.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final ColorItem item = items.get(position);
        holder.swatch.setBackgroundColor(item.getColor());
        // The row's root background acts as the frame: black when the item is selected and
        // transparent otherwise.
        holder.itemView.setBackgroundColor(item.isSelected() ? Color.BLACK : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after rows move. It can
                // be NO_POSITION (-1) while a layout change is pending. The colour is the one from
                // the item bound here.
                listener.onTextColorSelected(holder.getAdapterPosition(), item.getColor());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final View swatch;

        Holder(View itemView) {
            super(itemView);
            swatch = itemView.findViewById(R.id.color_swatch);
        }
    }
}
