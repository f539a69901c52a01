/*
 * Resets a teacher's password in two steps that share the sentOtp and otpEmail fields. sendMail
 * makes a random six-digit code and mails it through a mail session configured from Constants; it
 * records the code and address only if the send succeeds. The reset button compares the typed code
 * with sentOtp on the device. changePassword then posts the recorded address, not whatever the
 * email field now holds, with the new password to forgetpassword.php. A Status of "True" starts
 * MainActivity and closes this screen.
 */
package com.dornelor.shail.primaryschoolkadu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mails a one-time code to a teacher's email address; the right code then sets a new password
 * for that address on the server.
 */
public class ForgetPassword extends AppCompatActivity {
    TextInputEditText email, otp, newPassword;
    Button sendOtp, resetPassword;
    // The code last mailed, and the address it went to.
    String sentOtp, otpEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);

        email = (TextInputEditText) findViewById(R.id.forgetEmail);
        otp = (TextInputEditText) findViewById(R.id.otp);
        newPassword = (TextInputEditText) findViewById(R.id.newPassword);
        sendOtp = (Button) findViewById(R.id.sendOtp);
        resetPassword = (Button) findViewById(R.id.resetPassword);

        sendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(email.getText().toString().trim())) {
                    email.setError("Please Enter Email Address");
                } else if (new ConnectionCall(ForgetPassword.this).isConnectingToInternet()) {
                    // The address is trimmed and handed to the task here, so later edits to the
                    // email field do not change where this code goes.
                    new sendMail(email.getText().toString().trim()).execute();
                } else {
                    new ConnectionCall(ForgetPassword.this).connectiondetect();
                }
            }
        });

        resetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any code has been mailed, sentOtp is null and every attempt is refused;
                // after a newer mail, only the newest code matches.
                if (sentOtp == null || !sentOtp.equals(otp.getText().toString().trim())) {
                    otp.setError("Invalid OTP");
                } else if (TextUtils.isEmpty(newPassword.getText().toString().trim())) {
                    newPassword.setError("Please Enter New Password");
                } else if (new ConnectionCall(ForgetPassword.this).isConnectingToInternet()) {
                    new changePassword().execute();
                } else {
                    new ConnectionCall(ForgetPassword.this).connectiondetect();
                }
            }
        });
    }

    private class sendMail extends AsyncTask<String, String, Boolean> {
        ProgressDialog pd;
        String address, code;

        sendMail(String address) {
            this.address = address;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(ForgetPassword.this);
            pd.setMessage(Constants.Message);
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            // nextInt(1000000) gives 0 to 999999, and %06d pads it to six digits, so 4821 is
            // mailed as "004821" and must be typed with its leading zeros to pass the equals
            // check.
            code = String.format("%06d", new SecureRandom().nextInt(1000000));
            Properties props = new Properties();
            // The session's host, ports, SSL socket factory and authentication settings all come
            // from Constants as key and value pairs.
            props.put(Constants.Smtphostkey, Constants.SmatphostValue);
            props.put(Constants.Sslsocketportkey, Constants.SslsocketportValue);
            props.put(Constants.Sslclassfactorykey, Constants.SslclassfactoryValue);
            props.put(Constants.Sslauthnticationkey, Constants.SslauthnticationValue);
            props.put(Constants.Sslsmtpportkey, Constants.SslsmtpportValue);
            // The Authenticator supplies the admin address and password from Constants whenever
            // the mail server asks for a login.
            Session session = Session.getInstance(props, new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    return new PasswordAuthentication(Constants.ADMINEmail, Constants.ADMINPassword);
                }
            });
            try {
                MimeMessage message = new MimeMessage(session);
                message.setFrom(new InternetAddress(Constants.ADMINEmail));
                message.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
                message.setSubject(Constants.OTPSUBJECT);
                // The body is the fixed OTPMessage text followed directly by the code, with
                // nothing after it.
                message.setText(Constants.OTPMessage + code);
                Transport.send(message);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean sent) {
            super.onPostExecute(sent);
            if (pd.isShowing()) {
                pd.dismiss();
            }
            // The code and address are stored only after a successful send, so a failed mail
            // leaves any earlier code still valid.
            if (sent) {
                sentOtp = code;
                otpEmail = address;
                Toast.makeText(ForgetPassword.this, Constants.Emailotp, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ForgetPassword.this, "Otp not sent..try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class changePassword extends AsyncTask<String, String, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(ForgetPassword.this);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            HashMap<String, String> hashMap = new HashMap<>();
            // otpEmail is the address the accepted code was mailed to; the new password is sent as
            // typed, without trimming.
            hashMap.put("email", otpEmail);
            hashMap.put("password", newPassword.getText().toString());
            return new MakeServiceCall().MakeServiceCall(Constants.url + "forgetpassword.php", 2, hashMap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (pd.isShowing()) {
                pd.dismiss();
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                Toast.makeText(ForgetPassword.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                // On a false Status the user stays on this screen and can try again with the same
                // code.
                if (jsonObject.getString("Status").equalsIgnoreCase("True")) {
                    startActivity(new Intent(ForgetPassword.this, MainActivity.class));
                    finish();
                }
            } catch (JSONException e) {
                // A failed request returns an empty string, which JSONObject rejects, so it lands
                // here.
                e.printStackTrace();
                Toast.makeText(ForgetPassword.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
