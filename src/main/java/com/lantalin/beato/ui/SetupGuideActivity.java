/*
 * Shows a vertical list of setup guides fetched from the server and opens the tapped guide's
 * document in an embedded web viewer. onCreate wires the back button and the list, then
 * callGuideApi sends the request. On success the models are appended to the shared guides list and
 * a new GuideAdapter is attached. GuideAdapter binds each guide's image, title and description.
 * Tapping a guide logs an event chosen from its title and starts ProductWebActivity with the
 * viewer URL. An authorization failure triggers one repeat request, guarded by
 * retriedUnauthorized.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.LinearLayoutManagerWrapper;
import com.lantalin.beato.model.GuideModel;
import com.lantalin.beato.persistence.GetSetupGuideApi;
import com.lantalin.beato.util.AppConstants;

import java.net.URLEncoder;
import java.util.ArrayList;

public class SetupGuideActivity extends BaseActivity implements AppConstants {

    /**
     * Backing list for GuideAdapter, which reads it by position. It is filled only by onSuccess,
     * which appends, and nothing removes entries.
     */
    private final ArrayList<GuideModel> guides = new ArrayList<>();
    private GuideAdapter guideAdapter;
    private RecyclerView rv_guide;
    private String product;
    /**
     * Set on the first unauthorized reply, so an activity instance repeats the request at most
     * once.
     */
    private boolean retriedUnauthorized;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setup_guide);
        if (getIntent().getStringExtra("product") != null) {
            product = getIntent().getStringExtra("product");
        }
        App.logFireBaseEvent("pv_Settings_HelpSupport_SetupGuide");
        App.logAppEvents("pv_Settings_HelpSupport_SetupGuide");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rv_guide = findViewById(R.id.rv_guides);
        rv_guide.setLayoutManager(new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false));
        // Declares that adapter changes don't alter the RecyclerView's own size, which lets it
        // skip re-measuring itself on inserts.
        rv_guide.setHasFixedSize(true);
        callGuideApi();
    }

    /**
     * The anonymous listener reads and writes this activity's guides, rv_guide and
     * retriedUnauthorized fields.
     */
    private void callGuideApi() {
        new GetSetupGuideApi(new GetSetupGuideApi.GuideListener() {
            @Override
            public void onSuccess(ArrayList<GuideModel> models) {
                guides.addAll(models);
                // The adapter reads guides directly, so it holds no copy. Reporting the full range
                // makes every appended row appear; with 3 models, positions 0 to 2 are announced
                // as inserted.
                guideAdapter = new GuideAdapter();
                rv_guide.setAdapter(guideAdapter);
                guideAdapter.notifyItemRangeInserted(0, guides.size());
            }

            @Override
            public void onLoadFail(String data) {

            }

            @Override
            public void onUnauthorized() {
                // Retry the request once after an authorization failure
                if (!retriedUnauthorized) {
                    retriedUnauthorized = true;
                    callGuideApi();
                }
            }
        }).getSetupGuideApi();
    }

    private static class GuideHolder extends RecyclerView.ViewHolder {

        private final CardView cv_card;
        private final ImageView ic_pdf;
        private final TextView tv_title, tv_description;

        public GuideHolder(@NonNull View itemView) {
            super(itemView);
            cv_card = itemView.findViewById(R.id.cv_card);
            ic_pdf = itemView.findViewById(R.id.ic_pdf);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_description = itemView.findViewById(R.id.tv_description);
        }
    }

    /**
     * Inner rather than static so it can read guides and start activities from the enclosing
     * activity.
     */
    private class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_guide, parent, false);
            return new GuideHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof GuideHolder) {
                // The row is looked up by the holder's binding-adapter position, which during
                // binding refers to the same row as the position argument.
                GuideModel model = guides.get(holder.getBindingAdapterPosition());
                Glide.with(SetupGuideActivity.this)
                        .load(model.image)
                        .into(((GuideHolder) holder).ic_pdf);
                ((GuideHolder) holder).tv_title.setText(model.title);
                ((GuideHolder) holder).tv_description.setText(model.description);
                ((GuideHolder) holder).cv_card.setOnClickListener(view -> {
                    try {
                        // A null title or document throws inside this try, so the tap only prints
                        // the stack trace and opens nothing.
                        logEvent(model.title.toLowerCase().trim());
                        // The document URL is encoded and appended after the viewer's
                        // url parameter.
                        String url = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(model.document, "UTF-8");
                        Intent intent = new Intent(SetupGuideActivity.this, ProductWebActivity.class);
                        intent.putExtra("clickid", "banner");
                        intent.putExtra("url", url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }

        /**
         * Matching is by substring on a title already lowercased and trimmed, so every pattern
         * here must be lowercase. The first matching branch wins, and a title matching none logs
         * no event.
         */
        private void logEvent(String title) {
            if (title.contains("set-up guide for curv glucometer")) {
                App.logFireBaseEvent("Settings_HelpSupport_SetupGuide_Glucometer");
                App.logAppEvents("Settings_HelpSupport_SetupGuide_Glucometer");
            } else if (title.contains("set-up guide for lancing device")) {
                App.logFireBaseEvent("Settings_HelpSupport_SetupGuide_LancingDevice");
                App.logAppEvents("Settings_HelpSupport_SetupGuide_LancingDevice");
            } else if (title.contains("dos & don'ts")) {
                App.logFireBaseEvent("Settings_HelpSupport_SetupGuide_DoAndDont");
                App.logAppEvents("Settings_HelpSupport_SetupGuide_DoAndDont");
            }
        }

        @Override
        public int getItemCount() {
            // Tracks guides directly, so the count grows as soon as onSuccess appends.
            return guides.size();
        }
    }
}
