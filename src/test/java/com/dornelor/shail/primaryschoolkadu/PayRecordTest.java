/*
 * Exercises the admin's pay-record workflow end to end against the server on port 443 of the local
 * host. schoolList signs the admin in, enter fills and submits a Kadu form, and slip reopens the
 * result as a signed-in teacher would. Each test calls enter with a fresh teacher id from
 * App.unique, so records left by earlier runs or tests cannot meet the
 * one-record-per-teacher-month-year rule. The update and delete tests then use SchoolList's other
 * buttons and check the change through a new slip.
 */
package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The admin enters, updates and deletes a pay record; the teacher's slip shows it. */
@RunWith(RobolectricTestRunner.class)
public class PayRecordTest {
    /**
     * Income fields of the entry form, in the same order as the first fifteen entries of
     * UPDATE_FIELDS.
     */
    static final int[] INCOME = {R.id.payband, R.id.gradpay, R.id.satmapagarpanch, R.id.kukijafo, R.id.monghvari, R.id.medical,
            R.id.gharbhadu, R.id.aacharya, R.id.cash, R.id.monghvaripurvani, R.id.pagarpurvani, R.id.ijafapurvani, R.id.davabill,
            R.id.ltcrokad, R.id.ltcta};
    /**
     * Deduction fields of the entry form; their counterparts are the last seven entries of
     * UPDATE_FIELDS.
     */
    static final int[] DEDUCTIONS = {R.id.gpfcpf, R.id.juthvimo, R.id.makanloan, R.id.makanloanvyaj, R.id.protex, R.id.aavakvero,
            R.id.sahakarimandali};
    /**
     * All twenty-two amount fields of the update form: the fifteen income fields followed by the
     * seven deductions.
     */
    static final int[] UPDATE_FIELDS = {R.id.paybandxxx, R.id.gradpayxxx, R.id.satmapagarpanchxxx, R.id.kukijafoxxx, R.id.monghvarixxx,
            R.id.medicalxxx, R.id.gharbhaduxxx, R.id.aacharyaxxx, R.id.cashxxx, R.id.monghvaripurvanixxx, R.id.pagarpurvanixxx,
            R.id.ijafapurvanixxx, R.id.davabillxxx, R.id.ltcrokadd, R.id.ltctaa, R.id.gpfcpfxxx, R.id.juthvimoxxx, R.id.makanloanxxx,
            R.id.makanloanvyajxxx, R.id.protexxxx, R.id.aavakveroxxx, R.id.sahakarimandalixxx};

    @Before
    public void server() throws Exception {
        // Every test here talks to the server, so each one first waits up to thirty seconds for
        // its port to accept a connection.
        App.awaitServer();
    }

    /**
     * Types the same value into every listed field; the tests pass "0" so no amount is left blank
     * before the few real figures are typed.
     */
    static void fill(Activity activity, int[] ids, String value) {
        for (int id : ids) {
            App.type(activity, id, value);
        }
    }

    /** Signs the admin in from the start screen. */
    static Activity schoolList() throws Exception {
        Activity main = App.launch();
        App.type(main, R.id.adminEmail, Constants.ADMINEmail);
        App.type(main, R.id.adminPassword, Constants.ADMINPassword);
        App.click(main, R.id.adminLogin);
        return App.follow(main, SchoolList.class);
    }

