/*
 * Lists blog articles from a list given to the constructor, in a vertical RecyclerView of
 * cell_blog rows with image, date, title, description and a "new" tag. A row tap opens the article
 * URL in ProductWebActivity, and the share icon sends it as plain text. The bookmark icon toggles
 * the bookmark through ArticleBookmarkApi, flipping the model's flag first and restoring it when
 * the call doesn't report success. One no_data view is shown for a null or empty blog list. A
 * separate paged loader for reward ledger entries requests ten at a time and advances offset while
 * its accumulated list is non-empty.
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

public class FragmentTabVideo extends Fragment {
    private ViewAdapter adapter;
    private RecyclerView recyclerView;
    private ArrayList<RewardModel> rewardModelArrayList = new ArrayList<>();
    private TextView no_data;
    /**
     * Paging offset for the reward ledger: 0 means the next result replaces rewardModelArrayList,
     * and any other value appends to it.
     */
    private int offset;
    private ArrayList<BlogModel> mBlogList = new ArrayList<>();

    /**
     * Keeps the caller's list object by reference rather than copying it.
     */
    public FragmentTabVideo(ArrayList<BlogModel> mBlogList) {
        this.mBlogList = mBlogList;
    }

    public FragmentTabVideo() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_video, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // no_data is decided here, before any bind. With an empty list the adapter has zero rows
        // and onBindViewHolder never runs, so this is where an empty list shows it.
        no_data = view.findViewById(R.id.no_data);
        if (mBlogList != null && mBlogList.size() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);

        }
        // The adapter is created once per fragment instance; if one already exists from an earlier
        // onCreateView, it is only told to rebind.
        if (adapter == null) {
            adapter = new ViewAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        return view;
    }

    /**
     * Adapter over mBlogList; it reads the fragment field on every call, so list changes show up
     * after notifyDataSetChanged.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_blog, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ViewHolder) {
                if (mBlogList != null && mBlogList.size() > 0) {
                    no_data.setVisibility(View.GONE);
                    final BlogModel blogModel = mBlogList.get(position);
                    // An exception from setting up the image load is printed and ignored, so the
                    // text fields and listeners below are still bound.
                    try {
                        Glide.with(getActivity())
                                .load(blogModel.getImageurl())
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
                            Intent newIntent = new Intent(getActivity(), ProductWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("clickid", "banner");
                            bundle.putString("url", blogModel.getBlogUrl());
                            newIntent.putExtras(bundle);
                            startActivity(newIntent);
                        }
                    });

                    ((ViewHolder) holder).blogShareIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends only the article URL, as plain text, to an app that handles
                            // ACTION_SEND.
                            Intent i = new Intent(android.content.Intent.ACTION_SEND);
                            i.setType("text/plain");
                            i.putExtra(Intent.EXTRA_TEXT, blogModel.getBlogUrl());
                            startActivity(i);
                        }
                    });


                    // Both branches set the tag because holders are recycled; without the GONE
                    // branch, a row reused from a new article would keep showing the tag.
                    if (blogModel.isBlogNew()) {
                        ((ViewHolder) holder).newTagIV.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).newTagIV.setVisibility(View.GONE);
                    }

                    ((ViewHolder) holder).blogBookmarkIV.setBackground(((ViewHolder) holder).blogBookmarkIV.getContext().getResources().getDrawable(blogModel.isBlogBookmarked() ? R.drawable.ic_save : R.drawable.ic_not_bookmarked));

                    ((ViewHolder) holder).blogBookmarkIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is flipped before the request, so the call sends the new
                            // state: false to remove a bookmarked article, true to add an
                            // unbookmarked one. The icon changes only on a "success" reply. Any
                            // other reply or a load failure restores the old flag and leaves the
                            // icon unchanged.
                            if (blogModel.isBlogBookmarked()) {
                                blogModel.setBlogBookmarked(false);
                                ArticleBookmarkApi api = new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                    @Override
                                    public void onSuccessful(String status) {
                                        // The reply is compared ignoring case, so "Success" and
                                        // "SUCCESS" also count.
                                        if (status.equalsIgnoreCase("success")) {
                                            ((ViewHolder) holder).blogBookmarkIV.setBackground(v.getResources().getDrawable(R.drawable.ic_not_bookmarked));
                                        } else {
                                            blogModel.setBlogBookmarked(true);
                                        }

                                    }

                                    @Override
                                    public void onLoadFail() {
                                        blogModel.setBlogBookmarked(true);
                                    }

                                    @Override
                                    public void onUnauthorizedAccess() {
                                        // Inside the anonymous class, this is the listener itself,
                                        // so the retry reuses the same reply handling and sends
                                        // the already flipped flag again.
                                        new ArticleBookmarkApi(this).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                    }
                                });
                                api.addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                            } else {
                                blogModel.setBlogBookmarked(true);
                                ArticleBookmarkApi api = new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                    @Override
                                    public void onSuccessful(String status) {
                                        if (status.equalsIgnoreCase("success")) {
                                            ((ViewHolder) holder).blogBookmarkIV.setBackground(v.getResources().getDrawable(R.drawable.ic_save));
                                        } else {
                                            blogModel.setBlogBookmarked(false);

                                        }

                                    }

                                    @Override
                                    public void onLoadFail() {
                                        blogModel.setBlogBookmarked(false);
                                    }

                                    @Override
                                    public void onUnauthorizedAccess() {
                                        // Retries the add with this same listener and the flag
                                        // still set to true, unless a reply has since restored it.
                                        new ArticleBookmarkApi(this).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                    }
                                });
                                api.addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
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
            // Zero rows for a null or empty list, so onBindViewHolder always gets a position
            // inside mBlogList.
            if (mBlogList != null && mBlogList.size() > 0) {
                return mBlogList.size();
            }
            return 0;
        }

    }

    /**
     * Requests one page of ten ledger entries starting at offset; results come back through
     * ledgerApiListener.
     */
    private void callApi() {
        RewardLedgerApi rewardApi = new RewardLedgerApi(ledgerApiListener);
        rewardApi.getRewardLedger(getActivity(), offset, 10);
    }

    /**
     * Example: a first page of 10 at offset 0 replaces the list and offset becomes 10. A next page
     * of 4 is appended for 14 entries, and offset becomes 20. An empty first page leaves offset at
     * 0 and shows no_data.
     */
    protected RewardLedgerApi.RewardLedgerApiListener ledgerApiListener = new RewardLedgerApi.RewardLedgerApiListener() {
        @Override
        public void onSuccessful(ArrayList<RewardModel> modelList) {

            // At offset 0 the received list object itself becomes rewardModelArrayList, so later
            // pages are appended into that same object.
            if (offset == 0) {
                rewardModelArrayList = modelList;

            } else {
                rewardModelArrayList.addAll(modelList);
            }
            // offset grows whenever the accumulated list is non-empty, even if the page just
            // received was empty.
            if (rewardModelArrayList.size() > 0) {
                no_data.setVisibility(View.GONE);
                offset = offset + 10;

                if (adapter == null) {
                    adapter = new ViewAdapter();
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

            } else {
                no_data.setVisibility(View.VISIBLE);

            }


        }

        // On failure, offset and the list stay as they were, so the next callApi requests the same
        // page again.
        @Override
        public void onLoadFail() {


        }
    };

    /**
     * Holder that looks up every cell_blog view once, so binds reuse them without calling
     * findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView blogDateTV, blogTitleTV, blogDescriptionTV;
        private ImageView blogImageIV, newTagIV, blogShareIV, blogBookmarkIV;
        private LinearLayout cellBlogLL;

        public ViewHolder(View itemView) {
            super(itemView);
            cellBlogLL = (LinearLayout) itemView.findViewById(R.id.cell_blog_ll);
            blogTitleTV = (TextView) itemView.findViewById(R.id.blog_title_tv);
            blogDescriptionTV = (TextView) itemView.findViewById(R.id.blog_description_tv);
            blogDateTV = (TextView) itemView.findViewById(R.id.blog_date_tv);
            blogImageIV = (ImageView) itemView.findViewById(R.id.blog_image_iv);
            blogBookmarkIV = (ImageView) itemView.findViewById(R.id.blog_bookmark_iv);
            blogShareIV = (ImageView) itemView.findViewById(R.id.blog_share_iv);
            newTagIV = (ImageView) itemView.findViewById(R.id.new_tag_imageview);


        }
    }
}
