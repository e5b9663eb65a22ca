/*
 * Shows the user's log entries grouped by day in a sectioned list, starting from today and
 * reaching one month further back on each "load more" tap. The intent extra "steps" switches to a
 * steps-only mode: the email option is hidden, and only entries whose unit is "Steps" are kept,
 * each wrapped in its own one-entry day group before sorting. The field date is shared by both
 * requests. onCreate sets it to midnight today, and every load-more tap moves it back a month
 * before asking again, so repeated taps walk backward in time. userLogList gathers every fetched
 * day, and each refresh builds a fresh adapter from it.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.reporting.UserLogDto;
import com.lantalin.beato.model.reporting.UserLogsDto;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.ui.adapter.UserLogSectionAdapter;
import com.lantalin.beato.ui.widget.headerListView.HeaderListView;
import com.lantalin.beato.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserLogsActivity extends BaseActivity implements AppConstants {
    private HeaderListView list;
    public List<UserLogsDto> userLogList;
    private TextView btnLoadMore;
    /**
     * The date sent with the latest request. It starts at today's midnight and moves back one
     * month per load-more tap, whether or not that request returns anything.
     */
    private Date date;
    private LinearLayout emailLayout;
    /**
     * Holds "steps" when the screen is opened for the fitness tracker. Any other value, including
     * the empty default, selects the full log mode.
     */
    private String isFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userlogs);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // The default argument returns "" when the key is absent, so isFrom stays non-null
                // for the equals checks below.
                isFrom = bundle.getString("steps", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        list = (HeaderListView) findViewById(R.id.log_listview);
        emailLayout = (LinearLayout) findViewById(R.id.emailLayout);
        // Steps mode hides the email layout, and the analytics event name differs by mode.
        if (isFrom.equals("steps")) {
            App.logFireBaseEvent("pv_Home_FitnessTracker_ViewLog");
            emailLayout.setVisibility(View.GONE);
        } else {
            App.logFireBaseEvent("pv_Settings_MyLogs");
            emailLayout.setVisibility(View.VISIBLE);
        }

        emailLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("Settings_MyLogs_EmailLog");
                Intent intent = new Intent(UserLogsActivity.this, UploadReportActivity.class);
                startActivity(intent);
            }
        });

        Calendar c = Calendar.getInstance();
        date = c.getTime();
        // Formatting and then parsing with a day-month-year pattern keeps the calendar day and
        // drops the time: 14:37 on 5 March becomes 00:00 on 5 March in the default time zone. If
        // parsing fails, date keeps its time of day.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            // Drop the time of day
            date = df.parse(df.format(date));
        } catch (Exception e) {

        }

        // On success the first response replaces userLogList outright rather than appending to it.
        App.getUserLogApi(this).getUserLogs(date, new ApiResponseHandler<List<UserLogsDto>>(this) {
            @Override
            public void onSuccess(final List<UserLogsDto> userLogsDtos) {
                userLogList = userLogsDtos;
                List<UserLogsDto> stepslogListData = new ArrayList<>();
                if (isFrom.equals("steps")) {
                    App.logFireBaseEvent("FitnessTacker_ViewLog");
                    // Each day is flattened into single-entry groups. A day holding two "Steps"
                    // entries and one other entry yields two groups with the same date, and the
                    // other entry is dropped. The unit match is exact and case-sensitive.
                    for (int i = 0; i < userLogList.size(); i++) {
                        UserLogsDto item = userLogList.get(i);
                        List<UserLogDto> userLogDtoList = item.getLogDto();
                        for (int k = 0; k < userLogDtoList.size(); k++) {
                            UserLogDto data = userLogDtoList.get(k);
                            if (data.getUnit().equals("Steps")) {
                                List<UserLogDto> userLogDtoDto = new ArrayList<>();
                                userLogDtoDto.add(data);
                                UserLogsDto userLogsDto = new UserLogsDto();
                                userLogsDto.setDate(item.getDate());
                                userLogsDto.setLogDto(userLogDtoDto);
                                stepslogListData.add(userLogsDto);
                            }
                        }
                        // Sorting relies on UserLogsDto's natural ordering. The list is re-sorted
                        // after each day is added, which gives the same final order as a single
                        // sort at the end.
                        Collections.sort(stepslogListData);
                    }
                    UserLogSectionAdapter adapter = new UserLogSectionAdapter(UserLogsActivity.this, stepslogListData);
                    list.setAdapter(adapter);
                } else {
                    // Full mode hands the adapter the accumulated list itself rather than a copy
                    // built here.
                    UserLogSectionAdapter adapter = new UserLogSectionAdapter(UserLogsActivity.this, userLogList);
                    list.setAdapter(adapter);
                }
            }
        });

        btnLoadMore = (TextView) findViewById(R.id.tv_load_more);
        btnLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFrom.equals("steps")) {
                    App.logFireBaseEvent("FitnessTacker_ViewLog_LoadMore");
                } else {
                    App.logFireBaseEvent("Settings_MyLogs_LoadMore");
                }

                // The step back starts from the last requested date, not from today. Calendar
                // clamps the day of month, so 31 March becomes 29 February in a leap year, and the
                // next tap gives 29 January.
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                c.add(Calendar.MONTH, -1);
                date = c.getTime();
                App.getUserLogApi(UserLogsActivity.this).getUserLogs(date, new ApiResponseHandler<List<UserLogsDto>>(UserLogsActivity.this) {
                    @Override
                    public void onSuccess(List<UserLogsDto> userLogsDtos) {
                        // An empty page only shows a toast and leaves the list as it is. date has
                        // already moved back, so the next tap asks for the month before.
                        if (userLogsDtos.size() == 0) {
                            App.showToast(UserLogsActivity.this, getString(R.string.no_more_data_load));
                        } else if (userLogsDtos != null) {
                            // userLogList is still null if a load-more reply arrives before the
                            // first request has succeeded.
                            if (userLogList == null) {
                                userLogList = new ArrayList<>();
                            }
                            // New days are appended after those already fetched. Steps mode then
                            // rebuilds its groups from the whole accumulated list, not just the
                            // new page.
                            userLogList.addAll(userLogsDtos);
                            List<UserLogsDto> stepslogListData = new ArrayList<>();
                            if (isFrom.equals("steps")) {
                                for (int i = 0; i < userLogList.size(); i++) {
                                    UserLogsDto item = userLogList.get(i);
                                    List<UserLogDto> userLogDtoList = item.getLogDto();
                                    for (int k = 0; k < userLogDtoList.size(); k++) {
                                        UserLogDto data = userLogDtoList.get(k);
                                        if (data.getUnit().equals("Steps")) {
                                            List<UserLogDto> userLogDtoDto = new ArrayList<>();
                                            userLogDtoDto.add(data);
                                            UserLogsDto userLogsDto = new UserLogsDto();
                                            userLogsDto.setDate(item.getDate());
                                            userLogsDto.setLogDto(userLogDtoDto);
                                            stepslogListData.add(userLogsDto);
                                        }
                                    }
                                    Collections.sort(stepslogListData);
                                }
                                UserLogSectionAdapter adapter = new UserLogSectionAdapter(UserLogsActivity.this, stepslogListData);
                                list.setAdapter(adapter);
                            } else {
                                UserLogSectionAdapter adapter = new UserLogSectionAdapter(UserLogsActivity.this, userLogList);
                                list.setAdapter(adapter);
                            }
                        }
                    }
                });
            }
        });

        final ImageView btnBack = (ImageView) findViewById(R.id.btn_back);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * The toolbar's home item is handled as a back press. Other items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