    /** Enters a January 2020 record at Kadu: income 30000 + 5000, deductions 4000; returns the form. */
    static Activity enter(String teacher) throws Exception {
        Activity list = schoolList();
        App.click(list, R.id.kadu);
        Activity form = App.follow(list, Kadu.class);
        App.type(form, R.id.TeacherIdAutoCompleteTextviewId, teacher);
        App.type(form, R.id.teacherName, "Dinesh Patel");
        App.type(form, R.id.teacherAadhar, "123412341234");
        // After the gender radio button, the month and year spinners are set to positions 1 and
        // 11, which the slip later reads back as January and 2020.
        App.click(form, R.id.maleRadioButton);
        ((Spinner) form.findViewById(R.id.spinrMonth)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinrYear)).setSelection(11);
        // Zeroes every amount so none is blank; only the three typed next are non-zero, giving
        // totals 35000 and 4000 and a net of 35000 - 4000 = 31000.
        fill(form, INCOME, "0");
        fill(form, DEDUCTIONS, "0");
        App.type(form, R.id.satmapagarpanch, "30000");
        App.type(form, R.id.monghvari, "5000");
        App.type(form, R.id.gpfcpf, "4000");
        // The three total fields are clicked before submitting; the slip later shows their values
        // as 35000.0, 4000.0 and 31000.0.
        App.click(form, R.id.totalaavak);
        App.click(form, R.id.totalkapat);
        App.click(form, R.id.netrakam);
        App.click(form, R.id.submitDetail);
        // Submitting only starts a request and its progress dialog, so the reply's toast can be
        // read only after that dialog closes.
        App.awaitReply();
        return form;
    }

    /** Opens the January 2020 slip of a teacher from TeacherHome, as a signed-in teacher. */
    static Print slip(String teacher) throws Exception {
        // Storing login=true makes the launcher finish and open TeacherHome directly, as StartTest
        // shows, so no teacher sign-in request is needed.
        App.context().getSharedPreferences("user_login", Context.MODE_PRIVATE).edit().putBoolean("login", true).commit();
        Activity home = App.follow(App.launch(), TeacherHome.class);
        App.type(home, R.id.TeacherIdAutoCompleteTextview, teacher);
        ((Spinner) home.findViewById(R.id.spinMonth)).setSelection(1);
        ((Spinner) home.findViewById(R.id.spinYear)).setSelection(11);
        // With the same spinner positions as enter, the slip asks for the record just entered.
        App.click(home, R.id.eslip);
        Print print = App.follow(home, Print.class);
        App.awaitReply();
        return print;
    }

    @Test
    public void enterOnePayRecordPerTeacherMonthAndYear() throws Exception {
        String teacher = App.unique("KADU");
        Activity form = enter(teacher);
        assertEquals("Data Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", App.text(form, R.id.t3));

        // Re-entering the identical teacher, month and year must be refused, because only one pay
        // record may exist for that combination.
        enter(teacher);
        assertEquals("Pay record already exists for this teacher, month and year", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slipShowsTheStoredRecord() throws Exception {
        String teacher = App.unique("KADU");
        enter(teacher);
        Print print = slip(teacher);
        assertEquals("Record Found", ShadowToast.getTextOfLatestToast());
        assertEquals("Dinesh Patel", App.text(print, R.id.dineshbhai));
        assertEquals("Shree Kadu Primary School, Kadu", App.text(print, R.id.kaduprimaryschool));
        assertEquals("January", App.text(print, R.id.junemonth));
        assertEquals("2020", App.text(print, R.id.year2018));
        // An amount typed as text comes back unchanged ("30000"), while the computed totals come
        // back with a decimal part.
        assertEquals("30000", App.text(print, R.id.satmapagarpanch27100));
        assertEquals("35000.0", App.text(print, R.id.totalaavak29807));
        assertEquals("4000.0", App.text(print, R.id.totalkapat10146));
        assertEquals("31000.0", App.text(print, R.id.netrakam19661));
    }

    @Test
    public void updateChangesTheSlip() throws Exception {
        String teacher = App.unique("ZAMAR");
        enter(teacher);
        Activity list = schoolList();
        App.click(list, R.id.updateTeacher);
        Activity form = App.follow(list, UpdateTeacher.class);
        App.type(form, R.id.teaCherIdxxx, teacher);
        App.type(form, R.id.teacherNamexxx, "Dinesh R. Patel");
        App.type(form, R.id.teacherAadharxxx, "123412341234");
        App.type(form, R.id.schoolAddressxxx, "Shree Kadu Primary School, Kadu");
        App.type(form, R.id.monthxxx, "January");
        App.type(form, R.id.yearxxx, "2020");
        // As in enter, every amount is zeroed, so the totals use only 32000 income and a 2000
        // deduction: net 32000 - 2000 = 30000.
        fill(form, UPDATE_FIELDS, "0");
        App.type(form, R.id.satmapagarpanchxxx, "32000");
        App.type(form, R.id.gpfcpfxxx, "2000");
        App.click(form, R.id.totalaavakxxx);
        App.click(form, R.id.totalkapatxxx);
        App.click(form, R.id.netrakamxxx);
        App.click(form, R.id.submitDetailxxx);
        App.awaitReply();
        assertEquals("Data Updated Successfully", ShadowToast.getTextOfLatestToast());
        // A successful update returns to the school list.
        App.follow(form, SchoolList.class);

        // The slip for the same month now shows the new name and a net of 30000.0 instead of
        // 31000.0.
        Print print = slip(teacher);
        assertEquals("Dinesh R. Patel", App.text(print, R.id.dineshbhai));
        assertEquals("30000.0", App.text(print, R.id.netrakam19661));
    }

    @Test
    public void deleteRemovesTheTeachersRecords() throws Exception {
        String teacher = App.unique("SADAD");
        enter(teacher);
        Activity list = schoolList();
        App.click(list, R.id.deleteTeacher);
        Activity delete = App.follow(list, DeleteTeacher.class);
        App.type(delete, R.id.deleteTeacherId, teacher);
        App.click(delete, R.id.deleteTeacherBtn);
        App.awaitReply();
        // Exactly one record existed for this fresh teacher id, so the reported count is 1.
        assertEquals("Pay records deleted: 1", ShadowToast.getTextOfLatestToast());

        // After deletion the slip finds nothing and leaves the name view empty.
        Print print = slip(teacher);
        assertEquals("No Record Found", ShadowToast.getTextOfLatestToast());
        assertEquals("", App.text(print, R.id.dineshbhai));
    }
}
