package com.CyreZa;
import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class ScratchTest {
    @Test public void t() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        System.err.println("STEP1");
        com.CyreZa.customview.ViewBorder b = new com.CyreZa.customview.ViewBorder(a);
        System.err.println("STEP2");
        b.initLayers(100, 100);
        System.err.println("STEP3");
        CollageConfig.layoutMode = com.CyreZa.shape.LayoutMode.PHOTO_COLLAGE;
        LayoutInflater.from(a).inflate(com.PrilaTra.photo.frame.art.photocollage.R.layout.lib_collage_collage_item_container, null);
        System.err.println("STEP4");
        new ManagerCollage(a);
        System.err.println("STEP5");
    }
}
