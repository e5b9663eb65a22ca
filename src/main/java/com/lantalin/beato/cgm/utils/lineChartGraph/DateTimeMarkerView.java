/*
 * Chart marker that refreshContent fills each time a point is highlighted. Its owner sets the
 * target range and the first date. Built with the two-argument constructor, max stays 0, so the
 * value is always black; until setFirstDate is called, the time line stays blank.
 */
package com.lantalin.beato.cgm.utils.lineChartGraph;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.lantalin.beato.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Marker of a highlighted glucose point: its value, coloured by the target range when one is
 * set, and, once the first date is known (x = minutes since it), its time.
 */
public class DateTimeMarkerView extends MarkerView {

    private final TextView value, time;
    private int min, max;
    /**
     * -1 means no first date yet.
     */
    private long firstDate = -1;

    public DateTimeMarkerView(Context context, int layoutResource) {
        this(context, layoutResource, 0, 0);
    }

    public DateTimeMarkerView(Context context, int layoutResource, int min, int max) {
        super(context, layoutResource);
        value = findViewById(R.id.marker_glucose);
        time = findViewById(R.id.marker_date);
        setMinMax(min, max);
    }

    public void setMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setFirstDate(long firstDate) {
        this.firstDate = firstDate;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        value.setText(Math.round(e.getY()) + " mg/dL");
        // e.g. with min 70 and max 180, a y of 200 shows red; max 0 turns the range check off.
        value.setTextColor(max > 0 && (e.getY() < min || e.getY() > max) ? Color.RED : Color.BLACK);
        // x counts minutes since firstDate, e.g. x 90.5 adds 5,430,000 ms; the formatter is built
        // fresh on each call.
        time.setText(firstDate < 0 ? "" : new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH)
                .format(new Date(firstDate + (long) (e.getX() * TimeUnit.MINUTES.toMillis(1)))));
        // Runs after the texts change, so the marker is measured with its new content.
        super.refreshContent(e, highlight);
    }
}
