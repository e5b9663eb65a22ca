/*
 * Supplies one ArticleFragment per entry in the articles list to a ViewPager, building pages on
 * demand through FragmentStatePagerAdapter. Live pages are tracked by position in pageFragments,
 * which instantiateItem fills and destroyItem clears, so only pages the pager currently holds can
 * be looked up. When the adapter also receives page-scroll callbacks, onPageScrolled reads that
 * map to point selectedFragment at the page under the scroll position.
 */
package com.lantalin.beato.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lantalin.beato.model.ArticlesModel;
import com.lantalin.beato.ui.ArticleFragment;
import com.lantalin.beato.ui.NewArticleActivity;
import com.lantalin.beato.util.AppConstants;

import java.util.ArrayList;

public class ArticlePagerAdapter extends FragmentStatePagerAdapter
                                implements ViewPager.OnPageChangeListener,AppConstants {

    /**
     * Public so callers can reach the page being scrolled, and replaced on every onPageScrolled
     * call, so it can change many times during one swipe.
     */
    public ArticleFragment selectedFragment;
    public ArrayList<ArticlesModel> articles,categories;

    private FragmentManager fm;
    private Context context;
    private SparseArray<Fragment> pageFragments = new SparseArray<>();

    public ArticlePagerAdapter(Context context,FragmentManager fm, ArrayList<ArticlesModel> articleObjects) {
        super(fm);
        this.fm = fm;
        this.context = context;
        this.articles = articleObjects;
    }

    public ArticlePagerAdapter(Context context,FragmentManager fm, ArrayList<ArticlesModel> articleObjects,ArrayList<ArticlesModel> categories) {
        super(fm);
        this.fm = fm;
        this.context = context;
        this.articles = articleObjects;
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the four-argument constructor sets categories, so pages built by an adapter from
        // the three-argument constructor use the two-argument newInstance.
        if(categories!=null){

            return ArticleFragment.newInstance(context,articles.get(position),categories);
        }
        return ArticleFragment.newInstance(context,articles.get(position));
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited result keeps existing pages in place after notifyDataSetChanged instead of
        // recreating them.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Records the page whether the superclass created it or restored it from saved state, so
        // the map mirrors what the pager holds.
        pageFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the page from the map, so later lookups at this position yield nothing until the
        // page is instantiated again.
        pageFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // Page index and list index are the same, so page 3 always shows articles.get(3).
        return articles.size();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // arg0 is the index of the leftmost visible page, so during a swipe between pages 2 and 3,
        // in either direction, selectedFragment points at page 2.
        getRootView(arg0);
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    private void getRootView(int position){
        // selectedFragment becomes null when no fragment is instantiated at that position.
        selectedFragment= (ArticleFragment) pageFragments.get(position);
    }

    private String getFragmentTag(int position){
        return "android:switcher:" + NewArticleActivity.articlePager.getId() + ":" + position;
    }
}
