/*
 * Shows SplashItem names in a RecyclerView. Each bind attaches a click handler that opens the
 * item's link as an ACTION_VIEW intent from the adapter's context. The list is kept by reference,
 * so later changes to it appear once the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import taldelor.creativephotolab.R;

/**
 * The cross-promotion row: each item shows its name, and a tap opens its link.
 */
public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.Holder> {
    private final Context context;
    private final ArrayList<SplashItem> items;

    public SplashAdapter(Context context, ArrayList<SplashItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.splash_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so that the click handler captures this row's item; a recycled holder gets a new
        // listener on each bind.
        final SplashItem item = items.get(position);
        holder.name.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse accepts any string, and startActivity throws ActivityNotFoundException
                // when no activity handles the link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binds don't search the view tree.
            name = (TextView) itemView.findViewById(R.id.tv_splash_name);
        }
    }
}
