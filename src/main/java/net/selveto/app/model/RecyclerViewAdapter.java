/*
 * Displays show names in a RecyclerView, one card per item, and narrows them by a text query. The
 * constructor keeps the full list in mShows and points mFilter at it. Binding and counting read
 * only mFilter, which the filter swaps for a matching subset before refreshing. Taps on a card's
 * watch button reach the OnMusicListener with the holder's position.
 */
package net.selveto.app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.selveto.app.R;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> implements Filterable {
    /**
     * Both lists are static, so every adapter instance shares them; mFilter is what is shown,
     * mShows the unfiltered source.
     */
    public static List<Shows> mShows, mFilter;
    private OnMusicListener onMusicListener;

    public RecyclerViewAdapter(List<Shows> mChannel, OnMusicListener onMusicListener) {
        mShows = mChannel;
        mFilter = mShows;
        this.onMusicListener = onMusicListener;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView channel;
        RelativeLayout buttonWatch;
        OnMusicListener onMusicListener;

        public MyViewHolder(View view, OnMusicListener onMusicListener) {
            super(view);

            channel = view.findViewById(R.id.channel);
            buttonWatch = view.findViewById(R.id.watching);

            this.onMusicListener = onMusicListener;
            // Only the watch button, not the whole card, triggers the listener.
            buttonWatch.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position indexes mFilter, so after filtering it points into the narrowed list,
            // not mShows.
            onMusicListener.OnMusicClick(getAdapterPosition());
        }
    }

    @Override
    public RecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_shows, parent, false);
        return new MyViewHolder(v, onMusicListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.channel.setText(mFilter.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence sequence) {
                String value = sequence.toString();
                List<Shows> result = new ArrayList<>();
                // An empty query restores the full list by reference.
                if (value.isEmpty()) {
                    result = mShows;
                } else {
                    // Case-insensitive match on the show name
                    for (Shows show : mShows) {
                        // For example, the query "new" matches a show named "Evening News".
                        if (show.getName().toLowerCase().contains(value.toLowerCase())) {
                            result.add(show);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the main thread after performFiltering, so the displayed
                // list and item count change together before the refresh.
                mFilter = (List<Shows>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface OnMusicListener {
        void OnMusicClick(int position);
    }
}
