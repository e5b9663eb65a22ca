/*
 * Shows two stacked vertical lists of guide entries: tips on top and the full guide below. Each
 * list comes from the constructor and uses the cell_beato_guide layout. onCreateView connects both
 * RecyclerViews to inner adapters that read the fragment's list fields directly. It also toggles a
 * single no_data view that stands for both lists being empty. Tapping a card in either list opens
 * ProductWebActivity with the entry's URL in the "url" extra.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BeatoGuideModel;
import com.lantalin.beato.model.BlogModel;
import com.lantalin.beato.model.RewardModel;

import java.util.ArrayList;

public class FragmentTabGuide extends Fragment {

    private ArrayList<RewardModel> rewardModelArrayList = new ArrayList<>();
    private TextView no_data;
    private int offset;
    private BeatoTipsViewAdapter tipsAdapter;
    private BeatoGuideViewAdapter mBeatoGuideViewAdapter;
    private RecyclerView mBeatoGuideRecyclerView, mTipsRecyclerView;
    /**
     * Tips entries; only the first one is ever shown, because the tips adapter reports a single
     * row. Without the two-list constructor this list and the guide list start out empty.
     */
    private ArrayList<BeatoGuideModel> mGuideTipsModelList = new ArrayList<>();
    private ArrayList<BeatoGuideModel> mBeatoGuideModelList = new ArrayList<>();
    private ArrayList<BlogModel> mBlogList;

    public FragmentTabGuide() {
    }

    /**
     * Keeps the caller's list objects by reference, so changes the caller makes to them appear the
     * next time an adapter binds or is notified.
     */
    public FragmentTabGuide(ArrayList<BeatoGuideModel> mGuideTipsModelList, ArrayList<BeatoGuideModel> mBeatoGuideModelList) {
        this.mGuideTipsModelList = mGuideTipsModelList;
        this.mBeatoGuideModelList = mBeatoGuideModelList;
    }

    public static Fragment newInstance() {
        return new FragmentReward();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_tab_guide, container, false);


        mTipsRecyclerView = (RecyclerView) view.findViewById(R.id.beato_tips_rv);
        // Both lists turn nested scrolling off, so they don't take part in nested scrolling with a
        // scrolling parent.
        mTipsRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mTipsRecyclerView.setLayoutManager(linearLayoutManager);
        // Each adapter is created once per fragment instance; if one already exists from an
        // earlier onCreateView, it is only told to rebind.
        if (tipsAdapter == null) {
            tipsAdapter = new BeatoTipsViewAdapter();
            mTipsRecyclerView.setAdapter(tipsAdapter);
        } else {
            tipsAdapter.notifyDataSetChanged();
        }

        mBeatoGuideRecyclerView = (RecyclerView) view.findViewById(R.id.beato_guide_rv);
        mBeatoGuideRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManagerForGuide = new LinearLayoutManager(getActivity());
        mBeatoGuideRecyclerView.setLayoutManager(linearLayoutManagerForGuide);
        if (mBeatoGuideViewAdapter == null) {
            mBeatoGuideViewAdapter = new BeatoGuideViewAdapter();
            mBeatoGuideRecyclerView.setAdapter(mBeatoGuideViewAdapter);
        } else {
            mBeatoGuideViewAdapter.notifyDataSetChanged();
        }

        no_data = view.findViewById(R.id.no_data);
        // no_data is hidden when either list has at least one entry. For example, tips empty and
        // guide holding 3 entries hides it, while both null or empty shows it.
        if ((mGuideTipsModelList != null && mGuideTipsModelList.size() > 0) || (mBeatoGuideModelList != null && mBeatoGuideModelList.size() > 0)) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);

        }
        return view;
    }

    /**
     * Adapter for the tips list. It always reports one row, so onBindViewHolder only ever sees
     * position 0 and binds mGuideTipsModelList.get(0).
     */
    public class BeatoTipsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_beato_guide, parent, false);
            return new BeatoTipsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Any exception thrown while binding is printed and swallowed, leaving the row as
            // inflated or as a recycled bind left it.
            try {
                if (holder instanceof BeatoTipsViewHolder) {
                    // A null or empty tips list binds nothing, and shows the shared no_data view
                    // instead when the guide list is empty too.
                    if (mGuideTipsModelList != null && mGuideTipsModelList.size() > 0) {
                        no_data.setVisibility(View.GONE);
                        final BeatoGuideModel beatoGuideModel = mGuideTipsModelList.get(position);
                        // DiskCacheStrategy.ALL keeps both the original and the transformed image
                        // on disk, so later binds of the same URL can be served from cache.
                        RequestBuilder<Drawable> requestFutureListener = Glide.with(getActivity())
                                .load(beatoGuideModel.mGuideImageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                        requestFutureListener.into(((BeatoTipsViewHolder) holder).blogImageIV);

                        ((BeatoTipsViewHolder) holder).blogTitleTV.setText(beatoGuideModel.mGuideTitle);
                        ((BeatoTipsViewHolder) holder).blogDescriptionTV.setText(beatoGuideModel.mGuideDescription);

                        ((BeatoTipsViewHolder) holder).beatoGuideCarview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent newIntent = new Intent(getActivity(), ProductWebActivity.class);
                                Bundle bundle = new Bundle();
                                // ProductWebActivity gets the page to open in "url"; "clickid"
                                // carries the same fixed value for every card in both lists.
                                bundle.putString("clickid", "banner");
                                bundle.putString("url", beatoGuideModel.mGuideUrl);
                                newIntent.putExtras(bundle);
                                startActivity(newIntent);
                            }
                        });

                    } else if (mBeatoGuideModelList == null || mBeatoGuideModelList.size() == 0) {

                        no_data.setVisibility(View.VISIBLE);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Fixed at one row even when the tips list is empty; that row is inflated but only the
            // no_data check runs for it.
            return 1;
        }

    }

    /**
     * Holder for a tips row. Only the title, description, image and card views are looked up; the
     * other declared fields stay null.
     */
    public class BeatoTipsViewHolder extends RecyclerView.ViewHolder {

        private TextView blogDateTV, blogTitleTV, blogDescriptionTV;
        private ImageView blogImageIV, blogShareIV, blogBookmarkIV;
        private CardView beatoGuideCarview;

        public BeatoTipsViewHolder(View itemView) {
            super(itemView);
            blogTitleTV = (TextView) itemView.findViewById(R.id.blog_title_tv);
            blogDescriptionTV = (TextView) itemView.findViewById(R.id.blog_description_tv);
            blogImageIV = (ImageView) itemView.findViewById(R.id.blog_image_iv);
            beatoGuideCarview = (CardView) itemView.findViewById(R.id.beato_guide_carview);

        }
    }

    /**
     * Adapter for the guide list: one row per entry, or zero rows for a null or empty list.
     */
    public class BeatoGuideViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_beato_guide, parent, false);
            return new BeatoGuideViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof BeatoGuideViewHolder) {
                if (mBeatoGuideModelList != null && mBeatoGuideModelList.size() > 0) {

                    // position is in range because getItemCount returned exactly this list's size.
                    final BeatoGuideModel beatoGuideModel = mBeatoGuideModelList.get(position);


                    RequestBuilder<Drawable> requestFutureListener = Glide.with(getActivity())
                            .load(beatoGuideModel.mGuideImageUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    requestFutureListener.into(((BeatoGuideViewHolder) holder).blogImageIV);

                    ((BeatoGuideViewHolder) holder).blogTitleTV.setText(beatoGuideModel.mGuideTitle);
                    ((BeatoGuideViewHolder) holder).blogDescriptionTV.setText(beatoGuideModel.mGuideDescription);

                    ((BeatoGuideViewHolder) holder).beatoGuideCarview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent newIntent = new Intent(getActivity(), ProductWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("clickid", "banner");
                            bundle.putString("url", beatoGuideModel.mGuideUrl);
                            newIntent.putExtras(bundle);
                            startActivity(newIntent);
                        }
                    });


                }
            }
        }

        @Override
        public int getItemCount() {
            if (mBeatoGuideModelList != null && mBeatoGuideModelList.size() > 0) {
                return mBeatoGuideModelList.size();
            }
            return 0;
        }

    }

    /**
     * Does the same view lookups as the tips holder over the same cell layout; each adapter's
     * instanceof check accepts only its own holder type.
     */
    public class BeatoGuideViewHolder extends RecyclerView.ViewHolder {

        private TextView blogDateTV, blogTitleTV, blogDescriptionTV;
        private ImageView blogImageIV, blogShareIV, blogBookmarkIV;
        private CardView beatoGuideCarview;

        public BeatoGuideViewHolder(View itemView) {
            super(itemView);
            blogTitleTV = (TextView) itemView.findViewById(R.id.blog_title_tv);
            blogDescriptionTV = (TextView) itemView.findViewById(R.id.blog_description_tv);
            blogImageIV = (ImageView) itemView.findViewById(R.id.blog_image_iv);
            beatoGuideCarview = (CardView) itemView.findViewById(R.id.beato_guide_carview);

        }
    }
}
