/*
 * Declares the post-reading screen binding, which holds four parts. There is a nested scroll view
 * and three container layouts. There are fifteen nested bindings, one per included section. There
 * is also a bindable click handler. A subclass supplies every view and nested binding through the
 * protected constructor and implements setClickHandler. Callers then reach a section's views
 * through its nested binding field, for example inReading or inEcomm.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.in_postreading_main, written from the fields and variables its callers use.
 */
public abstract class InPostreadingMainBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a view, so the included section's own views are reached through
   * this object.
   */
  @NonNull
  public final IncludeCheckoutPostreadingBinding checkout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final InAnyconcernsBinding inAnyConcerns;

  @NonNull
  public final InArticlesVideosBinding inArticlesVideos;

  @NonNull
  public final IncludeBannerBinding inBanner;

  @NonNull
  public final IncludeDietMarkersBinding inBiomarkers;

  @NonNull
  public final InEcomDailyEssentailsBinding inEcomm;

  @NonNull
  public final HealthCoachGuidanceBinding inHealthCoachGuidance;

  @NonNull
  public final IncludeKnowYourReadingBinding inKnowReading;

  @NonNull
  public final PostResultStripUtilizationLayoutBinding inLowStrips;

  @NonNull
  public final NoInternetBinding inNoInternet;

  /**
   * InNpsBinding declares no view fields, so this field offers only the base binding operations.
   */
  @NonNull
  public final InNpsBinding inNps;

  @NonNull
  public final InReadingcardBinding inReading;

  @NonNull
  public final InScratchcardBinding inScratchcard;

  @NonNull
  public final IncludeStressScoreCardBinding inStressCard;

  @NonNull
  public final IncludeStressScoredBinding inStressScored;

  @NonNull
  public final LinearLayout svContainer;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  /**
   * Holds the handler last stored by a subclass's setClickHandler; it stays null until one is set,
   * and getClickHandler returns it as is.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Every field is final, so each view and nested binding must be passed here already resolved, in
   * this order.
   */
  protected InPostreadingMainBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCheckoutPostreadingBinding checkout, ConstraintLayout clMain, InAnyconcernsBinding inAnyConcerns, InArticlesVideosBinding inArticlesVideos, IncludeBannerBinding inBanner, IncludeDietMarkersBinding inBiomarkers, InEcomDailyEssentailsBinding inEcomm, HealthCoachGuidanceBinding inHealthCoachGuidance, IncludeKnowYourReadingBinding inKnowReading, PostResultStripUtilizationLayoutBinding inLowStrips, NoInternetBinding inNoInternet, InNpsBinding inNps, InReadingcardBinding inReading, InScratchcardBinding inScratchcard, IncludeStressScoreCardBinding inStressCard, IncludeStressScoredBinding inStressScored, LinearLayout svContainer, LinearLayout llOnline, NestedScrollView nestedScrollView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkout = checkout;
    this.clMain = clMain;
    this.inAnyConcerns = inAnyConcerns;
    this.inArticlesVideos = inArticlesVideos;
    this.inBanner = inBanner;
    this.inBiomarkers = inBiomarkers;
    this.inEcomm = inEcomm;
    this.inHealthCoachGuidance = inHealthCoachGuidance;
    this.inKnowReading = inKnowReading;
    this.inLowStrips = inLowStrips;
    this.inNoInternet = inNoInternet;
    this.inNps = inNps;
    this.inReading = inReading;
    this.inScratchcard = inScratchcard;
    this.inStressCard = inStressCard;
    this.inStressScored = inStressScored;
    this.svContainer = svContainer;
    this.llOnline = llOnline;
    this.nestedScrollView4 = nestedScrollView4;
  }

  /**
   * Left to the subclass, which knows how its layout uses the handler; this class only declares
   * the bindable field.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  /**
   * Returns the stored handler, or null if none has been set.
   */
  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
