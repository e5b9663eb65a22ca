/*
 * Shows the user's diet plans as a list, and each row opens its plan in DietPlanDetailActivity.
 * onCreate reads an optional "isFrom" extra, and findViewByIds binds views, shows the loading
 * dialog and requests the plans through PrescriptionListApi. Results come back through
 * apiListener. onSuccessfulV2 replaces prescriptionModels and binds it with the inner ViewAdapter.
 * onSuccessful builds header-and-link items for a PrescriptionAdapter. Each listener callback
 * hides the dialog opened before the request.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.PrescriptionAdapter;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.HeaderModel;
import com.lantalin.beato.model.ListItem;
import com.lantalin.beato.model.PrescriptionModel;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.PrescriptionListApi;
import com.lantalin.beato.adapter.PromotionalAdapter.ClickListener;
import com.lantalin.beato.adapter.PromotionalAdapter.RecyclerTouchListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class DietPlanActivity extends BaseActivity {
    /**
     * Created on the first onSuccessfulV2 result and reused after it, so it is null until then.
     */
    private ViewAdapter adapter;
    /**
     * The rows ViewAdapter reads at bind time; each onSuccessfulV2 replaces it with the list it
     * receives.
     */
    ArrayList<PrescriptionModel> prescriptionModels = new ArrayList<>();
    RecyclerView rv_PrescriptionList;
    TextView emptyTextView;
    PrescriptionAdapter prescriptionAdapter;
    /**
     * Filled by onSuccessful and never cleared here, so each call appends another header and its
     * links after any earlier ones.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    /**
     * date holds the last "dd MMM" header text built by onSuccessful, and link_path the last link
     * read from its JSON array.
     */
    String date, link_path;
    /**
     * Stays null when the launching intent has no "isFrom" extra.
     */
    private String isFrom;
    private TextView tv_title, btnLoadMore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription);


        if (getIntent().getStringExtra("isFrom") != null){
            isFrom = getIntent().getStringExtra("isFrom");
        }


        findViewByIds();
    }


    private void findViewByIds() {
        emptyTextView = (TextView) findViewById(R.id.emptyTextView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_PrescriptionList = (RecyclerView) findViewById(R.id.rv_PrescriptionList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rv_PrescriptionList.setLayoutManager(mLayoutManager);

        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The dialog is shown before the request, and every apiListener callback hides it again.
        pogressDialog();
        PrescriptionListApi prescriptionListApi = new PrescriptionListApi(apiListener);
        prescriptionListApi.getSubscription(this);

    }
    protected PrescriptionListApi.PrescriptionListApiListener apiListener = new PrescriptionListApi.PrescriptionListApiListener() {
        @Override
        public void onLoadFail() {
            pogressHideDialog();
        }

        @Override
        public void onSuccessful(int count, String date, String jobj) {
            // A negative count shows the empty view and hides the dialog; no rows are built.
            if(count < 0){
                emptyTextView.setVisibility(View.VISIBLE);
                pogressHideDialog();
            }
            else {
                emptyTextView.setVisibility(View.GONE);

                pogressHideDialog();

                Log.e("data  ", DietPlanActivity.this.date + "---" + jobj);

                // Day and short month, with English month names whatever the device locale is.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
                DietPlanActivity.this.date = simpleDateFormat.format(DateFormatHelper.strToDate(date));



                // One header per call, followed by one PrescriptionModel per link in the array.
                items.add(new HeaderModel(DietPlanActivity.this.date));

                // If the JSON fails to parse, the links added so far stay, and the adapter is
                // still set below.
                try {
                    JSONArray result_array = new JSONArray(jobj);

                    Log.e("result_array", " >> " + result_array);
                    for (int i = 0; i < result_array.length(); i++) {
                        link_path  = result_array.getString(i);

                        Log.e("jobjlink", " >> " + jobj);

                        items.add(new PrescriptionModel(link_path));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // A new adapter is built on every call and replaces whatever adapter the list had,
                // including a ViewAdapter.
                prescriptionAdapter = new PrescriptionAdapter(DietPlanActivity.this, items);
                rv_PrescriptionList.setAdapter(prescriptionAdapter);

                rv_PrescriptionList.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccessfulV2(ArrayList<PrescriptionModel> list) {
            // An empty list shows the no-plans message and hides the list; a non-empty one does
            // the reverse.
            if (list.size() > 0) {
                emptyTextView.setVisibility(View.GONE);
                rv_PrescriptionList.setVisibility(View.VISIBLE);
            } else {
                emptyTextView.setText("There are no diet plans available");
                emptyTextView.setVisibility(View.VISIBLE);

                rv_PrescriptionList.setVisibility(View.GONE);
            }

            pogressHideDialog();

            // The field is reassigned before notifying, because ViewAdapter reads
            // prescriptionModels from this activity at bind time.
            prescriptionModels = list;
            if (adapter == null) {
                adapter = new ViewAdapter();
                rv_PrescriptionList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }

    };



    /**
     * Adds a touch listener to the list that opens PrescriptionDetails with the link given here,
     * whatever row was tapped. Each call adds one more listener.
     */
    private void clickPath(String link_path) {
        rv_PrescriptionList.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), rv_PrescriptionList, new ClickListener() {

            @Override
            public void onClick(View view, final int position) {
                String path= link_path;
                Log.e("Path", path);

                Intent intent =new Intent(DietPlanActivity.this, PrescriptionDetails.class);
                intent.putExtra("pre_link", path);
                startActivity(intent);

            }

            @Override
            public void onLongClick(View view, int position) {

            }


        }));
    }

    /**
     * Passes true to App.mProgressDialog, and pogressHideDialog passes false with the same
     * message. The two are paired around the list request.
     */
    private void pogressDialog() {
        App.mProgressDialog(this, getString(R.string.str_loading),
                true);
    }

    private void pogressHideDialog() {
        App.mProgressDialog(this,
                getString(R.string.str_loading), false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Holds the title, date and clickable layout of one cell_prescription_list row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTextView, dateTextView;
        private LinearLayout layout;




        public ViewHolder(View itemView) {

            super(itemView);

            titleTextView =  itemView.findViewById(R.id.titleTextView);
            dateTextView =  itemView.findViewById(R.id.dateTextView);
            layout = (LinearLayout)itemView.findViewById(R.id.layout);


        }
    }



    /**
     * Renders prescriptionModels by index. Its count and rows always come from the activity field,
     * so replacing that field and calling notifyDataSetChanged is enough to refresh.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())

                    .inflate(R.layout.cell_prescription_list, parent, false);

            return new ViewHolder(itemView);

        }

        @Override

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ViewHolder){

                final PrescriptionModel prescriptionModel = prescriptionModels.get(position);

                final ViewHolder viewHolder = (ViewHolder) holder;
                // Every row gets the same fixed title, and only the date differs.
                viewHolder.titleTextView.setText("My Diet Plan");
                viewHolder.dateTextView.setText(prescriptionModel.getDate());

                // Opens the detail screen with the model's image path under "pre_link", the key
                // DietPlanDetailActivity reads.
                viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(DietPlanActivity.this, DietPlanDetailActivity.class);
                        intent.putExtra("pre_link", prescriptionModel.getImagePath());
                        startActivity(intent);
                    }
                });
            }
        }

        @Override

        public int getItemCount() {

            return prescriptionModels.size();

        }

    }

}
