/*
 * Pages through the gallery's photo files in a ViewPager and acts on the page being shown: delete,
 * share, or hand the image to another app through a chooser. The list arrives as an intent extra,
 * and the pager opens on the file whose absolute path matches the selected extra. A delete removes
 * the file from disk and from the list, sets the gallery's changed flag and rebuilds the pages.
 * Ads load under sessionId and are destroyed under the same key in onDestroy.
 */
package com.PrilaTra.photo.ActivityAndroid;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.PrilaTra.photo.AllTab.ShareHelper;
import com.PrilaTra.photo.AllTab.ToolsTop;
import com.PrilaTra.photo.AppPaths;
import com.PrilaTra.photo.callback.PairActionListener;
import com.PrilaTra.photo.frame.art.photocollage.R;
import com.ZaldeVan.AdHeight;
import com.ZaldeVan.cache.AdsManager;
import com.bridetor.AdManager;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One saved photo at a time, swiped through the gallery's list; delete, share or set as wallpaper.
 */
public class PhotoDetailActivity extends BaseActivity implements View.OnClickListener, PairActionListener {
    @BindView(R.id.viewPagerPhotoDetail)
    ViewPager viewPagerPhotoDetail;
    @BindView(R.id.btnDeletePhotoDetail)
    LinearLayout btnDeletePhotoDetail;
    @BindView(R.id.btnSharePhotoDetail)
    LinearLayout btnSharePhotoDetail;
    @BindView(R.id.btnPersonalPhotoDetail)
    LinearLayout btnPersonalPhotoDetail;
    @BindView(R.id.layoutAds)
    LinearLayout mLayoutAds;

    /**
     * A mutable copy of the extra's list; deletes remove entries here, and the adapter reads it
     * directly.
     */
    private List<File> photoFiles;
    private final ShareHelper shareHelper = new ShareHelper();
    /**
     * Milliseconds at construction turned into a string, used as the key that ties this screen's
     * ads to their release in onDestroy.
     */
    public final String sessionId = "" + System.currentTimeMillis();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        ButterKnife.bind(this);

        ToolsTop toolsTop = new ToolsTop(this);
        toolsTop.setListener(this);
        toolsTop.setTitle(getString(R.string.text_title_gallery));
        toolsTop.getActionView().setVisibility(View.GONE);

        photoFiles = new ArrayList<>((List<File>) getIntent().getSerializableExtra(AppPaths.photoGalleryListKey));
        String selected = getIntent().getStringExtra(AppPaths.photoGallerySelectKey);
        viewPagerPhotoDetail.setAdapter(new PhotoPagerAdapter());
        // The loop has no break, so if several paths match, the last one wins; with no match the
        // pager stays on page 0. Passing false jumps there without a scroll animation.
        for (int i = 0; i < photoFiles.size(); i++) {
            if (photoFiles.get(i).getAbsolutePath().equals(selected)) {
                viewPagerPhotoDetail.setCurrentItem(i, false);
            }
        }

        btnDeletePhotoDetail.setOnClickListener(this);
        btnSharePhotoDetail.setOnClickListener(this);
        btnPersonalPhotoDetail.setOnClickListener(this);

        if (AdsManager.getInstance().canShowAds(this))
            MenuNative.loadAds(this, AdHeight.HEIGHT_LARGER, mLayoutAds, sessionId);
    }

    @Override
    public void onClick(View v) {
        // Read before the switch because all three buttons act on the page currently shown.
        String path = photoFiles.get(viewPagerPhotoDetail.getCurrentItem()).getAbsolutePath();
        switch (v.getId()) {
            case R.id.btnDeletePhotoDetail:
                deletePhoto();
                break;
            case R.id.btnSharePhotoDetail:
                shareHelper.shareViaDialog(this, "file:///" + path);
                break;
            case R.id.btnPersonalPhotoDetail:
                shareHelper.disableFileUriExposure();
                Intent set = new Intent(Intent.ACTION_ATTACH_DATA);
                set.setDataAndType(Uri.fromFile(new File(path)), "image/*");
                startActivity(Intent.createChooser(set, getString(R.string.text_set_wallpaper)));
                break;
        }
    }

    /**
     * Deletes the shown file and its page; the gallery reloads on its next resume. The last delete closes the screen.
     */
    private void deletePhoto() {
        int position = viewPagerPhotoDetail.getCurrentItem();
        // A failed delete returns early, leaving the list, the pager and the gallery flag
        // untouched.
        if (!photoFiles.get(position).delete())
            return;
        PhotoGalleryActivity.fileChanged = true;
        // Example: with 3 files, deleting at position 1 leaves 2, and page 1 then shows what was
        // the third file.
        photoFiles.remove(position);
        // Once the last file is gone there is no page left to show, so the screen closes instead
        // of refreshing.
        if (photoFiles.isEmpty())
            finish();
        else
            viewPagerPhotoDetail.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    /**
     * Left empty; this screen hides the toolbar's action view.
     */
    @Override
    public void onEnd() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().destroyKeyedAds(sessionId);
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photoFiles.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoDetailActivity.this);
            // Each page gets a new ImageView that Glide fills from the file at that position.
            Glide.with(PhotoDetailActivity.this).load(photoFiles.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned as the page key.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is rebuilt after a delete, so the pages after it shift into place.
            return POSITION_NONE;
        }
    }
}
