/*
 * Feeds a header list view with blood glucose logs grouped by date: each UserLogsDto is one
 * section and its UserLogDto entries are the rows. Each row shows the reading type, time and
 * value, plus an icon chosen from App.getBloodRange. Headers show the group's date on a white
 * background. Section counts and row lookup follow the same rules as UserLogSectionAdapter.
 */
package com.lantalin.beato.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.model.reporting.UserLogDto;
import com.lantalin.beato.model.reporting.UserLogsDto;
import com.lantalin.beato.ui.widget.headerListView.SectionAdapter;
import com.lantalin.beato.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ViewBgLogSectionAdapter extends SectionAdapter implements AppConstants {

    private List<UserLogsDto> mResponse;

    private LayoutInflater inflater;
    private Context mContext;

    public ViewBgLogSectionAdapter(Context context, List<UserLogsDto> logsDto) {
        super();
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.mResponse = logsDto;
    }

    @Override
    public int numberOfSections() {

        return mResponse.size();
    }

    /**
     * Returns 0 for a negative section or for an empty or null group. Out-of-range sections wrap
     * by modulo (4 of 3 groups reads group 1), and an empty list's divide-by-zero is caught and
     * returns 0.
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
     * Returns null when the group is empty; a row index past its entries throws from get.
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
     * Assumes the section and row exist. A recycled view is expected to hold the ViewHolder tag
     * set when this method inflated it.
     */
    @Override
    public View getRowView(int section, int row, View convertView, ViewGroup parent) {
        UserLogDto log = mResponse.get(section).getLogDto().get(row);

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_bg_log_row, parent, false);

            holder = new ViewHolder();
            holder.tvBgReadingType = (TextView) convertView.findViewById(R.id.tv_bg_reading_type);
            holder.tvBgReadingTime = (TextView) convertView.findViewById(R.id.tv_bg_reading_time);
            holder.tvBgReading = (TextView) convertView.findViewById(R.id.tv_bg_reading);
            holder.tvBgRange = (TextView) convertView.findViewById(R.id.tv_bg_range);
            holder.bgImageView = (ImageView) convertView.findViewById(R.id.bgImageView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvBgReadingType.setText("" + log.getText());
        // The time is only written when present, so a recycled row keeps the previous row's time
        // for a log that has none.
        if (log.getTime() != null) {
            holder.tvBgReadingTime.setText("" + log.getTime());
        }
        holder.tvBgReading.setText("" + log.getReading());
        holder.tvBgRange.setVisibility(View.GONE);

        // App.getBloodRange classifies the reading together with the log text. Any result other
        // than LOW, NORMAL or HIGH leaves the recycled view's image unchanged.
        String range = App.getBloodRange(log.getReading(), log.getText());
        if (range.equals("LOW"))
            holder.bgImageView.setImageResource(R.drawable.low_bg);
        else if (range.equals("NORMAL"))
            holder.bgImageView.setImageResource(R.drawable.normal_bg);
        else if (range.equals("HIGH"))
            holder.bgImageView.setImageResource(R.drawable.high_bg);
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
     * Alternates header view types by section parity, so recycled headers only go to sections with
     * the same parity.
     */
    @Override
    public int getSectionHeaderItemViewType(int section) {
        return section % 2;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        UserLogsDto header = mResponse.get(section);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.user_sugar_header_item, parent, false);
        }

        // Parses the group's date string with DateFormatHelper and shows it in English as day and
        // short month, for example "12 Jan".
        String formattedTime = new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(DateFormatHelper.strToDate(header.getDate()));
        ((TextView) convertView.findViewById(R.id.tv_date)).setText(formattedTime);
        final int identifier = mContext.getResources().getColor(R.color.white);
        convertView.setBackgroundColor(identifier);
        return convertView;
    }

    static class ViewHolder {
        TextView tvBgReadingType;
        TextView tvBgReadingTime;
        TextView tvBgReading;
        TextView tvBgRange;
        ImageView bgImageView;
    }

    @Override
    public void onRowItemClick(AdapterView<?> parent, View view, int section, int row, long id) {
        super.onRowItemClick(parent, view, section, row, id);
    }
}
