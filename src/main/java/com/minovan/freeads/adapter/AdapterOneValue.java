/*
 * Shows a list of integers in a single scrolling list, where -1 appears as the ground_floor string
 * instead of its number. A click on any entry after the first scrolls the shared
 * LinearLayoutManager so that entry sits at the start. The data list is read directly on every
 * bind, and getData returns that same list to the owner.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.R;

import java.util.List;

public class AdapterOneValue extends RecyclerView.Adapter<AdapterOneValue.FirstViewHolder> {
    private List<Integer> data;
    private LinearLayoutManager layoutManager;
    private TextView tvPreviewEdit;
    private Context context;


    @Override
    public void onBindViewHolder(@NonNull FirstViewHolder holder, int position) {

        // The number text is set first and replaced only for -1, so every other value, including
        // 0, shows as digits. For example, -1 shows the ground_floor string and 3 shows 3.
        String txt = data.get(position).toString();
        holder.textView.setText(txt);
        if (data.get(position) == -1) {
            holder.textView.setText(context.getResources().getString(R.string.ground_floor));
        }

        // The listener captures the bind-time position, which onValueClicked passes straight to
        // the layout manager.
        holder.textView.setOnClickListener(view -> onValueClicked(position, view));
    }
    @NonNull
    @Override
    public FirstViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the row layout of the paired picker adapters, which has the same tvItem text
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_double_value, parent, false);
        return new FirstViewHolder(view);
    }

    /**
     * context is used only to look up the ground_floor string. layoutManager is the manager that
     * receives scrollToPositionWithOffset on clicks.
     */
    public AdapterOneValue(List<Integer> data, LinearLayoutManager layoutManager, TextView tvPreviewEdit, Context context) {
        this.data = data;
        this.layoutManager = layoutManager;
        this.tvPreviewEdit = tvPreviewEdit;
        this.context = context;
    }

    void onValueClicked(int position, View view) {
        // A click on position 0 does nothing. Every other position is scrolled to with offset 0.
        if (position != 0) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Holds the single text view of a row. It is public so the owner can reach it through the
     * holder.
     */
    public static class FirstViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public FirstViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.tvItem);
        }
    }

    public List<Integer> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
