/*
 * Tests the forgot-password flow end to end against the server on 127.0.0.1. A new teacher is
 * registered and the code is read from that teacher's inbox over IMAP. A wrong code is refused,
 * and the right one changes which password signs in. A second test checks that an empty email
 * starts no request.
 */
package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: a code mailed through the mail stand-in resets the password at the server. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Before
    public void server() throws Exception {
        // Each test waits until the server accepts connections on port 443 before it touches the
        // app.
        App.awaitServer();
    }

    static Activity open() throws Exception {
        Activity main = App.launch();
        App.click(main, R.id.forgotpass);
        return App.follow(main, ForgetPassword.class);
    }

    /** The one mail in the address's inbox, read over IMAP as its owner. */
    static Message mailTo(String address) throws Exception {
        Store store = Session.getInstance(new Properties()).getStore("imap");
        // The inbox is opened with the address as both user name and password, and exactly one
        // message is expected because each test registers a fresh, unique address.
        store.connect("127.0.0.1", 143, address, address);
        Folder inbox = store.getFolder("INBOX");
        inbox.open(Folder.READ_ONLY);
        assertEquals(1, inbox.getMessageCount());
        return inbox.getMessage(1);
    }

    @Test
    public void mailedCodeResetsThePassword() throws Exception {
        String email = App.unique("reset") + "@school.example";
        TeacherAccountTest.register(email, "old-secret");

        Activity forget = open();
        App.type(forget, R.id.forgetEmail, email);
        App.click(forget, R.id.sendOtp);
        App.awaitReply();
        assertEquals(Constants.Emailotp, ShadowToast.getTextOfLatestToast());
        Message mail = mailTo(email);
        assertEquals(Constants.OTPSUBJECT, mail.getSubject());
        String body = mail.getContent().toString().trim();
        // The body must be OTPMessage followed by exactly six digits, matching the zero-padded
        // code the app mails.
        assertTrue(body, body.matches(java.util.regex.Pattern.quote(Constants.OTPMessage) + "\\d{6}"));
        String code = body.substring(Constants.OTPMessage.length());

        // Picks a code that is sure to differ from the mailed one: "111111" if the real code
        // happens to be "000000", otherwise "000000".
        App.type(forget, R.id.otp, code.equals("000000") ? "111111" : "000000");
        App.type(forget, R.id.newPassword, "new-secret");
        App.click(forget, R.id.resetPassword);
        assertEquals("Invalid OTP", App.error(forget, R.id.otp));
        // The refused code must leave the old password working, which is shown by a sign-in that
        // reaches TeacherHome.
        Activity home = App.follow(TeacherAccountTest.signIn(email, "old-secret"), TeacherHome.class);
        App.click(home, R.id.logoutTeacher);

        App.type(forget, R.id.otp, code);
        App.click(forget, R.id.resetPassword);
        App.awaitReply();
        assertEquals("Password Changed Successfully", ShadowToast.getTextOfLatestToast());
        App.follow(forget, MainActivity.class);

        TeacherAccountTest.signIn(email, "old-secret");
        assertEquals("Invalid Email or Password", ShadowToast.getTextOfLatestToast());
        App.follow(TeacherAccountTest.signIn(email, "new-secret"), TeacherHome.class);
    }

    @Test
    public void emptyEmailIsRefused() throws Exception {
        Activity forget = open();
        App.click(forget, R.id.sendOtp);
        assertEquals("Please Enter Email Address", App.error(forget, R.id.forgetEmail));
        // No progress dialog means no request was started.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
