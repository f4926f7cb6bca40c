package com.talnorix.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): Robolectric as the host. Starts the backend stand-in on loopback, points the app at it,
 * then does what Android does on a tap of the icon (or on a VIEW intent when -Dstart.deeplink=URI is given): creates the
 * manifest's Application, then the activity that the intent resolves to, follows the activities it starts, prints
 * the texts on the screen and saves a PNG of it (-Dstart.png, default target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHost {

    @Test
    public void start() throws Exception {
        String deepLink = System.getProperty("start.deeplink", "");
        if (deepLink.isEmpty()) {
            launch();
        } else {
            openLink(deepLink);
        }
        Thread.sleep(Long.getLong("start.wait.ms", 1000L));
        settle();
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : texts()) {
            System.out.println("  " + text);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + png);
    }
}
