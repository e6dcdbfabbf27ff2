package com.PrilaTra.photo.ActivityAndroid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.PrilaTra.photo.Other.ScreenSize;

/**
 * Parent of every screen: reads the screen size the tabs and views size themselves from.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PhotoDetailActivity calls super.onCreate first, so the size is read before its layout is
        // set.
        ScreenSize.readScreenSize(this);
    }
}
