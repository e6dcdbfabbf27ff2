/*
 * Holds a fixed list of two AppItem records, each with a name string resource, a package name and
 * an icon drawable resource.
 */
package com.PrilaTra.photo.moreapp;

import com.PrilaTra.photo.frame.art.photocollage.R;

import java.util.Arrays;
import java.util.List;

/**
 * The promo apps the menu's "more apps" panel lists; a tap opens the package's store page.
 */
public class MoreAppList {

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException.
     * The order here is the order MoreAppAdapter shows.
     */
    public static final List<AppItem> APPS = Arrays.asList(
            new AppItem(R.string.text_app_collage, "com.PrilaTra.collage", R.drawable.ic_app_collage),
            new AppItem(R.string.text_app_couple_frame, "com.PrilaTra.couple.photo.frame", R.drawable.ic_app_couple_frame));

    /**
     * A value holder whose fields are all final, set once in the constructor.
     */
    public static class AppItem {
        private final int nameId;
        private final String packageName;
        private final int iconId;

        public AppItem(int nameId, String packageName, int iconId) {
            this.nameId = nameId;
            this.packageName = packageName;
            this.iconId = iconId;
        }

        public int getNameId() {
            return nameId;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getIconId() {
            return iconId;
        }
    }
}
