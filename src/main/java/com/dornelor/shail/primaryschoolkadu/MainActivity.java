/*
 * Routes the user at launch: with the login flag set in "user_login" it goes straight to
 * TeacherHome. Otherwise it shows the teacher sign-in fragment and checks the admin fields against
 * Constants before opening SchoolList.
 */
package com.dornelor.shail.primaryschoolkadu;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Start screen. A teacher whose login is stored in "user_login" goes straight to TeacherHome;
 * everyone else gets the teacher sign-in (TeacherFragment) and the admin sign-in.
 */
public class MainActivity extends AppCompatActivity {
    TextInputEditText adminEmail, adminPassword;
    Button adminLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSharedPreferences("user_login", MODE_PRIVATE).getBoolean("login", false)) {
            startActivity(new Intent(MainActivity.this, TeacherHome.class));
            finish();
            // The return stops onCreate from inflating and wiring a screen that is already
            // closing.
            return;
        }
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores TeacherFragment itself; adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.teacherContainer, new TeacherFragment()).commit();
        }

        adminEmail = (TextInputEditText) findViewById(R.id.adminEmail);
        adminPassword = (TextInputEditText) findViewById(R.id.adminPassword);
        adminLogin = (Button) findViewById(R.id.adminLogin);
        adminLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The email is trimmed but the password must match exactly; on success the
                // password field is cleared before SchoolList opens.
                if (adminEmail.getText().toString().trim().equals(Constants.ADMINEmail)
                        && adminPassword.getText().toString().equals(Constants.ADMINPassword)) {
                    adminPassword.setText("");
                    startActivity(new Intent(MainActivity.this, SchoolList.class));
                } else {
                    adminPassword.setError("Invalid Admin Email or Password");
                }
            }
        });
    }
}
