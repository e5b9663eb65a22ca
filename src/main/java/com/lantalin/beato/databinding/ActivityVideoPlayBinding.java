package com.lantalin.beato.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for R.layout.activity_video_play, written from the fields and variables its callers use.
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView vv;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vv = vv;
  }
}
