/*
 * Feeds an ExpandableListView of FAQ content: group headers come from a list of titles, and each
 * group's rows are the Question objects stored in a map under that title. Views are recycled, so
 * each view saves its original gravity or padding in its tag the first time it is bound and
 * restores it when a row does not need the special layout. The header titled exactly "FOIRE AUX
 * QUESTIONS (FAQ)" is centred and has no prefix. Other headers and the category lines of child
 * rows get a single right-pointing angle quotation mark in front.
 */
package com.minovan.freeads.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minovan.freeads.R;
import com.minovan.freeads.pojoQuestionsMokGet.Question;

import java.util.HashMap;
import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Holds the answer view of the most recently bound child row only; every getChildView call
     * reassigns it.
     */
    private TextView tvAnswer;
    private Context context;
    private List<String> listDataGroup;
    /**
     * Must hold a list for every title in listDataGroup, because getChildrenCount and getChild
     * throw NullPointerException for a title with no entry.
     */
    private HashMap<String, List<Question>> listDataChild;

    public ExpandableListViewAdapter(Context context, List<String> listDataGroup, HashMap<String, List<Question>> listDataChild) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listDataChild.get(listDataGroup.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataGroup.get(groupPosition);
    }

    @Override
    public Question getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataGroup.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids are plain positions, which fits hasStableIds returning false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition,
                             boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_row_group,
                    null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.textViewGroup);
        lblListHeader.setTypeface(null, Typeface.BOLD);
        // Saves the header's original gravity the first time the view is bound, so a recycled view
        // that was centred for the FAQ title can be put back.
        if (lblListHeader.getTag() == null) {
            lblListHeader.setTag(lblListHeader.getGravity());
        }

        if (headerTitle.equals("FOIRE AUX QUESTIONS (FAQ)")) {
            lblListHeader.setText(headerTitle);
            convertView.setClickable(true);
            lblListHeader.setGravity(Gravity.CENTER);
        } else {
            lblListHeader.setText("\u203A " + headerTitle);
            convertView.setClickable(false);
            lblListHeader.setGravity((Integer) lblListHeader.getTag());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final Question childText = getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_list_row_child, null);
        }

        LinearLayout ll = convertView.findViewById(R.id.ChildLoy);
        // Saves the layout's original padding once per view, in the order left, top, right,
        // bottom, so a row with a category can restore it after a recycled view was narrowed.
        if (ll.getTag() == null) {
            ll.setTag(new int[]{ll.getPaddingLeft(), ll.getPaddingTop(), ll.getPaddingRight(), ll.getPaddingBottom()});
        }
        TextView txtListChild = (TextView) convertView.findViewById(R.id.textViewChild);
        tvAnswer = (TextView) convertView.findViewById(R.id.image); // Answer

        // The answer is shown only for questions whose tag is 1. Any other tag hides it, which
        // also resets a recycled view.
        if(getChild(groupPosition, childPosition).getTag() == 1){
            tvAnswer.setVisibility(View.VISIBLE);
        }else {
            tvAnswer.setVisibility(View.GONE);
        }

        // An empty category name hides the category line and sets the padding to 36 px on the left
        // and right and 0 on the top and bottom. A null name throws here.
        if (childText.getQuestionCategoryName().equals("")) {
            txtListChild.setText("");
            txtListChild.setVisibility(View.GONE);
            ll.setPadding(36,0 ,36 ,0);
        } else {
            txtListChild.setVisibility(View.VISIBLE);
            int[] pad = (int[]) ll.getTag();
            ll.setPadding(pad[0], pad[1], pad[2], pad[3]);
            txtListChild.setText("\u203A " + childText.getQuestionCategoryName());
        }
        tvAnswer.setText(childText.getAnswer());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Returning true lets child rows receive click events from the ExpandableListView.
        return true;
    }

}
