/*
 * Base for the word and quiz lists. Subclasses supply only rowText; this class inflates list_row
 * for each holder, binds the text, and forwards taps. A tap goes to the single listener, if one is
 * set, as the holder's current adapter position.
 */
package com.dorrerix.baybayin.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrerix.baybayin.R;

import java.util.List;

/**
 * Shows one line of text per item of the list it is built on, and reports a tap on a row by the
 * row's position.
 */
public abstract class RowListAdapter<T> extends RecyclerView.Adapter<RowListAdapter.RowHolder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClicked(int position);
    }

    /**
     * Held as passed in. Item count and binding read this same list.
     */
    private final List<T> list;
    /**
     * Null until set; while it is null, taps are ignored.
     */
    private OnRecyclerViewItemClickListener listener;

    RowListAdapter(List<T> list) {
        this.list = list;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so a subclass must live in this package to implement it.
     */
    abstract String rowText(T item);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        holder.text.setText(rowText(list.get(position)));
        // The position is read when the tap happens, not at bind time, so a holder that moved
        // reports its current row. During pending changes getAdapterPosition can return
        // NO_POSITION (-1).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(View view) {
            super(view);
            // R.id.row_text must exist in list_row, or text is null and binding fails.
            text = (TextView) view.findViewById(R.id.row_text);
        }
    }
}
