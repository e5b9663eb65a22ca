/*
 * Shows articles one per page in a ViewPager, loading them through ArticlesAPI and the user's
 * locale. onCreate reads the intent extras, picks the source and installs an ArticlePagerAdapter
 * on the static articlePager; the adapter is also registered as a page-change listener. The
 * activity itself listens for page changes, and reaching the last page appends the next batch to
 * the adapter's articles list through callSelectCategoryArticlesAPI. The static articlePager and
 * articleAdapter fields are replaced on every create and every full load, so they always point at
 * this screen's latest pager and adapter.
 */
package com.lantalin.beato.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.ArticlePagerAdapter;
import com.lantalin.beato.model.ArticlesModel;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.model.ContentDataCriteria;
import com.lantalin.beato.persistence.ArticlesAPI;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.ViewPagerTransformation;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Pages through articles from one of three sources, chosen in this order: search results passed
 * in, a single article's id, or a category id. When the last page is selected, the next batch is
 * loaded, except for search results.
 */
public class NewArticleActivity extends BaseActivity implements AppConstants, ViewPager.OnPageChangeListener {

    /**
     * Static and reassigned in every onCreate, so it refers to the pager of the most recently
     * created instance.
     */
    public static ViewPager articlePager;
    private LinearLayout rightLayout, leftLayout;
    public static ArticlePagerAdapter articleAdapter;
    private Context context;
    private String articleID;
    private int articleId;
    private ArticlesModel homeArticles;
    int categoryId;
    private int mCurrentPage;
    /**
     * True only when a drag starts while the last page is current; recomputed on every scroll
     * state change.
     */
    boolean lastPageChange = false;
    private int currentPos = 0;
    /**
     * Batch size for every article request; currentPos is the starting offset of the first
     * request.
     */
    private int pagesize = 10;
    private ArrayList<ArticlesModel> articleSearchArray;
    private int articleSearchPosition;
    private String articleQueryText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_articles);

        context = getApplicationContext();
        //get extras from calling activity
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                // An article passed in supplies both its category and its id; the id string later
                // selects the single-article load.
                Serializable data = bundle.getSerializable("article");
                if (data != null && data instanceof ArticlesModel) {
                    homeArticles = (ArticlesModel) data;
                    categoryId = homeArticles.getCategoryid();
                    articleID = String.valueOf(homeArticles.getId());
                }

                // A non-empty "id" extra overrides the category taken from the article.
                String extraValue = bundle.getString("id");
                if (extraValue != null && !extraValue.equals(""))
                    categoryId = App.getIntValue(extraValue);
                articleSearchArray = (ArrayList<ArticlesModel>) bundle.getSerializable("articleSearch");
                articleSearchPosition = bundle.getInt("article_position");
                articleQueryText = bundle.getString("article_query");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d("Article ID :" + articleID, "Category ID :" + categoryId);

        App.logFireBaseEvent("pv_Learn_ArticleDetail");

        App.logAppEvents("pv_Learn_ArticleDetail");
        TextView txtHeading = (TextView) findViewById(R.id.tv_title);
        txtHeading.setText(getResources().getString(R.string.article_title));
        articlePager = (ViewPager) findViewById(R.id.article_pager);
        articlePager.addOnPageChangeListener(this);
        // ViewPager treats any limit below 1 as 1, so neighbouring pages are still kept alive.
        articlePager.setOffscreenPageLimit(0);
        articlePager.setPageTransformer(false, new ViewPagerTransformation(ViewPagerTransformation.TransformType.SLIDE_OVER));
        ImageView imageBackBtn = (ImageView) findViewById(R.id.btn_back);
        imageBackBtn.setVisibility(View.VISIBLE);
        imageBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Search results are shown as passed in, starting at the tapped position, with the query
        // in the heading; no request is made.
        if (articleSearchArray != null && articleSearchArray.size() > 0) {
            articleAdapter = new ArticlePagerAdapter(getApplicationContext(), getSupportFragmentManager(), articleSearchArray);
            articlePager.setAdapter(articleAdapter);
            articlePager.setCurrentItem(articleSearchPosition);
            articlePager.addOnPageChangeListener(articleAdapter);
            txtHeading.setText("Articles matching \"" + articleQueryText + "\"");
        } else if (articleID != null && !articleID.equals("")) {
            // The single-article request has offset 0, page size 10, no keyword and category 0;
            // the language is ENGLISH when the locale is "en" or missing, HINDI otherwise.
            articleId = App.getIntValue(articleID);
            ContentDataCriteria criteria = new ContentDataCriteria();
            criteria.setArticleid(articleId);
            criteria.setOffset(currentPos);
            criteria.setPagesize(pagesize);
            criteria.setKeyword(null);
            criteria.setCategoryid(0);
            if (App.getCurrentUser().getLocale() != null) {
                if (App.getCurrentUser().getLocale().equals("en"))
                    criteria.setLanguage("ENGLISH");
                else
                    criteria.setLanguage("HINDI");

            } else {
                criteria.setLanguage("ENGLISH");
            }
            callArticlesAPI(criteria);
        } else {
            callCategoryArticlesAPI(pagesize, currentPos, categoryId);
        }

    }

    /**
     * Parameters shadow the fields of the same name; a success replaces the adapter, and a failure
     * leaves the pager empty.
     */
    private void callCategoryArticlesAPI(int pageSize, int currentPos, int categoryId) {
        new ArticlesAPI(new ArticlesAPI.ArticlesAPIListener() {
            @Override
            public void onSuccessfulV2(ArrayList<ArticlesModel> articleList, ArrayList<ArticlesModel> homeArticlesList, ArrayList<BannerModel> bannerList) {
                try {

                    articleAdapter = new ArticlePagerAdapter(getApplicationContext(), getSupportFragmentManager(), articleList, homeArticlesList);
                    articlePager.setAdapter(articleAdapter);
                    articlePager.addOnPageChangeListener(articleAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFail() {

            }
        }).getArticles(this, pageSize, currentPos, categoryId);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated continuously while scrolling, then set again when a page is selected.
        this.mCurrentPage = position;
    }

    @Override
    public void onPageSelected(int position) {
        App.logFireBaseEvent("OnPageSelected");
        this.mCurrentPage = position;
        // Outside search results, selecting the last page asks for the next batch, starting right
        // after it. For example, with 10 pages loaded, selecting index 9 requests offset 10 with page size 10.
        if (position == articleAdapter.getCount() - 1 && (articleSearchArray == null || articleSearchArray.size() == 0)) {
            ContentDataCriteria criteria = new ContentDataCriteria();
            // Next batches are always fetched by category, even when the screen was opened from
            // one article, in which case categoryId comes from that article.
            criteria.setArticleid(0);
            criteria.setCategoryid(categoryId);
            criteria.setOffset(position + 1);
            criteria.setPagesize(pagesize);
            if (App.getCurrentUser().getLocale() != null) {
                if (App.getCurrentUser().getLocale().equals("en"))
                    criteria.setLanguage("ENGLISH");
                else
                    criteria.setLanguage("HINDI");

            } else {
                criteria.setLanguage("ENGLISH");
            }
            callSelectCategoryArticlesAPI(criteria);
        }
    }

    /**
     * Appends rather than replaces; a null or empty result leaves the pager as it was, so
     * selecting the last page again requests the same offset again.
     */
    private void callSelectCategoryArticlesAPI(ContentDataCriteria criteria) {
        new ArticlesAPI(new ArticlesAPI.ArticlesAPIListener() {
            @Override
            public void onSuccessfulV2(ArrayList<ArticlesModel> articleList, ArrayList<ArticlesModel> homeArticlesList, ArrayList<BannerModel> bannerList) {
                try {
                    if (articleList != null && articleList.size() > 0) {
                        // The adapter's articles list is changed directly, and
                        // notifyDataSetChanged is needed for the pager to pick up the new page
                        // count.
                        articleAdapter.articles.addAll(articleList);
                        articleAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFail() {

            }
        }).callArticlesApi(this, criteria);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int lastPageIndex = articleAdapter.getCount() - 1;
        // Computed from the page current when the drag begins, not the page the drag ends on.
        lastPageChange = articlePager.getCurrentItem() == lastPageIndex && state == ViewPager.SCROLL_STATE_DRAGGING;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Copies both returned lists so the new adapter owns its data; a null list throws in addAll,
     * the error is printed and no adapter is installed.
     */
    private void callArticlesAPI(ContentDataCriteria criteria) {
        new ArticlesAPI(new ArticlesAPI.ArticlesAPIListener() {
            @Override
            public void onSuccessfulV2(ArrayList<ArticlesModel> articleList, ArrayList<ArticlesModel> homeArticlesList, ArrayList<BannerModel> bannerList) {
                try {
                    ArrayList<ArticlesModel> articleListCopy = new ArrayList<>();
                    articleListCopy.addAll(articleList);
                    ArrayList<ArticlesModel> homeArticlesListCopy = new ArrayList<>();
                    homeArticlesListCopy.addAll(homeArticlesList);
                    articleAdapter = new ArticlePagerAdapter(getApplicationContext(), getSupportFragmentManager(), articleListCopy, homeArticlesListCopy);
                    articlePager.setAdapter(articleAdapter);
                    articlePager.addOnPageChangeListener(articleAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFail() {

            }
        }).callArticlesApi(this, criteria);
    }
}
