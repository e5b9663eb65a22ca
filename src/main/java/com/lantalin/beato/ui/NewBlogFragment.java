/*
 * Shows a searchable, endlessly scrolling list of articles with a banner slider on top, and each
 * row opens an article screen. Every fetch goes through callApi, which builds request criteria
 * from the query, user language, offset and page size. It then goes through callArticlesAPI, whose
 * success callback replaces the shared articles list wholesale, grows pagesize by 10 and refreshes
 * ViewAdapter. The search box, the scroll listener, the retry link and onResume all use that same
 * path. isSearchDone and querySerach decide which query is repeated when more rows are needed.
 * Screen updates are skipped unless the fragment is added and visible to the user.
 */
package com.lantalin.beato.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.EndlessRecyclerViewScrollListener;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.SliderImageAdapter;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.Articles;
import com.lantalin.beato.model.ArticlesModel;
import com.lantalin.beato.model.Banner;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.model.ContentDataCriteria;
import com.lantalin.beato.persistence.ArticlesAPI;
import com.lantalin.beato.persistence.GetBannerApi;
import com.lantalin.beato.util.FontLoader;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class NewBlogFragment extends Fragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private ViewAdapter adapter;
    private ArrayList<Articles> searchArticles;
    private EditText searchView;
    private RelativeLayout blogLayout;
    /**
     * True only while the search box holds more than two characters; onLoadMore then repeats
     * querySerach instead of the unfiltered listing.
     */
    private boolean isSearchDone;
    /**
     * Sent as the request offset and never changed in this class, so paging works by asking for a
     * larger pagesize from the same start rather than by advancing the offset.
     */
    private int currentPos = 0;
    /**
     * Backing list for ViewAdapter. It is replaced in full on each non-empty response and cleared
     * when a search of three or more characters starts.
     */
    private ArrayList<ArticlesModel> articles;
    public Connectivity connectivity;
    private RelativeLayout noInternetLayout;
    private TextView retryTextView;
    private EndlessRecyclerViewScrollListener scrollListener;
    private View layoutBanner1;
    /**
     * Grows by 10 after each non-empty response and is reset to 10 only when the search box is
     * emptied; for example, two successful loads take it from 10 to 20 to 30.
     */
    private int pagesize = 10;
    /**
     * Lower-cased search text last sent, or empty for the full listing; retry and onResume resend
     * it.
     */
    private String querySerach = "";
    private ImageView iv_bg_banner;
    private ViewPager bannerPager;
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    private final long DELAY_MS = 1000; // delay in milliseconds before task is to be executed
    final long PERIOD_MS = 6000; // time in milliseconds between successive task executions.
    private TextView[] dots;
    LinearLayout selectors;
    ArrayList<Banner> bannerList;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blog, container, false);
        blogLayout = rootView.findViewById(R.id.blogLayout);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        searchView = (EditText) rootView.findViewById(R.id.searchView);
        FontLoader.setPTCaptionFont(getActivity(), searchView);
        layoutBanner1 = rootView.findViewById(R.id.layoutBanner1);
        isSearchDone = false;
        searchArticles = new ArrayList<Articles>();
        articles = new ArrayList<ArticlesModel>();
        // Each creation of the view logs one learn page view.
        App.logFireBaseEvent("pv_Learn");
        App.logAppEvents("pv_Learn");

        // The same layout manager is handed to the scroll listener, which uses it to tell when the
        // last rows come into view.
        final LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);

        connectivity = new Connectivity();
        noInternetLayout = rootView.findViewById(R.id.noInternetLayout);
        retryTextView = rootView.findViewById(R.id.retryTextView);
        // Load-more reuses the active search only when isSearchDone is set, so one or two typed
        // characters fall back to the unfiltered listing.
        scrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                if(isSearchDone){
                    callApi(querySerach);
                }else {
                    callApi("");
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box resets search state and page size and reloads the full listing;
                // the search event is logged on this clearing path.
                if (s.toString().isEmpty()) {
                    App.logFireBaseEvent("Learn_Search");
                    App.logAppEvents("Learn_Search");
                    isSearchDone = false;
                    pagesize = 10;
                    querySerach = "";
                    callApi(querySerach);
                    Log.v("callApi","callApi");
                } else {
                    // Only three or more characters send a request. For example, "ab" sends
                    // nothing and keeps the current rows, while "abc" clears them and fetches
                    // matches for the lower-cased text. Search requests use whatever pagesize has
                    // grown to.
                    if (s.length() > 2) {
                        articles.clear();
                        isSearchDone = true;
                        querySerach = s.toString().toLowerCase();
                        callApi(s.toString().toLowerCase());
                    } else {
                        isSearchDone = false;
                    }
                    // Refreshes the list at once so cleared rows vanish before the response
                    // arrives; resetState lets the endless listener fire again for the new data
                    // set.
                    if (isAdded() && isVisible() && getUserVisibleHint()) {
                        if (adapter == null) {
                            adapter = new ViewAdapter();
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                            scrollListener.resetState();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        retryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resends the current query; the success path hides the offline layout
                // again.
                callApi(querySerach);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is fetched or toggled unless the fragment is attached and shown to the user.
        if (isAdded() && isVisible() && getUserVisibleHint()) {
            // A slow or missing connection swaps in the offline layout instead of fetching, and
            // its retry link can resend the query later.
            if (Connectivity.isConnectedFast(getContext())) {
                noInternetLayout.setVisibility(View.GONE);
                blogLayout.setVisibility(View.VISIBLE);
                callApi(querySerach);
            } else {
                // No internet connection
                noInternetLayout.setVisibility(View.VISIBLE);
                blogLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Renders rows straight from the fragment's articles list, so every change to that list must
     * be followed by notifyDataSetChanged.
     */
    public class ViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_article_row, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof ViewHolder) {
                ArticlesModel articlesData;

                articlesData = articles.get(position);
                try {
                    // The timestamp is parsed with a literal Z suffix and milliseconds, then shown
                    // as day plus short English month. Date, title and description share one try
                    // block, so a malformed timestamp skips all three and they keep whatever a
                    // recycled row last showed.
                    DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.US);
                    DateFormat targetFormat = new SimpleDateFormat("dd MMM", Locale.US);
                    Date date = originalFormat.parse(articlesData.getCreated());
                    String formattedDate = targetFormat.format(date);
                    ((ViewHolder) holder).tvDate.setText(formattedDate);
                    ((ViewHolder) holder).tvTitle.setText(Html.fromHtml(articlesData.getTitle()));
                    ((ViewHolder) holder).tvDescription.setText(Html.fromHtml(articlesData.getDescription()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A URL containing "cdn" anywhere is loaded as is; any other path gets the base
                // URL from resources prepended, so "img/a.jpg" becomes that base followed by
                // "img/a.jpg".
                if (!articlesData.getImageurl().contains("cdn")) {
                    Glide.with(getActivity()).load(getActivity().getString(R.string.beato_cdn_url)+articlesData.getImageurl()).into(((ViewHolder) holder).iconSmall);
                } else {
                    Glide.with(getActivity()).load(articlesData.getImageurl()).into(((ViewHolder) holder).iconSmall);
                }
                ((ViewHolder) holder).tvCategory.setText(Html.fromHtml(articlesData.getCategoryname()));

                ((ViewHolder) holder).llContainer.setOnClickListener(new View.OnClickListener() {
                    // Opens the article screen with the whole ArticlesModel passed as the
                    // serializable "article" extra. A new listener is set on each bind, so a
                    // recycled row opens the article it now shows. Failures are only printed.
                    @Override
                    public void onClick(View view) {
                        try {
                            App.logFireBaseEvent("Learn_ArticleClicked");
                            App.logAppEvents("Learn_ArticleClicked");
                            android.util.Log.d("Article ID :"+articlesData.getId(),"Category ID :"+articlesData.getCategoryid());
                            Intent intent=new Intent(getActivity(),NewArticleActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("article", articlesData);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows articles directly, so clearing the list and notifying empties the
            // screen.
            return articles.size();
        }
    }

    /**
     * Looks up row views once per inflated row; only the title gets the caption font.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvTitle, tvDescription, tvCategory, year;
        LinearLayout llContainer;
        ImageView iconSmall;

        public ViewHolder(View itemView) {
            super(itemView);
            llContainer = (LinearLayout) itemView.findViewById(R.id.ll_article_container);
            tvCategory = (TextView) itemView.findViewById(R.id.tv_category);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_article_titile);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_article_description);
            iconSmall = (ImageView) itemView.findViewById(R.id.iv_article_image);
            FontLoader.setPTCaptionFont(getActivity(), tvTitle);
        }
    }

    /**
     * Only the learn-page banner list is used and the other four are ignored. On each success the
     * slider is found through the activity's view hierarchy and rebuilt with a new adapter.
     */
    protected GetBannerApi.GetBannerApiListener bannerListener = new GetBannerApi.GetBannerApiListener() {
        @Override
        public void onGetBannerApiSuccess(ArrayList<BannerModel> bannerArrayLearnPage, ArrayList<BannerModel> bannerAlternateHomePage,
                                          ArrayList<BannerModel> bannerArrayRecipePage, ArrayList<BannerModel> getBannerAlternateRecipePage, ArrayList<BannerModel> bannerListHomePage) {
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                if (bannerArrayLearnPage.size() > 0) {

                    noInternetLayout.setVisibility(View.GONE);
                    blogLayout.setVisibility(View.VISIBLE);
                    View bannerLayout = (View) getActivity().findViewById(R.id.layoutBanner1);
                    bannerLayout.setVisibility(View.VISIBLE);
                    SliderView sliderView = bannerLayout.findViewById(R.id.imageSlider);

                    SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerArrayLearnPage);

                    sliderView.setSliderAdapter(adapter);

                    sliderView.setIndicatorAnimation(IndicatorAnimations.WORM); //set indicator animation
                    sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                    sliderView.setAutoCycleDirection(2);
                    sliderView.setIndicatorVisibility(false);
                    sliderView.setScrollTimeInSec(10); //set scroll delay in seconds :
                    sliderView.startAutoCycle();

                } else {
                    // An empty banner list hides the banner area.
                    layoutBanner1.setVisibility(View.GONE);

                }
            }
        }

        @Override
        public void onGetBannerApiFail() {
            // A failure changes the screen only when the connection check also fails; otherwise
            // the current content stays.
            if (isAdded() && isVisible() && getUserVisibleHint()) {
                if (!Connectivity.isConnectedFast(getContext())) {
                    // No internet connection
                    noInternetLayout.setVisibility(View.VISIBLE);
                    blogLayout.setVisibility(View.GONE);
                    layoutBanner1.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Requests learn-page banners, and the results arrive on bannerListener.
     */
    private void callBannerApi() {
        new GetBannerApi(bannerListener).callGetBannerApiLearn(getActivity());
    }

    /**
     * Rebuilds the selector row with one bullet per banner, all inactive-coloured except the one
     * at currentPage. For example, three banners with currentPage 1 give three dots with the
     * middle one active. currentPage must be below the banner count whenever the list is
     * non-empty.
     */
    private void addBottomDots(int currentPage, ArrayList<BannerModel> bannerList, LinearLayout selectors) {
        TextView[] dots = new TextView[bannerList.size()];

        int[] colorsActive = new int[bannerList.size()];

        for (int i = 0; i < bannerList.size(); i++) {
            colorsActive[i] = getResources().getColor(R.color.color_dot_active);
        }
        int[] colorsInactive = new int[bannerList.size()];

        for (int j = 0; j < bannerList.size(); j++) {
            colorsInactive[j] = getResources().getColor(R.color.color_dot_inactive);
        }
        // Old dots are removed first so repeated calls do not stack rows.
        selectors.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(App.getInstance());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            selectors.addView(dots[i]);
        }
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);

    }

    /**
     * The keyword is the query as given. Language is ENGLISH when the user locale is "en" or
     * absent and HINDI for any other locale. Offset and size come from currentPos and pagesize.
     * Any exception while building is printed and no request is sent.
     */
    private void callApi(String query){
        try {
            ContentDataCriteria criteria = new ContentDataCriteria();
            if(!query.equals("")){
                criteria.setKeyword(query);
            }else{
                criteria.setKeyword("");
            }
            if(App.getCurrentUser().getLocale()!=null) {
                if (App.getCurrentUser().getLocale().equals("en")) {
                    criteria.setLanguage("ENGLISH");
                } else {
                    criteria.setLanguage("HINDI");
                }
            }else{
                criteria.setLanguage("ENGLISH");
            }
            criteria.setOffset(currentPos);
            criteria.setPagesize(pagesize);
            callArticlesAPI(criteria);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new listener is built per request, so every response updates the same shared list and page
     * size whichever trigger sent it.
     */
    private void callArticlesAPI(ContentDataCriteria criteria){
        ArticlesAPI.ArticlesAPIListener articlesAPIListener = new ArticlesAPI.ArticlesAPIListener() {
            @Override
            public void onSuccessfulV2(ArrayList<ArticlesModel> contentDataArrayList, ArrayList<ArticlesModel> contentDataArrayListV2, ArrayList<BannerModel> bannerList) {
                // A null or empty response leaves the current rows and page size untouched and
                // only shows "No more results".
                if (contentDataArrayList != null && contentDataArrayList.size() != 0) {
                    try {
                        App.hideKeyBoardSetupUI(getActivity(), blogLayout);
                        // The response replaces the list rather than appending, matching requests
                        // that restart at currentPos with a larger page.
                        articles.clear();
                        articles.addAll(contentDataArrayList);
                        // The next request asks for 10 more rows; a first response moves pagesize
                        // from 10 to 20, so scrolling to the end refetches 20 rows from the same
                        // offset.
                        if(articles.size()>0)
                        pagesize =pagesize +10;
                        // When the fragment is not visible, only an existing adapter is notified
                        // and the banner is left alone.
                        if (isAdded() && isVisible() && getUserVisibleHint()) {
                            if (adapter == null) {
                                adapter = new ViewAdapter();
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                                scrollListener.resetState();
                            }
                            noInternetLayout.setVisibility(View.GONE);
                            blogLayout.setVisibility(View.VISIBLE);

                            // Banners also come with the articles response and rebuild the same
                            // slider that bannerListener fills; an empty list hides the banner
                            // area.
                            if (bannerList.size() > 0) {
                                noInternetLayout.setVisibility(View.GONE);
                                blogLayout.setVisibility(View.VISIBLE);
                                View bannerLayout = (View) getActivity().findViewById(R.id.layoutBanner1);
                                bannerLayout.setVisibility(View.VISIBLE);
                                SliderView sliderView = (SliderView) bannerLayout.findViewById(R.id.imageSlider);
                                SliderImageAdapter adapter = new SliderImageAdapter(getActivity(), bannerList);

                                sliderView.setSliderAdapter(adapter);

                                sliderView.setIndicatorAnimation(IndicatorAnimations.WORM); //set indicator animation
                                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                                sliderView.setAutoCycleDirection(2);
                                sliderView.setIndicatorVisibility(false);
                                sliderView.setScrollTimeInSec(10); //set scroll delay in seconds :
                                sliderView.startAutoCycle();

                            } else {
                                layoutBanner1.setVisibility(View.GONE);
                            }

                        } else if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    App.showToast(getActivity(), "No more results");
                }

            }



            // A failed load changes nothing on screen.
            @Override
            public void onLoadFail() {

            }
        };

        new ArticlesAPI(articlesAPIListener).callArticlesApi(getActivity(), criteria);
    }
}
