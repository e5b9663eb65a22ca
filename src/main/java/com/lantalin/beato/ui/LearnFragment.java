/*
 * Builds the learning screen: a horizontal strip of article categories, a horizontal strip of
 * featured writer cards, a Blog/Videos tab area that hosts child fragments in articleFrameLayout,
 * and a vertical results list that replaces those sections during a search. onCreateView requests
 * the categories. Their success handler requests details for the first category, and the detail
 * handler refills the shared list fields and selects the Blog tab, which commits a child fragment
 * built from those lists. The adapters are inner classes that read the fragment's list fields
 * directly, so a list must be refilled before its adapter is notified.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.Banner;
import com.lantalin.beato.model.BeatoGuideModel;
import com.lantalin.beato.model.BeatoUnbeatablesModel;
import com.lantalin.beato.model.BlogModel;
import com.lantalin.beato.model.EssentialModel;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.persistence.ArticleBookmarkApi;
import com.lantalin.beato.persistence.ArticleCategoryApi;
import com.lantalin.beato.persistence.ArticleCategoryDetailApi;
import com.lantalin.beato.persistence.SearchArticlesAPI;

import java.util.ArrayList;

/**
 * Acts as its own tab listener, so selecting or reselecting either tab swaps the child fragment
 * shown below the tabs.
 */
