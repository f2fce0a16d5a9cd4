/*
 * Backs an auto-complete field whose suggestions are AstValue entries, split into section titles
 * and selectable rows. getItemViewType treats an entry with a null getIValue as a title, isEnabled
 * uses that to block selection, and getView styles each row by that type. The Filter matches typed
 * text against the full list on a worker thread. It then rewrites the visible list on the UI
 * thread, and getCount and getItem read only that visible list.
 */
package com.minovan.freeads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.minovan.freeads.R;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public class AutoCompleteTextViewArrayAdapterBrand_Model extends ArrayAdapter<AstValue> {

    private static final int TITLE_VIEW_TYPE = 0;
    private static final int ORDINARY_VIEW_TYPE = 1;
    private final int mLayoutResourceId;
    private final Context context;
    /**
     * Visible list that getCount, getItem and getView read; publishResults replaces its contents
     * after each filter pass.
     */
    private final List<AstValue> mDepartments;
    /**
     * Full list kept for filtering; nothing changes it after construction, so each search starts
     * again from every entry.
     */
    private final List<AstValue> mDepartmentsAll;

    public AutoCompleteTextViewArrayAdapterBrand_Model(Context context, int layoutResourceId, List<AstValue> departments) {
        super(context, layoutResourceId, departments);
        this.context = context;
        this.mLayoutResourceId = layoutResourceId;
        // Both lists are copies, so the caller's list and the one handed to the superclass stay as
        // they were while filtering clears and refills mDepartments.
        mDepartments = new ArrayList<>(departments);
        mDepartmentsAll = new ArrayList<>(departments);
    }

    @Override
    public int getCount() {
        return mDepartments.size();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row, which is how title rows
        // become unselectable.
        return false;
    }

    @Override
    public AstValue getItem(int position) {
        return mDepartments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Entries without a value are section titles
        if (mDepartments.get(position).getIValue() == null) {
            return TITLE_VIEW_TYPE;
        }
        return ORDINARY_VIEW_TYPE;
    }
    /**
     * With entries [title (null value), item (value 5)], position 0 is disabled and position 1 can
     * be picked.
     */
    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TITLE_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The context must be an Activity; any other Context throws here, the catch prints
                // it, and requireNonNull then throws because no view was inflated.
                final LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
                convertView = layoutInflater.inflate(mLayoutResourceId, parent, false);
            }
            int viewType = getItemViewType(position);
            AstValue constructionDepartment = getItem(position);
            TextView name = convertView.findViewById(R.id.autoText);
            // Titles get bold 16sp blue text and ordinary rows get regular 15sp grey text; both
            // show getAzValue.
            switch (viewType) {
                case TITLE_VIEW_TYPE:
                    name.setTextSize( 16f);
                    name.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_bold));
                    name.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
                    name.setEnabled(true);
                    if (constructionDepartment != null)
                        name.setText(constructionDepartment.getAzValue());
                    break;
                case ORDINARY_VIEW_TYPE:
                    name.setTextSize(15f);
                    name.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                    name.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                    name.setEnabled(false);
                    if (constructionDepartment != null)
                        name.setText(constructionDepartment.getAzValue());
                    break;
                default:
                    convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Throws NullPointerException if an exception came before any view was inflated or reused.
        return Objects.requireNonNull(convertView);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // Text written into the field when a suggestion is picked is the entry's
                // getAzValue.
                return ((AstValue) resultValue).getAzValue();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<AstValue> suggestions = new ArrayList<>();
                // With a null constraint, values stays null and count stays 0, which
                // publishResults reads as "show everything".
                if (constraint != null) {
                    for (AstValue department : mDepartmentsAll) {
                        // Case-insensitive prefix match, so "bm" matches "BMW" but not "X BMW".
                        // getAzValue is read with no null check, so every entry needs a name.
                        if (department.getAzValue().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            suggestions.add(department);
                        }
                    }
                    filterResults.values = suggestions;
                    filterResults.count = suggestions.size();
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // The visible list is emptied first, so a search with no matches leaves the
                // dropdown empty.
                mDepartments.clear();
                if (results != null && results.count > 0) {
                    for (Object object : (List<?>) results.values) {
                        if (object instanceof AstValue) {
                            mDepartments.add((AstValue) object);
                        }
                    }
                    notifyDataSetChanged();
                } else if (constraint == null) {
                    mDepartments.addAll(mDepartmentsAll);
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }
        };
    }
}
