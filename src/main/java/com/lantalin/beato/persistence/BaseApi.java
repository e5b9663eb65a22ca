/*
 * Base for API classes that share one SQLite manager, one RESTEasy proxy and one thread pool, all
 * held in static fields. The constructor and invoke create the SQLite manager once, and create the
 * proxy only while the network is connected. invoke runs a Callable on the pool through
 * AsyncPersistTask when online; otherwise it calls the Callable's callOffline, which forwards to
 * its handler. AsyncPersistTask shows the loading dialog, runs call() in the background, and sorts
 * the outcome into a result, a server error body or a throwable. It then reports back on the main
 * thread through onSuccess, onError or onFailure.
 */
package com.lantalin.beato.persistence;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.api.SingleApi;
import com.lantalin.beato.model.ExceptionResponse;
import com.lantalin.beato.persistence.rest.BeatoRestProviderFactory;
import com.lantalin.beato.persistence.rest.ResteasyHttpUrlConnectionExecutor;
import com.lantalin.beato.persistence.sqlite.SqliteDBManager;
import com.lantalin.beato.util.AppConstants;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jboss.resteasy.client.ClientResponseFailure;
import org.jboss.resteasy.client.ProxyFactory;
import org.jboss.resteasy.plugins.providers.ByteArrayProvider;

public abstract class BaseApi implements AppConstants {

    /**
     * With 60 core threads, a queue of 80 and at most 80 threads, the pool runs 60 tasks, queues
     * the next 80, then adds up to 20 more threads. A 161st concurrent task is rejected by
     * ThreadPoolExecutor's default policy. The 20-second keep-alive applies only to the threads
     * above the 60 core threads.
     */
    static int mCorePoolSize = 10 * 6;
    static int mMaximumPoolSize = 10 * 8;
    static int mKeepAliveTime = 2 * 10;
    protected static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(mMaximumPoolSize);
    protected static Executor mCustomThreadPoolExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize,
            mKeepAliveTime, TimeUnit.SECONDS, workQueue);
    /**
     * Static and shared by all subclasses, so every API instance uses the same database manager.
     */
    protected static SqliteDBManager sqliteDBManager;

    private Context context;

    /**
     * Stays null if no instance has been set up while online; initRestCallManager retries on each
     * construction and each invoke.
     */
    protected static SingleApi restCallManager;

    protected BaseApi() {
        initSqliteDBManager();
        initRestCallManager();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Builds the proxy for SingleApi against the base URL from the string resources. Any exception
     * is only logged, which leaves the field null so the next call tries again.
     */
    private void initRestCallManager() {

        if (restCallManager != null) return;

        try {
            if (App.isNetworkConnected()) { //Proceed only if network is available
                BeatoRestProviderFactory providerFactory = BeatoRestProviderFactory.getInstance();
                providerFactory.addMessageBodyReader(new ByteArrayProvider());
                restCallManager = ProxyFactory.create(SingleApi.class, ProxyFactory.createUri(App.getInstance().getString(R.string.beato_url)), new ResteasyHttpUrlConnectionExecutor(), providerFactory);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSqliteDBManager() {
        if (sqliteDBManager != null) return;
        sqliteDBManager = new SqliteDBManager(App.context());
    }

    public SqliteDBManager getSqliteDBManager() {
        if (sqliteDBManager == null) {
            initSqliteDBManager();
        }

        return sqliteDBManager;
    }

    /**
     * Online, call() runs on the pool. Offline, callOffline runs synchronously on the caller's
     * thread without a dialog. If the proxy is still null while online, call() can throw, and that
     * throwable reaches the handler through onFailure.
     */
    protected final void invoke(Callable<? extends ApiResponseHandler> callable) {
        initSqliteDBManager();
        initRestCallManager();
        if (App.isNetworkConnected()) { //Proceed only if network is available
            new AsyncPersistTask(context, callable).
                    executeOnExecutor(mCustomThreadPoolExecutor);
        } else {
            callable.callOffline();

            if (context != null) {
                if (Activity.class.isAssignableFrom(context.getClass())) {
                }
            }
        }
    }


    /**
     * Same as invoke above, for a plain java.util.concurrent.Callable and its handler.
     */
    protected final void invoke(final java.util.concurrent.Callable<?> callable, ApiResponseHandler handler) {
        // Runtime exceptions pass through unchanged and checked ones are wrapped in
        // IllegalStateException, so both reach onFailure through doInBackground's catch.
        invoke(new Callable<ApiResponseHandler>(handler) {
            @Override
            public Object call() {
                try {
                    return callable.call();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }


    /**
     * Runs on the pool whatever the connectivity, and sets up only the SQLite manager, so the
     * Callable should need no REST proxy.
     */
    protected final void invokeOffline(Callable<? extends ApiResponseHandler> callable) {
        initSqliteDBManager();
        new AsyncPersistTask(context, callable).
                executeOnExecutor(mCustomThreadPoolExecutor);
    }


    /**
     * At most one of throwable and exceptionResponse is set; result counts only when neither is
     * set.
     */
    private static class ApiResponse {
        ApiResponseHandler handler;
        Object result;
        Throwable throwable;
        ExceptionResponse exceptionResponse;
    }

    /**
     * Static nested class, so it keeps no reference to the BaseApi that started it, only the
     * context it was given.
     */
    private static class AsyncPersistTask extends AsyncTask<Void, Void, ApiResponse> implements DialogInterface.OnCancelListener {

        private Callable<? extends ApiResponseHandler> callable;
        private Context context;
        private AsyncPersistTask(Context context, Callable<? extends ApiResponseHandler> callable) {
            this.callable = callable;
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (context != null) {

                try {
                    // The dialog is optional: without a context none is shown, and a failure to
                    // show it is only logged.
                    App.mProgressDialog(context, context.getString(R.string.str_loading),true);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

        }

        @Override
        protected ApiResponse doInBackground(Void... params) {

            ApiResponse apiResponse = new ApiResponse();
            // Taken before call() runs, so the handler is still available when the call throws.
            apiResponse.handler = callable.getCallback();

            try {
                apiResponse.result = callable.call();
            } catch (Throwable e) {

                // For a RESTEasy error response the body is read as ExceptionResponse. If reading
                // it fails, the read error is reported as the throwable instead of the original
                // failure.
                if (e instanceof ClientResponseFailure) {
                    try {
                        apiResponse.exceptionResponse = (ExceptionResponse) ((ClientResponseFailure) e).getResponse().getEntity(ExceptionResponse.class);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        apiResponse.throwable = e1;
                    }
                } else {
                    apiResponse.throwable = e;
                }
            }

            return apiResponse;
        }

        @Override
        protected void onPostExecute(ApiResponse apiResponse) {

            if (context != null) {
                App.mProgressDialog(context, context.getString(R.string.str_loading),false);
            }

            // Checked in order: a throwable first, then an error body, otherwise success. Every
            // throwable is reported with the fixed code 505, and a null handler means the outcome
            // is dropped.
            if (apiResponse.throwable != null) {
                if (apiResponse.handler != null) {
                    apiResponse.handler.onFailure(apiResponse.throwable, 505);
                }
            } else if (apiResponse.exceptionResponse != null) {
                if (apiResponse.handler != null) {
                    apiResponse.handler.onError(apiResponse.exceptionResponse);
                }
            } else {
                if (apiResponse.handler != null) {
                    apiResponse.handler.onSuccess(apiResponse.result);
                    apiResponse.handler.getKey();
                }
            }
        }

        @Override
        public void onCancel(DialogInterface dialog) {

        }
    }
}
