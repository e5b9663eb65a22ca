/*
 * Lists blog articles in a RecyclerView and shows a "no data" label when the list is null or
 * empty. The list comes from the constructor and is read directly by the inner ViewAdapter, so
 * each row reflects the current state of its BlogModel. Each row loads its image with Glide and
 * shows date, title, description, a "new" tag and a bookmark icon. Tapping the row opens the
 * article URL in ProductWebActivity, and the share icon sends the URL as text. The bookmark icon
 * flips the model's flag at once, sends the new state through ArticleBookmarkApi, and restores the
 * old flag if the call does not succeed.
 */
package com.lantalin.beato.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BlogModel;
import com.lantalin.beato.model.RewardModel;
import com.lantalin.beato.persistence.ArticleBookmarkApi;

import java.util.ArrayList;

public class FragmentTabBlog extends Fragment {
    private ArrayList<RewardModel> rewardModelArrayList= new ArrayList<>();
    /**
     * Holds the caller's own list object, since the constructor assigns the reference rather than
     * copying it.
     */
    private ArrayList<BlogModel> mBlogList = new ArrayList<>();
    private TextView no_data;
    private int offset;
    private RecyclerView recyclerView;
    private ViewAdapter adapter;

    /**
     * Android uses this constructor when it recreates a fragment; the list then starts empty and
     * the fragment shows the no_data label.
     */
    public FragmentTabBlog() {
    }

    public FragmentTabBlog(ArrayList<BlogModel> list) {
        this.mBlogList = list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_blog, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new ViewAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        no_data = view.findViewById(R.id.no_data);
        // Decides the label's visibility once from the list size; onBindViewHolder also updates it
        // for each bound row.
        if (mBlogList != null && mBlogList.size() > 0) {
            no_data.setVisibility(View.GONE);
        } else {
            no_data.setVisibility(View.VISIBLE);
        }
        return view;
    }

    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_blog, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Always true here, because onCreateViewHolder only returns this file's ViewHolder.
            if (holder instanceof ViewHolder) {
                if (mBlogList != null && mBlogList.size() > 0) {
                    no_data.setVisibility(View.GONE);
                    // Captured by the click listeners below, so each handler acts on the model of
                    // the row it was bound to.
                    BlogModel blogModel = mBlogList.get(position);
                    try {
                        // A failure while starting the image load is printed and the row is shown
                        // without an image.
                        Glide.with(getActivity()).load(blogModel.getImageurl()).into(((ViewHolder) holder).blogImageIV);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((ViewHolder) holder).blogDateTV.setText(blogModel.getCreated());
                    ((ViewHolder) holder).blogTitleTV.setText(blogModel.getTitle());
                    ((ViewHolder) holder).blogDescriptionTV.setText(blogModel.getDescription());
                    ((ViewHolder) holder).cellBlogLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // ProductWebActivity receives the article URL under "url" and "banner"
                            // under "clickid".
                            Intent i = new Intent(getActivity(), ProductWebActivity.class);
                            Bundle extra = new Bundle();
                            extra.putString("clickid", "banner");
                            extra.putString("url", blogModel.getBlogUrl());
                            i.putExtras(extra);
                            startActivity(i);
                        }
                    });

                    ((ViewHolder) holder).blogShareIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts ACTION_SEND directly without a chooser, sending only the
                            // article URL.
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, blogModel.getBlogUrl());
                            startActivity(sharingIntent);
                        }
                    });

                    // The "new" tag and the bookmark icon follow the model's flags each time the
                    // row is bound.
                    if (blogModel.isBlogNew()) {
                        ((ViewHolder) holder).newTagIV.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolder) holder).newTagIV.setVisibility(View.GONE);
                    }

                    ((ViewHolder) holder).blogBookmarkIV.setBackground(((ViewHolder) holder).blogBookmarkIV.getContext().getResources().getDrawable(blogModel.isBlogBookmarked() ? R.drawable.ic_save : R.drawable.ic_not_bookmarked));

                    ((ViewHolder) holder).blogBookmarkIV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The flag is flipped before the request and the new value is sent, so
                            // false means remove; for a bookmarked article the flag becomes false,
                            // the call asks for removal, and the icon changes only after a
                            // "success" reply.
                            if (blogModel.isBlogBookmarked()) {
                                blogModel.setBlogBookmarked(false);
                                ArticleBookmarkApi bookmarkApi = new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                    @Override
                                    public void onSuccessful(String result) {
                                        // Any reply other than "success", in any letter case,
                                        // leaves the icon unchanged and restores the flag to
                                        // bookmarked.
                                        if (result.equalsIgnoreCase("success")) {
                                            ((ViewHolder) holder).blogBookmarkIV.setBackground(v.getResources().getDrawable(R.drawable.ic_not_bookmarked));
                                        } else {
                                            blogModel.setBlogBookmarked(true);
                                        }
                                    }

                                    @Override
                                    public void onLoadFail() {
                                        // On a failed request the flag returns to bookmarked so
                                        // that it again matches the icon.
                                        blogModel.setBlogBookmarked(true);
                                    }

                                    @Override
                                    public void onUnauthorizedAccess() {
                                        // Repeats the same request with a new ArticleBookmarkApi;
                                        // "this" is the listener object, so the retry's outcome
                                        // reaches these same callbacks.
                                        new ArticleBookmarkApi(this).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                    }
                                });
                                bookmarkApi.addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                            } else {
                                // Mirror of the branch above: the flag becomes true, adding is
                                // requested, and the flag goes back to false unless the reply is
                                // "success".
                                blogModel.setBlogBookmarked(true);
                                ArticleBookmarkApi bookmarkApi = new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                    @Override
                                    public void onSuccessful(String result) {
                                        if (result.equalsIgnoreCase("success")) {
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
                                        new ArticleBookmarkApi(this).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                    }
                                });
                                bookmarkApi.addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                            }
                        }
                    });


                } else {
                    no_data.setVisibility(View.VISIBLE);
                }

            }
        }

        /**
         * A null or empty list gives no rows; otherwise there is one row per article.
         */
        @Override
        public int getItemCount() {
            if (mBlogList != null && mBlogList.size() > 0) {
                return mBlogList.size();
            } else {
                return 0;
            }
        }
    }


    /**
     * Looks up the cell_blog child views once per inflated row so onBindViewHolder can reuse them
     * when rows are recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView blogImageIV, blogBookmarkIV, blogShareIV, newTagIV;
        private TextView blogDateTV, blogTitleTV, blogDescriptionTV;
        private LinearLayout cellBlogLL;

        public ViewHolder(@NonNull View view) {
            super(view);
            cellBlogLL = (LinearLayout) view.findViewById(R.id.cell_blog_ll);
            blogTitleTV = (TextView) view.findViewById(R.id.blog_title_tv);
            blogDescriptionTV = (TextView) view.findViewById(R.id.blog_description_tv);
            blogDateTV = (TextView) view.findViewById(R.id.blog_date_tv);
            blogImageIV = (ImageView) view.findViewById(R.id.blog_image_iv);
            blogBookmarkIV = (ImageView) view.findViewById(R.id.blog_bookmark_iv);
            blogShareIV = (ImageView) view.findViewById(R.id.blog_share_iv);
            newTagIV = (ImageView) view.findViewById(R.id.new_tag_imageview);
        }
    }
}
