/*
 * Exposes the one image view of the item_free_style_info layout as a public field and offers a
 * static inflate that builds the binding from that layout. A concrete subclass calls the protected
 * constructor once it has found the view.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.R;

/**
 * Binding for R.layout.item_free_style_info, written from the fields and variables its callers use.
 */
public abstract class ItemFreeStyleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFreeStyleInfoIm;

  protected ItemFreeStyleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgFreeStyleInfoIm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFreeStyleInfoIm = imgFreeStyleInfoIm;
  }

  @NonNull
  public static ItemFreeStyleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component, so any component set globally through
    // DataBindingUtil applies here too.
    return ViewDataBinding.<ItemFreeStyleInfoBinding>inflateInternal(inflater, R.layout.item_free_style_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
