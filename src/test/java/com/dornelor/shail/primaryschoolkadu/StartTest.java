/*
 * Covers what happens at launch and on the admin side: the launcher's sign-in screen, the
 * stored-login shortcut to TeacherHome, the admin password check, the six school buttons and a
 * start of every manifest activity. None of these tests waits for a reply or for the server. Each
 * navigation they check must therefore happen within a click and one idle of the main looper.
 */
package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTeacherAndAdminSignIn() throws Exception {
        Activity main = App.launch();
        assertTrue(main instanceof MainActivity);
        // The teacher sign-in is a TeacherFragment in teacherContainer, while the admin fields sit
        // in the activity itself.
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.teacherContainer) instanceof TeacherFragment);
        assertNotNull(main.findViewById(R.id.emailFragmt));
        assertNotNull(main.findViewById(R.id.adminLogin));
    }

    @Test
    public void storedLoginOpensTeacherHome() throws Exception {
        App.context().getSharedPreferences("user_login", Context.MODE_PRIVATE).edit().putBoolean("login", true).commit();
        Activity main = App.launch();
        // With login stored, MainActivity finishes at once and starts TeacherHome.
        assertTrue(main.isFinishing());
        App.follow(main, TeacherHome.class);
    }

    @Test
    public void adminSignIn() throws Exception {
        Activity main = App.launch();
        App.type(main, R.id.adminEmail, Constants.ADMINEmail);
        App.type(main, R.id.adminPassword, "wrong");
        App.click(main, R.id.adminLogin);
        // A wrong password sets an error on the password field and starts no activity; the right
        // one then opens SchoolList.
        assertNotNull(App.error(main, R.id.adminPassword));
        assertNull(shadowOf(main).getNextStartedActivity());

        App.type(main, R.id.adminPassword, Constants.ADMINPassword);
        App.click(main, R.id.adminLogin);
        App.follow(main, SchoolList.class);
    }

    @Test
    public void eachSchoolOpensItsFormWithItsAddress() throws Exception {
        // The three arrays line up by index: button i opens class i, whose address must be entry i
        // of the list, matching the index each subclass passes to getItem.
        int[] buttons = {R.id.kadu, R.id.zamar, R.id.aadalsar, R.id.sadad, R.id.rupaliba, R.id.kmiddle};
        Class<?>[] schools = {Kadu.class, Zamar.class, Aadalsar.class, Sadad.class, Rupaliba.class, Kmiddle.class};
        String[] addresses = {"Shree Kadu Primary School, Kadu", "Shree Zamar Primary School, Zamar",
                "Shree Aadalsar Primary School, Aadalsar", "Shree Sadad Primary School, Sadad",
                "Shree Rupaliba Pecenter School 1, Lakhtar", "Shree K.Middle School, Lakhtar"};
        Activity schoolList = App.start(new Intent(App.context(), SchoolList.class));
        // The same SchoolList is clicked each time; follow takes the next started intent, so every
        // click is checked in turn.
        for (int i = 0; i < buttons.length; i++) {
            App.click(schoolList, buttons[i]);
            Activity form = App.follow(schoolList, schools[i].asSubclass(Activity.class));
            assertEquals(addresses[i], App.text(form, R.id.SchoolAddressAutoCompleteTextviewId));
        }
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        Context context = App.context();
        // The active network is removed first, since this class never waits for the server.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // The manifest declares fourteen activities; adding or removing one there changes this
        // count.
        assertEquals(14, activities.length);
        for (ActivityInfo info : activities) {
            // Every activity gets the same extras, a teacher id, a month and a year, for screens
            // that read them when they start.
            Intent intent = new Intent().setClassName(context, info.name)
                    .putExtra("myprint", "KADU1").putExtra("monthss", "January").putExtra("yearss", "2020");
            Activity activity = App.start(intent);
            // Only the content view is checked, so this passes for any screen that starts without
            // throwing.
            assertNotNull(info.name, activity.getWindow().getDecorView().findViewById(android.R.id.content));
        }
    }
}
