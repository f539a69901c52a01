/*
 * Checks the validation and the totals that the registration, pay record, update and slip screens
 * compute on the device. Each check also confirms that a rejected form never shows the progress
 * dialog a request would. Each screen is started directly by intent, except the slip screen, which
 * is reached through a stored teacher login.
 */
package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks and sums the forms make before anything is sent. */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {

    @Test
    public void registrationRefusesEmptyFieldsBadEmailAndDifferentPasswords() throws Exception {
        Activity form = App.start(new Intent(App.context(), NewTeacher.class));
        // Submitting the empty form puts errors on the name and the email at once.
        App.click(form, R.id.submitbtnid);
        assertEquals("Please Enter your Full Name", App.error(form, R.id.fullnameid));
        assertEquals("Please Enter Email Address", App.error(form, R.id.emailid));

        App.type(form, R.id.fullnameid, "Dinesh");
        App.type(form, R.id.mobileid, "98");
        App.type(form, R.id.emailid, "dinesh@school");
        App.type(form, R.id.passwordid, "a");
        App.type(form, R.id.confirmpassid, "b");
        App.click(form, R.id.submitbtnid);
        // While the email is rejected, the password mismatch is not yet flagged, so the email is
        // checked before the passwords.
        assertEquals("Please Enter Valid Email Address", App.error(form, R.id.emailid));
        assertNull(App.error(form, R.id.confirmpassid));

        App.type(form, R.id.emailid, "dinesh@school.example");
        App.click(form, R.id.submitbtnid);
        assertEquals("Password Not Matching", App.error(form, R.id.confirmpassid));
        // None of the failed submissions opened a progress dialog, so none of them sent a request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void payRecordTotalsAndTheirFieldErrors() throws Exception {
        // Kadu is started as a SalaryDetails screen with its school address already filled in.
        Activity form = App.start(new Intent(App.context(), Kadu.class));
        App.click(form, R.id.totalaavak);
        assertEquals("Field Can't be Empty", App.error(form, R.id.ltcta));
        App.click(form, R.id.netrakam);
        // The net amount needs the income total first: clicking it while t1 is empty puts an error
        // on t2.
        assertEquals("set totalaavak", App.error(form, R.id.t2));
        // A lone point or sign is not empty but is no amount either.
        PayRecordTest.fill(form, PayRecordTest.INCOME, ".");
        PayRecordTest.fill(form, PayRecordTest.DEDUCTIONS, "-");
        App.click(form, R.id.totalaavak);
        App.click(form, R.id.totalkapat);
        // Each total click with unparsable amounts shows one toast, two in all, and leaves both
        // totals blank.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please Enter Valid Amount", ShadowToast.getTextOfLatestToast());
        assertEquals("", App.text(form, R.id.t1) + App.text(form, R.id.t2));

        PayRecordTest.fill(form, PayRecordTest.INCOME, "100.5");
        PayRecordTest.fill(form, PayRecordTest.DEDUCTIONS, "1000");
        App.click(form, R.id.totalaavak);
        App.click(form, R.id.totalkapat);
        App.click(form, R.id.netrakam);
        // payband and gradpay are required but not summed: 13 fields of 100.5.
        assertEquals("1306.5", App.text(form, R.id.t1));
        // A t2 of 7000.0 is seven deduction fields of 1000, and t3 is t1 minus t2: 1306.5 − 7000.0
        // = −5693.5.
        assertEquals("7000.0", App.text(form, R.id.t2));
        assertEquals("-5693.5", App.text(form, R.id.t3));

        App.click(form, R.id.submitDetail);
        // With the totals done, submission still stops at the missing teacher id.
        assertEquals("Enter Teacher Id", App.error(form, R.id.TeacherIdAutoCompleteTextviewId));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateTotalsAndTheirFieldErrors() throws Exception {
        Activity form = App.start(new Intent(App.context(), UpdateTeacher.class));
        PayRecordTest.fill(form, PayRecordTest.UPDATE_FIELDS, "10");
        App.click(form, R.id.totalaavakxxx);
        // Month and year are required for the income total here.
        assertEquals("Field Can't be Empty", App.error(form, R.id.monthxxx));
        assertEquals("", App.text(form, R.id.t1xxx));

        App.type(form, R.id.monthxxx, "January");
        App.type(form, R.id.yearxxx, "2020");
        App.type(form, R.id.ltctaa, ".");
        App.type(form, R.id.sahakarimandalixxx, "-");
        App.click(form, R.id.totalaavakxxx);
        App.click(form, R.id.totalkapatxxx);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", App.text(form, R.id.t1xxx) + App.text(form, R.id.t2xxx));
        App.type(form, R.id.ltctaa, "10");
        App.type(form, R.id.sahakarimandalixxx, "10");
        App.click(form, R.id.totalaavakxxx);
        App.click(form, R.id.totalkapatxxx);
        App.click(form, R.id.netrakamxxx);
        // Every update field holds 10. So t1xxx is 130.0 from thirteen income fields, t2xxx is
        // 70.0 from seven deductions, and the net is 130.0 − 70.0 = 60.0.
        assertEquals("130.0", App.text(form, R.id.t1xxx));
        assertEquals("70.0", App.text(form, R.id.t2xxx));
        assertEquals("60.0", App.text(form, R.id.t3xxx));

        App.type(form, R.id.teaCherIdxxx, "KADU1");
        App.type(form, R.id.teacherNamexxx, "Dinesh");
        App.click(form, R.id.submitDetailxxx);
        // With the id and name filled in, the next required field is the Aadhar number, so
        // submission stops there.
        assertEquals("Enter Aadhar Number", App.error(form, R.id.teacherAadharxxx));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void slipNeedsATeacherId() throws Exception {
        // Setting the login flag makes launch go straight to TeacherHome, which follow then
        // starts.
        App.context().getSharedPreferences("user_login", Context.MODE_PRIVATE).edit().putBoolean("login", true).commit();
        Activity home = App.follow(App.launch(), TeacherHome.class);
        // An id of spaces only counts as empty: the field gets an error and no slip activity
        // starts.
        App.type(home, R.id.TeacherIdAutoCompleteTextview, "  ");
        App.click(home, R.id.eslip);
        assertNotNull(App.error(home, R.id.TeacherIdAutoCompleteTextview));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
