/*
 * Drives the min side of the paired min/max value picker. Each DoubleValuesHelper entry is shown
 * as a number in a grid, and a click scrolls the min grid to that entry and may push the max grid
 * so the two stay in order. Both GridLayoutManagers are shared with AdapterDoubleValuesMax, whose
 * click handler does the mirror-image adjustment. isYears chooses between raw and space-grouped
 * text, and decides which side of the max grid's first visible item leads to a max scroll. Entries
 * with show off are drawn blank and made unclickable.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.DoubleValuesHelper;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterDoubleValuesMin extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DoubleValuesHelper> integerListMin;
    private GridLayoutManager gridLayoutManagerMin, gridLayoutManagerMax;
    private final boolean isYears;

    public AdapterDoubleValuesMin(Context context, List<DoubleValuesHelper> integerListMin, GridLayoutManager gridLayoutManagerMin, GridLayoutManager gridLayoutManagerMax, boolean isYears) {
        this.context = context;
        this.integerListMin = integerListMin;
        this.gridLayoutManagerMin = gridLayoutManagerMin;
        this.gridLayoutManagerMax = gridLayoutManagerMax;
        this.isYears = isYears;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterDoubleValuesMin.Item(LayoutInflater.from(context).inflate(R.layout.item_recyclerview_double_value, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (integerListMin.get(position).isShow()) {
            ((Item) holder).tvItem.setTypeface(null, Typeface.NORMAL);
            // Formatting matches the max adapter. For example, 25000 shows as 25 000 when the
            // locale groups with commas, while a year stays as its plain digits.
            DecimalFormat formatter = new DecimalFormat("###,###.###");
            String txt = String.valueOf(integerListMin.get(position).getValue());
            if (!isYears) {
                txt = formatter.format(integerListMin.get(position).getValue());
                txt = txt.replaceAll(",", " ");
            }
            ((AdapterDoubleValuesMin.Item) holder).tvItem.setText(txt);
            ((AdapterDoubleValuesMin.Item) holder).tvItem.setOnClickListener(view -> onValueClicked(position, view));
        } else {
            ((Item) holder).tvItem.setText("");
            ((Item) holder).tvItem.setClickable(false);
        }
    }
    void onValueClicked(int position, View view) {

        gridLayoutManagerMin.scrollToPositionWithOffset(position, 0);
        // This holds the max grid's first visible position. When it is 0 the max grid is at its
        // start, and the click changes nothing more.
        int lastVisibleItem = gridLayoutManagerMax.findFirstVisibleItemPosition();
        if (lastVisibleItem == 0)
            return;

        if (!isYears) {
            // For numbers, only a click past the max reference moves the max grid. It goes to the
            // same position when the clicked value equals the last entry's value, and one further
            // otherwise. For example, with the max grid showing from 4 and a click on min position
            // 6 of a longer list, the max grid moves to 7.
            if (position <= lastVisibleItem) return;
            // Values are compared with equals against the last entry's value, so any entry equal
            // to that value counts as the last one.
            if (integerListMin.get(position).getValue().equals(integerListMin.get(integerListMin.size() - 1).getValue())) {
                gridLayoutManagerMax.scrollToPositionWithOffset(position, 0);
            } else gridLayoutManagerMax.scrollToPositionWithOffset(position + 1, 0);
        } else {
            // For years the max grid moves only when the click lands before its reference, and
            // both branches then scroll it to the clicked position.
            if (position >= lastVisibleItem) return;
            if (integerListMin.get(position).getValue().equals(integerListMin.get(integerListMin.size() - 1).getValue())) {
                gridLayoutManagerMax.scrollToPositionWithOffset(position, 0);
            } else gridLayoutManagerMax.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public int getItemCount() {
        return integerListMin.size();
    }

    public static class Item extends RecyclerView.ViewHolder {
        TextView tvItem;

        public Item(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tvItem);
        }
    }

    public List<DoubleValuesHelper> getIntegerListMin() {
        return integerListMin;
    }

    /**
     * Replaces the list without a notify call, so the owner must refresh the grid itself.
     */
    public void setIntegerListMin(List<DoubleValuesHelper> integerListMin) {
        this.integerListMin = integerListMin;
    }
}
