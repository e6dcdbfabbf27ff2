/*
 * Shows the available photo frames in rows grouped by how many photos each frame holds, and
 * returns the chosen frame to the caller. onCreate sets up the top bar, then builds the rows at
 * once if storage read permission is held, or else asks for it, and onRequestPermissionsResult
 * builds them after a grant. The frame list is parsed from a JSON string into a FrameModel. That
 * model stays in a field because the selection callbacks write the chosen position into it and
 * send it back in the result intent. Ads loaded under this instance's sessionId are destroyed in
 * onDestroy.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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

import com.PrilaTra.photo.Adapter.FrameAdapter;
import com.PrilaTra.photo.AllTab.ToolsTop;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.CustomViewAndroid.CustomGridView;
import com.PrilaTra.photo.FrameData;
import com.PrilaTra.photo.Other.CommonUtils;
import com.PrilaTra.photo.Other.ScreenSize;
import com.PrilaTra.photo.callback.PairActionListener;
import com.PrilaTra.photo.callback.ItemSelectListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.PrilaTra.photo.moreapp.FrameDefine;
import com.PrilaTra.photo.moreapp.FrameModel;
import com.ZaldeVan.AdHeight;
import com.ZaldeVan.callback.MainThreadTask;
import com.ZaldeVan.cache.AdsManager;
import com.ZaldeVan.cache.Logger;
import com.ZaldeVan.cache.ToastHelper;
import com.bridetor.AdManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity lets the user pick a photo frame, grouped by the number of photos it holds
 */
public class PhotoFrameActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback, ItemSelectListener,
    PairActionListener
{
  private static final String TAG = "PhotoFrameActivity";

  // Storage Permissions variables
  private static final int REQUEST_CODE_STORAGE_PERMISSION = 1111;


  private ToolsTop toolsTop;
  @BindView(R.id.layoutContainer)
  LinearLayout layoutContainer;
  @BindView(R.id.layoutAds)
  LinearLayout layoutAds;

  /**
   * Null until showFrameRows parses the frame JSON; onItemNumberSelected and finishWithFrame read
   * it, so they need the rows to have been built first.
   */
  private FrameModel frameModel;
  /**
   * The creation time in milliseconds as a string, so each instance keys its own ads: they are
   * loaded in onCreate and destroyed in onDestroy.
   */
  public final String sessionId = "" + System.currentTimeMillis();

  @Override
  protected void onCreate (Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_frame);
    ButterKnife.bind(this);

    toolsTop = new ToolsTop(this);
    toolsTop.setListener(this);
    String title = getResources().getString(R.string.text_title_photo_frames);
    toolsTop.setTitle(title);
    toolsTop.getActionView().setVisibility(View.GONE);

    // Without permission nothing is loaded here, and loading waits for onRequestPermissionsResult.
    if (CommonUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
    {
      //If we have storage permission, we do not need to show dialog for explain
      loadFrames();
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
    // Other request codes are ignored. The grant is judged by checking the permission again, not
    // by reading grantResults.
    if (requestCode == REQUEST_CODE_STORAGE_PERMISSION)
    {
      boolean permissionGranted = CommonUtils.checkPermission(this,
          Manifest.permission.READ_EXTERNAL_STORAGE);

      // when the permission granted
      if (permissionGranted)
        loadFrames();
      else // when the permission is not granted
      {
        /* Check if user permanently deny permission.
         * If the permission is denied permanently,
         * then we need to show instruction for re-granting permission
         */
        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        // shouldShowRequestPermissionRationale is an Activity method from API 23, which the
        // TargetApi annotation covers. When it returns true, the explanation dialog's button asks
        // for the permission again.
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
   * Load all list photo frame, showing a toast on failure
   */
  private void loadFrames()
  {
    try {
      showFrameRows();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any exception while building the rows, such as a JSON parse failure, ends in a toast; a
      // null message shows as the text "null" because it is joined to an empty string.
      ToastHelper.show("" + e.getMessage());
    }
  }

  @SuppressLint("UseSparseArrays")
  private void showFrameRows()
  {
    if (layoutContainer == null)
      return;

    // Clears earlier rows so a repeated load does not add them twice.
    layoutContainer.removeAllViews();

    Gson gson = new Gson();
    // The definitions are parsed afresh from the JSON string in FrameData each time the rows are
    // built.
    frameModel = gson.fromJson(FrameData.collageDefinesJson, FrameModel.class);

    Logger.debug("ModelFrames", "modelFrames = " + frameModel.getTotalImage());

    List<FrameDefine> frameDefines = frameModel.getDefines();
    HashMap<Integer, List<FrameDefine>> listHashMap = new HashMap<>();

    for (int i = 0; i < frameDefines.size(); i++)
    {
      FrameDefine frameDefine = frameDefines.get(i);
      // Frames are grouped by their count of collage items: for counts 2, 2 and 3 the map becomes
      // {2: [first, second], 3: [third]}, each list in source order.
      int pos = frameDefine.getTotalCollageItemContainer();

      List<FrameDefine> frameDefineList = listHashMap.get(pos);

      if (frameDefineList == null)
        frameDefineList = new ArrayList<>();

      frameDefineList.add(frameDefine);

      listHashMap.put(pos, frameDefineList);
    }

    Logger.debug("ModelFrames", "listHashMap.size() = " + listHashMap.size());

    // Only counts 1 through 8 get a row, in ascending order. Groups for other counts are built but
    // never shown, and counts with no frames are skipped.
    for (int i = 1; i < 9; i++)
    {
      final List<FrameDefine> frameDefineList = listHashMap.get(i);

      if (frameDefineList == null || frameDefineList.size() == 0)
        continue;

      // Each grid cell is a third of the screen width; for example, 1080 pixels gives 360.
      int bgWidth  = (int)(ScreenSize.screenWidth / 3.0f);

      FrameAdapter frameAdapter = new FrameAdapter(
          this,
          frameDefineList,
          bgWidth);

      frameAdapter.setListener(this);

      final LinearLayout frameRow = (LinearLayout) View.inflate(this, R.layout.row_photo_gallery, null);

      CustomGridView customGridView = frameRow.findViewById(R.id.gridView);
      customGridView.setAdapter(frameAdapter);

      // The row title takes the count from the group's first frame, which every frame in the group
      // shares.
      String title = String.format(getResources().getString(R.string.text_title_row_photo_frames), frameDefineList.get(0)
          .getTotalCollageItemContainer());

      ((TextView)frameRow.findViewById(R.id.titleRow)).setText(title);

      // The row is built here, but appending it to the container is done inside a MainThreadTask
      // handed to AdsManager rather than inline.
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

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the ads that onCreate loaded under this instance's sessionId.
    AdManager.getInstance().destroyKeyedAds(sessionId);
  }

  @Override
  public void onBack()
  {
    onBackPressed();
  }

  @Override
  public void onItemPathSelected(String frameFileName)
  {
    finishWithFrame(frameFileName);
  }

  @Override
  public void onEnd()
  {

  }

  @Override
  public void onItemNumberSelected(int pos)
  {
    // Records the chosen position on the shared model, so it reaches the caller through
    // finishWithFrame.
    frameModel.setPhotoFramePosition(pos);
  }

  private void finishWithFrame(String frameFileName)
  {
    Intent resultIntent = new Intent();
    resultIntent.putExtra(AppPaths.framePathKey, frameFileName);
    // The whole FrameModel goes with the file name and carries the position stored by
    // onItemNumberSelected.
    resultIntent.putExtra(AppPaths.frameSelectedKey, frameModel);

    setResult(Activity.RESULT_OK, resultIntent);
    finish();
  }
}
