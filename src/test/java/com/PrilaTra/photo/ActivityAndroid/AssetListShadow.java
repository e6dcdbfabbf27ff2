package com.PrilaTra.photo.ActivityAndroid;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Robolectric lists a folder of the APK's assets with the files of its sub-folders ("emoji/s1.png")
 * instead of the sub-folders ("emoji") as Android does; this gives Android's answer.
 */
@Implements(AssetManager.class)
public class AssetListShadow extends ShadowArscAssetManager14 {

    /**
     * Replaces the listing only when Robolectric emulates API 34 or later.
     */
    @Implementation(minSdk = 34)
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        if (names == null) return null;
        Set<String> children = new LinkedHashSet<>();
        // Keeps only the first path segment. For example, "emoji/s1.png" and "emoji/s2.png" both
        // become "emoji"; LinkedHashSet drops the repeat and keeps first-seen order.
        for (String name : names) children.add(name.split("/")[0]);
        return children.toArray(new String[0]);
    }
}
