/*
 * Reads the whole database.json asset on a background thread while the loading screen is shown,
 * then opens MainActivity and finishes the loading screen. The switch happens even if reading the
 * asset fails.
 */
package app.submenu;

import android.content.Intent;

import com.pelvodor.premium.hashtags.instagram.and.facebook.LoadingScreen;
import com.pelvodor.premium.hashtags.instagram.and.facebook.MainActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads database.json off the main thread while the loading screen shows, then opens
 * MainActivity and closes the loading screen.
 */
public class AssetPreloader extends Thread{
    public LoadingScreen activity;

    public AssetPreloader(LoadingScreen activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The stream comes from the loading screen's AssetManager, so this needs the activity
            // passed to the constructor.
            InputStream is = activity.getAssets().open("database.json");
            byte[] buffer = new byte[8192];
            // Each 8192-byte chunk overwrites the last one and is discarded. Only reaching the end
            // of the stream matters here, not what was read.
            while (is.read(buffer) != -1) {
                // read whole, so that MainActivity finds it warm
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // startActivity and finish run as a task posted to the main thread, after the read loop
        // ends.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing the loading screen means back from MainActivity does not return to it.
                activity.finish();
            }
        });
    }
}
