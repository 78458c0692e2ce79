/*
 * Boots the app from the launcher screen and follows each screen the app opens on its own. It then
 * prints where it ends up and that screen's visible texts, and renders the window to a PNG file.
 * Native graphics mode makes the drawing produce real pixels.
 */
package cn.telvobex;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import cn.telvobex.feparks.function.login.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: the replacement server, the Application and the launcher screen, the app's own
 * flow from there; prints the screen it reaches and writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void startsTheApp() throws Exception {
        // The server must be running before launch, since the welcome screen's requests go to its
        // debug base URL.
        TestApp.start();
        Activity screen = TestApp.follow(TestApp.launch(
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)));
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts: " + TestApp.texts(root));

        // A fixed 1080×1920 pixel measure and layout give the decor view a size; without them the
        // drawing would cover nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        // The texts and the picture are there for reading; the only check is that a screen was
        // reached.
        assertNotNull(screen);
    }
}
