/*
 * Supplies the suggestion rows of an AutoCompleteTextView from AstValue entries; each row shows a
 * value, its category and item count, and a category icon from ImageSearchHelper. Two copies of
 * the starting list are kept: mDepartmentsAll is only read after construction and is the source
 * for filtering, while mDepartments holds the current matches that getCount, getItem and getView
 * read. The filter's performFiltering builds a prefix-match list, and publishResults copies it
 * into mDepartments before notifying the view.
 */
package com.minovan.freeads.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minovan.freeads.R;
import com.minovan.freeads.image_search_helper.ImageSearchHelper;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AutoCompleteTextViewArrayAdapterBazar extends ArrayAdapter<AstValue> {

    private ImageSearchHelper imageSearchHelper;
    private  Context context;
    private  int mLayoutResourceId;
    /**
     * The rows shown now; cleared and refilled on every filter result.
     */
    private  List<AstValue> mDepartments;
    /**
     * Filtering always starts from this full list, so deleting typed characters brings entries
     * back.
     */
    private  List<AstValue> mDepartmentsAll;


    public AutoCompleteTextViewArrayAdapterBazar(Context context, int layoutResourceId, List<AstValue> departments) {
        super(context, layoutResourceId, departments);
        imageSearchHelper = ImageSearchHelper.getInstance();
        this.context = context;
        mLayoutResourceId = layoutResourceId;
        // Both lists are fresh copies, so clearing mDepartments does not touch mDepartmentsAll or
        // the caller's list.
        mDepartments = new ArrayList<>(departments);
        mDepartmentsAll = new ArrayList<>(departments);
    }

    /**
     * Sizes the dropdown to the current matches rather than to the list handed to super.
     */
    public int getCount() {
        return mDepartments.size();
    }

    public AstValue getItem(int position) {
        return mDepartments.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inflates through the Activity's inflater, so context must be an Activity. On any exception
     * the stack trace is printed and the partly filled view is returned; requireNonNull throws if
     * inflation itself failed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        try {
            if (view == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(mLayoutResourceId, parent, false);
            }
            AstValue department = getItem(position);

            //find the views of the row
            TextView tvImmo = (TextView) view.findViewById(R.id.autoTextImmo);
            TextView tvCategory = (TextView) view.findViewById(R.id.autoTextCategory);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageViewRecyclerBazar);

            Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_regular);
            tvImmo.setTypeface(typeface);
            tvImmo.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.dark_grey));

            tvImmo.setEnabled(false);
            //get the deparment name to be displayed
            if (department != null) {
                String sName = department.getAzValue();
                tvImmo.setText(sName);

                // Category and count render as e.g. "X (12)" for category X with 12 items.
                tvCategory.setText(department.getAzCategory() + " (" + department.getiTotalItemsSecure() + ")");
            }
            // The icon is set only when a category id exists; otherwise a reused row keeps its
            // earlier icon.
            if (department != null && department.getiCategoryId() != null) {
                Drawable drawable = imageSearchHelper.getImageDrawableIMMO(department.getiCategoryId(), context);
                imageView.setImageDrawable(drawable);
            }
            return view;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return Objects.requireNonNull(view);
    }


    @Override
    public Filter getFilter() {
        // A new Filter is made on each call, and it reads both of the adapter's lists directly.
        return new Filter() {
            @Override
            public String convertResultToString(Object resultValue) {
                return ((AstValue) (resultValue)).getAzValue();
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList suggestions = new ArrayList<AstValue>();

                if (constraint != null) {

                    for (AstValue department : mDepartmentsAll) {
                        if (department.getAzValue().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            suggestions.add(department);
                        }
                    }
                }
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults filterResults) {
                mDepartments.clear();
                if (filterResults != null && filterResults.count > 0) {
                    List<?> resultValues = (List<?>) filterResults.values;
                    for (Object object : resultValues) {
                        // values is typed Object, so each element is checked before it is added.
                        if (object instanceof AstValue) {
                            mDepartments.add((AstValue) object);
                        }
                    }
                    notifyDataSetChanged();
                } else if (constraint == null) {
                    // no filter, add entire original list back in
                    mDepartments.addAll(mDepartmentsAll);
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }
}
