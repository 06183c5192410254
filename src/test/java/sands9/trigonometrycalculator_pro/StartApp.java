/*
 * Starts the launcher activity named in the manifest under Robolectric, draws its window into a
 * bitmap and saves it as a PNG, then prints where. The qualifiers fix the screen size, and native
 * graphics mode makes drawing produce real pixels.
 */
package sands9.trigonometrycalculator_pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command of the README, not a test: runs the manifest's launcher activity under
 * Robolectric and writes its window to the PNG file named by -Dpng (default target/main.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view is laid out and has a size for the
        // bitmap.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/main.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getName() + ", window written to " + png);
    }
}
