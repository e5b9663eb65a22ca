/*
 * Pages through the user's sugar logs ten records at a time and shows all fetched days in a
 * sectioned list. The offset field is shared state. Each successful reply appends to userLogList
 * and advances offset by 10, so the next "load more" tap requests the following page. onCreate
 * loads the first page, and every tap on the load-more view loads one more.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.criteria.UserDataCriteria;
import com.lantalin.beato.model.reporting.UserLogsDto;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.ui.adapter.ViewBgLogSectionAdapter;
import com.lantalin.beato.ui.widget.headerListView.HeaderListView;
import com.lantalin.beato.util.AppConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ViewBloodLogActivity extends BaseActivity implements AppConstants, View.OnClickListener {

    private HeaderListView list;
    /**
     * Accumulates every fetched page and is never cleared, so the list only grows while the screen
     * is open.
     */
    public List<UserLogsDto> userLogList = new ArrayList<>();
    private ViewBgLogSectionAdapter viewBgAdapter;
    private TextView text_date;
    public Date mDate, mKeyDate;
    public Calendar mCal;
    public static final String DATEPICKER_TAG = "datepicker";
    private ImageView img_Previous, img_Next, ivEmailLog;
    private LinearLayout linear_day_container;
    private SimpleDateFormat sdf;
    /**
     * The number of records already requested. It advances only after a reply has been appended.
     */
    int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_log);

        list = (HeaderListView) findViewById(R.id.log_listview);
        findViewById(R.id.ll_load_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDateSpecificView();
            }
        });
        ivEmailLog = (ImageView) findViewById(R.id.btn_tap_click);
        // The download icon is hidden here, though its click handler is still attached.
        ivEmailLog.setVisibility(View.GONE);
        ivEmailLog.setImageResource(R.drawable.ic_download);
        ivEmailLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewBloodLogActivity.this, UploadReportActivity.class);
                startActivity(intent);
                App.applyDefaultActivityAnimation(ViewBloodLogActivity.this);
                App.logFireBaseEvent("Download_sugar_log_email_navigate");
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadDateSpecificView();
    }

    public void loadDateSpecificView() {
        try {
            UserDataCriteria data = new UserDataCriteria();
            data.setUserid(App.getCurrentUser().getId());
            // The page size must stay equal to the offset step in onSuccess. Otherwise pages would
            // overlap or skip records.
            data.setPagesize(10);
            data.setOffset(offset);
            App.getUserLogApi(this).getUserSugarLogs(data, new ApiResponseHandler<Collection<UserLogsDto>>(this) {
                @Override
                public void onSuccess(final Collection<UserLogsDto> s) {
                    try {
                        Log.e("USER SUGAR LOGS ", "" + s);
                        // A new adapter over the whole accumulated list replaces the old one after
                        // each page.
                        userLogList.addAll(s);
                        viewBgAdapter = new ViewBgLogSectionAdapter(ViewBloodLogActivity.this, userLogList);
                        list.setAdapter(viewBgAdapter);
                        // offset advances only after the adapter is set. If appending or binding
                        // throws, the same page is requested again. For example, the first call
                        // sends offset 0 and the second sends 10.
                        offset = offset + 10;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
    }
}
