/*
 * Backs an auto-complete field of AstLocality entries, each shown as a normalised locality name
 * with its country on a second text view. The Filter runs a case-insensitive prefix search over
 * the full list and publishResults copies the matches into the visible list. getCount, getItem and
 * getView read only that visible list.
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
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AutoCompleteTextViewArrayAdapterFilter extends ArrayAdapter<AstLocality> {
    private final Context mContext;
    private final int mLayoutResourceId;
    /**
     * Visible list that the adapter methods read; publishResults clears and refills it.
     */
    private final List<AstLocality> mDepartments;
    /**
     * Full, unchanging copy that each filter pass searches from the start.
     */
    private final List<AstLocality> mDepartmentsAll;

    public AutoCompleteTextViewArrayAdapterFilter(Context context, int layoutResourceId, List<AstLocality> departments) {
        super(context, layoutResourceId, departments);
        this.mContext = context;
        this.mLayoutResourceId = layoutResourceId;
        // Both are copies, so filtering never changes the caller's list or the superclass's list.
        mDepartments = new ArrayList<>(departments);
        mDepartmentsAll = new ArrayList<>(departments);
    }

    @Override
    public int getCount() {
        return mDepartments.size();
    }

    @Override
    public AstLocality getItem(int position) {
        return mDepartments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // The context must be an Activity; otherwise the cast throws, the catch prints it,
                // and requireNonNull below throws since no view exists.
                final LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
                convertView = layoutInflater.inflate(mLayoutResourceId, parent, false);
            }
            AstLocality constructionDepartment = getItem(position);
            TextView name = convertView.findViewById( R.id.autoText);
            TextView category = convertView.findViewById(R.id.categoryAutoText);
            // Rows whose item or name is null keep whatever text a recycled view last showed.
            if (constructionDepartment != null && constructionDepartment.getAzLocality() != null) {
                // Upper-cases the first letter and lower-cases the rest, so "bAKU" shows as
                // "Baku"; an empty name throws inside substring and the catch leaves the row
                // unchanged.
                name.setText(constructionDepartment.getAzLocality().substring(0, 1).toUpperCase() + constructionDepartment.getAzLocality().substring(1).toLowerCase());
                category.setText(constructionDepartment.getAzCountry());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Objects.requireNonNull(convertView);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                // Puts the stored name into the field as it is, not the normalised form getView
                // shows.
                return ((AstLocality) resultValue).getAzLocality();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<AstLocality> suggestions = new ArrayList<>();
                // A null constraint leaves values null and count 0, which publishResults treats as
                // a request for the full list.
                if (constraint != null) {
                    for (AstLocality department : mDepartmentsAll) {
                        // Case-insensitive prefix match. A locality with a null name is skipped.
                        if (department.getAzLocality() != null && department.getAzLocality().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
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
                // Cleared first, so a search with no matches shows an empty dropdown.
                mDepartments.clear();
                if (results != null && results.count > 0) {
                    for (Object object : (List<?>) results.values) {
                        if (object instanceof AstLocality) {
                            mDepartments.add((AstLocality) object);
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
