/*
 * Adapts a list of sections, each with an optional header, into the flat positions a ListView asks
 * for. Subclasses answer per-section questions. locate walks the sections in order to turn a flat
 * position into a section and row, with row -1 meaning the header, and every position-based
 * override goes through it. Headers get their own view types and are disabled, so onRowItemClick
 * only hears about rows.
 */
package com.lantalin.beato.ui.widget.headerListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

/**
 * A list adapter of sections, each an optional header followed by its rows. Subclasses describe
 * sections and rows; this class maps them to flat list positions.
 */
public abstract class SectionAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public abstract int numberOfSections();

    public abstract int numberOfRows(int section);

    public abstract Object getRowItem(int section, int row);

    public abstract View getRowView(int section, int row, View convertView, ViewGroup parent);

    public abstract boolean hasSectionHeaderView(int section);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    public abstract int getSectionHeaderViewTypeCount();

    public abstract int getSectionHeaderItemViewType(int section);

    /**
     * Does nothing unless overridden; it receives the section and row of a clicked row.
     */
    public void onRowItemClick(AdapterView<?> parent, View view, int section, int row, long id) {
    }

    /** {section, row} of a list position; row -1 is the section's header. */
    private int[] locate(int position) {
        for (int section = 0; section < numberOfSections(); section++) {
            // A header takes one position. Tracing position 5 with sections of header+3 rows and
            // header+2 rows: 5 becomes 4, then 1 after section 0's rows, then 0 after section 1's
            // header, giving section 1, row 0.
            if (hasSectionHeaderView(section) && position-- == 0) return new int[]{section, -1};
            int rows = numberOfRows(section);
            if (position < rows) return new int[]{section, position};
            position -= rows;
        }
        // Reached when the position is at or past getCount().
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0; section < numberOfSections(); section++)
            count += numberOfRows(section) + (hasSectionHeaderView(section) ? 1 : 0);
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? null : getRowItem(at[0], at[1]);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they change when sections change.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // All rows share one extra type numbered just after the header types, so header types must
        // lie in 0..getSectionHeaderViewTypeCount()-1.
        return getSectionHeaderViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getSectionHeaderItemViewType(at[0]) : getSectionHeaderViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        // Only rows are enabled, so headers cannot be selected or clicked.
        return locate(position)[1] >= 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        return at[1] < 0 ? getSectionHeaderView(at[0], convertView, parent) : getRowView(at[0], at[1], convertView, parent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int[] at = locate(position);
        if (at[1] >= 0) onRowItemClick(parent, view, at[0], at[1], id);
    }
}
