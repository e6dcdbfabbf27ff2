/*
 * Shared constants and a few mutable static fields read across the app. They hold asset folder
 * names and printf-style patterns for sticker, frame, layout and background images,
 * external-storage paths, the string keys screens use to pass extras, ad and store settings, file
 * extensions and a hex colour palette. The mutable fields (fileProviderAuthority, startupLink,
 * lastPath, photoFrameStoragePath) are process-wide state, so whatever one screen assigns is what
 * every other reader sees.
 */
package com.PrilaTra.photo;

import android.Manifest;

import java.util.Arrays;
import java.util.List;

public class AppPaths {

    private static final String logTag = "PhotoFrameArt";

    public static final String imageFolderName = "image";
    public static final String androidAssetPrefix = "file:///android_asset";
    public static final String stickerFolderName = "sticker";
    public static final String stickerIconPathPattern = androidAssetPrefix + "/" + stickerFolderName + "/%s/icon.png";
    public static final String filterFolderName = "filter";
    public static final String frameFolderName = "frame";
    public static final String framePrefix = "frame_";
    public static final String frameImageAssetPattern = androidAssetPrefix + "/" + frameFolderName + "/" + framePrefix + "%d.png";
    public static final String frameImagePattern = frameFolderName + "/" + framePrefix + "%d.png";
    public static final String layoutFolderName = "layout";
    public static final String layoutFolderPattern = layoutFolderName + "/%d";
    public static final String layoutAssetPattern = androidAssetPrefix + "/" + layoutFolderName + "/%d/%d.png";
    public static final String backgroundFolderName = "background";
    public static final String backgroundDirName = "background";
    /**
     * Relative form of backgroundAssetPattern; 4 gives background/background4.png.
     */
    public static final String backgroundImagePattern = backgroundFolderName + "/" + "background%d.png";
    public static final String backgroundAssetPattern = androidAssetPrefix + "/" + backgroundFolderName + "/" + "background%d.png";
    public static String photoFrameStoragePath = "mnt/sdcard/PhotoFrameArt/";
    /**
     * These three paths are concatenated once, at class initialisation, from the value
     * photoFrameStoragePath has then; assigning photoFrameStoragePath later does not change them.
     */
    public static final String imageDirectoryPath = photoFrameStoragePath + ".Image/";
    public static final String noMediaFilePath = imageDirectoryPath + ".nomedia";
    public static final String tempTextEditorPath = imageDirectoryPath + "TempTextEditor.png";
    /** Set by MenuActivity at start. */
    public static String fileProviderAuthority;
    /** Opened (store or browser) once the menu's loading overlay hides; empty opens nothing. */
    public static String startupLink = "";

    public static final int maxPhotoCount = 9;
    public static final int columnCount = 2;
    public static final String noMediaFileName = ".nomedia";


    /**
     * Sender and receiver of an Intent or Bundle must both use these constants, because only the
     * string value is matched.
     */
    public static final String stickerPathKey = "BUNDLE_KEY_STICKER_PATH";
    public static final String framePathKey = "BUNDLE_KEY_FRAME_PATH";
    public static final String frameSelectedKey = "BUNDLE_KEY_FRAME_SELECTED";
    public static final String typePhotoEditorKey = "BUNDLE_KEY_TYPE_PHOTO_EDITOR";
    public static final String imageIndexKey = "BUNDLE_KEY_IMAGE_INDEX";
    public static final String gridStyleKey = "BUNDLE_KEY_GRID_STYLE";
    public static final String listImagePickKey = "BUNDLE_KEY_LIST_IMG_PICK";
    public static final String pathFileBlurKey = "BUNDLE_KEY_PATH_FILE_BLUR";
    public static final String adAppId = "YOUR_ADMOB_APP_ID";
    public static final String pathFileCropKey = "BUNDLE_KEY_PATH_FILE_CROP";
    public static final String pathFileEditorKey = "BUNDLE_KEY_PATH_FILE_EDITOR";
    public static final String photoSavedPathKey = "BUNDLE_KEY_PHOTO_SAVED_PATH";
    public static final String pathFileFrameKey = "BUNDLE_KEY_PATH_FILE_FRAME";

    public static final int compressQuality = 50;
    /**
     * Lies outside every zero-based index, so it can mark "nothing selected".
     */
    public static final int invalidIndex = -1;

    public static final String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static final String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static final String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static final String rewardAdUnitId = "YOUR_REWARD_AD_UNIT_ID";
    public static final String defaultTitle = "";
    public static final String defaultSubtitle = "";
    public static final String defaultDescription = "";
    public static final String blogUrl = "https://blog.example/2017/02/06/blog-post-title/";
    /**
     * Appending a package name gives that app's details-page URL, since the prefix ends in the id=
     * query parameter.
     */
    public static final String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";

    /**
     * Arrays.asList returns a fixed-size list, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<String> storagePermissions = Arrays.asList(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE);


    /**
     * Stored lowercase and without a leading dot, unlike pngExtension and jpgExtension below.
     */
    public static final String[] imageExtensions = new String[]{"jpg", "png", "gif", "jpeg"};

    /**
     * Starts empty and is shared across the process, so readers must handle the empty value.
     */
    public static String lastPath = "";

    public static final String photoGallerySelectKey = "KEY_IMAGE_PHOTO_GALLERY_SELECT";
    public static final String photoGalleryListKey = "KEY_LIST_FILE_PHOTO_GALLERY";

    public static final String dotSeparator = ".";
    public static final String pngExtension = ".png";
    public static final String stickerPngExtension = ".png";
    public static final String framePngExtension = ".png";
    public static final String layoutPngExtension = ".png";
    public static final String jpgExtension = ".jpg";
    /**
     * Six-digit RGB hex with no '#' and no alpha; Color.parseColor needs a '#' prepended, so
     * "FFFFFF" must become "#FFFFFF".
     */
    public static final String[] colorPalette = {
            "FFFFFF", "F5F5F5", "E0E0E0", "9E9E9E", "616161", "212121", "000000",
            "FFEBEE", "FFCDD2", "EF9A9A", "E57373", "EF5350", "F44336",
            "F8BBD0", "F48FB1", "F06292", "EC407A", "E91E63", "D81B60",
            "F3E5F5", "E1BEE7", "CE93D8", "BA68C8", "AB47BC", "9C27B0",
            "EDE7F6", "D1C4E9", "B39DDB", "9575CD", "7E57C2", "673AB7",
            "C5CAE9", "9FA8DA", "7986CB", "5C6BC0", "3F51B5", "3949AB",
            "BBDEFB", "90CAF9", "64B5F6", "42A5F5", "2196F3", "1E88E5",
            "B2EBF2", "80DEEA", "4DD0E1", "26C6DA", "00BCD4", "00ACC1",
            "B2DFDB", "80CBC4", "4DB6AC", "26A69A", "00897B", "00695C",
            "C8E6C9", "A5D6A7", "81C784", "66BB6A", "4CAF50", "388E3C",
            "F0F4C3", "E6EE9C", "DCE775", "D4E157", "CDDC39", "C0CA33", "AFB42B", "9E9D24",
            "FFF59D", "FFEE58", "FDD835", "F9A825", "FFECB3", "FFD54F", "FFC107", "FFA000",
            "FF6F00", "FFE0B2", "FFA726", "FB8C00", "EF6C00", "E65100",
            "FFAB91", "FF5722", "E64A19", "BF360C",
            "BCAAA4", "795548", "5D4037", "3E2723",
            "EEEEEE", "BDBDBD", "616161", "607D8B", "455A64", "263238"
    };
}
