/*
 * Shows a list of AstValue entries as checkbox rows where any number of them can be marked,
 * storing each mark in the value's rent flag. The list comes from setViewPagerModelList and must
 * be set before the adapter is attached. getViewPagerModelList hands back that same list with the
 * flags the user changed. A row click flips only its own flag and checkbox and makes no notify
 * call, so the other rows stay as they are.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.R;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

import java.util.List;

public class AdapterAttributesOptions extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AstValue> astValues;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_recyclerview_insert_options, parent, false);
        return new Item(inflate);
    }

    public AdapterAttributesOptions(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The checkbox is set from the flag on every bind, because a recycled row may still show
        // the previous value's state.
        if (!astValues.get(position).isRent()) {
            ((Item) holder).cbViewRecyclerClick.setChecked(false);
        } else {
            ((Item) holder).cbViewRecyclerClick.setChecked(true);
        }
        ((Item) holder).textCategoryReccler.setText(astValues.get(position).getAzValue());
        ((Item) holder).cbViewRecyclerClick.setContentDescription(astValues.get(position).getAzValue());

        ((Item) holder).conctrainInsetrAttributes.setOnClickListener(view -> {
            boolean checked;
            // The listener captures the bind-time position and flips that value: an unmarked value
            // becomes marked and a marked one unmarked. The checkbox is then set to match.
            if (!astValues.get(position).isRent()) {
                checked = true;
            } else {
                checked = false;
            }
            astValues.get(position).setRent(checked);
            ((Item) holder).cbViewRecyclerClick.setChecked(checked);
        });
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

    /**
     * An inner rather than static class, so each holder keeps a reference to the adapter. Its
     * views are looked up once for each inflated row.
     */
    public class Item extends RecyclerView.ViewHolder {
        TextView textCategoryReccler;
        CheckBox cbViewRecyclerClick;
        LinearLayout conctrainInsetrAttributes;
        public Item(View view) {
            super(view);
            this.textCategoryReccler = (TextView) view.findViewById(R.id.textCategoryReccler);
            this.cbViewRecyclerClick = (CheckBox) view.findViewById(R.id.imageViewRecyclerClick);
            this.conctrainInsetrAttributes = (LinearLayout) view.findViewById(R.id.categoryRecycler);
        }
    }
}
