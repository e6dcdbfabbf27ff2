package com.ChoosePhoto;

import static org.robolectric.Shadows.shadowOf;
import android.graphics.*;
import android.os.*;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import java.io.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzGlideProbe {
    @Test public void probe() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888); b.eraseColor(Color.RED);
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        android.app.Activity a = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().visible().get();
        ImageView iv = new ImageView(a); a.setContentView(iv, new android.view.ViewGroup.LayoutParams(100, 100));
        Glide.with(a).load(f).centerCrop().listener(new RequestListener<File, GlideDrawable>() {
            public boolean onException(Exception e, File m, Target<GlideDrawable> t, boolean first) { System.out.println("PROBE EXC " + e); if (e != null) e.printStackTrace(System.out); return false; }
            public boolean onResourceReady(GlideDrawable r, File m, Target<GlideDrawable> t, boolean x, boolean y) { System.out.println("PROBE READY " + r); return false; }
        }).into(iv);
        for (int k = 0; k < 30; k++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
        System.out.println("PROBE drawable " + iv.getDrawable() + " size " + iv.getWidth());
    }
}
