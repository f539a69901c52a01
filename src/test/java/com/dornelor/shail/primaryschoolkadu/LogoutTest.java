/*
 * Tests the Back dialogs of the teacher home and the admin school list, and the logout each screen
 * offers. backDialog presses Back and checks that a dialog with the given title is showing while
 * the activity stays open. The tests then press a dialog button or the logout control and check
 * where the app goes next.
 */
package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Teacher and admin logout, and the Back dialogs of their home screens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    static AlertDialog backDialog(Activity activity, String title) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    @Test
    public void teacherLogoutAndBackDialog() throws Exception {
        Context context = App.context();
        context.getSharedPreferences("user_login", Context.MODE_PRIVATE).edit().putBoolean("login", true).putString("email", "a@b.example").commit();
        Activity home = App.follow(App.launch(), TeacherHome.class);
        // The positive button finishes TeacherHome but keeps the stored login, so the next launch
        // goes to TeacherHome again.
        backDialog(home, "Exit or Logout..?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertTrue(home.isFinishing());

        home = App.follow(App.launch(), TeacherHome.class);
        backDialog(home, "Exit or Logout..?").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        App.idle();
        // The negative button empties the whole "user_login" file and starts MainActivity, which
        // now shows the teacher sign-in.
        assertTrue(context.getSharedPreferences("user_login", Context.MODE_PRIVATE).getAll().isEmpty());
        Activity main = App.follow(home, MainActivity.class);
        assertFalse(main.isFinishing());
        assertTrue(main.findViewById(R.id.emailFragmt).isShown());
    }

    @Test
    public void adminLogoutAndBackDialog() throws Exception {
        Activity list = PayRecordTest.schoolList();
        backDialog(list, "Logout..?");
        // Back only opens the "Logout..?" dialog; the list's logout control is what finishes the
        // list and returns to MainActivity.
        App.click(list, R.id.logoutSchoolsss);
        assertEquals("Logout Success", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
        App.follow(list, MainActivity.class);
    }
}
