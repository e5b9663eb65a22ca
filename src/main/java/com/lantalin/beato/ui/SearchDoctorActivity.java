/*
 * Lists doctors for consultation, fetched through AllDoctorAPI and narrowed by the text typed in
 * the search field, above a plan banner. onResume and an emptied search field request the full
 * list with an empty query. Typing three or more characters clears the list, sends a WebEngage
 * search event and requests that query. Each response reaches allDoctorAPIListener, which sets the
 * empty-state views and replaces doctorModels. It also fills the header and banner from the
 * response models and then refreshes ViewAdapter. ViewAdapter binds each DoctorDetailsModel into a
 * cell, and tapping a cell opens ConnectDoctorProfileActivity with that doctor's id and name.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.events.WebEngage;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.DoctorDetailsModel;
import com.lantalin.beato.persistence.AllDoctorAPI;
import com.lantalin.beato.util.FontLoader;
import com.lantalin.beato.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchDoctorActivity extends BaseActivity {
    List<String> Idlist;
    List<String> Namelist;
    private String mUrl;
    private TextView actionTitleTextView,contentTextView,freeTextView;
    /**
     * Backing list for ViewAdapter. Each response replaces the reference with its own list, so
     * later clear calls act on the list from the latest response.
     */
    private ArrayList<DoctorDetailsModel> doctorModels;
    private String isSelectedDoctor = "";      // Name  selected
    private String SelectedId;                //Selected Doctor ID
    private RecyclerView recyclerView;
    private EditText searchView;
    private LinearLayout layout_diabetes_total_plan,noLayout;
    private ViewAdapter adapter;
    LinearLayout ll_searchMain;
    /**
     * True once a query of three or more characters is sent, false for one or two characters. An
     * empty field leaves it unchanged.
     */
    private boolean isSearchDone;
    /**
     * Holds the query most recently sent.
     */
    private String querySerach = "";
    private ImageView closeimage,iv_action;
    TextView title, content;
    private TextView emptyTextView;
    DoctorDetailsModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setWebAnalytics("Doctor Consult Screen");

        App.logFireBaseEvent("pv_SearchDoctor");
        App.logAppEvents("pv_SearchDoctor");

        setContentView(R.layout.activity_select_doctor);
        setUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads the full list with an empty query, even if the search
        // field still shows text.
        querySerach = "";
        callApi(querySerach);
    }

    private void setUI() {
        App.hideKeyBoardSetupUI(this, findViewById(R.id.scrollView));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.logFireBaseEvent("SearchDoctor_Close");
               finish();
            }
        });
        layout_diabetes_total_plan=(LinearLayout) findViewById(R.id.layout_diabetes_total_plan);
        actionTitleTextView=(TextView) findViewById(R.id.actionTitleTextView);
        contentTextView=(TextView) findViewById(R.id.contentTextView);
        freeTextView=(TextView) findViewById(R.id.freeTextView);
        iv_action=(ImageView) findViewById(R.id.iv_action);
        noLayout=(LinearLayout) findViewById(R.id.noLayout);
        emptyTextView=(TextView) findViewById(R.id.emptyTextView);
        closeimage = (ImageView) findViewById(R.id.closeimage);
        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        ll_searchMain = (LinearLayout) findViewById(R.id.ll_searchMain);
        searchView = (EditText) findViewById(R.id.searchView);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The lists are created before any request is sent, so getItemCount returns 0 until the
        // first response arrives.
        isSearchDone = false;
        Idlist = new ArrayList<>();
        Namelist = new ArrayList<>();
        doctorModels=new ArrayList<>();
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trace: "" loads the full list, "ab" sends nothing and keeps the current rows,
                // and "abc" clears the rows and searches "abc". Each further keystroke past two
                // characters sends another request, and deleting back to "ab" keeps the "abc"
                // results.
                if (s.toString().isEmpty() ) {
                    querySerach = "";
                    callApi(querySerach);
                } else if (s.length() > 2)  {
                    // Emptying the rows before the request means the old results disappear while
                    // the new query is pending.
                    doctorModels.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    isSearchDone = true;
                    querySerach = s.toString();
                    WebEngage.ConsultDoctorSearch event = new WebEngage.ConsultDoctorSearch(querySerach);
                    Utils.trackEventWebEngage(event.getEventName(), event.getAttributes());
                    callApi(querySerach);
                } else {
                    isSearchDone = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // mUrl is set only by a response, so a tap before the first response puts a null url in
        // the extras.
        actionTitleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.logFireBaseEvent("SearchDoctor_BuyNow");
                App.logAppEvents("SearchDoctor_BuyNow");
                Intent i = new Intent(SearchDoctorActivity.this, ProductWebActivity.class);
                Bundle b = new Bundle();
                b.putString("clickid", "banner");
                b.putString("url", mUrl);
                i.putExtras(b);
                startActivity(i);
            }
        });

    }
    /**
     * Receives every response. onLoadFail is empty, so a failed load leaves the current rows,
     * header and banner as they were.
     */
    protected AllDoctorAPI.AllDoctorAPIListListener allDoctorAPIListener = new AllDoctorAPI.AllDoctorAPIListListener() {
        @Override
        public void onLoadFail() {
        }

        @Override
        public void requestCallBackSuccessful(ArrayList<DoctorDetailsModel> allDoctorModels, DoctorDetailsModel model, DiabetesTotalPlanModel Diabetesmodel) {
            try {
            // A non-empty list hides the empty state. An empty list shows "No Doctors Found".
            // ll_searchMain stays visible in both cases.
            if (allDoctorModels.size()>0) {
                noLayout.setVisibility(View.GONE);
                ll_searchMain.setVisibility(View.VISIBLE);
            } else if (allDoctorModels.size() == 0) {
                noLayout.setVisibility(View.VISIBLE);
                ll_searchMain.setVisibility(View.VISIBLE);
                emptyTextView.setVisibility(View.VISIBLE);
                emptyTextView.setText("No Doctors Found");
            }  else {
                    noLayout.setVisibility(View.GONE);
                    ll_searchMain.setVisibility(View.GONE);
                    emptyTextView.setVisibility(View.GONE);
                }
                // The adapter reads doctorModels on every bind, so the rows switch to this list
                // once it is notified or attached below.
                doctorModels = allDoctorModels;
                // All of this runs inside the try. A null model or Diabetesmodel throws into the
                // catch, and the steps after that point, such as the adapter refresh or the banner
                // texts, are skipped.
                Log.e("Title ",model.title);
                title.setText(model.title);
                content.setText(model.content);
                // The first response creates and attaches the adapter. Later responses only notify
                // it, because it already reads doctorModels.
                if (adapter == null) {
                    adapter = new ViewAdapter();
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Subscribers do not see the plan banner. Everyone else does.
                if (Diabetesmodel.isSubscribed){
                    layout_diabetes_total_plan.setVisibility(View.GONE);

                }else{
                    layout_diabetes_total_plan.setVisibility(View.VISIBLE);
                }
                actionTitleTextView.setText(Diabetesmodel.CTA_actionTitle);
                contentTextView.setText(Diabetesmodel.msg);
                freeTextView.setText(Diabetesmodel.offer);

                Glide.with(SearchDoctorActivity.this).load(Diabetesmodel.Icon_url).into(iv_action);
                // Kept for the Buy Now click, which passes it to ProductWebActivity as "url".
                mUrl=Diabetesmodel.CTAaction;
                android.util.Log.e("mUrl",""+mUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        }

    };

    /**
     * Each call builds a new AllDoctorAPI that shares the same listener. AllDoctorAPI's request
     * cancels the one before it, so only the response to the latest call reaches the listener.
     */
    public void callApi(String querySerach) {
        new AllDoctorAPI(allDoctorAPIListener).getDoctor(SearchDoctorActivity.this, querySerach);
    }

    /**
     * Whether a doctor's price is above its selling price; text that is not a number, such as
     * "null", counts as not above. The profile screen uses it too.
     */
    static boolean isAbove(String price, String sellingPrice) {
        // For example, "500" and "300" give true, and "300" and "300" give false. parseInt also
        // throws NumberFormatException on null, so a null price gives false.
        try {
            return Integer.parseInt(price) > Integer.parseInt(sellingPrice);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Looks up each cell_doctor view once so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_consulation;
        TextView tvTitle, DoctorName, DoctorAvailable, DoctorExperience, DoctorAge, DoctorEducation, DoctorSpeciality, DoctorLanguage, DoctorVoiceASP, DoctorVoiceCharge, DoctorVideoASP, DoctorVideoCharge;
        ImageView DoctorImage;
        private ImageView iv_status;
        LinearLayout llContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_consulation = (TextView) itemView.findViewById(R.id.tv_consulation);
            llContainer = itemView.findViewById(R.id.ll_doctor_profile);
            DoctorImage = (ImageView) itemView.findViewById(R.id.iv_user);
            DoctorName = (TextView) itemView.findViewById(R.id.tv_doctor_name);
            DoctorExperience = (TextView) itemView.findViewById(R.id.tv_doct_exp);
            DoctorAge = (TextView) itemView.findViewById(R.id.tv_age);
            DoctorEducation = (TextView) itemView.findViewById(R.id.tv_qualification);
            DoctorSpeciality = (TextView) itemView.findViewById(R.id.tv_specalization);
            DoctorLanguage = (TextView) itemView.findViewById(R.id.tv_language);
            DoctorAvailable = (TextView) itemView.findViewById(R.id.tv_available);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
            DoctorVoiceASP = (TextView) itemView.findViewById(R.id.tv_VoiceCharge);
            DoctorVideoASP = (TextView) itemView.findViewById(R.id.tv_VideoCharge);
            DoctorVideoCharge = (TextView) itemView.findViewById(R.id.old_Videoprice);
            DoctorVoiceCharge = (TextView) itemView.findViewById(R.id.old_Voiceprice);
            FontLoader.setPTCaptionFont(SearchDoctorActivity.this, tvTitle);
        }
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_doctor, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {

                // Rows map one to one onto doctorModels by position.
                final DoctorDetailsModel articlesData = doctorModels.get(position);
                String image;
                try {

                    image = articlesData.image;
                    ((ViewHolder) holder).DoctorName.setText("Dr. " + articlesData.fname + " " + articlesData.lname);
                    ((ViewHolder) holder).DoctorExperience.setText("" + articlesData.experience + " years experience");
                    ((ViewHolder) holder).DoctorAge.setText("" + articlesData.age + " years");
                    ((ViewHolder) holder).DoctorEducation.setText(articlesData.education);
                    ((ViewHolder) holder).DoctorSpeciality.setText(articlesData.speciality);
                    ((ViewHolder) holder).DoctorLanguage.setText(articlesData.languages);
                    // DiskCacheStrategy.ALL caches both the downloaded image and its resized
                    // result, so recycled rows reload quickly.
                    Glide.with(SearchDoctorActivity.this).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ViewHolder) holder).DoctorImage);
                    // "NO" shows a grey dot and any other value a green one. A null value leaves
                    // whatever dot the recycled view last showed.
                    if (articlesData.available != null) {
                        if (articlesData.available.equals("NO")) {
                            ((ViewHolder) holder).iv_status.setImageResource(R.drawable.circle_grey);
                        } else {
                            ((ViewHolder) holder).iv_status.setImageResource(R.drawable.circle_green);
                        }
                    }
                    ((ViewHolder) holder).tv_consulation.setVisibility(View.VISIBLE);
                    // Rupee symbol taken from resources and used as the prefix for both selling
                    // prices.
                    String rs = getApplicationContext().getResources().getString(R.string.ruppess_symbol);
                    // The literal text "null" counts as no price, and the label is cleared.
                    if (!"null".equals(articlesData.c_voice_asp))
                        ((ViewHolder) holder).DoctorVoiceASP.setText("Voice: " + rs + "" + articlesData.c_voice_asp);
                    else
                        ((ViewHolder) holder).DoctorVoiceASP.setText("");
                    // Same rule as for voice. A Java null is not equal to "null", so it is joined
                    // as text and shows "Video: ₹null".
                    if (!"null".equals(articlesData.c_video_asp))
                        ((ViewHolder) holder).DoctorVideoASP.setText("Video: " + rs + "" + articlesData.c_video_asp);
                    else
                        ((ViewHolder) holder).DoctorVideoASP.setText("");
                    // The original price shows struck through only when it is above the selling
                    // price. For example, c_video "500" and c_video_asp "300" show "₹500" crossed
                    // out. Equal or lower values hide it. Text that is not a number also hides it.
                    if (isAbove(articlesData.c_video, articlesData.c_video_asp)) {
                        ((ViewHolder) holder).DoctorVideoCharge.setPaintFlags(((ViewHolder) holder).DoctorVideoCharge.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((ViewHolder) holder).DoctorVideoCharge.setText("₹" + articlesData.c_video);
                        ((ViewHolder) holder).DoctorVideoCharge.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).DoctorVideoCharge.setVisibility(View.GONE);
                    }
                    // OR-ing in the strike flag keeps the view's other paint flags. A recycled
                    // view keeps the flag, but the else branch hides that view whenever no
                    // original price applies.
                    if (isAbove(articlesData.c_voice, articlesData.c_voice_asp)) {
                        ((ViewHolder) holder).DoctorVoiceCharge.setPaintFlags(((ViewHolder) holder).DoctorVoiceCharge.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((ViewHolder) holder).DoctorVoiceCharge.setText("₹" + articlesData.c_voice);
                        ((ViewHolder) holder).DoctorVoiceCharge.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).DoctorVoiceCharge.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A failure here leaves the remaining fields as the recycled view last showed
                    // them. The click listener below is still attached because it sits outside
                    // this try.
                    e.printStackTrace();
                }
                ((ViewHolder) holder).llContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Kept in a field and passed as the SELECTEDID extra.
                            SelectedId = String.valueOf(articlesData.id);
                            // Setting the text fires the TextWatcher, so a name of three or more
                            // characters also sends a search for that name.
                            searchView.setText(articlesData.name);
                            App.logFireBaseEvent("SelectDoctor_" + articlesData.id);
                            App.logAppEvents("SelectDoctor_" + articlesData.id);
                            Intent intent = new Intent(SearchDoctorActivity.this, ConnectDoctorProfileActivity.class);
                            intent.putExtra("SELECTEDID", SelectedId);
                            intent.putExtra("SEARCH", "success");
                            intent.putExtra("DRNAME", "Dr. " + articlesData.fname + " " + articlesData.lname);
                            // With CLEAR_TOP, if ConnectDoctorProfileActivity is already running
                            // in the task, the activities above it are closed instead of stacking
                            // another copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } catch ( Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // Read from the current doctorModels, so it is 0 before the first response and right
            // after a search clears the list.
            return doctorModels.size();
        }
    }


}
