/*
 * Resolves the launcher activity from the manifest and starts it through the full lifecycle. It
 * then walks the window's visible views depth first, one line per view with indentation showing
 * nesting, and reports the last toast if any.
 */
package com.RalvoFen.Pulsar_NS_Bike_Wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in Robolectric, kept out of the tests by its name: it launches the manifest's
 * launcher activity and prints what the screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, and the next line then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs posted work, such as ad results, so the printed tree shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen " + launcher.getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // A view without an id has View.NO_ID (-1), so only views with ids get a resource name.
        if (view.getId() > 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof RecyclerView) {
            // Reports the adapter's item count rather than the children laid out.
            line.append(", items: ").append(((RecyclerView) view).getAdapter().getItemCount());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
