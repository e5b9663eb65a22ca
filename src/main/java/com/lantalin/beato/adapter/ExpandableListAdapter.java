/*
 * Backs an ExpandableListView: titles sets the group order, and details maps each title to that
 * group's child texts. Group rows show the title as plain text, and child rows render their text
 * through Html.fromHtml. Every lookup goes from a position to a title, then through details.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lantalin.beato.R;

import java.util.List;
import java.util.Map;

/**
 * Sections of a product page: each title opens its texts, which may hold HTML.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private final Context context;
    private final List<String> titles;
    /**
     * Every title must be a key here; a title with no entry makes getChildrenCount and getChild
     * throw NullPointerException.
     */
    private final Map<String, List<String>> details;

    public ExpandableListAdapter(Context context, List<String> titles, Map<String, List<String>> details) {
        this.context = context;
        this.titles = titles;
        this.details = details;
    }

    @Override
    public int getGroupCount() {
        return titles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // e.g. titles ["Usage"] with details {"Usage": [a, b]} gives 2 children for group 0.
        return details.get(titles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return titles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return details.get(titles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so child ids repeat across groups; hasStableIds returning false
        // tells the list not to rely on them.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout, and only its text is reset; the row is
        // inflated against parent but not attached to it.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.expandable_list_group, parent, false);
        ((TextView) view.findViewById(R.id.tv_list_title)).setText((String) getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The child's HTML is parsed again on every bind, including for recycled rows.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.expandable_list_item, parent, false);
        ((TextView) view.findViewById(R.id.tv_list_item)).setText(Html.fromHtml((String) getChild(groupPosition, childPosition)));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows don't respond to selection.
        return false;
    }
}
