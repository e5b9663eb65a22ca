package com.lantalin.beato.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_youtube, written from the fields and variables its callers use.
 */
public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
