package com.lantalin.beato;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * The start command (README): boots the app under Robolectric from its manifest's launcher, with the
 * stand-in server running, lets it settle, and writes what the screen then shows to
 * target/start-screen.txt (the activity and its visible texts) and target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer.start();
        try {
            Activity screen = AppDriver.launch(3000);
            String shown = screen.getClass().getName() + "\n" + String.join("\n", AppDriver.visibleTexts(screen)) + "\n";
            Files.write(Paths.get("target/start-screen.txt"), shown.getBytes(StandardCharsets.UTF_8));
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.print(shown);
        } finally {
            StubServer.stop();
        }
    }
}
