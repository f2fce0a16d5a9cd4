/*
 * Drives the max side of a paired min/max value picker. Each DoubleValuesHelperMax entry is shown
 * as a number in a grid, and a click scrolls the max grid to that entry. Depending on where the
 * min grid's first visible item sits, the click may then move one of the two grids again. Both
 * GridLayoutManagers are shared with AdapterDoubleValuesMin, and these scrolls are what keep the
 * two columns in step. isYears switches between plain year text and grouped number text, and
 * between two scroll rules.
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

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.DoubleValuesHelperMax;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterDoubleValuesMax extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DoubleValuesHelperMax> integerListMax;
    private GridLayoutManager gridLayoutManagerMax, gridLayoutManagerMin;
    /**
     * Fixed at construction. When true, values are shown raw and clicks use the delayed-scroll
     * rule.
     */
    private final boolean isYears;

    public AdapterDoubleValuesMax(Context context, List<DoubleValuesHelperMax> integerListMax, GridLayoutManager gridLayoutManagerMax, GridLayoutManager gridLayoutManagerMin, boolean isYears) {
        this.context = context;
        this.integerListMax = integerListMax;
        this.gridLayoutManagerMax = gridLayoutManagerMax;
        this.gridLayoutManagerMin = gridLayoutManagerMin;
        this.isYears = isYears;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Item(LayoutInflater.from(context).inflate(R.layout.item_recyclerview_double_value, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Item) holder).tvItem.setTypeface(null, Typeface.NORMAL);

        if (integerListMax.get(position).isShow()) {
            // For non-year values the pattern groups thousands and the commas are then turned into
            // spaces. For example, 1234567 becomes 1,234,567 and then 1 234 567 when the default
            // locale groups with commas. Years stay as String.valueOf, for example 2015, with no
            // separator.
            DecimalFormat formatter = new DecimalFormat("###,###.###");
            String txt = String.valueOf(integerListMax.get(position).getValue());
            if (!isYears) {
                txt = formatter.format(integerListMax.get(position).getValue());
                txt = txt.replaceAll(",", " ");
            }
            ((Item) holder).tvItem.setText(txt);
            ((Item) holder).tvItem.setOnClickListener(view -> onValueClicked(position, view));
        } else {
            ((Item) holder).tvItem.setText("");
            ((Item) holder).tvItem.setClickable(false);
        }
    }
    void onValueClicked(int position, View view) {
        // The min grid's first visible position is the reference for both rules below.
        int firstVisibleItem = gridLayoutManagerMin.findFirstVisibleItemPosition();
        if (!isYears) {
            gridLayoutManagerMax.scrollToPositionWithOffset(position, 0);
            // Values at or after the min reference need nothing more. For example, with the min
            // grid showing from 5 and a click on max position 3 with value 100, the max grid moves
            // on to 6, one past the reference. A value of 0 moves the min grid to 3 instead.
            if (position >= firstVisibleItem) return;
            if (integerListMax.get(position).getValue() == 0)
                gridLayoutManagerMin.scrollToPositionWithOffset(position, 0);
            else gridLayoutManagerMax.scrollToPositionWithOffset(firstVisibleItem + 1, 0);

        } else {
            // For years past a nonzero firstVisibleItem, a second scroll runs 150 ms later to
            // firstVisibleItem. The immediate scroll below with the clicked position runs first.
            if (position > firstVisibleItem && firstVisibleItem != 0) {
                int finalFirstVisibleItem = firstVisibleItem;
                // Scroll the max list back after a short delay, on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The sleep runs on a plain background thread, so the UI thread stays
                            // free. The scroll is posted back with runOnUiThread, which needs
                            // context to be a Dashboard_Activity for the cast to succeed.
                            Thread.sleep(150);
                            ((Dashboard_Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gridLayoutManagerMax.scrollToPositionWithOffset(finalFirstVisibleItem, 0);
                                }
                            });
                        } catch (InterruptedException e) {
                            // If the thread is interrupted, the stack trace is printed and the
                            // delayed scroll does not run.
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
            gridLayoutManagerMax.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public int getItemCount() {
        return integerListMax.size();
    }

    public static class Item extends RecyclerView.ViewHolder {
        TextView tvItem;

        public Item(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tvItem);
        }
    }

    public List<DoubleValuesHelperMax> getIntegerListMax() {
        return integerListMax;
    }

    /**
     * Replaces the list without a notify call, so the owner must refresh the grid itself.
     */
    public void setIntegerListMax(List<DoubleValuesHelperMax> integerListMax) {
        this.integerListMax = integerListMax;
    }
}
