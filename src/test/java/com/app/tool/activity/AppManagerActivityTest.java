package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import com.app.xkrjk18.tool.adapter.AppManagerAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    /**
     * Only these names are compared, since the package manager also lists apps this test did not
     * install.
     */
    private static final List<String> INSTALLED = Arrays.asList("Zebra", "Apple", "Settings Helper");

    /** Two user apps and one system app, each with an APK of its own size. */
    @Before
    public void installApps() throws Exception {
        // Three distinct sizes, 3000, 100 and 50 bytes, so sorting by size has one answer.
        install("com.example.zebra", "Zebra", 0, 3000);
        install("com.example.apple", "Apple", 0, 100);
        install("com.example.helper", "Settings Helper", ApplicationInfo.FLAG_SYSTEM, 50);
    }

    private static void install(String packageName, String label, int flags, int apkBytes) throws Exception {
        // Each APK is a real file of the given length in the cache directory, so its size can be
        // read from disk.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[apkBytes]);
        }
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        app.flags = flags;
        app.sourceDir = apk.getAbsolutePath();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = app;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static ActivityController<AppManagerActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppManagerActivity.class).putExtra("", "tool");
        return Robolectric.buildActivity(AppManagerActivity.class, intent).setup();
    }

    /** Waits for the list read off the main thread to be shown with an adapter other than the one given. */
    private static AppManagerAdapter awaitList(AppManagerActivity activity, RecyclerView.Adapter<?> old) throws InterruptedException {
        // Polls for at most 500 × 10 ms = 5 s; a new adapter object marks a finished reload.
        for (int i = 0; i < 500 && activity.binding.rv.getAdapter() == old; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(activity.binding.rv.getAdapter());
        return (AppManagerAdapter) activity.binding.rv.getAdapter();
    }

    /** The names of the apps this test installed, in the order the list shows them. */
    private static List<String> shownNames(AppManagerAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : adapter.getData()) {
            if (INSTALLED.contains(app.getAppName())) {
                names.add(app.getAppName());
            }
        }
        return names;
    }

    @Test
    public void userAppsAreListedByNameAndATappedAppOffersItsDetailsPage() throws Exception {
        try (ActivityController<AppManagerActivity> controller = open()) {
            AppManagerActivity activity = controller.get();
            AppManagerAdapter adapter = awaitList(activity, null);
            // The system app is left out by default, and the user apps come in name order.
            assertEquals(Arrays.asList("Apple", "Zebra"), shownNames(adapter));

            RecyclerView list = activity.binding.rv;
            // Measuring and laying out the list makes it bind view holders; without this,
            // findViewHolderForAdapterPosition finds none.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Zebra's position is looked up, since other installed apps share the list.
            int zebra = adapter.getData().indexOf(adapter.getData().stream()
                    .filter(app -> app.getAppName().equals("Zebra")).findFirst().get());
            list.findViewHolderForAdapterPosition(zebra).itemView.performClick();

            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            assertEquals("Zebra", title.getText().toString());
            ListView choices = dialog.getListView();
            assertEquals(3, choices.getAdapter().getCount()); // open, details, uninstall (their labels are hidden)
            // Position 1 is the details choice.
            choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);

            Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
            // The intent's data is a package URI whose scheme-specific part is the package name.
            assertEquals("com.example.zebra", details.getData().getSchemeSpecificPart());
        }
    }

    @Test
    public void sortMenuOrdersByApkSizeOrByNameAndAddsSystemAppsOnRequest() throws Exception {
        try (ActivityController<AppManagerActivity> controller = open()) {
            AppManagerActivity activity = controller.get();
            AppManagerAdapter adapter = awaitList(activity, null);
            // Counted before system apps are added.
            int userApps = adapter.getItemCount();

            Shadows.shadowOf(activity).clickMenuItem(R.id.sortByAPKSize);
            // Sorting reorders the current adapter in place, so the same adapter object is read
            // again.
            assertEquals(Arrays.asList("Zebra", "Apple"), shownNames(adapter)); // 3000 bytes before 100

            Shadows.shadowOf(activity).clickMenuItem(R.id.showApp);
            // Showing system apps reloads the list with a new adapter, which keeps the size order.
            adapter = awaitList(activity, adapter);
            assertEquals(userApps + 1, adapter.getItemCount());
            assertEquals(Arrays.asList("Zebra", "Apple", "Settings Helper"), shownNames(adapter)); // still by size

            Shadows.shadowOf(activity).clickMenuItem(R.id.sortByName);
            assertEquals(Arrays.asList("Apple", "Settings Helper", "Zebra"), shownNames(adapter));
        }
    }
}
