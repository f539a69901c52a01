/*
 * Shows a menu screen of buttons. Six of them open a per-school activity, two open the update and
 * delete teacher screens, and one logs out by returning to MainActivity. All wiring happens in
 * onCreate. The back key is intercepted to ask for confirmation before the same logout path runs.
 */
package com.example.shail.primaryschoolkadu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dornelor.shail.primaryschoolkadu.R;
import com.dornelor.shail.primaryschoolkadu.Aadalsar;
import com.dornelor.shail.primaryschoolkadu.DeleteTeacher;
import com.dornelor.shail.primaryschoolkadu.Kadu;
import com.dornelor.shail.primaryschoolkadu.Kmiddle;
import com.dornelor.shail.primaryschoolkadu.MainActivity;
import com.dornelor.shail.primaryschoolkadu.Rupaliba;
import com.dornelor.shail.primaryschoolkadu.Sadad;
import com.dornelor.shail.primaryschoolkadu.UpdateTeacher;
import com.dornelor.shail.primaryschoolkadu.Zamar;

public class SchoolList extends AppCompatActivity {
    /**
     * The buttons are kept as fields so onBackPressed can trigger the logout handler through the
     * logout field.
     */
    Button kaduSchool, zamarSchool, aadalsarSchool, sadadSchool, rupalibaSchool, kmiddleSchool, update, delete, logout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_list);
        // These ids must exist in activity_school_list, or findViewById returns null and the
        // setOnClickListener calls below throw.
        kaduSchool = (Button) findViewById(R.id.kadu);
        zamarSchool = (Button) findViewById(R.id.zamar);
        aadalsarSchool = (Button) findViewById(R.id.aadalsar);
        sadadSchool = (Button) findViewById(R.id.sadad);
        rupalibaSchool = (Button) findViewById(R.id.rupaliba);
        kmiddleSchool = (Button) findViewById(R.id.kmiddle);
        update = (Button) findViewById(R.id.updateTeacher);
        delete = (Button) findViewById(R.id.deleteTeacher);
        logout = (Button) findViewById(R.id.logoutSchoolsss);
        // Update and delete open their screens on top of this one without finishing it, so back
        // returns here.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent inten = new Intent(SchoolList.this, UpdateTeacher.class);
                startActivity(inten);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent inten = new Intent(SchoolList.this, DeleteTeacher.class);
                startActivity(inten);
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logout starts MainActivity, finishes this screen so back cannot return to it,
                // then shows the toast.
                Intent inten = new Intent(SchoolList.this, MainActivity.class);
                startActivity(inten);
                SchoolList.this.finish();
                Toast.makeText(SchoolList.this,"Logout Success",Toast.LENGTH_SHORT).show();
            }
        });
        // Each school button starts its own activity and leaves this screen in the back stack.
        kaduSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SchoolList.this, Kadu.class);
                startActivity(i);
            }
        });
        zamarSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SchoolList.this, Zamar.class);
                startActivity(i);
            }
        });
        aadalsarSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SchoolList.this, Aadalsar.class);
                startActivity(i);
            }
        });
        sadadSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SchoolList.this, Sadad.class);
                startActivity(i);
            }
        });
        rupalibaSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SchoolList.this, Rupaliba.class);
                startActivity(i);
            }
        });
        kmiddleSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SchoolList.this, Kmiddle.class);
                startActivity(i);
            }
        });
    }

    /**
     * Back does not call super, so the screen stays open unless the user confirms; the null
     * listener on the no button just dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog builder = new AlertDialog.Builder(SchoolList.this, R.style.CustomDialogTheme)
                .setTitle("Logout..?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // performClick runs the same onClick as a tap, so the dialog path and the
                        // button path log out identically, including the toast.
                        logout.performClick();
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .create();
        builder.show();
    }
}
