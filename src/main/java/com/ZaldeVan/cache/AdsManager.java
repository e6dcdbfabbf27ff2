package com.ZaldeVan.cache;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.NoOpCallback;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.BackgroundJob;
import com.ZaldeVan.callback.TouchListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * App-wide helper: background tasks with a main-thread finish, main-thread posting, tap
 * listeners, the loading dialog, "may ads show here" checks, links, sharing and bitmaps.
 */
public class AdsManager {
    private static final String TAG = "AdsManager";
    private static AdsManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseIntArray counters = new SparseIntArray();
    private Activity activity;
    private ProgressDialog loading;

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** The activity the loading dialog of showWithCallbacks/showProgress belongs to. */
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs job.runInBackground(true) in a BatchTask (worker thread), then job.onTaskFinished(task)
     * on the main thread. The task is handed to created first, so the caller can cancel it.
     */
    public void executeTask(final BackgroundJob job, TaskCreatedListener created) {
        BatchTask task = new BatchTask();
        created.onTaskCreated(task);
        task.execute(new NoOpCallback(job) {
            @Override
            public void runInBackground() {
                job.runInBackground(true);
            }

            @Override
            public void onTaskFinished(BatchTask task) {
                job.onTaskFinished(task);
            }
        });
    }

    /** As executeTask, with a loading dialog over the attached activity until dismissLoading. */
    public void showWithCallbacks(BackgroundJob job, TaskCreatedListener created) {
        dismissLoading();
        if (activity != null && !activity.isFinishing()) {
            loading = new ProgressDialog(activity);
            loading.setCancelable(false);
            loading.show();
        }
        executeTask(job, created);
    }

    /** A dialog with a 0..100 bar over the given activity; see setProgress. */
    public void showProgress(Activity activity) {
        dismissLoading();
        loading = new ProgressDialog(activity);
        loading.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        loading.setMax(100);
        loading.setCancelable(false);
        loading.show();
    }

    public void setProgress(int percent) {
        if (loading != null) {
            loading.setProgress(percent);
        }
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    /** Runs r.run() on the main thread, after what is already queued there. */
    public void execute(final MainThreadTask r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                r.run();
            }
        });
    }

    public void postDelayed(final MainThreadTask r, long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                r.run();
            }
        }, delayMillis);
    }

    /** Counts the calls per id; returns 0 on the first call and then on every every-th call. */
    public int countTrigger(int id, int every) {
        int count = counters.get(id);
        counters.put(id, count + 1);
        return count % every;
    }

    /** Ads are asked for only while the activity is live and the network is up. */
    public boolean canShowAds(Activity activity) {
        return activity != null && !activity.isFinishing() && isNetworkConnected(activity);
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Calls listener.onTouch once per completed tap (through the view's click), dimming the view
     * while it is pressed.
     */
    public void setTouchListener(View view, final TouchListener listener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.6f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                return false;
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.uptimeMillis();
                MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0);
                listener.onTouch(v, up);
                up.recycle();
            }
        });
    }

    /** A URL opens in the browser, anything else is taken as a package and opens in the store. */
    public void handleLink(Activity activity, String link) {
        if (TextUtils.isEmpty(link)) return;
        if (link.startsWith("http")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + link)));
        }
    }

    public void shareImage(Activity activity, String path, String title, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path)); // a file:/// URI (ShareHelper.shareViaDialog)
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(intent, title));
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The decoded asset, or null when it cannot be read. */
    public Bitmap loadAssetBitmap(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Logger.e(TAG, "loadAssetBitmap " + path + ": " + e);
            return null;
        }
    }

    /** Note the order: height first, then width. */
    public Bitmap resizeBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
