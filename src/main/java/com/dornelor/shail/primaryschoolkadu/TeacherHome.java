/*
 * Lets the user pick an identifier prefix, a month and a year, then opens Print with those
 * choices. onCreate wires the views, swaps the action-bar title for a centered custom view, fills
 * the suggestion box and both spinners, and starts a banner ad load. The slip button refuses a
 * blank identifier; otherwise it packs the three values into a Bundle and launches Print. Logout
 * clears the "user_login" preferences, opens MainActivity and finishes this screen. Back press
 * offers exit or logout, and logout reuses the logout button's handler so both paths run the same
 * steps.
 */
package com.dornelor.shail.primaryschoolkadu;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TeacherHome extends AppCompatActivity {


    EditText teacherId, salaryMonth, salaryYear;
    Button eslip, teacherLogout;
    AutoCompleteTextView TeacherIdAutoCompleteTextviewObj;
    /**
     * Replaced with a new Bundle on each valid slip click, so values from an earlier click are
     * never carried over.
     */
    Bundle bundle;
    Spinner spinMonth, spinYear;

    //declare admob
    AdView mBannerAd;

    LinearLayout linearLayout;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_home);

        linearLayout=(LinearLayout)findViewById(R.id.linlayid);

        //set the actionbar title

        ActionBar actionBar = getSupportActionBar();
        // Copies the current action-bar title into a white, centered 15sp TextView that fills the
        // bar's width.
        TextView tv = new TextView(getApplicationContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

        tv.setLayoutParams(lp);
        tv.setText(actionBar.getTitle());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);
        // setDisplayOptions replaces every display flag, so the default title is hidden and only
        // the custom view set next is shown.
        actionBar.setDisplayOptions(actionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(tv);


        TeacherIdAutoCompleteTextviewObj = (AutoCompleteTextView) findViewById(R.id.TeacherIdAutoCompleteTextview);

        spinMonth = (Spinner) findViewById(R.id.spinMonth);
        spinYear = (Spinner) findViewById(R.id.spinYear);
        teacherId = (EditText) findViewById(R.id.teacherid);
        salaryMonth = (EditText) findViewById(R.id.monthss);
        salaryYear = (EditText) findViewById(R.id.yearss);
        eslip = (Button) findViewById(R.id.eslip);
        teacherLogout = (Button) findViewById(R.id.logoutTeacher);

        //load banner ad

        mBannerAd = (AdView) findViewById(R.id.banner_AdView);
        showBannerAd();


        String[] smp = {
                "KADU1",
                "KADU2",
                "KADU3",
                "KADU4",
                "KADU5",
                "KADU6",
                "ZAMAR1",
                "ZAMAR2",
                "ZAMAR3",
                "ZAMAR4",
                "ZAMAR5",
                "ZAMAR6",
                "ZAMAR7",
                "ZAMAR8",
                "ZAMAR9",
                "ZAMAR10",
                "AADALSAR1",
                "AADALSAR2",
                "AADALSAR3",
                "AADALSAR4",
                "AADALSAR5",
                "AADALSAR6",
                "AADALSAR7",
                "SADAD1",
                "SADAD2",
                "SADAD3",
                "SADAD4",
                "RUPALIBA1",
                "RUPALIBA2",
                "RUPALIBA3",
                "RUPALIBA4",
                "RUPALIBA5",
                "RUPALIBA6",
                "RUPALIBA7",
                "MIDDLE1",
                "MIDDLE2",
                "MIDDLE3",
                "MIDDLE4",
                "MIDDLE5",
                "MIDDLE6",
                "MIDDLE7",
                "MIDDLE8",
                "MIDDLE9",
                "MIDDLE10"
        };
        // Only these six prefixes feed the suggestions; the user can still type any other text,
        // since the only check is that the field is not blank.
        String[] smp1= {
                "KADU",
                "ZAMAR",
                "AADALSAR",
                "SADAD",
                "RUPALIBA",
                "MIDDLE"
        };
// ArrayAdapter filters by prefix, so typing "ZA" suggests ZAMAR.
ArrayAdapter<String> txtAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, smp1);

        TeacherIdAutoCompleteTextviewObj.setAdapter(txtAdapter);

        // month spinner

        String[] Month = {
                "Month",
                "January",
                "February",
                "March",
                "April",
                "May",
                "June",
                "July",
                "August",
                "September",
                "October",
                "November",
                "December",

        };

        // The same spinner_item layout is used for both the closed spinner and its dropdown rows.
        ArrayAdapter<String> adapter6 =
                new ArrayAdapter<String>(this, R.layout.spinner_item, Month);

        adapter6.setDropDownViewResource(R.layout.spinner_item);
        spinMonth.setAdapter(adapter6);

        // year spinner

        String[] Year = {
                "Year",
                "2010",
                "2011",
                "2012",
                "2013",
                "2014",
                "2015",
                "2016",
                "2017",
                "2018",
                "2019",
                "2020",
                "2021",
                "2022",
                "2023",
                "2024",
                "2025"

        };

        ArrayAdapter<String> adapter7 =
                new ArrayAdapter<String>(this, R.layout.spinner_item, Year);

        adapter7.setDropDownViewResource(R.layout.spinner_item);
        spinYear.setAdapter(adapter7);


        eslip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming makes a whitespace-only entry count as empty, which shows an inline
                // error and skips the launch.
                if (TextUtils.isEmpty(TeacherIdAutoCompleteTextviewObj.getText().toString().trim())) {
                    TeacherIdAutoCompleteTextviewObj.setError("Enter Teacher Id");
                } else {
                    bundle = new Bundle();
                    // The untrimmed text is sent, so " KADU " keeps its spaces.
                    bundle.putString("myprint", TeacherIdAutoCompleteTextviewObj.getText().toString());
                    // getSelectedItem returns the displayed string, for example "March" and
                    // "2019".
                    bundle.putString("monthss", spinMonth.getSelectedItem().toString());
                    bundle.putString("yearss", spinYear.getSelectedItem().toString());

                    Intent in = new Intent(TeacherHome.this, Print.class);
                    in.putExtras(bundle);
                    startActivity(in);
                    // Runs after startActivity, so the month field is cleared once Print has been
                    // requested.
                    salaryMonth.setText("");
                }

            }
        });

        teacherLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() drops every key in the "user_login" file, and commit() writes
                // synchronously, so the change is stored before MainActivity starts.
                SharedPreferences sp = getSharedPreferences("user_login", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                Intent intent = new Intent(TeacherHome.this, MainActivity.class);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Logout Success", Toast.LENGTH_SHORT).show();
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return here.
                finish();
            }
        });
    }


    //bannerad

    public void showBannerAd() {

        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Every callback is empty or only calls super, so neither a loaded nor a failed ad changes
        // the screen.
        mBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after resolving an ad.
            }
        });
        // Loading is asynchronous; the listener above receives the outcome later.
        mBannerAd.loadAd(adRequest);
    }


    //back press alertdialog

    @Override
    public void onBackPressed() {
        // The dialog is rebuilt on each back press, and the default back behaviour never runs
        // because super is not called.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
        alertDialog.setTitle("Exit or Logout..?")
                .setIcon(R.drawable.ic_info_outline_black_24dp)
                .setNegativeButton("logout", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // performClick runs the logout listener from onCreate, so the preferences
                        // are cleared and MainActivity opens the same way as from the button.
                        teacherLogout.performClick();
                    }
                })
                .setPositiveButton("exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();                             //finish activity
                        // After finish(), moving the task to the background hides the app instead
                        // of revealing whatever activity is below in the stack.
                        moveTaskToBack(true);
                    }
                })
                .create().show();
    }


    @Override
    public void finish() {
        // Only delegates to the platform finish; the "exit" choice and logout both pass through
        // here.
        super.finish();

    }
}
