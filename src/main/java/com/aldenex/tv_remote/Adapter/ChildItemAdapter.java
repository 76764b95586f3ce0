/*
 * Shows a list of ChildItem titles in a RecyclerView. onCreateViewHolder inflates one child_items
 * row per holder, the holder caches that row's title TextView, and onBindViewHolder copies the
 * title at each position from the list given to the constructor.
 */
package com.aldenex.tv_remote.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.irremote.R;
import com.aldenex.tv_remote.Model.ChildItem;

import java.util.List;

public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ChildViewHolder> {


    private List<ChildItem> ChildItemList;

    /**
     * Keeps the caller's list itself, not a copy, so changes to it appear only after the adapter
     * is notified.
     */
    ChildItemAdapter(List<ChildItem> childItemList) {
        this.ChildItemList = childItemList;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_items, parent, false);

        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {

        ChildItem ci = ChildItemList.get(position);

        holder.ChildItemTitle.setText(ci.getChildItemTitle());

    }

    @Override
    public int getItemCount() {
        return ChildItemList.size();
    }


    class ChildViewHolder extends RecyclerView.ViewHolder {

        TextView ChildItemTitle;

        ChildViewHolder(View itemView) {
            super(itemView);

            ChildItemTitle = itemView.findViewById(R.id.child_item_title);

        }
    }
}
