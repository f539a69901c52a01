/*
 * Tests the teacher account flows: registration from the start screen, sign-in, refusal of wrong
 * passwords and reused emails, and the offline check that keeps a request from being sent.
 * registration only fills and submits the form, leaving the caller to wait for the reply or
 * inspect the dialog. register waits for the reply and expects a return to MainActivity. Each test
 * makes its email unique with App.unique, so accounts left by earlier runs never collide.
 */
package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Register, sign in and the no-connection refusal, through the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeacherAccountTest {

    @Before
    public void server() throws Exception {
        // Waits up to thirty seconds for the server port, as every test here sends requests.
        App.awaitServer();
    }

    /** Fills and submits the registration form, opened from the start screen. */
    static Activity registration(String email, String password) throws Exception {
        Activity main = App.launch();
        App.click(main, R.id.regBTNid);
        Activity form = App.follow(main, NewTeacher.class);
        App.type(form, R.id.fullnameid, "Dinesh Patel");
        App.type(form, R.id.mobileid, "9876543210");
        App.type(form, R.id.emailid, email);
        App.type(form, R.id.passwordid, password);
        App.type(form, R.id.confirmpassid, password);
        App.click(form, R.id.submitbtnid);
        return form;
    }

    static void register(String email, String password) throws Exception {
        Activity form = registration(email, password);
        App.awaitReply();
        // A successful registration sends the user back to the start screen.
        App.follow(form, MainActivity.class);
    }

    /** Signs in on the start screen and returns it. */
    static Activity signIn(String email, String password) throws Exception {
        Activity main = App.launch();
        App.type(main, R.id.emailFragmt, email);
        App.type(main, R.id.passwrdfragmt, password);
        App.click(main, R.id.loginid);
        // The sign-in result is read only after its reply has been handled.
        App.awaitReply();
        return main;
    }

    @Test
    public void registerThenSignIn() throws Exception {
        String email = App.unique("dinesh") + "@school.example";
        register(email, "secret1");
        assertEquals("Registration Successful", ShadowToast.getTextOfLatestToast());

        Activity main = signIn(email, "secret1");
        App.follow(main, TeacherHome.class);
        // A successful sign-in stores login=true and the email in user_login; with "secret1" as
        // the default, the password check fails both when no password is stored and when it is
        // stored as typed.
        assertTrue(App.context().getSharedPreferences("user_login", Context.MODE_PRIVATE).getBoolean("login", false));
        assertEquals(email, App.context().getSharedPreferences("user_login", Context.MODE_PRIVATE).getString("email", null));
        assertNotEquals("secret1", App.context().getSharedPreferences("user_login", Context.MODE_PRIVATE).getString("password", "secret1"));
    }

    @Test
    public void wrongPasswordAndTakenEmailAreRefused() throws Exception {
        String email = App.unique("asha") + "@school.example";
        register(email, "secret1");

        Activity main = signIn(email, "wrong");
        assertEquals("Invalid Email or Password", ShadowToast.getTextOfLatestToast());
        // A refused sign-in clears both fields and starts nothing.
        assertEquals("", App.text(main, R.id.emailFragmt));
        assertEquals("", App.text(main, R.id.passwrdfragmt));
        assertTrue(Shadows.shadowOf(main).getNextStartedActivity() == null);

        // Registering the same email again, even with another password, is refused by the server.
        registration(email, "other");
        App.awaitReply();
        assertEquals("Email already registered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkNothingIsSent() throws Exception {
        Context context = App.context();
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String email = App.unique("nonet") + "@school.example";
        registration(email, "pw");
        // With no active network, the registration shows an alert titled No Internet Connection.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());

        // The server never saw that registration: once connected, the same email registers.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // register waits for a reply, so this succeeds only if the connected attempt reaches the
        // server.
        register(email, "pw");
        assertEquals("Registration Successful", ShadowToast.getTextOfLatestToast());
    }
}
