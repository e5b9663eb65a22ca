/*
 * Holds the upload records screen's views: an upload button, a file name field, an image preview
 * with a close icon, two error labels, a record type list, an empty-state layout and a nested
 * toolbar binding. The subclass passes each reference to the protected constructor, which assigns
 * the public final fields once.
 */
package com.lantalin.beato.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_upload_records, written from the fields and variables its callers use.
 */
public abstract class ActivityUploadRecordsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final EditText editTextFilename;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView imageCloseIcon;

  @NonNull
  public final TextView imageErrorText;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView recordType;

  /**
   * Nested binding for the included toolbar, not a view.
   */
  @NonNull
  public final NewCommonToolbarBinding toolbar;

  @NonNull
  public final ImageView uploadImage;

  /**
   * The argument order matches the field order; toolbar arrives eighth.
   */
  protected ActivityUploadRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpload, EditText editTextFilename, TextView errorTextView, ImageView imageCloseIcon, TextView imageErrorText, LinearLayout llEmptyView, RecyclerView recordType, NewCommonToolbarBinding toolbar, ImageView uploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.editTextFilename = editTextFilename;
    this.errorTextView = errorTextView;
    this.imageCloseIcon = imageCloseIcon;
    this.imageErrorText = imageErrorText;
    this.llEmptyView = llEmptyView;
    this.recordType = recordType;
    this.toolbar = toolbar;
    this.uploadImage = uploadImage;
  }
}
