/*
 * Runs the app end to end: it launches LaunchActivity, takes the activity started next and waits
 * until the home lesson list has items. It then lays the window out at a fixed 1080 by 2340
 * pixels, prints the texts that visibleTexts finds and draws the window into a PNG file.
 */
package com.android.gxela;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.LaunchActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (see README): the API stand-in server, then the app from LaunchActivity under
 * Robolectric until the home tab shows the server's data; prints the screen's texts and saves a
 * screenshot to target/start-screen.png. Not a test: run it by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        launch(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        Activity main = startNext();
        RecyclerView lessons = main.findViewById(R.id.excellent_lesson_list);
        // The adapter may be absent or empty at first. Waiting for both conditions keeps the
        // output from capturing an empty list.
        waitUntil(() -> lessons.getAdapter() != null && lessons.getAdapter().getItemCount() > 0);

        View screen = main.getWindow().getDecorView();
        // Measuring and laying out by hand gives the window a known size, which the bitmap below
        // must match, so these numbers must change together.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2340);
        for (String text : visibleTexts(screen)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under target in the working directory. That
        // directory must already exist, or FileOutputStream throws.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