public class LearnFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private RecyclerView mArticleTitleRecyclerView;
    private ArticleTitleAdapter articleTitleAdapter;
    /**
     * Categories shown in the title strip. ArticleTitleAdapter reads it by position, and a tap
     * passes the row's categoryid to the detail request.
     */
    private ArrayList<ProductCategoryModel> mArticleCategoryModels;
    private RelativeLayout tabbarLayout;
    private LinearLayout beatoUnbeatableLL;
    private EditText searchView;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private ArticlePeopleAdapter articlePeopleAdapter;
    /**
     * Featured entries for the current category, read by ArticlePeopleAdapter and refilled in
     * place on each detail load.
     */
    private ArrayList<BeatoUnbeatablesModel> mBeatoUnbeatablesModels;
    private RecyclerView mArticlePeopleRecyclerView;
    /**
     * Per-category blog, video and trending lists. After the first detail load each field keeps
     * the same ArrayList object, which every later load clears and refills.
     */
    private ArrayList<BlogModel> mBlogList;
    private ArrayList<BlogModel> mVideoList;
    private ArrayList<BlogModel> mTrendingArticleList;
    /**
     * Filled from the detail reply's beatoGuideModelList and beatoGuideTipsModelList respectively;
     * within this class only PagerAdapter reads them.
     */
    private ArrayList<BeatoGuideModel> mGuideTipsModelList;
    private ArrayList<BeatoGuideModel> mBeatoGuideModelList;
    /**
     * Results shared by text search and the bookmark filter. It stays null until the first
     * non-empty search reply.
     */
    private ArrayList<BlogModel> mSearchBlogList;
    private SearchViewAdapter mSearchViewAdapter;
    private RecyclerView mSearchViewRecyclerView;
    private ViewPager bannerPager;
    ArrayList<Banner> bannerList;
    private TextView[] dots;
    private ArrayList<EssentialModel> essentialModelArrayList;
    public Connectivity connectivity;
    /**
     * Flipped by the bookmark icon; true while the results list shows bookmarked articles in place
     * of the sections.
     */
    private boolean isBookMarkFilterClicked = false;
    private TabLayout tabLayout;
    private ImageView trendingTabIV;
    FrameLayout simpleFrameLayout;
    private TextView blogTabLabel;
    private TextView videoTabLabel;

    /**
     * Position of the highlighted category in the title strip. It starts at 0 to match the
     * category that the category handler loads first. The detail retry on an unauthorized reply
     * reads it to repeat the request for that category.
     */
    private int row_index = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned root to
        // container itself.
        View root = inflater.inflate(R.layout.fragment_learn, container, false);
        mArticleTitleRecyclerView = root.findViewById(R.id.articles_title_list);
        tabbarLayout = (RelativeLayout) root.findViewById(R.id.tabbar_RL);
        beatoUnbeatableLL= (LinearLayout) root.findViewById(R.id.beato_unbeatable_ll);
        simpleFrameLayout= (FrameLayout) root.findViewById(R.id.articleFrameLayout);
        tabLayout= (TabLayout) root.findViewById(R.id.tabLayout);
        // Must run after tabLayout is assigned and before the listener is attached. The
        // first addTab on an empty TabLayout selects that tab, and with no listener yet, no
        // fragment is committed before any list has loaded. It also sets blogTabLabel and videoTabLabel,
        // which every tab handler uses.
        customTab();
        mArticleCategoryModels = new ArrayList<>();
        searchView=(EditText)root.findViewById(R.id.searchView);
        // Looks up the same TabLayout again, so the listener goes on the view that customTab has
        // already filled.
        tabLayout= (TabLayout) root.findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(this);
        trendingTabIV = (ImageView) root.findViewById(R.id.iv_trending_articles);
        trendingTabIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both tab highlights because the trending list replaces the Blog or Videos
                // fragment in the same container.
                blogTabLabel.setBackgroundResource(0);
                videoTabLabel.setBackgroundResource(0);
                FragmentTransaction transaction= getChildFragmentManager().beginTransaction();
                // Shows the current mTrendingArticleList. The icon is only visible after a detail
                // load that returned trending items.
                transaction.replace(R.id.articleFrameLayout, new FragmentTrendingArticle(mTrendingArticleList));
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
            }
        });

        root.findViewById(R.id.iv_article_bookmarkList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap alternates between two states. The first shows an emptied results list
                // and requests bookmarked articles with an empty query. The second restores the
                // sections and hides the results without clearing them.
                isBookMarkFilterClicked = !isBookMarkFilterClicked;
                if(isBookMarkFilterClicked) {
                    showEmptiedSearchList();
                    callSearchArticlesAPI("", isBookMarkFilterClicked);
                } else {
                    mArticleTitleRecyclerView.setVisibility(View.VISIBLE);
                    tabbarLayout.setVisibility(View.VISIBLE);
                    beatoUnbeatableLL.setVisibility(View.VISIBLE);
                    mSearchViewRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        // Categories, and through them every detail list, are requested only on a fast connection.
        // Otherwise the strip stays unloaded, because this is the only call to
        // callCategoryArticle.
        if(Connectivity.isConnectedFast(getContext())){
            callCategoryArticle();
        }

        LinearLayoutManager mlayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,false);
        mlayoutManager.setStackFromEnd(false);
        mArticleTitleRecyclerView.setLayoutManager(mlayoutManager);
        mArticleTitleRecyclerView.setHasFixedSize(true);
        // After the view is recreated, the adapter field still holds the earlier adapter and its
        // data, so it is reattached here. On a first creation the category success handler
        // attaches a new one.
        if(articleTitleAdapter != null)
            mArticleTitleRecyclerView.setAdapter(articleTitleAdapter);

        mArticlePeopleRecyclerView = root.findViewById(R.id.articles_people_list);
        LinearLayoutManager mlayoutManagerNew = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,false);
        mlayoutManagerNew.setStackFromEnd(false);
        mArticlePeopleRecyclerView.setLayoutManager(mlayoutManagerNew);
        mArticlePeopleRecyclerView.setHasFixedSize(true);
        // The field outlives the view, so the existing adapter is kept and attached to each new
        // view.
        if(articlePeopleAdapter == null){
            articlePeopleAdapter = new ArticlePeopleAdapter();
        }
        mArticlePeopleRecyclerView.setAdapter(articlePeopleAdapter);
        // Rebinds whatever mBeatoUnbeatablesModels already holds. With no data getItemCount
        // returns 0, so the strip is empty.
        articlePeopleAdapter.notifyDataSetChanged();

        mSearchViewRecyclerView = root.findViewById(R.id.searchview_recyclerview);
        LinearLayoutManager mlayoutManagerSearch = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mlayoutManagerSearch.setStackFromEnd(false);
        mSearchViewRecyclerView.setLayoutManager(mlayoutManagerSearch);
        // As with the title strip, an adapter from an earlier search is reattached. Otherwise the
        // first search reply creates one.
        if(mSearchViewAdapter != null)
            mSearchViewRecyclerView.setAdapter(mSearchViewAdapter);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // A query of at most two characters, including a cleared field, brings back
                    // the sections. For example, deleting "tea" down to "te" hides the results.
                    if(s != null && s.length() <= 2){
                        mArticleTitleRecyclerView.setVisibility(View.VISIBLE);
                        tabbarLayout.setVisibility(View.VISIBLE);
                        beatoUnbeatableLL.setVisibility(View.VISIBLE);
                        mSearchViewRecyclerView.setVisibility(View.GONE);
                    }

                    // Three or more characters start a search with the lowercased text, one
                    // request per change; for example, typing "Tea" sends "tea". The bookmark flag
                    // is passed as false whatever isBookMarkFilterClicked holds.
                    if(s != null && s.length() > 2){
                        showEmptiedSearchList();
                        callSearchArticlesAPI(s.toString().toLowerCase(), false);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same short-query check as onTextChanged, but outside its try block, so it still
                // runs if that handler threw first.
                if(s != null && s.length() <= 2){
                    mArticleTitleRecyclerView.setVisibility(View.VISIBLE);
                    tabbarLayout.setVisibility(View.VISIBLE);
                    beatoUnbeatableLL.setVisibility(View.VISIBLE);
                    mSearchViewRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        return root;
    }

    /** Empties the stored results and shows the results list in place of the sections. */
    private void showEmptiedSearchList(){
        // The list is cleared in place and the adapter is not notified here; the search reply's
        // handler does the notifying.
        if(mSearchBlogList != null)
            mSearchBlogList.clear();

        mArticleTitleRecyclerView.setVisibility(View.GONE);
        tabbarLayout.setVisibility(View.GONE);
        beatoUnbeatableLL.setVisibility(View.GONE);
        mSearchViewRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends one search request. The listener captures searchText and bookmarkOnly, so a retry
     * repeats the identical request.
     */
    private void callSearchArticlesAPI(String searchText, boolean bookmarkOnly){
        SearchArticlesAPI searchArticlesAPI = new SearchArticlesAPI(new SearchArticlesAPI.SearchArticlesApiListener() {
            @Override
            public void onSuccessful(ArrayList<BlogModel> searchBlogesList) {
                // Errors while storing or binding are logged here instead of propagating out of
                // the reply callback.
                try{
                    // The stored results are replaced only by a non-empty reply. On a null or
                    // empty reply the list keeps whatever it held, which the text watcher and the
                    // bookmark filter path have already cleared.
                    if(searchBlogesList != null && searchBlogesList.size() > 0){
                        if(mSearchBlogList == null)
                            mSearchBlogList = new ArrayList<>();
                        else
                            mSearchBlogList.clear();
                        mSearchBlogList.addAll(searchBlogesList);
                    }
                    // The first reply creates and attaches the adapter, which binds the list;
                    // later replies only notify it. This also runs for an empty reply, so a list
                    // the caller cleared shows as zero rows.
                    if(mSearchViewAdapter == null){
                        mSearchViewAdapter = new SearchViewAdapter();
                        mSearchViewRecyclerView.setAdapter(mSearchViewAdapter);
                    }else {
                        mSearchViewAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFail() {

            }

            @Override
            public void onUnauthorizedAccess() {
                // An unauthorized reply triggers a new identical request. Each further
                // unauthorized reply does the same again.
                callSearchArticlesAPI(searchText, bookmarkOnly);
            }
        });

        searchArticlesAPI.searchArticle(getActivity(), searchText, bookmarkOnly);
    }

    /**
     * Starts the chain that fills the screen: categoryApiListener stores the categories and then
     * requests details for the first one.
     */
    private void callCategoryArticle(){
        ArticleCategoryApi articleCategoryApi = new ArticleCategoryApi(categoryApiListener);
        articleCategoryApi.getArticleCategoryApi(getActivity());
    }

    /**
     * Kept in a field so the retry in onUnauthorizedAccess reuses the same listener.
     */
    protected ArticleCategoryApi.ArticleCategoryApiListener categoryApiListener = new ArticleCategoryApi.ArticleCategoryApiListener() {
        @Override
        public void onArticleCategoryApiSuccess(ArrayList<ProductCategoryModel> categoryModels, String topicLabel) {
            // A null or empty reply changes nothing, and no detail request follows.
            if(categoryModels != null && categoryModels.size() > 0){

              if(mArticleCategoryModels != null)
               mArticleCategoryModels.clear();
              else
               mArticleCategoryModels = new ArrayList<>();

              mArticleCategoryModels.addAll(categoryModels);

              // Creates and attaches an adapter only if onCreateView had none to reattach from a
              // previous view. Otherwise notifying the existing one rebinds the strip.
              if(articleTitleAdapter == null){
               articleTitleAdapter=new ArticleTitleAdapter();
               mArticleTitleRecyclerView.setAdapter(articleTitleAdapter);
              }else {
               articleTitleAdapter.notifyDataSetChanged();
              }

           // Loads details for the first category in the reply; row_index is not changed here.
           callArticleCategoryDetailApi(categoryModels.get(0).categoryid);

            }
        }

        @Override
        public void onArticleCategoryApiFail() {

        }

        @Override
        public void onUnauthorizedAccess() {
            // Repeats the category request with the same listener.
            callCategoryArticle();
        }
    };

    /**
     * Every detail request reports to articleDetailApiListener. With several taps in flight, the
     * success handler runs once per reply, and each run overwrites the lists.
     */
    private void  callArticleCategoryDetailApi(String id){
        ArticleCategoryDetailApi articleCategoryDetailApi=new ArticleCategoryDetailApi(articleDetailApiListener);
        articleCategoryDetailApi.getArticleCategoryDetail(getActivity(),id);

    }
    protected ArticleCategoryDetailApi.ArticleDetailApiListener articleDetailApiListener = new ArticleCategoryDetailApi.ArticleDetailApiListener() {

        @Override
        public void onArticleDetailApiSuccess(ArrayList<BeatoUnbeatablesModel> beatoUnbeatablesModels,
                                              ArrayList<BlogModel> blogList,
                                              ArrayList<BlogModel> videoList,
                                              ArrayList<BlogModel> trendingblogList,
                                              ArrayList<BeatoGuideModel> beatoGuideModelList,
                                              ArrayList<BeatoGuideModel> beatoGuideTipsModelList) {

            // Each list is cleared before the refill. A null or empty part of the reply therefore
            // leaves that list empty rather than keeping the previous category's items.
            if (mBeatoUnbeatablesModels != null)
                mBeatoUnbeatablesModels.clear();
            else
                mBeatoUnbeatablesModels = new ArrayList<>();

            if (beatoUnbeatablesModels != null && beatoUnbeatablesModels.size() != 0)
                mBeatoUnbeatablesModels.addAll(beatoUnbeatablesModels);

            // Only the people strip is notified here. The blog, video and trending lists are read
            // later, when a tab fragment or the trending fragment is built.
            if(articlePeopleAdapter == null){
                articlePeopleAdapter = new ArticlePeopleAdapter();
                mArticlePeopleRecyclerView.setAdapter(articlePeopleAdapter);
            }else {
                articlePeopleAdapter.notifyDataSetChanged();
            }

            if(mBlogList != null)
                mBlogList.clear();
            else
                mBlogList = new ArrayList<>();

            if(blogList != null && blogList.size() != 0)
                mBlogList.addAll(blogList);

            if(mVideoList != null)
                mVideoList.clear();
            else
                mVideoList = new ArrayList<>();

            if(videoList != null && videoList.size() != 0)
                mVideoList.addAll(videoList);

            if(mTrendingArticleList != null)
                mTrendingArticleList.clear();
            else
                mTrendingArticleList = new ArrayList<>();

            // The trending icon is visible only while the current category has trending items.
            if(trendingblogList != null && trendingblogList.size() != 0){
                trendingTabIV.setVisibility(View.VISIBLE);
                mTrendingArticleList.addAll(trendingblogList);
            } else {
                trendingTabIV.setVisibility(View.GONE);
            }

            // Unlike the other lists, the guide list is replaced only when the reply has items. A
            // null or empty reply keeps the previous category's guide entries, and the field stays
            // null until some reply has entries.
            if(beatoGuideModelList != null && beatoGuideModelList.size() != 0){
                if(mGuideTipsModelList != null){
                    mGuideTipsModelList.clear();
                    mGuideTipsModelList.addAll(beatoGuideModelList);
                }else{
                    mGuideTipsModelList = new ArrayList<>();
                    mGuideTipsModelList.addAll(beatoGuideModelList);
                }

            }

            // Takes the reply's beatoGuideTipsModelList and, like the other lists, ends up empty
            // when that part is missing.
            if(mBeatoGuideModelList != null)
                mBeatoGuideModelList.clear();
            else
                mBeatoGuideModelList = new ArrayList<>();

            if(beatoGuideTipsModelList != null && beatoGuideTipsModelList.size() != 0)
                mBeatoGuideModelList.addAll(beatoGuideTipsModelList);

          // Selecting tab 0 commits a Blog fragment built from the refilled mBlogList.
          // onTabSelected runs if Videos was selected, and onTabReselected runs if Blog already
          // was, because TabLayout reports selecting the current tab as a reselection. The label
          // highlight is then set directly as well.
          tabLayout.getTabAt(0).select();
            blogTabLabel.setBackgroundResource(R.drawable.bg_rectangle_white);
            videoTabLabel.setBackgroundResource(0);
        }

        @Override
        public void onProductApiFail() {}

        @Override
        public void onUnauthorizedAccess() {
            // Retries for the category at row_index. After the initial load that is position 0
            // unless a row has been tapped since.
            callArticleCategoryDetailApi(mArticleCategoryModels.get(row_index).categoryid);
        }
    };
    /**
     * Builds two tabs from the same custom layout, each with its own txtTabSelected label kept in
     * a field. Blog is added first and highlighted, matching the automatic selection of the first
     * tab added; Videos starts with no background.
     */
    private void customTab() {
    // Inflated with no parent, because TabLayout takes the view through setCustomView.
    RelativeLayout tabZero =(RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.tabs_articles, null, false);

        blogTabLabel= (TextView) tabZero.findViewById(R.id.txtTabSelected);
        blogTabLabel.setBackgroundResource(R.drawable.bg_rectangle_white);
        blogTabLabel.setText("Blog");
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabZero));
        RelativeLayout tabOne =(RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.tabs_articles, null, false);
        videoTabLabel= (TextView) tabOne.findViewById(R.id.txtTabSelected);
        videoTabLabel.setText("Videos");

        tabLayout.addTab(tabLayout.newTab().setCustomView(tabOne));

    }

    public LearnFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 shows blogs and tab 1 shows videos. Each selection builds a new fragment from the
        // list's current contents and replaces whatever articleFrameLayout holds, including the
        // trending fragment.
        Fragment fragment = null;
        switch (tab.getPosition()) {
            case 0:
                blogTabLabel.setBackgroundResource(R.drawable.bg_rectangle_white);
                videoTabLabel.setBackgroundResource(0);
                fragment = new FragmentTabBlog(mBlogList);
                break;
            case 1:
                videoTabLabel.setBackgroundResource(R.drawable.bg_rectangle_white);
                blogTabLabel.setBackgroundResource(0);
                fragment =new FragmentTabVideo(mVideoList);
                break;

        }
        FragmentTransaction transaction= getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.articleFrameLayout,fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit() is asynchronous, so the replacement happens on a later pass of the main thread.
        transaction.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Mirrors onTabSelected, so tapping the current tab, or the detail handler selecting an
        // already selected tab, rebuilds the fragment from the latest list.
        Fragment fragment = null;
        switch (tab.getPosition()) {
            case 0:
                blogTabLabel.setBackgroundResource(R.drawable.bg_rectangle_white);
                videoTabLabel.setBackgroundResource(0);
                fragment = new FragmentTabBlog(mBlogList);
                break;
            case 1:
                videoTabLabel.setBackgroundResource(R.drawable.bg_rectangle_white);
                blogTabLabel.setBackgroundResource(0);
                fragment =new FragmentTabVideo(mVideoList);
                break;

        }
        FragmentTransaction transaction= getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.articleFrameLayout,fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    /**
     * Binds the category strip from mArticleCategoryModels and highlights the row whose position
     * equals row_index.
     */
    public class ArticleTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.article_title_list, parent, false);
            return new ArticleTitleHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ArticleTitleHolder) {
                if(mArticleCategoryModels != null && mArticleCategoryModels.size() > 0){
                    ProductCategoryModel productCategoryModel = mArticleCategoryModels.get(position);
                    if(productCategoryModel != null){
                        ((ArticleTitleHolder) holder).article_title_tv.setText(productCategoryModel.categoryname);
                    }
                    ((ArticleTitleHolder) holder).article_title_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            row_index = position;
                            notifyDataSetChanged();
                            callArticleCategoryDetailApi(productCategoryModel.categoryid);
                        }
                    });
                    // The highlighted row gets black text on the yellow background, and the rest
                    // get white on gray. Both branches set the background and the color, so a
                    // recycled view never keeps an old highlight.
                    if (row_index == position) {
                        ((ArticleTitleHolder) holder).article_title_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.yellow_rounded_corner));
                        ((ArticleTitleHolder) holder).article_title_tv.setTextColor(Color.parseColor("#000000"));
                    } else {
                        ((ArticleTitleHolder) holder).article_title_tv.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gray_round));
                        ((ArticleTitleHolder) holder).article_title_tv.setTextColor(Color.parseColor("#ffffff"));
                    }

                    ((ArticleTitleHolder) holder).article_title_tv.setPadding(30,0,30,0);
                }
            }
        }


        @Override
        public int getItemCount() {
            // With categories loaded there is one row per category. With none it reports ten rows,
            // which onBindViewHolder leaves as freshly inflated because its guard skips an empty
            // list.
            if(mArticleCategoryModels != null && mArticleCategoryModels.size() > 0){
                return mArticleCategoryModels.size();
            }else{
                return 10;
            }
        }
    }

    public class ArticleTitleHolder extends RecyclerView.ViewHolder{
        private TextView article_title_tv;

        public ArticleTitleHolder(@NonNull View itemView) {
            super(itemView);
            article_title_tv = (TextView) itemView.findViewById(R.id.article_title_tv);

        }
    }

    /**
     * Binds the featured cards from mBeatoUnbeatablesModels and reports zero rows until a detail
     * load supplies entries.
     */
    public class ArticlePeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.article_people_list, parent, false);
            return new ArticlePeopleHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof ArticlePeopleHolder){
                try{
                    if(mBeatoUnbeatablesModels != null && mBeatoUnbeatablesModels.size() > 0){
                        BeatoUnbeatablesModel beatoUnbeatablesModel = mBeatoUnbeatablesModels.get(position);
                        if (beatoUnbeatablesModel != null){
                            ((ArticlePeopleHolder)holder).bloggerNameTV.setText(beatoUnbeatablesModel.mName);
                            ((ArticlePeopleHolder)holder).blogTitleTV.setText(beatoUnbeatablesModel.mArticleTitle);
                            // Loads through the application-level Glide instance, so the image
                            // request is not tied to the fragment's or activity's lifecycle.
                            Glide.with(App.getInstance()).load(beatoUnbeatablesModel.mBloggerImage).into(((ArticlePeopleHolder)holder).bloggerImageIV);
                            ((ArticlePeopleHolder)holder).article_people_cv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping a card opens ProductWebActivity with the entry's
                                    // article URL under "url" and the fixed "clickid" value
                                    // "banner". The search cells send the same pair.
                                    Intent intent = new Intent(getActivity(), ProductWebActivity.class);
                                    Bundle b = new Bundle();
                                    b.putString("clickid","banner");
                                    b.putString("url",beatoUnbeatablesModel.mArticleUrl);
                                    intent.putExtras(b);
                                    startActivity(intent);

                                }
                            });
                        }
                    }
                }catch (Exception e){
                    // A binding error is logged, and the row keeps whatever fields were set before
                    // it.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            if(mBeatoUnbeatablesModels != null && mBeatoUnbeatablesModels.size() > 0){
                return mBeatoUnbeatablesModels.size();
            }else{
                return 0;
            }
        }
    }

    public class ArticlePeopleHolder extends RecyclerView.ViewHolder{
        private CardView article_people_cv;
        private TextView bloggerNameTV;
        private TextView blogTitleTV;
        private ImageView bloggerImageIV;
        public ArticlePeopleHolder(@NonNull View itemView) {
            super(itemView);
            article_people_cv = (CardView) itemView.findViewById(R.id.article_people_cv);
            bloggerNameTV = (TextView) itemView.findViewById(R.id.blogger_name_tv);
            blogTitleTV = (TextView) itemView.findViewById(R.id.article_title_tv);
            bloggerImageIV = (ImageView) itemView.findViewById(R.id.blogger_image_iv);
        }
    }

    /**
     * Binds mSearchBlogList as blog cells with open, share and bookmark actions, for both text
     * search and the bookmark filter.
     */
    public class SearchViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cell_blog, parent, false);
            return new SearchViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof SearchViewHolder) {
                try {
                    if(mSearchBlogList != null && mSearchBlogList.size() > 0){
                        final BlogModel blogModel = mSearchBlogList.get(position);

                        try {
                            // Image loading has its own try block, so an image error still lets
                            // the text fields and click handlers bind.
                            Glide.with(getActivity()).load(blogModel.getImageurl()).into(((SearchViewHolder)holder).blogImageIV);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                        ((SearchViewHolder)holder).blogDateTV.setText(blogModel.getCreated());
                        ((SearchViewHolder)holder).blogTitleTV.setText(blogModel.getTitle());
                        ((SearchViewHolder)holder).blogDescriptionTV.setText(blogModel.getDescription());
                        ((SearchViewHolder)holder).cellBlogLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), ProductWebActivity.class);
                                Bundle b = new Bundle();
                                b.putString("clickid","banner");
                                b.putString("url",blogModel.getBlogUrl());
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        });

                        ((SearchViewHolder)holder).blogShareIV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends only the blog URL as plain text to an app that handles
                                // ACTION_SEND.
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, blogModel.getBlogUrl());
                                startActivity(intent);
                            }
                        });

                        // The "new" marker is set in both branches, so recycled cells do not carry
                        // it over.
                        if(blogModel.isBlogNew()){
                            ((SearchViewHolder)holder).newTagIV.setVisibility(View.VISIBLE);
                        }else {
                            ((SearchViewHolder)holder).newTagIV.setVisibility(View.GONE);
                        }

                        ((SearchViewHolder)holder).blogBookmarkIV.setBackground(((SearchViewHolder)holder).blogBookmarkIV.getContext().getResources().getDrawable(blogModel.isBlogBookmarked() ? R.drawable.ic_save : R.drawable.ic_not_bookmarked));

                        ((SearchViewHolder)holder).blogBookmarkIV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The model's flag is flipped before the request, and the request
                                // carries the new value: true asks to add, false to remove. The
                                // icon changes only on a "success" reply; any other reply or a
                                // failure flips the flag back. Example: a bookmarked item becomes
                                // false, the request removes it, and "success" shows
                                // ic_not_bookmarked.
                                if(blogModel.isBlogBookmarked()){
                                    blogModel.setBlogBookmarked(false);
                                    ArticleBookmarkApi articleBookmarkApi = new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                        @Override
                                        public void onSuccessful(String successMsg) {
                                            // Any message other than "success", compared ignoring
                                            // case, is treated as a refusal and restores the flag.
                                            if(successMsg.equalsIgnoreCase("success"))
                                                ((SearchViewHolder)holder).blogBookmarkIV.setBackground(view.getResources().getDrawable(R.drawable.ic_not_bookmarked));
                                            else
                                                blogModel.setBlogBookmarked(true);
                                        }

                                        @Override
                                        public void onLoadFail() {
                                            blogModel.setBlogBookmarked(true);
                                        }

                                        @Override
                                        public void onUnauthorizedAccess() {
                                            // The retry builds a new ArticleBookmarkApi with this
                                            // same listener and sends the flag as it stands now.
                                            // That is still the flipped value unless a reply has
                                            // restored it.
                                            new ArticleBookmarkApi(this).addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                        }
                                    });
                                    articleBookmarkApi.addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                }
                                else{
                                    blogModel.setBlogBookmarked(true);
                                    ArticleBookmarkApi articleBookmarkApi = new ArticleBookmarkApi(new ArticleBookmarkApi.ArticleBookmarkApiListener() {
                                        @Override
                                        public void onSuccessful(String successMsg) {
                                            // Add branch: on "success" ic_save is shown; otherwise
                                            // the flag goes back to false and the icon is left as
                                            // ic_not_bookmarked.
                                            if(successMsg.equalsIgnoreCase("success"))
                                                ((SearchViewHolder)holder).blogBookmarkIV.setBackground(view.getResources().getDrawable(R.drawable.ic_save));
                                            else
                                                blogModel.setBlogBookmarked(false);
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
                                    articleBookmarkApi.addOrRemoveArticleToBookmarkedList(getActivity(), blogModel.getId(), blogModel.isBlogBookmarked());
                                }
                            }
                        });
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            // Returns zero rows when there are no results, so an emptied list shows nothing.
            if(mSearchBlogList != null && mSearchBlogList.size() > 0){
                return mSearchBlogList.size();
            }else {
                return 0;
            }
        }
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout cellBlogLL;
        private TextView blogTitleTV;
        private TextView blogDescriptionTV;
        private TextView blogDateTV;
        private ImageView blogImageIV;
        private ImageView blogBookmarkIV;
        private ImageView newTagIV;
        private ImageView blogShareIV;

        public SearchViewHolder(@NonNull View itemView) {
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

    /**
     * Pages over the fragment's list fields: position 0 gives blogs, 1 videos, and 2 the two guide
     * lists. Any other position gives null, so a page count above 3 from the constructor asks
     * getItem for pages it cannot build.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FragmentTabBlog(mBlogList);
                case 1:
                    return new FragmentTabVideo(mVideoList);

                case 2:
                    return new FragmentTabGuide(mGuideTipsModelList, mBeatoGuideModelList);

                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }


}
