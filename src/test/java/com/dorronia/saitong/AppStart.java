package com.dorronia.saitong;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on its host: the server stand-in, the launcher intent of the manifest, the
 * splash delay, then prints the screen reached. Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.server();
        Intent launcher = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        Activity splash = Host.launch(launcher);
        Host.idle(2900);
        Activity reached = Host.next();
        System.out.println("Screen reached: " + reached.getClass().getName());
        System.out.println("Texts shown: " + Host.texts(reached));
    }
}
