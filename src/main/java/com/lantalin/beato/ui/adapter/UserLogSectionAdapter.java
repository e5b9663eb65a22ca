/*
 * Feeds a header list view with user logs grouped by date. Each UserLogsDto in the list is one
 * section, whose header shows its date as day and short month, and its UserLogDto entries are the
 * rows. Rows reuse their views through ViewHolder and take a type label and icon from the log
 * type; routine logs also pick their icon by title. The list is kept as the reference passed to
 * the constructor.
 */
package com.lantalin.beato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalin.beato.R;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.model.reporting.UserLogDto;
import com.lantalin.beato.model.reporting.UserLogsDto;
import com.lantalin.beato.ui.widget.headerListView.SectionAdapter;
import com.lantalin.beato.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class UserLogSectionAdapter extends SectionAdapter implements AppConstants {

    private List<UserLogsDto> mResponse;

    private LayoutInflater inflater;
    private Context mContext;

    public UserLogSectionAdapter(Context context, List<UserLogsDto> logsDto) {
        super();
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.mResponse = logsDto;
    }

    @Override
    public int numberOfSections() {

        // One section per date group, counting groups that have no log entries.
        return mResponse.size();
    }

    /**
     * Returns 0 for a negative section, or for a group that is null or has no entries. A section
     * past the end wraps by modulo: with 3 groups, section 4 reads group 1. With an empty list the
     * modulo divides by zero, and the catch turns that into 0.
     */
    @Override
    public int numberOfRows(int section) {
        if (section < 0) {
            return 0;
        }
        try {
            if (section >= mResponse.size()) {
                section = section % mResponse.size();
            }
            UserLogsDto data = mResponse.get(section);
            if (data == null || data.getLogDto() == null || data.getLogDto().size() == 0) {
                return 0;
            }
            return data.getLogDto().size();
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Returns null for an empty group; a row outside the group's list throws from get.
     */
    @Override
    public Object getRowItem(int section, int row) {
        UserLogsDto data = mResponse.get(section);
        if (data == null || data.getLogDto() == null || data.getLogDto().size() == 0) {
            return null;
        }
        return data.getLogDto().get(row);
    }

    /**
     * Reads the entry without null checks, so the section and row must exist. A recycled
     * convertView must carry the ViewHolder that was stored in its tag when this method inflated
     * it.
     */
    @Override
    public View getRowView(int section, int row, View convertView, ViewGroup parent) {
        UserLogDto log = mResponse.get(section).getLogDto().get(row);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_log_item, parent, false);

            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tv_reading = (TextView) convertView.findViewById(R.id.tv_reading);
            holder.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_title.setText("" + log.getText());
        if (log.getTime() != null) {
            holder.tv_time.setText("" + log.getTime());
            holder.tv_time.setVisibility(View.GONE);
        }

        // The type label stays empty for any type outside the four cases, and the icon then keeps
        // whatever the recycled view showed last. For ROUTINE the icon follows the title text; for
        // example, the title "Low" gives the yellow steps icon. A title matching none of the five
        // also leaves the icon unchanged.
        String type = "";
        switch (log.getType()) {
            case ROUTINE:
                type = "Routine Activity";
                if (holder.tv_title.getText().toString().equals("Lazy"))
                    holder.icon.setBackgroundResource(R.drawable.steps_inactive);
                if (holder.tv_title.getText().toString().equals("Low"))
                    holder.icon.setBackgroundResource(R.drawable.steps_yellow);
                if (holder.tv_title.getText().toString().equals("Mild"))
                    holder.icon.setBackgroundResource(R.drawable.steps_teal);
                if (holder.tv_title.getText().toString().equals("High"))
                    holder.icon.setBackgroundResource(R.drawable.steps_green);
                if (holder.tv_title.getText().toString().equals("Steps"))
                    holder.icon.setBackgroundResource(R.drawable.steps_green);
                break;
            case BLOODSUGAR:
                type = "Blood Glucose";
                
                holder.icon.setBackgroundResource(R.drawable.ic_glucometer);
                break;
            case ACTIVITY:
                type = "Sports Activity";
                 holder.icon.setBackgroundResource(R.drawable.ic_activity);
                break;
            case FOOD:
                type = "Meals";
                holder.icon.setBackgroundResource(R.drawable.ic_food);
                break;
        }

        holder.tv_type.setText(type);
        holder.tv_reading.setText("" + log.getReading());
        holder.tv_unit.setText(log.getUnit());

        return convertView;
    }

    @Override
    public boolean hasSectionHeaderView(int section) {
        return true;
    }

    @Override
    public int getSectionHeaderViewTypeCount() {
        return 2;
    }

    /**
     * Even sections use header type 0 and odd ones type 1, so a recycled header is only handed to
     * a section of the same parity; both types inflate the same layout.
     */
    @Override
    public int getSectionHeaderItemViewType(int section) {
        return section % 2;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        UserLogsDto header = mResponse.get(section);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_log_header_item, parent, false);
        }

        // DateFormatHelper turns the group's date string into a Date, which is then shown in
        // English as day and short month, such as "05 Mar".
        String formattedTime = new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(DateFormatHelper.strToDate(header.getDate()));
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(formattedTime);
        final int identifier = mContext.getResources().getColor(R.color.btn_green_normal);
        convertView.setBackgroundColor(identifier);
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView tv_time;
        TextView tv_title;
        TextView tv_type;
        TextView tv_reading;
        TextView tv_unit;
    }

    @Override
    public void onRowItemClick(AdapterView<?> parent, View view, int section, int row, long id) {
        super.onRowItemClick(parent, view, section, row, id);
    }
}
