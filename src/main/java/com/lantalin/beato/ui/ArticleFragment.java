/*
 * Shows one article in a pager page: its image, category, title and HTML body, with previous and
 * next arrows and a two-column grid of other categories. The factory methods put the article into
 * the fragment arguments; onCreateView reads it back and hands it to initFragment, which fills the
 * views and then calls addMoreCategory. Tapping a category builds a ContentDataCriteria, fetches
 * that category's articles and swaps a new adapter into NewArticleActivity's shared static pager.
 * The category list is a static field, so every instance reads whatever list was passed last.
 */
package com.lantalin.beato.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.adapter.ArticlePagerAdapter;
import com.lantalin.beato.model.ArticlesModel;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.model.ContentDataCriteria;
import com.lantalin.beato.persistence.ArticlesAPI;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleFragment extends BeatoFragment {
	/**
	 * Stores the article as the "article" argument so it can be read back in onCreateView. The
	 * categories bypass the Bundle and overwrite the static list shared by all instances.
	 */
	public static Fragment newInstance(Context context, ArticlesModel article,
			ArrayList<ArticlesModel> categories) {

		Bundle arguments = new Bundle();
		arguments.putSerializable("article", article);
		categories_fragment = categories;
		return Fragment.instantiate(context,
				ArticleFragment.class.getName(), arguments);
	}

	/**
	 * Leaves the static category list as it is, so this page shows whichever categories an earlier
	 * call supplied.
	 */
	public static Fragment newInstance(Context context, ArticlesModel article
			) {

		Bundle arguments = new Bundle();
		arguments.putSerializable("article", article);
		return Fragment.instantiate(context,
				ArticleFragment.class.getName(), arguments);
	}

	private Context context;
	/**
	 * Static, so it is shared by every ArticleFragment and outlives any single instance.
	 */
	private static ArrayList<ArticlesModel> categories_fragment;
	private Activity activity;
	private LinearLayout leftLayout,rightLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		activity = this.getActivity();

		// With no parent container there is nothing to attach to, so no view is created.
		if (container == null) {
			return null;
		}
		context = container.getContext();
		View view = inflater.inflate(R.layout.article_fragment_layout, container,
				false);


		try {
			final Bundle bundle = getArguments();
			Serializable ser = bundle.getSerializable("article");
			// The view is still returned unfilled when the argument is missing or is not an
			// ArticlesModel.
			if (ser != null && ser instanceof ArticlesModel) {
				initFragment(view, (ArticlesModel) ser);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	private void initFragment(View view, ArticlesModel onearticle) {

		final ScrollView scrollView = (ScrollView) view.findViewById(R.id.scroll_view_article);
		// Posted so the scroll runs after the first layout pass, when the scroll view has measured
		// its content.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, scrollView.getTop());
			}
		});

		ImageView Article_Image = (ImageView)view.findViewById(R.id.article_image);
		TextView mArticleCategory = (TextView) view.findViewById(R.id.article_category);
		TextView Article_Title = (TextView)view.findViewById(R.id.article_title);
		ImageView iv_right_swipe =view.findViewById(R.id.iv_right_swipe);
		iv_right_swipe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					App.logFireBaseEvent("Learn_ArticleDetail_NextArticle");
					App.logAppEvents("Learn_ArticleDetail_NextArticle");
					// Moves the shared pager one page forward from its current item and animates
					// the move.
					NewArticleActivity.articlePager.setCurrentItem(getItem(+1), true);
				}catch (Exception e){
					e.printStackTrace();
				}

				App.logFireBaseEvent("Article_next_click");
			}
		});

		ImageView iv_left_swipe =view.findViewById(R.id.iv_left_swipe);
		iv_left_swipe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					App.logFireBaseEvent("Learn_ArticleDetail_PrevArticle");
					App.logAppEvents("Learn_ArticleDetail_PrevArticle");
					// Same as the next arrow, but one page back.
					NewArticleActivity.articlePager.setCurrentItem(getItem(-1), true);
				}catch (Exception e){
					e.printStackTrace();
				}

				App.logFireBaseEvent("Article_prev_click");
			}
		});



		WebView webView = (WebView) view.findViewById(R.id.web_article_text);
		String summary = onearticle.getDescription();
		// Appends the author after the description only when one is set; the combined string is
		// then loaded into the WebView as HTML.
		if(onearticle.getAuthor() != null)
			summary += "\n\n" + "Author: " + onearticle.getAuthor();
		webView.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
		try {
			if(onearticle.getCategoryname() != null){
				mArticleCategory.setText(Html.fromHtml(onearticle.getCategoryname()));
			}

			if(onearticle.getTitle() != null){
				Article_Title.setText(Html.fromHtml(onearticle.getTitle()));}

			leftLayout = (LinearLayout) view.findViewById(R.id.ll_categories_left);

			rightLayout = (LinearLayout) view.findViewById(R.id.ll_categories_right);

			// Relative image paths are prefixed with the beato_cdn_url string resource, and paths
			// that already contain "cdn" are loaded as given. For example, "img/a.png" becomes
			// that CDN base followed by "img/a.png".
			if(!onearticle.getImageurl().contains("cdn")){
				Glide.with(getActivity())
						.load(getActivity().getString(R.string.beato_cdn_url)+ onearticle.getImageurl())
						.into(Article_Image);
			}
			else {
				Glide.with(getActivity())
						.load(onearticle.getImageurl())
						.into(Article_Image);
			}

			// Runs last because it fills leftLayout and rightLayout, which are looked up just
			// above.
			addMoreCategory();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the pager's current index shifted by i, so +1 gives the next page and -1 the
	 * previous one.
	 */
	private int getItem(int i) {
		return NewArticleActivity.articlePager.getCurrentItem() + i;
	}

	private void addMoreCategory() {
		try {
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			// The column comes from the list index c, and skipped entries still use up an index.
			// So for [A, BeatO Care, C], both A (index 0) and C (index 2) go into the left column.
			// An exception stops the remaining rows; it is printed and not rethrown.
			for (int c = 0; c < categories_fragment.size(); c++) {
				final ArticlesModel category = categories_fragment.get(c);
				if(!category.getName().equals("BeatO Care")){
					LayoutInflater inflater = LayoutInflater.from(context);
					View row = inflater.inflate(R.layout.view_more_categories_row, null);
					ImageView cat_icon = (ImageView) row.findViewById(R.id.category_icon);
					TextView cat_text = (TextView) row.findViewById(R.id.icon_text);
					cat_icon.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							App.logFireBaseEvent("Learn_ArticleDetail_CategoryClicked");
							App.logAppEvents("Learn_ArticleDetail_CategoryClicked");
							// Loads the tapped category's articles into the pager in place of the
							// current set.
							callCategoryType(category.getCat_id());
						}
					});
					if (c % 2 == 0) {
						Glide.with(getActivity())
								.load(getActivity().getString(R.string.beato_cdn_url)+ category.getUrl())
								.into(cat_icon);
						cat_text.setText(category.getName());
						leftLayout.addView(row);
					} else {
						Glide.with(getActivity())
								.load(getActivity().getString(R.string.beato_cdn_url)+ category.getUrl())
								.into(cat_icon);
						cat_text.setText(category.getName());
						rightLayout.addView(row);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	private void callCategoryType(int id)
	{
		ContentDataCriteria criteria = new ContentDataCriteria();
		criteria.setArticleid(0);
		criteria.setCategoryid(id);
		criteria.setOffset(0L);
		criteria.setPagesize(10L);
		// A locale of "en" selects ENGLISH, any other non-null locale selects HINDI, and a null
		// locale falls back to ENGLISH.
		if(App.getCurrentUser().getLocale() != null)
		{
			if(App.getCurrentUser().getLocale().equals("en")){
				criteria.setLanguage("ENGLISH");
			}
			else criteria.setLanguage("HINDI");
		}
		else criteria.setLanguage("ENGLISH");
		// The criteria ask for the first page of 10 articles (offset 0) in this category, with
		// article id 0.
		callSelectCategoryArticlesAPI(criteria);
	}

	private void callSelectCategoryArticlesAPI(ContentDataCriteria criteria) {

		ArticlesAPI articleAPI = new ArticlesAPI(new ArticlesAPI.ArticlesAPIListener() {
			@Override
			public void onSuccessfulV2(ArrayList<ArticlesModel> articles, ArrayList<ArticlesModel> all_categories , ArrayList<BannerModel> banners) {
				try {

					// Replaces the activity's static adapter with one built from the returned
					// articles and categories. The same adapter is also registered as the pager's
					// page-change listener.
					NewArticleActivity.articleAdapter = new ArticlePagerAdapter(getActivity(),getFragmentManager(),articles,all_categories);
					NewArticleActivity.articlePager.setAdapter(NewArticleActivity.articleAdapter);
					NewArticleActivity.articlePager.setOnPageChangeListener(NewArticleActivity.articleAdapter);

					App.logFireBaseEvent("Article_category_click");
				}
				catch (Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void onLoadFail() {

			}
		});

		articleAPI.callArticlesApi(getActivity(), criteria);
	}
}
