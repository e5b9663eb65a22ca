/*
 * Shows a scrolling list of blog articles from a list handed to the constructor, with one card per
 * article. Each card loads its image with Glide, opens the article URL in ProductWebActivity when
 * tapped, shares the URL as plain text, and toggles a bookmark through ArticleBookmarkApi. The
 * bookmark flag on the model changes before the request is sent and is set back if the request
 * fails. A separate listener takes pages of reward ledger entries of ten at a time, keyed by
 * offset, and shows or hides the same empty-state view.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BlogModel;
import com.lantalin.beato.model.RewardModel;
import com.lantalin.beato.persistence.ArticleBookmarkApi;
import com.lantalin.beato.persistence.RewardLedgerApi;

import java.util.ArrayList;

public class FragmentTrendingArticle extends Fragment {

    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    private TextView no_data;
    /**
     * Filled only by ledgerApiListener; the adapter binds rows from mBlogList, not from this list.
     */
    private ArrayList<RewardModel> rewardModelArrayList = new ArrayList<>();
    /**
     * Assignment keeps the caller's list reference, and the adapter reads it on every bind, so
     * later changes to that list show after a notify.
     */
    private ArrayList<BlogModel> mBlogList = new ArrayList<>();

    public FragmentTrendingArticle(ArrayList<BlogModel> mBlogList) {
        this.mBlogList = mBlogList;
    }

    /**
     * Leaves mBlogList as the empty default, so getItemCount returns 0.
     */
    public FragmentTrendingArticle() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_tab_blog, container, false);
        recyclerView = v.findViewById(R.id.recycler_view);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // Both onBindViewHolder and ledgerApiListener toggle this empty-state view.
        no_data = v.findViewById(R.id.no_data);

        // Rows come from mBlogList, so the adapter is attached here, without waiting for a ledger.
        adapter = new ViewAdapter();
        recyclerView.setAdapter(adapter);

        return v;
    }

    /**
     * Ledger records requested so far; 0 marks the first page, and it grows by 10 for each
     * non-empty response, e.g. 0, then 10, then 20.
     */
    private int offset;

    /**
     * Runs when a ledger page arrives: page one replaces the list, later pages are appended, and
     * the empty state depends on the combined size.
     */
    protected RewardLedgerApi.RewardLedgerApiListener ledgerApiListener = new RewardLedgerApi.RewardLedgerApiListener() {
        @Override
        public void onSuccessful(ArrayList<RewardModel> rewardModelArrayList) {
            // On the first page the received list becomes the field itself rather than being
            // copied into it.
            if(offset==0){
                FragmentTrendingArticle.this.rewardModelArrayList = rewardModelArrayList;
            }else {
                FragmentTrendingArticle.this.rewardModelArrayList.addAll(rewardModelArrayList);
            }
            // Checks the combined list, so an empty later page keeps no_data hidden when earlier
            // pages held entries.
            if (FragmentTrendingArticle.this.rewardModelArrayList.size() > 0) {
                no_data.setVisibility(View.GONE);
                // The step of 10 matches the page size that callApi passes.
                offset = offset + 10;
                if (adapter == null) {
                    adapter = new ViewAdapter();
                    recyclerView.setAdapter(adapter);
                } else {
                    // Rebinds every visible row; the row data still comes from mBlogList.
                    adapter.notifyDataSetChanged();
                }
            } else {
                no_data.setVisibility(View.VISIBLE);
            }
        }

        // A failed load leaves offset, the list and the views unchanged.
        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Requests 10 ledger records starting at offset; the result comes back through
     * ledgerApiListener.
     */
    private void callApi() {
        new RewardLedgerApi(ledgerApiListener).getRewardLedger(getActivity(), offset, 10);
    }

    /**
     * Rows come from mBlogList. The adapter is attached in onCreateView.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_blog, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Only this fragment's ViewHolder is bound, so a holder of any other type stays blank.
            if (holder instanceof ViewHolder) {
                // Binding any row hides the empty state, because a bound row means the list is not
                // empty.
                if (mBlogList != null && mBlogList.size() > 0) {
                    no_data.setVisibility(View.GONE);
                    BlogModel blogModel = mBlogList.get(position);

                    // Image loading errors are caught and printed, so the text fields below are
                    // still set.
                    try {
                        Glide.with(getActivity())
                                .load(blogModel.getImageurl())
                                .placeholder(R.drawable.connect_doctor_img)
                                .into(((ViewHolder) holder).blogImageIV);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ((ViewHolder) holder).blogDateTV.setText(blogModel.getCreated());
                    ((ViewHolder) holder).blogTitleTV.setText(blogModel.getTitle());
                    ((ViewHolder) holder).blogDescriptionTV.setText(blogModel.getDescription());
                    ((ViewHolder) holder).cellBlogLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The URL goes to ProductWebActivity under the key "url", with clickid
                            // fixed to "banner".
                            Intent secondActivity = new Intent(getActivity(), ProductWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("clickid", "banner");
                            bundle.putString("url",blogModel.getBlogUrl());
                            secondActivity.putExtras(bundle);
                            startActivity(secondActivity);
                        }
                    });

                    ((ViewHolder) holder).blogShareIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_SEND with text/plain hands the article URL to whichever app
                            // the user picks.
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, blogModel.getBlogUrl());
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);
                        }
                    });

                    // Both branches set visibility because recycled holders keep the state of the
                    // previous row; the bookmark icon below is also reset for the same reason.
                    if(blogModel.isBlogNew()) ((ViewHolder) holder).newTagIV.setVisibility(View.VISIBLE);
                    else ((ViewHolder) holder).newTagIV.setVisibility(View.GONE);

                    ((ViewHolder) holder).blogBookmarkIV.setBackground(((ViewHolder) holder).blogBookmarkIV.getContext().getResources().getDrawable(blogModel.isBlogBookmarked() ? R.drawable.ic_save : R.drawable.ic_not_bookmarked));

                    ((ViewHolder) holder).blogBookmarkIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is flipped before the request, and the request sends the
                            // new value. Example: bookmarked true becomes false and false is sent;
                            // on success the icon changes, otherwise the flag goes back to true
                            // and the icon, never changed, stays as it was.
                            if (blogModel.isBlogBookmarked()) {
                                blogModel.setBlogBookmarked(false);
                                new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                    @Override
                                    public void onSuccessful(String status) {
                                        // Status is compared ignoring case; any other status
                                        // counts as a failure.
                                        if(status.equalsIgnoreCase("success"))
                                        {
                                            ((ViewHolder) holder).blogBookmarkIV.setBackground(((ViewHolder) holder).blogBookmarkIV.getContext().getResources().getDrawable(R.drawable.ic_not_bookmarked));
                                        }
                                        else
                                        {
                                            // Sets the flag back so it matches the icon, which
                                            // still shows bookmarked.
                                            blogModel.setBlogBookmarked(true);
                                        }
                                    }

                                    @Override
                                    public void onLoadFail() {
                                        blogModel.setBlogBookmarked(true);
                                    }

                                    @Override
                                    public void onUnauthorizedAccess() {
                                        // Sends the same request again with this same listener and
                                        // the model's current flag.
                                        new ArticleBookmarkApi(this).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                    }
                                }).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                            }
                            else {
                                // Mirror of the branch above: the flag becomes true, true is sent,
                                // and the icon changes to ic_save only on a "success" status.
                                blogModel.setBlogBookmarked(true);
                                new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                    @Override
                                    public void onSuccessful(String status) {
                                        if(status.equalsIgnoreCase("success"))
                                        {
                                            ((ViewHolder) holder).blogBookmarkIV.setBackground(((ViewHolder) holder).blogBookmarkIV.getContext().getResources().getDrawable(R.drawable.ic_save));
                                        }
                                        else
                                        {
                                            // Any status other than success sets the flag back to
                                            // not bookmarked.
                                            blogModel.setBlogBookmarked(false);
                                        }
                                    }

                                    @Override
                                    public void onLoadFail() {
                                        blogModel.setBlogBookmarked(false);
                                    }

                                    @Override
                                    public void onUnauthorizedAccess() {
                                        // Sends the add request again with this listener and the
                                        // current flag.
                                        new ArticleBookmarkApi(this).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                    }
                                }).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                            }
                        }
                    });
                } else {
                    no_data.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives zero rows, so onBindViewHolder is never called with an
            // invalid position.
            if (mBlogList != null && mBlogList.size() > 0) {
                return mBlogList.size();
            }
            return 0;
        }
    }

    /**
     * Looks up each card's child views once, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout cellBlogLL;
        private TextView blogTitleTV, blogDescriptionTV, blogDateTV;
        private ImageView blogImageIV, blogBookmarkIV, blogShareIV, newTagIV;

        public ViewHolder(View itemView) {
            super(itemView);

            cellBlogLL = itemView.findViewById(R.id.cell_blog_ll);
            blogTitleTV = itemView.findViewById(R.id.blog_title_tv);
            blogDescriptionTV = itemView.findViewById(R.id.blog_description_tv);
            blogDateTV = itemView.findViewById(R.id.blog_date_tv);
            blogImageIV = itemView.findViewById(R.id.blog_image_iv);
            blogBookmarkIV = itemView.findViewById(R.id.blog_bookmark_iv);
            blogShareIV = itemView.findViewById(R.id.blog_share_iv);
            newTagIV = itemView.findViewById(R.id.new_tag_imageview);
        }
    }
}
