/*
 * Lists saved photos from the app's photo folder as rows of thumbnails, one row per calendar day,
 * newest first, and opens a detail screen for a tapped photo. After the storage permission check,
 * showPhotoList lists, sorts and groups the files in a background job. That job fills photosByDate
 * with groups keyed 0, 1, 2 and so on, and fillRows turns each group into a grid row titled with
 * its date. If no photos are found, the screen shows a message and closes. The static fileChanged
 * flag makes onResume rebuild the list, and onDestroy cancels the background task and releases
 * this instance's ads.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.Adapter.PhotoGalleryAdapter;
import com.PrilaTra.photo.AllTab.ToolsTop;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.CustomViewAndroid.CustomGridView;
import com.PrilaTra.photo.Other.CommonUtils;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.PairActionListener;
import com.PrilaTra.photo.callback.ItemSelectListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.AdHeight;
import com.ZaldeVan.callback.BatchTask;
import com.ZaldeVan.callback.TaskCreatedListener;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.callback.BackgroundJob;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastHelper;
import com.bridetor.AdManager;

import java.io.File;
import java.io.FilenameFilter;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PhotoGalleryActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, ItemSelectListener,
    PairActionListener
{
  /**
   * Public and static, so other code can set it; onResume rebuilds the list when it is true and
   * then clears it.
   */
  public static boolean fileChanged;

  private static final String TAG = "PhotoGalleryActivity";

  // Storage Permissions variables
  private static final int REQUEST_CODE_STORAGE_PERMISSION = 1111;


  private ToolsTop toolsTop;
  @BindView(R.id.layoutContainer)
  LinearLayout layoutContainer;
  @BindView(R.id.layoutAds)
  LinearLayout layoutAds;

  /**
   * Every listed photo, newest first, and also the list handed to the detail screen; it stays null
   * while no photos have been found.
   */
  private List<File> photoFiles;
  /**
   * Row groups keyed from 0 upward in display order; replaced by a new map on each load.
   */
  private HashMap<Integer, ArrayList<File>> photosByDate;
  /**
   * Set through onTaskCreated, so onDestroy can cancel a listing that is still running.
   */
  private BatchTask loadTask;

  /**
   * Creation time as a string, keying the ads loaded in onCreate and destroyed in onDestroy.
   */
  public final String sessionId = "" + System.currentTimeMillis();

  @Override
  protected void onCreate (Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_gallery);
    ButterKnife.bind(this);

    toolsTop = new ToolsTop(this);
    toolsTop.setListener(this);
    String title = getResources().getString(R.string.text_title_gallery);
    toolsTop.setTitle(title);
    toolsTop.getActionView().setVisibility(View.GONE);

    if (CommonUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
    {
      //If we have storage permission, we do not need to show dialog for explain
      loadPhotos();
    }
    else
    {
      requestStoragePermission();
    }

    if (AdsManager.getInstance().canShowAds(this))
      MenuNative.loadAds(this, AdHeight.HEIGHT_LARGER, layoutAds, sessionId);
  }

  private void requestStoragePermission()
  {
    CommonUtils.requestPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        REQUEST_CODE_STORAGE_PERMISSION);
  }

  @Override
  @TargetApi(Build.VERSION_CODES.M)
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
  {
    if (requestCode == REQUEST_CODE_STORAGE_PERMISSION)
    {
      boolean permissionGranted = CommonUtils.checkPermission(this,
          Manifest.permission.READ_EXTERNAL_STORAGE);

      // when the permission granted
      if (permissionGranted)
        loadPhotos();
      else // when the permission is not granted
      {
        /* Check if user permanently deny permission.
         * If the permission is denied permanently,
         * then we need to show instruction for re-granting permission
         */
        boolean showRationale =
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!showRationale)
          CommonUtils.showSettingsDialog(this);
        else
          showPermissionRationale();
      }
    }
  }

  /**
   * This method shows rational dialog for requested permission to user again
   */
  private void showPermissionRationale()
  {
    // show dialog to explain
    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int i)
      {
        // Request permission again
        requestStoragePermission();
      }
    };
    CommonUtils.showPermissionDeniedDialog(this, onClickListener);
  }

  /**
   * Load all saved photos, showing a toast on failure
   */
  private void loadPhotos()
  {
    try {
      showPhotoList();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      ToastHelper.show("" + e.getMessage());
    }
  }

  @SuppressLint("UseSparseArrays")
  private void showPhotoList()
  {
    if (layoutContainer == null)
      return;

    Logger.debug(TAG, "call showListPhoto");

    // A fresh map and an empty container on every load, so a reload from onResume does not add
    // rows twice.
    photosByDate = new HashMap<>();
    layoutContainer.removeAllViews();

    // The listing runs inside runInBackground. The task handed back through onTaskCreated is
    // kept so onDestroy can cancel it.
    AdsManager.getInstance().executeTask(new BackgroundJob()
    {
      @Override
      public void onTaskFinished(BatchTask task) { }

      @Override
      public void runInBackground(boolean running)
      {
        File[] files = listPhotoFiles();

        // A missing or unreadable folder gives null and an empty folder gives length 0; both take
        // the no-photo branch.
        if(files != null && files.length > 0)
        {
          photoFiles = new ArrayList<>(Arrays.asList(files));
          // Sorts by last-modified time, newest first. A pair where either file no longer exists
          // compares as equal, and because Collections.sort is stable, such a pair keeps the order
          // listPhotoFiles returned.
          Collections.sort(photoFiles, new Comparator<File>() {
            @Override
            public int compare(File file, File file2) {
              if (file.exists() && file2.exists()) {
                if (file.lastModified() > file2.lastModified()) {
                  return -1;
                } else if (file.lastModified() < file2.lastModified()) {
                  return 1;
                }
              }
              return 0;
            }
          });

          // Separate photo files by date
          File lastFile = null;
          // Walks the sorted files and starts a new group whenever a file's day differs from the
          // previous file's. For days A, A, B, C, C the map becomes {0: two files, 1: one file, 2:
          // two files}.
          ArrayList<File> tmpPhotoGroup = new ArrayList<>();
          int index = 0;
          for (File photoFile : photoFiles) {
            if(lastFile == null)
              tmpPhotoGroup.add(photoFile);
            else {
              Date date1 = new Date(photoFile.lastModified());
              Date date2 = new Date(lastFile.lastModified());
              if(isSameDay(date1, date2))
                tmpPhotoGroup.add(photoFile);
              else{
                photosByDate.put(index, tmpPhotoGroup);
                tmpPhotoGroup = new ArrayList<>();
                tmpPhotoGroup.add(photoFile);
                index ++;
              }
            }
            lastFile = photoFile;
          }
          // Stores the last group, which the loop leaves open.
          photosByDate.put(index, tmpPhotoGroup);

          // Rows are built from inside the background job; only the adding of each row is passed
          // to a main-thread task.
          fillRows(photosByDate);
        }
        else {
          AdsManager.getInstance().execute(new MainThreadTask() {
            @Override
            public void run() {
              ToastHelper.show(R.string.message_no_photo);
            }
          });

          // Closes the gallery once the message task has been queued.
          finish();
        }
      }
      }, new TaskCreatedListener() {
        @Override
        public void onTaskCreated(BatchTask task) {
          loadTask = task;
        }
      });
  }

  /**
   * Compares day of month, month and year in the default time zone, so two photos taken at
   * different hours of one local day count as the same day.
   */
  private boolean isSameDay(Date date1, Date date2){
    Calendar cal = Calendar.getInstance();
    cal.setTime(date1);
    int day1 = cal.get(Calendar.DAY_OF_MONTH);
    int month1 =cal.get(Calendar.MONTH);
    int year1 = cal.get(Calendar.YEAR);

    Calendar cal2 = Calendar.getInstance();
    cal2.setTime(date2);
    int day2 = cal2.get(Calendar.DAY_OF_MONTH);
    int month2 =cal2.get(Calendar.MONTH);
    int year2 = cal2.get(Calendar.YEAR);
    Logger.debug(TAG," ");
    Logger.debug(TAG,"Date 1 : day1 = " + day1  + "\t month = " + month1 + "\tyear = " + year1);
    Logger.debug(TAG,"Date 2 : day2 = " + day2  + "\t month = " + month2 + "\tyear = " + year2);
    Logger.debug(TAG," ");
    Logger.debug(TAG," ");
    return day1 == day2 && month1 == month2 && year1 == year2;
  }

  /**
   * Produces the full month name in the default locale, a space, the day of month, a comma and the
   * year.
   */
  public String formatDate(File file) {
    Date date = new Date(file.lastModified());
    SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    return sdf.format(date) + " " + cal.get(Calendar.DAY_OF_MONTH)  + ", " + cal.get(Calendar.YEAR);
  }

  private void fillRows(HashMap<Integer, ArrayList<File>> listData) {
    if(listData == null || listData.size() == 0)
      return;

    Logger.debug(TAG,"fillData 1");

    // Relies on the keys being exactly 0 to size minus 1, which the grouping in showPhotoList
    // produces; a key outside that range would never be read.
    for (int i = 0; i < listData.size(); i++)
    {
      final ArrayList<File> photoGroup = listData.get(i);

      if (photoGroup == null || photoGroup.size() <= 0)
        continue;

      Logger.debug(TAG,"fillData 2");
      // One third of the screen width per cell; for example, 1080 pixels gives 360.
      int bgWidth  = (int)(ScreenSize.screenWidth / 3.0f);
      PhotoGalleryAdapter photoGalleryAdapter = new PhotoGalleryAdapter(
          this,
          photoGroup,
          bgWidth);

      photoGalleryAdapter.setListener(this);

      final LinearLayout frameRow = (LinearLayout) View.inflate(this, R.layout.row_photo_gallery, null);

      CustomGridView customGridView = frameRow.findViewById(R.id.gridView);
      customGridView.setAdapter(photoGalleryAdapter);

      // The group's first photo names the row, since all photos in a group share one day.
      String date = formatDate(photoGroup.get(0));
      ((TextView) frameRow.findViewById(R.id.titleRow)).setText(date);

      AdsManager.getInstance().execute(new MainThreadTask()
      {
        @Override
        public void run()
        {
          layoutContainer.addView(frameRow);
          Logger.debug(TAG, "Add row_photo_gallery ");
        }
      });

    }
  }

  private File[] listPhotoFiles()
  {
    String dirPath = AppPaths.photoFrameStoragePath;
    File dir = new File(dirPath);

    if (dir.exists())
    {
      File[] files = dir.listFiles(new FilenameFilter()
      {
        public boolean accept(File dir, String name)
        {
          // Keeps names ending in any entry of AppPaths.imageExtensions; the match is
          // case-sensitive.
          for (String ext : AppPaths.imageExtensions)
            if (name.endsWith(ext))
              return true;

          return false;
        }
      });

      if(files != null) {
        // Arrays.asList writes through to the array, so this reverses the returned array in place.
        // That order is what the stable sort keeps for ties.
        Collections.reverse(Arrays.asList(files));
      }
      return files;
    }

    // Returns null when the folder does not exist.
    return null;
  }

  private void openPhotoDetail(String filePath)
  {
    Bundle bundle = new Bundle();
    bundle.putString(AppPaths.photoGallerySelectKey, filePath);
    // The whole sorted list goes with the tapped path, so the detail screen receives every listed
    // photo; the cast holds because ArrayList is serializable.
    bundle.putSerializable(AppPaths.photoGalleryListKey, (Serializable) photoFiles);
    Intent intent = new Intent(this, PhotoDetailActivity.class);
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    Logger.info(TAG, "FILE CHANGED: " + fileChanged);
    // The flag is cleared after the reload, so one change leads to one reload.
    if (fileChanged) {
      loadPhotos();
      fileChanged = false;
    }
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    AdManager.getInstance().destroyKeyedAds(sessionId);
    // loadTask is null if the background job has not yet reported its task.
    if (loadTask != null)
      loadTask.cancel(true);
  }

  @Override
  public void onBack()
  {
    onBackPressed();
  }

  @Override
  public void onItemPathSelected(String filePath)
  {
    openPhotoDetail(filePath);
  }

  @Override
  public void onEnd()
  {
  }

  @Override
  public void onItemNumberSelected(int pos) { }

}
