package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.in_readingcard, written from the fields and variables its callers use.
 */
public abstract class InReadingcardBinding extends ViewDataBinding {
  @NonNull
  public final IncludeMealBinding inReadingtime;

  @NonNull
  public final IncludeProfileBinding inTaguser;

  @NonNull
  public final LinearLayout llReadingbg;

  @Bindable
  protected ClickHandler mClickHandler;

  protected InReadingcardBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeMealBinding inReadingtime, IncludeProfileBinding inTaguser, LinearLayout llReadingbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inReadingtime = inReadingtime;
    this.inTaguser = inTaguser;
    this.llReadingbg = llReadingbg;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
