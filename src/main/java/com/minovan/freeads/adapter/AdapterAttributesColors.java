/*
 * Shows a list of AstValue entries as radio-button rows, where a click marks one value and unmarks
 * the others through each value's rent flag. setViewPagerModelList must supply the list before the
 * adapter is attached, because binding and counting read it directly. Binding copies each flag
 * into its RadioButton and records a marked row in lastCheckedPosition. A row click goes to
 * selectItem, which rewrites the flags, sets the clicked row's button itself, and calls
 * notifyItemChanged for each row it unmarks. getViewPagerModelList returns the same list, so
 * callers read the chosen value from its flags.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.R;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

import java.util.List;

public class AdapterAttributesColors extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter position of the last row marked by a click or a bind, where -1 means no row is
     * known. setLastCheckedPosition lets the owner reset or preset it before the next click.
     */
    private int lastCheckedPosition = -1;
    private final Context context;
    public AdapterAttributesColors(Context context) {
        super();
        this.context = context;
    }
    private List<AstValue> astValues;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_insert_color, parent, false);
        return new Item(inflate);
    }

    // Single choice: unchecks the previously selected value before checking the clicked one.
    void selectItem(RecyclerView.ViewHolder holder, View view) {

        // A different row was marked before. The loop finds the first flagged value, moves the
        // flag to the clicked row and redraws only the old row. If no value is flagged, the click
        // returns without changing anything.
        if (lastCheckedPosition != -1 && lastCheckedPosition != holder.getBindingAdapterPosition()) {
            boolean flag = false;
            int index=-1;

            for (int i = 0; i < astValues.size(); i++) {
                if (astValues.get(i).isRent()) {
                    index=i;
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                return;
            }
            astValues.get(index).setRent(false);
            astValues.get(holder.getBindingAdapterPosition()).setRent(true);
            notifyItemChanged(index);

        } else {
            // Clicking the marked row again unmarks it, so the choice can be cleared, and
            // lastCheckedPosition goes back to -1.
            if (astValues.get(holder.getBindingAdapterPosition()).isRent()) {
                lastCheckedPosition = -1;
                astValues.get(holder.getBindingAdapterPosition()).setRent(false);
                ((Item) holder).cbViewRecyclerClick.setChecked(false);
                return;
            } else {
                // No earlier row is known, so every flagged value is cleared and redrawn, which
                // leaves the clicked one as the only flagged value.
                for (int i = 0; i < astValues.size(); i++) {
                    if (astValues.get(i).isRent()) {
                        astValues.get(i).setRent(false);
                        notifyItemChanged(i);
                    }
                }
                astValues.get(holder.getBindingAdapterPosition()).setRent(true);
            }
        }
        ((Item) holder).cbViewRecyclerClick.setChecked(true);
        // The clicked row's button is set directly rather than through a notify call. Its position
        // becomes the reference for the next click.
        lastCheckedPosition = holder.getBindingAdapterPosition();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!astValues.get(holder.getBindingAdapterPosition()).isRent()) {
            ((Item) holder).cbViewRecyclerClick.setChecked(false);
        } else {
            ((Item) holder).cbViewRecyclerClick.setChecked(true);
            // Rebinding a marked row, for example after a new list is set, restores
            // lastCheckedPosition. The next click on another row then takes the first branch of
            // selectItem.
            lastCheckedPosition = holder.getBindingAdapterPosition();
        }
        ((Item) holder).cbViewRecyclerClick.setContentDescription(astValues.get(position).getAzValue());
        ((Item) holder).textCategoryRecycler.setText(astValues.get(holder.getBindingAdapterPosition()).getAzValue());
        ((Item)holder).llInsetrAttributes.setOnClickListener(view -> selectItem(holder, view));
    }
    @Override
    public int getItemCount() {
        return astValues.size();
    }
    public List<AstValue> getViewPagerModelList() {
        return astValues;
    }
    public void setViewPagerModelList(List<AstValue> list) {
        this.astValues = list;
    }
    public static class Item extends RecyclerView.ViewHolder {
        TextView textCategoryRecycler;
        RadioButton cbViewRecyclerClick;
        LinearLayout llInsetrAttributes;
        public Item(View view) {
            super(view);
            this.textCategoryRecycler = (TextView) view.findViewById(R.id.textCategoryReccler);
            this.cbViewRecyclerClick = (RadioButton) view.findViewById(R.id.imageViewRecyclerClick);
            this.llInsetrAttributes = (LinearLayout) view.findViewById(R.id.categoryRecycler);
        }
    }
    public void setLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
    }
}
