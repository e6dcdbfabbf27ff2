/*
 * Shows the image files found under the public DCIM, Pictures and Download folders in a grid and
 * returns the user's choice to the calling activity as a result Intent. onCreate reads the limits
 * and mode from the starting Intent, wires the buttons and the grid, and then fills the grid. It
 * fills it at once if read-storage permission is already held, and otherwise after
 * onRequestPermissionsResult sees the permission granted. The activity and its inner adapter share
 * the photos and selected lists: the adapter draws cell n from photos.get(n) and numbers a cell by
 * its path's place in selected. So each change to either list is followed by notifyDataSetChanged.
 */
package com.ChoosePhoto;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.PrilaTra.photo.ActivityAndroid.BaseActivity;
import com.PrilaTra.photo.Other.CommonUtils;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Lists the image files of the device's DCIM, Pictures and Download folders, newest first.
 * KEY_ACTION 0: pick KEY_LIMIT_MIN_IMAGE..KEY_LIMIT_MAX_IMAGE photos, returned as KEY_DATA_RESULT.
 * KEY_ACTION 1: one tap returns that photo as KEY_PATH_IMAGE_RESULT.
 */
public class ChoosePhotoOnDeviceActivity extends BaseActivity {

    /**
     * Only results carrying this request code are handled in onRequestPermissionsResult; any other
     * code returns straight after the super call.
     */
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 1111;
    /**
     * Matched against the lower-cased end of a file name, so "IMG_1.JPG" counts; a name without
     * one of these endings, such as "notes.txt" or "raw", is never listed.
     */
    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    private int maxImage;
    private int minImage;
    private int action;
    /**
     * Rebuilt by loadPhotos; grid positions are indexes into this list, so the click listener and
     * the adapter both depend on its sorted order.
     */
    private final List<File> photos = new ArrayList<>();
    /**
     * Absolute paths in the order they were tapped. onPhotoClick toggles membership, so a path is
     * never held twice, and a path's index plus one is the number shown on its cell.
     */
    private final ArrayList<String> selected = new ArrayList<>();

    private GridView gridPhotos;
    private TextView txtCount;
    private PhotoAdapter adapter;

