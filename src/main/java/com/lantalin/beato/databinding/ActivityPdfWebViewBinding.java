/*
 * Declares typed view handles for the PDF web view screen layout, plus the static entry points
 * that create or attach a binding for it. The inflate overloads without a component argument fetch
 * the default component and defer to the deprecated overloads. Those overloads call
 * inflateInternal with layout activity_pdf_web_view, and bind works the same way on an existing
 * view. The layout declares no bindable variables, so the class only exposes views.
 */
package com.lantalin.beato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityPdfWebViewBinding extends ViewDataBinding {

    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final ImageView dnDownloadButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerView;

    @NonNull
    public final WebView pdfWebview;

    @NonNull
    public final TextView titleWb;

    @NonNull
    public final ImageView wbBackButton;

    /**
     * Called by the implementing subclass with views already resolved from the layout.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivityPdfWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AVLoadingIndicatorView avi, ImageView dnDownloadButton,
        androidx.constraintlayout.widget.ConstraintLayout headerView, WebView pdfWebview,
        TextView titleWb, ImageView wbBackButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avi = avi;
        this.dnDownloadButton = dnDownloadButton;
        this.headerView = headerView;
        this.pdfWebview = pdfWebview;
        this.titleWb = titleWb;
        this.wbBackButton = wbBackButton;
    }

    /**
     * Shortcut that supplies the default binding component. root may be null, and attachToRoot
     * decides whether the inflated layout is added to it.
     */
    @NonNull
    public static ActivityPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
     */
    @Deprecated
    @NonNull
    public static ActivityPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfWebViewBinding>inflateInternal(inflater, R.layout.activity_pdf_web_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ActivityPdfWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
     */
    @Deprecated
    @NonNull
    public static ActivityPdfWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfWebViewBinding>inflateInternal(inflater, R.layout.activity_pdf_web_view, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_pdf_web_view, casting the base bind
     * result to this type.
     */
    public static ActivityPdfWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
     */
    @Deprecated
    public static ActivityPdfWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPdfWebViewBinding)bind(component, view, R.layout.activity_pdf_web_view);
    }
}
