/*
 * Drives the app under Robolectric and prints what it shows, asserting nothing. It launches the
 * package's launcher activity and advances the main looper 3 seconds. It then builds the activity
 * that the first one started, and dumps that activity's view tree and the latest toast.
 */
package com.ralrinia.whatsappnumbers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start, not a test: Robolectric hosts the app. Launches the manifest's launcher activity,
 * lets the splash's 3 s pass and prints the screen then shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // Advances the paused main looper's clock, running every task due within 3 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric only records a started intent, so the next screen is built by hand from it.
        activity = launch(shadowOf(activity).getNextStartedActivity());
        // Runs tasks posted during setup, such as the database's answer, before anything is
        // printed.
        shadowOf(getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "");
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Prints depth-first with two more spaces per level, and adds quoted text for any TextView,
     * which includes Buttons and EditTexts.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
