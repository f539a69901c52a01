/*
 * Lets an admin enter a teacher id, posts it to deleteTeacher.php and reports the server's
 * message. The click handler checks the field and the connection before it starts the deleteData
 * task. That task shows a blocking progress dialog and sends the request through MakeServiceCall
 * off the main thread. It then parses the JSON reply back on the main thread. The field is cleared
 * only when the reply's Status is "True", so after a refusal the id stays in place for another
 * try.
 */
package com.dornelor.shail.primaryschoolkadu;

import android.app.ProgressDialog;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Admin screen that removes every pay record of one teacher id from the server.
 */
public class DeleteTeacher extends AppCompatActivity {
    TextInputEditText teacherId;
    Button delete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_teacher);

        teacherId = (TextInputEditText) findViewById(R.id.deleteTeacherId);
        delete = (Button) findViewById(R.id.deleteTeacherBtn);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or spaces-only id sets an error on the field and sends nothing.
                if (TextUtils.isEmpty(teacherId.getText().toString().trim())) {
                    teacherId.setError("Enter Teacher Id");
                } else if (new ConnectionCall(DeleteTeacher.this).isConnectingToInternet()) {
                    new deleteData().execute();
                } else {
                    new ConnectionCall(DeleteTeacher.this).connectiondetect();
                }
            }
        });

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar's Up arrow simply finishes this screen, and the call still falls
            // through to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private class deleteData extends AsyncTask<String, String, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(DeleteTeacher.this);
            pd.setMessage("Loading...");
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            HashMap<String, String> hashMap = new HashMap<>();
            // The field is read on the background thread, and method 2 makes MakeServiceCall send
            // it as a form-encoded POST.
            hashMap.put("teacher", teacherId.getText().toString());
            return new MakeServiceCall().MakeServiceCall(Constants.url + "deleteTeacher.php", 2, hashMap);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (pd.isShowing()) {
                pd.dismiss();
            }
            // An empty string from a failed request, or any reply lacking Message or Status,
            // throws JSONException and ends in the generic toast.
            try {
                JSONObject jsonObject = new JSONObject(s);
                Toast.makeText(DeleteTeacher.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                if (jsonObject.getString("Status").equalsIgnoreCase("True")) {
                    teacherId.setText("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(DeleteTeacher.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