    /**
     * Sets up the views before loading, because loadPhotos calls adapter.notifyDataSetChanged and
     * shows or hides the empty-state view, so both must exist first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_photo);
        // Without extras the picker allows up to 9 photos, needs at least 1, and runs in
        // multi-select mode (0).
        maxImage = getIntent().getIntExtra("KEY_LIMIT_MAX_IMAGE", 9);
        minImage = getIntent().getIntExtra("KEY_LIMIT_MIN_IMAGE", 1);
        action = getIntent().getIntExtra("KEY_ACTION", 0);

        gridPhotos = (GridView) findViewById(R.id.gridChoosePhoto);
        txtCount = (TextView) findViewById(R.id.txtCountChoosePhoto);
        View btnDone = findViewById(R.id.btnDoneChoosePhoto);
        // Done is shown only for action 0. With action 1 a tap returns at once, so there is
        // nothing to confirm.
        btnDone.setVisibility(action == 0 ? View.VISIBLE : View.GONE);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        findViewById(R.id.btnBackChoosePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        adapter = new PhotoAdapter();
        gridPhotos.setAdapter(adapter);
        gridPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the same photos list the adapter draws from, so the tapped
                // cell and the returned path match.
                onPhotoClick(photos.get(position).getAbsolutePath());
            }
        });
        // Sets the counter text before any photo is loaded, so it is filled in even while the
        // permission request is pending.
        updateCount();

        // When the permission is already held the folders are scanned here, on the calling thread,
        // before onCreate returns.
        if (CommonUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadPhotos();
        } else {
            CommonUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_STORAGE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_STORAGE_PERMISSION) return;
        // Checks the permission again rather than reading grantResults, so the outcome is decided
        // by the current grant state.
        if (CommonUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            loadPhotos();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            CommonUtils.showSettingsDialog(this);
        } else {
            CommonUtils.showPermissionDeniedDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CommonUtils.requestPermission(ChoosePhotoOnDeviceActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_STORAGE_PERMISSION);
                }
            });
        }
    }

    private void loadPhotos() {
        // Cleared first so that a second load, for example after a later grant, does not list
        // every file twice.
        photos.clear();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        // Sorts by modification time with b before a, so newest comes first: a file modified at
        // 2000 ms sorts ahead of one at 1000 ms.
        Collections.sort(photos, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        adapter.notifyDataSetChanged();
        // The empty-state view and the toast appear only when none of the three folders held a
        // matching file.
        boolean empty = photos.isEmpty();
        findViewById(R.id.txtEmptyChoosePhoto).setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) showMessage(getString(R.string.picker_no_photos));
    }

    private void collect(File dir) {
        // A null folder, or a listFiles() result of null for a missing or unreadable folder, adds
        // nothing, so the scan simply continues with the next root.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                // Recurses into every visible subfolder, so nesting depth is unlimited; hidden
                // folders and everything below them are skipped.
                if (!file.isHidden()) collect(file);
            } else if (isImage(file.getName())) {
                photos.add(file);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) return true;
        }
        return false;
    }

    /**
     * In single mode the first tap ends the activity with that one path; the selection list is
     * never used.
     */
    private void onPhotoClick(String path) {
        if (action == 1) {
            Intent data = new Intent();
            data.putExtra("KEY_PATH_IMAGE_RESULT", path);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Tapping a selected photo removes it, and later picks move up one number: with A, B and C
        // picked, removing A makes B show 1 and C show 2.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxImage) {
            showMessage(getString(R.string.picker_max_photos, maxImage));
            return;
        } else {
            selected.add(path);
        }
        updateCount();
        adapter.notifyDataSetChanged();
    }

    private void done() {
        // Below the minimum the activity stays open, so with minImage 2 and one pick, Done only
        // shows the message.
        if (selected.size() < minImage) {
            showMessage(getString(R.string.picker_min_photos, minImage));
            return;
        }
        Intent data = new Intent();
        // Passes a copy, so the returned extra holds the selection as it was at Done.
        data.putStringArrayListExtra("KEY_DATA_RESULT", new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always cancels, so any photos picked in multi-select mode are dropped without being
        // returned.
        setResult(RESULT_CANCELED);
        finish();
    }

    private void updateCount() {
        // Multi-select mode formats the selected count and the limit into picker_count; other
        // modes show only the single-choice title.
        txtCount.setText(action == 0 ? getString(R.string.picker_count, selected.size(), maxImage)
                : getString(R.string.picker_title_single));
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the activity's photos and selected lists directly, so it has no data of its own to
     * keep in sync.
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, matching the position the click listener reads.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Recycled cells arrive with a previous photo's image and badge, so every field below
            // is set again for each position, including hiding the badge.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.item_choose_photo, parent, false);
            }
            // Makes each cell a square one column wide. Before the grid has measured its columns
            // the width is 0, and the inflated layout params are kept.
            int size = gridPhotos.getColumnWidth();
            if (size > 0) view.setLayoutParams(new AbsListView.LayoutParams(size, size));
            File photo = photos.get(position);
            // Glide loads and centre-crops the file asynchronously into the cell's image view.
            Glide.with(ChoosePhotoOnDeviceActivity.this).load(photo).centerCrop()
                    .into((ImageView) view.findViewById(R.id.imgChoosePhoto));
            // indexOf gives -1 for an unselected photo, so the badge is hidden; the first pick has
            // index 0 and shows "1".
            int order = selected.indexOf(photo.getAbsolutePath());
            TextView txtOrder = (TextView) view.findViewById(R.id.txtOrderChoosePhoto);
            txtOrder.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            txtOrder.setText(String.valueOf(order + 1));
            return view;
        }
    }
}
