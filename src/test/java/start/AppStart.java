/*
 * Points the app at the local test server through Servers.standIn before building MainActivity,
 * then lets the main looper run for about three seconds. It then reads the window's decor view
 * twice: once through Screens.visibleTexts for the printed text, and once drawn into a bitmap that
 * is written out as a PNG.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zennono.appynews.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testing.Screens;
import testing.Servers;

/**
 * Starts the app in Robolectric, its host here, against the stand-in server: prints what the main
 * screen shows and saves a screenshot to target/main-screen.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Servers.standIn();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of the 30 rounds moves the looper clock 100 ms and then sleeps 100 ms of real time,
        // so both delayed posts and background threads get about three seconds.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("The main screen shows: " + Screens.visibleTexts(root));

        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot saved to target/main-screen.png");
    }
}
