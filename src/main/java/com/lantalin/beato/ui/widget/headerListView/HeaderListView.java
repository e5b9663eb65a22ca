package com.lantalin.beato.ui.widget.headerListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list of sections with headers, shown by a SectionAdapter, which also receives row clicks. */
public class HeaderListView extends ListView {

    public HeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(SectionAdapter adapter) {
        super.setAdapter(adapter);
        setOnItemClickListener(adapter);
    }
}
