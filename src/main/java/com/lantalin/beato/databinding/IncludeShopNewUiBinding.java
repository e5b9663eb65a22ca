/*
 * Exposes every id-tagged piece of the shop layout as a final public field. These are plain views,
 * card and constraint containers, lists, texts, the ClearableEditText search box, and two nested
 * bindings for included layouts. The protected constructor takes all of them in one fixed
 * parameter order and stores each as passed, after the base ViewDataBinding is built. A subclass
 * must supply the arguments in exactly that order, because many parameters share a type and a swap
 * between them would still compile.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lantalin.beato.util.ClearableEditText;

/**
 * Binding for R.layout.include_shop_new_ui, written from the fields and variables its callers use.
 */
public abstract class IncludeShopNewUiBinding extends ViewDataBinding {
  /**
   * A binding rather than a view: it wraps the included proceed-to-cart layout, so that layout's
   * own views are reached through it.
   */
  @NonNull
  public final ProceedToCartLayoutBinding checkout;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final ConstraintLayout clSaleEnd;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final CardView cvControlDiabetes;

  @NonNull
  public final CardView cvHealthCondition;

  @NonNull
  public final ImageView cvImage;

  @NonNull
  public final CardView cvMediumBanner;

  @NonNull
  public final CardView cvOrderMed;

  @NonNull
  public final ClearableEditText etSearch;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View include2;

  /**
   * Another nested binding, this one for the included no-internet cell layout.
   */
  @NonNull
  public final CellNoInternetConnectionBinding inNoInternet;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivControlDiabetes;

  @NonNull
  public final ImageView ivMediumBanner;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivOrderMed;

  /**
   * Like include2, held only as a View.
   */
  @NonNull
  public final View main;

  /**
   * Nothing in this class sets an adapter or layout manager on any of the seven RecyclerView
   * fields; users of the binding do that.
   */
  @NonNull
  public final RecyclerView rvBestSeller;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvHealthCondition;

  @NonNull
  public final RecyclerView rvOfferEnd;

  @NonNull
  public final RecyclerView rvProductCategory;

  @NonNull
  public final RecyclerView rvSubCat;

  @NonNull
  public final RecyclerView rvTwobanner;

  @NonNull
  public final TextView tvBestSeller;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvControlDiabetes;

  @NonNull
  public final TextView tvHealthCondition;

  @NonNull
  public final TextView tvHealthProduct;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOfferEnds;

  @NonNull
  public final TextView tvOrderMedicine;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvViewAllOffer;

  /**
   * Parameter order follows the field list, not the slot numbers in the layout; for example,
   * inNoInternet is the twelfth view argument here even though it occupies slot 2.
   */
  protected IncludeShopNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount, ProceedToCartLayoutBinding checkout, ConstraintLayout clOnline, ConstraintLayout clSaleEnd, CardView cvBanner, CardView cvControlDiabetes, CardView cvHealthCondition, ImageView cvImage, CardView cvMediumBanner, CardView cvOrderMed, ClearableEditText etSearch, View include2, CellNoInternetConnectionBinding inNoInternet, ImageView ivBanner, ImageView ivControlDiabetes, ImageView ivMediumBanner, ImageView ivOffer, ImageView ivOrderMed, View main, RecyclerView rvBestSeller, RecyclerView rvCategory, RecyclerView rvHealthCondition, RecyclerView rvOfferEnd, RecyclerView rvProductCategory, RecyclerView rvSubCat, RecyclerView rvTwobanner, TextView tvBestSeller, TextView tvBottom, TextView tvControlDiabetes, TextView tvHealthCondition, TextView tvHealthProduct, TextView tvMin, TextView tvOfferEnds, TextView tvOrderMedicine, TextView tvViewAll, TextView tvViewAllOffer) {
    // The base constructor must run first; the final fields are then assigned right after, each
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkout = checkout;
    this.clOnline = clOnline;
    this.clSaleEnd = clSaleEnd;
    this.cvBanner = cvBanner;
    this.cvControlDiabetes = cvControlDiabetes;
    this.cvHealthCondition = cvHealthCondition;
    this.cvImage = cvImage;
    this.cvMediumBanner = cvMediumBanner;
    this.cvOrderMed = cvOrderMed;
    this.etSearch = etSearch;
    this.include2 = include2;
    this.inNoInternet = inNoInternet;
    this.ivBanner = ivBanner;
    this.ivControlDiabetes = ivControlDiabetes;
    this.ivMediumBanner = ivMediumBanner;
    this.ivOffer = ivOffer;
    this.ivOrderMed = ivOrderMed;
    this.main = main;
    this.rvBestSeller = rvBestSeller;
    this.rvCategory = rvCategory;
    this.rvHealthCondition = rvHealthCondition;
    this.rvOfferEnd = rvOfferEnd;
    this.rvProductCategory = rvProductCategory;
    this.rvSubCat = rvSubCat;
    this.rvTwobanner = rvTwobanner;
    this.tvBestSeller = tvBestSeller;
    this.tvBottom = tvBottom;
    this.tvControlDiabetes = tvControlDiabetes;
    this.tvHealthCondition = tvHealthCondition;
    this.tvHealthProduct = tvHealthProduct;
    this.tvMin = tvMin;
    this.tvOfferEnds = tvOfferEnds;
    this.tvOrderMedicine = tvOrderMedicine;
    this.tvViewAll = tvViewAll;
    this.tvViewAllOffer = tvViewAllOffer;
  }
}
