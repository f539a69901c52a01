/*
 * Provides the teacher login screen as a fragment. It inflates the form, requests an interstitial
 * ad that is shown as soon as it loads, and links to the password reset and registration screens.
 * A login click checks for blank fields and connectivity, then an AsyncTask posts email and
 * password and handles the JSON reply. On success the login flag, the email and a hashed password
 * are saved to the user_login preferences before TeacherHome opens, and either outcome clears both
 * fields.
 */
package com.example.shail.primaryschoolkadu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.dornelor.shail.primaryschoolkadu.R;
import com.dornelor.shail.primaryschoolkadu.ConnectionCall;
import com.dornelor.shail.primaryschoolkadu.ForgetPassword;
import com.dornelor.shail.primaryschoolkadu.MakeServiceCall;
import com.dornelor.shail.primaryschoolkadu.TeacherHome;

public class TeacherFragment extends Fragment {
    private String TAG = TeacherFragment.class.getSimpleName();
    TextInputEditText textInputEditTextEMAILID, textInputEditTextPASSWORD;
    Button buttonLogin, button2reg;
    TextView forgot;
    /**
     * sp and editor are set only after a successful login, inside onPostExecute.
     */
    InterstitialAd mInterstialAd;
    SharedPreferences sp;
    SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay.
     */
    public TeacherFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_teacher, container, false);
        textInputEditTextEMAILID = (TextInputEditText) rootView.findViewById(R.id.emailFragmt);
        textInputEditTextPASSWORD = (TextInputEditText) rootView.findViewById(R.id.passwrdfragmt);
        buttonLogin = (Button) rootView.findViewById(R.id.loginid);
        button2reg = (Button) rootView.findViewById(R.id.regBTNid);
        forgot = (TextView) rootView.findViewById(R.id.forgotpass);
        // The ad is requested each time the view is created; onAdLoaded calls showInstrstial,
        // which shows it only if isLoaded confirms it.
        AdRequest adRequest=new AdRequest.Builder().build();
        mInterstialAd=new InterstitialAd(getContext());
        mInterstialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstialAd.loadAd(adRequest);
        mInterstialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInstrstial();
            }
        });
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), ForgetPassword.class);
                startActivity(i);
            }
        });
        buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are checked after trimming and each blank one gets its own error;
                // the password is sent untrimmed, so surrounding spaces are part of it.
                if (TextUtils.isEmpty(textInputEditTextEMAILID.getText().toString().trim()) || TextUtils.isEmpty(textInputEditTextPASSWORD.getText().toString().trim())) {

                    if (TextUtils.isEmpty(textInputEditTextEMAILID.getText().toString().trim())) textInputEditTextEMAILID.setError("Please Enter Email Address");
                    if (TextUtils.isEmpty(textInputEditTextPASSWORD.getText().toString().trim())) textInputEditTextPASSWORD.setError("Please Enter Password");
                } else {
                    // The request runs only when ConnectionCall reports a connection; otherwise
                    // its connectiondetect handles the offline case.
                    if (new ConnectionCall(getContext()).isConnectingToInternet()) {
                        new getData().execute();
                    } else {
                        new ConnectionCall(getContext()).connectiondetect();
                    }
                }
            }
        });
        button2reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), NewTeacher.class);
                startActivity(i);
            }
        });
        return rootView;
    }

    private void showInstrstial() {
        if(mInterstialAd.isLoaded()){
            mInterstialAd.show();
        }
    }

    /**
     * Runs one login request: a non-cancelable dialog before it, the POST in the background, and
     * the preference writes and navigation on the UI thread afterwards.
     */
    private class getData extends AsyncTask<String, String, String> {

        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(getContext());
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", textInputEditTextEMAILID.getText().toString());
            hashMap.put("password", textInputEditTextPASSWORD.getText().toString());
            String url = "https://school-app.example/primaryschool/teacherlogin.php";
            // 2 selects a POST request
            String jsonStr = new MakeServiceCall().MakeServiceCall(url, 2, hashMap);
            return jsonStr;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (pd.isShowing()) {
                pd.dismiss();
            }
            try {
                JSONObject object = new JSONObject(s);

                // Status is compared case-insensitively with "True"; any other value is a failure
                // whose Message is shown.
                if (object.getString("Status").equalsIgnoreCase("True")) {

                    // getActivity() must still return the hosting activity here; the preferences
                    // file is opened in private mode.
                    sp = getActivity().getSharedPreferences("user_login", Context.MODE_PRIVATE);
                    editor = sp.edit();
                    editor.putBoolean("login", true);
                    editor.putString("email", textInputEditTextEMAILID.getText().toString());
                    // Only a SHA-256 digest of the password is kept on the device.
                    editor.putString("password", Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(textInputEditTextPASSWORD.getText().toString().getBytes()), Base64.NO_WRAP));
                    // commit writes synchronously, so the values are saved before TeacherHome
                    // starts; the 32-byte digest becomes 44 characters under Base64 without
                    // wrapping.
                    editor.commit();
                    Toast.makeText(getContext(), "Login Successfull", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(getContext(), TeacherHome.class);
                    startActivity(i);
                    // The fields are cleared after navigation, so the form is empty if the user
                    // comes back to it.
                    textInputEditTextEMAILID.setText("");
                    textInputEditTextPASSWORD.setText("");


                } else {
                    Toast.makeText(getContext(), object.getString("Message"), Toast.LENGTH_SHORT).show();
                    textInputEditTextEMAILID.setText("");
                    textInputEditTextPASSWORD.setText("");
                }
            } catch (JSONException | NoSuchAlgorithmException e) {
                // A NoSuchAlgorithmException from the hash step reaches this same handler and also
                // shows the invalid-response toast.
                e.printStackTrace();
                Toast.makeText(getContext(), "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
