/*
 * Drives LoginActivity and MainTabletActivity under Robolectric against a PosServer started once
 * for the class. login builds a fresh login screen, fills it in and clicks, and waitFor polls the
 * main looper until a condition holds. loggedIn chains a real login, a second launch of the login
 * screen that is expected to forward to the main screen, and the setup of that main screen, which
 * it keeps in mainScreen so a test can drive its lifecycle. The remaining tests check logout, the
 * drawer and fragment at start, permission re-requests, receiver registration and opening another
 * app.
 */
package com.ixdeza.pos.activity;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.ixdeza.pos.ArahApp;
import com.ixdeza.pos.R;
import com.ixdeza.pos.activity.tablet.MainTabletActivity;
import com.ixdeza.pos.activity.tablet.ShiftTabletFragment;
import com.ixdeza.pos.broadcast.CustomerDownload;
import com.ixdeza.pos.broadcast.SalesMonitor;
import com.ixdeza.pos.utils.SettingSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import posserver.PosServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in and the app's start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class LoginActivityTest {
    @BeforeClass
    public static void server() {
        PosServer.start();
    }

    /**
     * Polls at most 250 times, idling the main looper and sleeping 20 ms each time, which is about
     * 5 s of sleep. It does not fail on timeout; callers assert afterwards. The last idle runs
     * whether or not the condition was met.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True on the first TextView anywhere in the tree whose text equals the given string exactly;
     * a partial match or an extra space does not count.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Each call builds and resumes a new LoginActivity, so two calls in one test give two separate
     * screens. It returns right after the click and leaves the waiting to the caller.
     */
    private Activity login(String email, String password) {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.input_email)).setText(email);
        ((EditText) a.findViewById(R.id.input_password)).setText(password);
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    @Test
    public void cashierLogsInAndLandsOnTheMainScreen() throws Exception {
        Activity a = login("kasir@kopisenja.test", "senja123");
        // A successful login is expected to finish the login screen; the next started activity is
        // read only after that.
        waitFor(() -> a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainTabletActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Sari Kasir", SettingSession.getUsers().getNama());
        assertEquals(1, SettingSession.getOutlet().getId());
    }

    @Test
    public void emptyFieldOrWrongPasswordIsRefusedWithAMessage() throws Exception {
        Activity empty = login("kasir@kopisenja.test", "");
        // The empty-password message is expected after a single idle pass with no polling, unlike
        // the wrong-password case below, which is polled for.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(empty.getWindow().getDecorView(), "Email dan password wajib diisi!"));

        Activity wrong = login("kasir@kopisenja.test", "salah");
        View root = wrong.getWindow().getDecorView();
        waitFor(() -> shows(root, "Password salah"));
        assertTrue(shows(root, "Password salah"));
        // Neither refused attempt may finish its screen, and no user may be stored in the session.
        assertTrue(!wrong.isFinishing() && !empty.isFinishing());
        assertNull(SettingSession.getUsers());
    }

    /**
     * Holds the controller, not just the activity, so a test can later pause, stop and destroy the
     * main screen.
     */
    private ActivityController<MainTabletActivity> mainScreen;

    private MainTabletActivity loggedIn() throws Exception {
        login("kasir@kopisenja.test", "senja123");
        // Waits on the stored session user rather than on the activity finishing, because the next
        // step relies on that user being stored.
        waitFor(() -> SettingSession.getUsers() != null);
        // A second launch of the login screen is expected to move straight on to the main screen
        // because a user is now stored; its intent is reused to build MainTabletActivity.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainTabletActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric has no external storage and no package for the app's uid; the start's
        // storage-access check reads both
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(again.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), again.getPackageName());
        // setup() runs the main screen through create, start and resume with the forwarded intent.
        mainScreen = Robolectric.buildActivity(MainTabletActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mainScreen.get();
    }

    /** Logging out from the settings screen clears the app data and restarts at the login screen. */
    @Test
    public void logoutClearsTheSessionAndRestartsTheLauncher() throws Exception {
        MainTabletActivity main = loggedIn();
        // The app's shared preferences file; the test expects logout to delete it.
        File prefs = new File(main.getDataDir(), "shared_prefs/ArahApp.xml");
        waitFor(prefs::exists);
        assertTrue(prefs.exists());
        ((NavigationView) main.findViewById(R.id.drawer)).getMenu().performIdentifierAction(R.id.nav_setting, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // checkPermission allows everything, so only exiting is intercepted: checkExit turns
        // System.exit into a SecurityException that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.findViewById(R.id.btn_logout).performClick();
            // With a condition that never holds, this polls the full 250 rounds, giving the logout
            // work time to reach System.exit; if it never does, the next line fails the test.
            waitFor(() -> false);
            throw new AssertionError("logout did not end the process");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so a failure here cannot leave exits blocked for later tests.
            System.setSecurityManager(null);
        }
        assertTrue(!prefs.exists());
        // After the exit is caught, the last started activity is expected to be the login screen,
        // meaning the launcher was restarted.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
    }

    /** A stored session opens the main screen at once; it builds the drawer, shows the shift
     *  screen while no shift is open, and schedules SalesJob. */
    @Test
    public void appStartWithAStoredUserOpensTheMainScreen() throws Exception {
        MainTabletActivity main = loggedIn();
        NavigationView drawer = main.findViewById(R.id.drawer);
        // The drawer is expected to hold 7 menu items, with the POS item checked at start.
        assertEquals(7, drawer.getMenu().size());
        assertTrue(drawer.getMenu().findItem(R.id.nav_pos).isChecked());
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(shown instanceof ShiftTabletFragment);
        JobScheduler js = (JobScheduler) ArahApp.getInstance().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Reads the application's JobScheduler; the first pending job must carry the id 123.
        assertEquals(123, js.getAllPendingJobs().get(0).getId());
    }

    /**
     * Counts the receivers registered on the application context that are instances of the given
     * class.
     */
    private static long receivers(Class<?> type) {
        return shadowOf(ArahApp.getInstance()).getRegisteredReceivers().stream().filter(r -> type.isInstance(r.broadcastReceiver)).count();
    }

    /** A denied permission is asked for again only while it can be; the main screen keeps one
     *  SalesMonitor and one CustomerDownload registered, and lets go of them and of itself when destroyed. */
    @Test
    public void theMainScreenAsksAgainOnlyWhileItCanAndReleasesItsReceivers() throws Exception {
        MainTabletActivity main = loggedIn();
        ShadowActivity screen = shadowOf(main);
        String[] camera = {Manifest.permission.CAMERA};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        // While shouldShowRequestPermissionRationale is false, a denial must not trigger a new
        // request, so the last request stays the same object.
        main.onRequestPermissionsResult(100, camera, denied); // denied for good
        assertSame(asked, screen.getLastRequestedPermission());
        // Once a rationale may be shown, the same denial must lead to a fresh request for the
        // camera.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        main.onRequestPermissionsResult(100, camera, denied);
        assertArrayEquals(camera, screen.getLastRequestedPermission().requestedPermissions);

        MainTabletActivity.syncSalesItemService();
        MainTabletActivity.syncCustomerService();
        // Calling the sync a second time must not add a second CustomerDownload receiver; the
        // count stays at 1.
        MainTabletActivity.syncCustomerService();
        assertEquals(1, receivers(SalesMonitor.class));
        assertEquals(1, receivers(CustomerDownload.class));
        mainScreen.pause().stop().destroy();
        // Called after the screen is destroyed, the sync must register nothing again, so both
        // counts drop to 0.
        MainTabletActivity.syncSalesItemService();
        assertEquals(0, receivers(SalesMonitor.class));
        assertEquals(0, receivers(CustomerDownload.class));
    }

    /** Another installed app is opened by its package's launch intent. */
    @Test
    public void anotherInstalledAppOpensByItsPackage() throws Exception {
        MainTabletActivity main = loggedIn();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp.w4b");
        // Registers a launcher activity for that package so the package manager can resolve its
        // launch intent.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(launch, new ResolveInfo() {{
            activityInfo = new ActivityInfo();
            activityInfo.packageName = "com.whatsapp.w4b";
            activityInfo.name = "com.whatsapp.w4b.Main";
        }});
        // Static call; the test expects the resulting start to be recorded on the main screen
        // built by loggedIn.
        MainTabletActivity.showApps("com.whatsapp.w4b");
        assertEquals("com.whatsapp.w4b", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }
}
