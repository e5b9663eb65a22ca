/*
 * Lists the user's uploaded prescriptions and opens one in PrescriptionDetails when tapped.
 * Creation shows a loading dialog and asks PrescriptionListApi for the list, and the results
 * arrive through apiListener. onSuccessfulV2 stores the list in prescriptionModels and binds
 * ViewAdapter, which reads that field at bind time, so replacing the field and notifying is enough
 * to refresh the rows. onSuccessful instead takes a date and a JSON array of links and builds a
 * list headed by that date for PrescriptionAdapter.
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

public class MyPrescriptionActivity extends BaseActivity {
    /**
     * Replaced wholesale by onSuccessfulV2; ViewAdapter reads this field directly, not a copy of
     * it.
     */
    ArrayList<PrescriptionModel>prescriptionModels = new ArrayList<>();
    PrescriptionAdapter prescriptionAdapter;
    RecyclerView rv_PrescriptionList;
    String date,link_path;
    TextView emptyTextView;
    private TextView tv_title,btnLoadMore;
    private ViewAdapter adapter;

    /**
     * Feeds PrescriptionAdapter in onSuccessful and is never cleared, so each call adds its header
     * and links after those of earlier calls.
     */
    private ArrayList<ListItem> items = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription);
        findViewByIds();
    }

    private void findViewByIds(){
        emptyTextView = findViewById(R.id.emptyTextView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ((TextView)findViewById(R.id.tv_title)).setText(R.string.my_prescription);
        rv_PrescriptionList = findViewById(R.id.rv_PrescriptionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_PrescriptionList.setLayoutManager(linearLayoutManager);
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The dialog shown here is hidden by the listener callbacks.
        pogressDialog();
        PrescriptionListApi api = new PrescriptionListApi(apiListener);
        api.getPrescriptionUpload(this);
    }

    /**
     * Each call adds one more touch listener, and a tap on any row opens the same path whatever
     * position was tapped.
     */
    private void clickPath(final String path){
        rv_PrescriptionList.addOnItemTouchListener(
                new RecyclerTouchListener(getApplicationContext(), rv_PrescriptionList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Log is this package's wrapper, whose LOG flag is false, so calls like this one
                // write nothing.
                Log.e("Path",path);
                Intent intent = new Intent(MyPrescriptionActivity.this,PrescriptionDetails.class);
                intent.putExtra("pre_link",path);
                startActivity(intent);
            }
            public void onLongClick(View view, int position) {

            }
        }));
    }

    protected PrescriptionListApi.PrescriptionListApiListener apiListener = new PrescriptionListApi.PrescriptionListApiListener() {
        @Override
        public void onSuccessful(int maxcount, String title, String subTitle) {

            // A negative count means there are no prescriptions, so only the empty message is
            // shown.
            if(maxcount<0){
                emptyTextView.setVisibility(View.VISIBLE);
            }else {
                emptyTextView.setVisibility(View.GONE);
                pogressHideDialog();
                Log.e("data  ", date+"---"+subTitle);

                // The title is parsed by DateFormatHelper and reformatted as day and short English
                // month, e.g. 5 March becomes "05 Mar", which heads the group.
                SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
                date = sdfDate.format(DateFormatHelper.strToDate(title));

                items.add(new HeaderModel(date));
                JSONArray response;
                try {
                    // subTitle is read as a JSON array of strings, and each string becomes one
                    // PrescriptionModel link. If it fails to parse, the header is still added but
                    // has no entries under it.
                    response = new JSONArray(subTitle);
                    Log.e("result_array", " >> "+ response);
                    for (int j=0;j<response.length();j++) {
                        link_path = response.getString(j);
                        Log.e("jobjlink", " >> "+ subTitle);
                        items.add(new PrescriptionModel(link_path));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Each call builds a fresh adapter over the whole items list.
                prescriptionAdapter = new PrescriptionAdapter(MyPrescriptionActivity.this, items);
                rv_PrescriptionList.setAdapter(prescriptionAdapter);
                rv_PrescriptionList.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccessfulV2(ArrayList<PrescriptionModel> prescriptionModels) {
            // An empty list shows the empty-cart message and hides the list; any entries show the
            // list instead.
            if (prescriptionModels.size()>0){
                emptyTextView.setVisibility(View.GONE);
                rv_PrescriptionList.setVisibility(View.VISIBLE);
            }else {
                emptyTextView.setText(R.string.your_prescription_cart_is_empty);
                emptyTextView.setVisibility(View.VISIBLE);
                rv_PrescriptionList.setVisibility(View.GONE);
            }

            pogressHideDialog();
            MyPrescriptionActivity.this.prescriptionModels = prescriptionModels;
            // The adapter is created only once; later calls just notify it, which works because it
            // reads prescriptionModels afresh on each bind.
            if (adapter==null){
                adapter =new ViewAdapter();
                rv_PrescriptionList.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onLoadFail() {
            pogressHideDialog();
        }
    };


    private void pogressDialog(){
        App.mProgressDialog(this,getString(R.string.str_loading),true);

    }

    private void pogressHideDialog(){
        App.mProgressDialog(this,getString(R.string.str_loading),false);

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private String fourDigits = "";
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_prescription_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof ViewHolder) {
                // Rows map one to one onto prescriptionModels, so position is an index into it.
                final PrescriptionModel prescriptionModel = prescriptionModels.get(position);
                Log.e("Adapter person.getName()>>",prescriptionModel.getName());

                // A null name falls back to the fixed title "My Prescription".
                if(prescriptionModel.getName() != null){
                    ((ViewHolder) holder).titleTextView.setText(prescriptionModel.getName());

                }else {
                    ((ViewHolder) holder).titleTextView.setText("My Prescription");
                }

                ((ViewHolder) holder).dateTextView.setText(prescriptionModel.getDate());

                ((ViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row's image path is passed as "pre_link" for
                        // PrescriptionDetails to open.
                        Intent intent = new Intent(MyPrescriptionActivity.this,PrescriptionDetails.class);
                        intent.putExtra("pre_link",prescriptionModel.getImagePath());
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleTextView, dateTextView;
        private LinearLayout layout;

        public ViewHolder(View view) {
            super(view);

            // These ids come from cell_prescription_list, which onCreateViewHolder inflates.
            titleTextView = (TextView) view.findViewById(R.id.titleTextView);
            dateTextView = (TextView) view.findViewById(R.id.dateTextView);
            layout = (LinearLayout) view.findViewById(R.id.layout);

        }

    }
}
