/*
 * Declares the views of the add_notes layout and one bindable variable, a ClickHandler that the
 * layout's click listeners forward to. The subclass supplies the views through the constructor and
 * implements setClickHandler. getClickHandler returns whatever was last set, or null before any
 * call.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.ui.ClickHandler;

/**
 * Binding for R.layout.add_notes, written from the fields and variables its callers use.
 */
public abstract class AddNotesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSaveNotes;

  /**
   * The layout's root, which the subclass takes from array slot 0.
   */
  @NonNull
  public final ConstraintLayout clAddNotes;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivCloseNotesbs;

  /**
   * Protected so the subclass can write it in setClickHandler and read it when a click arrives.
   */
  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Parameter order must match the subclass's super call: slot 1, then slot 0, then slots 2 and 3.
   */
  protected AddNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnSaveNotes, ConstraintLayout clAddNotes, EditText etNotes, ImageView ivCloseNotesbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveNotes = btnSaveNotes;
    this.clAddNotes = clAddNotes;
    this.etNotes = etNotes;
    this.ivCloseNotesbs = ivCloseNotesbs;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  @Nullable
  public ClickHandler getClickHandler() {
    return mClickHandler;
  }
}
