/*
 * Binds the cell_strip_checkout layout to typed, final references for its twelve views, plus one
 * ClickHandler variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, and the two-argument forms default the binding component from DataBindingUtil.
 * The concrete subclass receives the views that were looked up through the protected constructor
 * and implements setClickHandler. Callers get an instance from one of these factories, never from
 * the constructor directly.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.lantalin.beato.ui.ClickHandler;

public abstract class CellStripCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView Main;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvChangeBtn;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTotal;

  /**
   * Read by getClickHandler and written only through the subclass's setClickHandler. Click
   * dispatch reads it at click time, so while it is null, clicks on the bound buttons do nothing.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Each view reference is stored once into a final field, so the set of views is fixed for the
   * life of the binding. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected CellStripCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView Main, ConstraintLayout clAddress, ConstraintLayout clMain, View divider,
      View divider2, ImageView ivLocation, TextView tvChangeBtn, TextView tvCity, TextView tvDetail,
      TextView tvPoint, TextView tvProceed, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Main = Main;
    this.clAddress = clAddress;
    this.clMain = clMain;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivLocation = ivLocation;
    this.tvChangeBtn = tvChangeBtn;
    this.tvCity = tvCity;
    this.tvDetail = tvDetail;
    this.tvPoint = tvPoint;
    this.tvProceed = tvProceed;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations must store the handler in mClickHandler and schedule a rebind. The Impl also
   * sets its dirty bit 0x1 and notifies property id 1.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CellStripCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as default, so a component set
    // through DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. A non-null root also supplies
    // layout params even when the view is not attached.
    return ViewDataBinding.<CellStripCheckoutBinding>inflateInternal(inflater, R.layout.cell_strip_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static CellStripCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent-supplied layout params until it
    // is added somewhere.
    return ViewDataBinding.<CellStripCheckoutBinding>inflateInternal(inflater, R.layout.cell_strip_checkout, null, false, component);
  }

  @NonNull
  public static CellStripCheckoutBinding bind(@NonNull View view) {
    // Binding an existing view rather than inflating a new one; the view must have been inflated
    // from cell_strip_checkout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellStripCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is cell_strip_checkout, because the layout id
    // decides which binding class is built.
    return (CellStripCheckoutBinding)bind(component, view, R.layout.cell_strip_checkout);
  }
}
