/*
 * Registers a new teacher through a form of name, mobile, email, password and confirmation. The
 * form is checked on the UI thread, then an AsyncTask posts the fields to the registration
 * endpoint and parses the JSON reply. The submit handler runs its checks in order (blank fields,
 * email format, password match, connectivity) and stops at the first one that fails. A reply whose
 * Status is true returns to MainActivity, and any parsed reply clears both password fields. The
 * cancel button and the action-bar up button both leave this screen.
 */
package com.example.shail.primaryschoolkadu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.dornelor.shail.primaryschoolkadu.R;
import com.dornelor.shail.primaryschoolkadu.ConnectionCall;
import com.dornelor.shail.primaryschoolkadu.MainActivity;
import com.dornelor.shail.primaryschoolkadu.MakeServiceCall;

public class NewTeacher extends AppCompatActivity {
    TextInputEditText textInputEditTextname, textInputEditTextMobile, textInputEditTextemail, textInputEditTextpasswrd, textInputEditTextconfirmpass;
    Button submitbtn, cancelbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_teacher);
        textInputEditTextname = (TextInputEditText) findViewById(R.id.fullnameid);
        textInputEditTextMobile = (TextInputEditText) findViewById(R.id.mobileid);
        textInputEditTextemail = (TextInputEditText) findViewById(R.id.emailid);
        textInputEditTextpasswrd = (TextInputEditText) findViewById(R.id.passwordid);
        textInputEditTextconfirmpass = (TextInputEditText) findViewById(R.id.confirmpassid);
        submitbtn = (Button) findViewById(R.id.submitbtnid);
        cancelbtn = (Button) findViewById(R.id.cancelbtnid);
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pass and cpass are compared untrimmed while the blank test trims, so "abc" and
                // "abc " pass the blank test but fail the match.
                String pass = textInputEditTextpasswrd.getText().toString();
                String cpass = textInputEditTextconfirmpass.getText().toString();
                // When any of the four required fields is blank after trimming, each blank one
                // gets its own error, so several errors can show at once; the confirm field is not
                // tested here, and an empty one is caught by the mismatch test below.
                if (TextUtils.isEmpty(textInputEditTextemail.getText().toString().trim()) || TextUtils.isEmpty(textInputEditTextname.getText().toString().trim()) ||
                        TextUtils.isEmpty(textInputEditTextMobile.getText().toString().trim()) || TextUtils.isEmpty(textInputEditTextpasswrd.getText().toString().trim())) {

                    if (TextUtils.isEmpty(textInputEditTextname.getText().toString().trim())) textInputEditTextname.setError("Please Enter your Full Name");
                    if (TextUtils.isEmpty(textInputEditTextMobile.getText().toString().trim())) textInputEditTextMobile.setError("Please Enter your Mobile");
                    if (TextUtils.isEmpty(textInputEditTextpasswrd.getText().toString().trim())) textInputEditTextpasswrd.setError("Please Create your Password");
                    if (TextUtils.isEmpty(textInputEditTextemail.getText().toString().trim())) textInputEditTextemail.setError("Please Enter Email Address");
                } else if (!emailValidator(textInputEditTextemail.getText().toString())) {
                    textInputEditTextemail.setError("Please Enter Valid Email Address");
                } else if (!pass.equals(cpass)) {
                    textInputEditTextconfirmpass.setError("Password Not Matching");
                } else {
                    // The network task starts only when every check passed and ConnectionCall
                    // reports a connection; otherwise ConnectionCall's connectiondetect handles
                    // the offline case.
                    if (new ConnectionCall(NewTeacher.this).isConnectingToInternet()) {
                        new insTeacherData().execute();
                    } else {
                        new ConnectionCall(NewTeacher.this).connectiondetect();
                    }

                }
            }
        });
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel opens MainActivity and finishes this screen so it is not left in the back
                // stack.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                NewTeacher.this.finish();
            }
        });
        // The up arrow is enabled only when an action bar exists; its clicks arrive in
        // onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }


    /**
     * Runs one registration request: a non-cancelable progress dialog in onPreExecute, the POST in
     * doInBackground, and reply handling in onPostExecute, which receives the raw response string.
     */
    private class insTeacherData extends AsyncTask<String, String, String> {

        ProgressDialog pd;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(NewTeacher.this);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }


        @Override
        protected String doInBackground(String... strings) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("name", textInputEditTextname.getText().toString());
            hashMap.put("mobile", textInputEditTextMobile.getText().toString());
            hashMap.put("email", textInputEditTextemail.getText().toString());
            hashMap.put("password", textInputEditTextpasswrd.getText().toString());
            hashMap.put("confirmpass", textInputEditTextconfirmpass.getText().toString());
            String url = "https://school-app.example/primaryschool/new_teacher_reg.php";
            // 2 selects a POST request
            String jsonStr = new MakeServiceCall().MakeServiceCall(url, 2, hashMap);
            return jsonStr;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is dismissed before parsing, so it closes whether or not the reply is
            // valid JSON.
            if (pd.isShowing()) {
                pd.dismiss();
            }
            try {
                JSONObject object = new JSONObject(s);
                // Status is matched case-insensitively, so "true" or "TRUE" also count as success;
                // the server's Message text is shown in either branch.
                if (object.getString("Status").equalsIgnoreCase("True")) {
                    Toast.makeText(NewTeacher.this, object.getString("Message"), Toast.LENGTH_SHORT).show();
                    // On success MainActivity is started but this activity is not finished, and
                    // the password fields are still cleared.
                    Intent i = new Intent(NewTeacher.this, MainActivity.class);
                    startActivity(i);
                    textInputEditTextpasswrd.setText("");
                    textInputEditTextconfirmpass.setText("");

                } else {
                    Toast.makeText(NewTeacher.this, object.getString("Message"), Toast.LENGTH_SHORT).show();
                    textInputEditTextpasswrd.setText("");
                    textInputEditTextconfirmpass.setText("");
                }
            } catch (JSONException e) {
                // A reply that is not a JSON object, or that lacks Status or Message, lands here
                // and shows a generic toast instead.
                e.printStackTrace();
                Toast.makeText(NewTeacher.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //Validate
    public boolean emailValidator(String email) {

        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up button finishes this activity, and the item is still passed to super for default
        // handling.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
