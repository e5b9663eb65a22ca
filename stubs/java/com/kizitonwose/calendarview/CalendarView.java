/*
 * Stand-in for CalendarView 1.x: a horizontal row of the days from the first day of startMonth
 * to the last day of endMonth. Each cell is inflated from the layout named by the view's
 * cv_dayViewResource attribute, sized by daySize, and bound through the app's DayBinder.
 */
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.kizitonwose.calendarview.utils.Size;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

public class CalendarView extends RecyclerView {
    private DayBinder<?> mDayBinder;
    private Size mDaySize;
    private int mDayViewResource;
    private final List<CalendarDay> mDays = new ArrayList<>();

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("cv_dayViewResource".equals(attrs.getAttributeName(i))) mDayViewResource = attrs.getAttributeResourceValue(i, 0);
        // Days form one flat horizontal list, one day per item, with no month grouping, unlike the
        // library, which lays each month out as a grid of weeks.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new DayAdapter());
    }

    public DayBinder<?> getDayBinder() { return mDayBinder; }
    public void setDayBinder(DayBinder<?> binder) { mDayBinder = binder; getAdapter().notifyDataSetChanged(); }
    public Size getDaySize() { return mDaySize; }
    public void setDaySize(Size size) { mDaySize = size; getAdapter().notifyDataSetChanged(); }

    /**
     * firstDayOfWeek is ignored and no in- or out-dates are added, so every day has owner
     * THIS_MONTH; the library starts each week on that day and fills the leading and trailing
     * cells with days owned by the previous or next month.
     */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        mDays.clear();
        for (LocalDate d = startMonth.atDay(1); !d.isAfter(endMonth.atEndOfMonth()); d = d.plusDays(1))
            mDays.add(new CalendarDay(d, DayOwner.THIS_MONTH));
        getAdapter().notifyDataSetChanged();
    }

    private int indexOf(LocalDate date) {
        for (int i = 0; i < mDays.size(); i++) if (mDays.get(i).getDate().equals(date)) return i;
        return -1;
    }

    public CalendarDay findFirstVisibleDay() { return dayAt(((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition()); }
    public CalendarDay findLastVisibleDay() { return dayAt(((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition()); }

    private CalendarDay dayAt(int i) { return i >= 0 && i < mDays.size() ? mDays.get(i) : null; }

    public void scrollToDate(LocalDate date) { int i = indexOf(date); if (i >= 0) scrollToPosition(i); }
    public void smoothScrollToDate(LocalDate date) { int i = indexOf(date); if (i >= 0) smoothScrollToPosition(i); }
    public void notifyDateChanged(LocalDate date) { int i = indexOf(date); if (i >= 0) getAdapter().notifyItemChanged(i); }

    private static class DayHolder extends ViewHolder {
        final ViewContainer container;

        DayHolder(View view, ViewContainer container) { super(view); this.container = container; }
    }

    private class DayAdapter extends Adapter<DayHolder> {
        @NonNull @Override public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mDayViewResource, parent, false);
            if (mDaySize != null) view.setLayoutParams(new LayoutParams(mDaySize.getWidth(), mDaySize.getHeight()));
            return new DayHolder(view, mDayBinder.create(view));
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            ((DayBinder) mDayBinder).bind(holder.container, mDays.get(position));
        }

        @Override public int getItemCount() { return mDayBinder == null ? 0 : mDays.size(); }
    }
}
