/*
 * Lets the user enter a teacher's details and one month's pay figures, work out the totals on
 * screen, and send everything to a remote update endpoint. Three buttons form a chain through the
 * TextViews t1, t2 and t3. The first sums thirteen income amounts into t1, the second sums seven
 * deduction amounts into t2, and the third subtracts t2 from t1 into t3. The update button needs
 * t3 and the teacher's id, name and Aadhar fields filled, checks connectivity, then runs a
 * background task that posts the text of every field and total and reads back a JSON status. Each
 * step reads the text the previous one wrote, so the buttons must be pressed in that order, and a
 * field edited after its total is shown is not reflected until that total is recomputed.
 */
package com.dornelor.shail.primaryschoolkadu;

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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding the form. The view fields are bound once in onCreate, and the listeners, the
 * upload task and the menu handler all read them directly.
 */
public class UpdateTeacher extends AppCompatActivity {
    RadioGroup radioGroup;
    RadioButton radioButton1,radioButton2;
    /**
     * Label text of the checked gender radio button, set only by the group listener. It stays null
     * until the user checks a button and is sent as is under the gender key.
     */
    String genderr;
    /**
     * t1, t2 and t3 show the income total, deduction total and net amount as Double.toString text.
     * Later steps parse or send this text rather than the double fields.
     */
    TextView t1,t2,t3;
    EditText teacherId, teacherName, teacherAadhar,schoolAddress,month,year;
    TextInputEditText payband,gradpay,satmapagarpanch,kukiijafo,monghvari,medical,gharbhadu,aacharya,cash,monghvaripurvani,
            pagarpurvani,ijafapurvani,davabill, ltcRokad, ltcTa, mandalinahapta, totalhapta, thayelhapta, gpfcpf, juthvimo, makanloan,
            makanloanvyaj, protex, aavakvero, sahakarimandali;
    Button totalaavak,totalkapat,netrakam,cancel,update;
    /**
     * Parsed copies of the amount fields, overwritten on each button press. If a parse fails
     * midway, the fields already parsed keep their new values while the shown total is left
     * unchanged.
     */
    double satmapAmount=0,kukiijafoAmount=0,monghvariAmount=0,medicalAmount=0,gharbhaduAmount=0,aacharyaAmount=0,cashAmount=0,
            monghvaripurvaniAmount=0,pagarpurvaniAmount=0,ijafapurvaniAmount=0,davabillAmount=0,ltcRokadAmount=0,
            ltcTaAmount=0,gpfcpfAmount=0,juthvimoAmount=0,makanloanAmount=0,
            makanloanvyajAmount=0,protexAmount=0,aavakveroAmount=0,
            sahakarimandaliAmount=0;


    /**
     * aavakTotal and kapatTotal are parsed back from t1 and t2. netTotal is shared scratch space
     * that each of the three calculation buttons overwrites with its own result before writing it
     * to a TextView.
     */
    double aavakTotal=0,kapatTotal=0,netTotal=0;

/**
 * Binds the views, enables the up arrow and registers the gender listener and the five button
 * listeners. No values are loaded into the form here, so it starts with whatever the layout
 * provides.
 */
@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_teacher);

    // Every id must exist in activity_update_teacher. Otherwise findViewById returns null and the
    // first listener registration or text read on that view throws a NullPointerException.
    teacherId = (EditText) findViewById(R.id.teaCherIdxxx);
    teacherName = (EditText) findViewById(R.id.teacherNamexxx);
    teacherAadhar = (EditText) findViewById(R.id.teacherAadharxxx);
    schoolAddress = (EditText) findViewById(R.id.schoolAddressxxx);
        month = (EditText) findViewById(R.id.monthxxx);
    year = (EditText) findViewById(R.id.yearxxx);

    radioButton1= (RadioButton)findViewById(R.id.maleRadioButtonxxx);
    radioButton2= (RadioButton)findViewById(R.id.femaleRadioButtonxxx);
    radioGroup= (RadioGroup)findViewById(R.id.radiogxxx);
    payband = (TextInputEditText) findViewById(R.id.paybandxxx);
    gradpay = (TextInputEditText) findViewById(R.id.gradpayxxx);
    satmapagarpanch = (TextInputEditText) findViewById(R.id.satmapagarpanchxxx);
    kukiijafo = (TextInputEditText) findViewById(R.id.kukijafoxxx);
    monghvari = (TextInputEditText) findViewById(R.id.monghvarixxx);
    medical = (TextInputEditText) findViewById(R.id.medicalxxx);
    gharbhadu = (TextInputEditText) findViewById(R.id.gharbhaduxxx);
    aacharya = (TextInputEditText) findViewById(R.id.aacharyaxxx);
    cash = (TextInputEditText) findViewById(R.id.cashxxx);
    monghvaripurvani = (TextInputEditText) findViewById(R.id.monghvaripurvanixxx);
    pagarpurvani = (TextInputEditText) findViewById(R.id.pagarpurvanixxx);
    ijafapurvani = (TextInputEditText) findViewById(R.id.ijafapurvanixxx);
    davabill = (TextInputEditText) findViewById(R.id.davabillxxx);
    ltcRokad = (TextInputEditText) findViewById(R.id.ltcrokadd);
    ltcTa = (TextInputEditText) findViewById(R.id.ltctaa);
    gpfcpf=(TextInputEditText) findViewById(R.id.gpfcpfxxx);
    juthvimo=(TextInputEditText) findViewById(R.id.juthvimoxxx);
    makanloan=(TextInputEditText) findViewById(R.id.makanloanxxx);
    makanloanvyaj=(TextInputEditText) findViewById(R.id.makanloanvyajxxx);
    protex=(TextInputEditText) findViewById(R.id.protexxxx);
    aavakvero=(TextInputEditText) findViewById(R.id.aavakveroxxx);
    sahakarimandali=(TextInputEditText) findViewById(R.id.sahakarimandalixxx);

    // These three fields take no part in any sum or check; they are only sent in the upload.
    mandalinahapta = (TextInputEditText) findViewById(R.id.mandalinahaptaxxx);
    totalhapta = (TextInputEditText) findViewById(R.id.totalhaptaxxx);
    thayelhapta = (TextInputEditText) findViewById(R.id.thayelhaptaxxx);

    t1=(TextView)findViewById(R.id.t1xxx);
    t2=(TextView)findViewById(R.id.t2xxx);
    t3=(TextView)findViewById(R.id.t3xxx);

    totalaavak=(Button) findViewById(R.id.totalaavakxxx);
    totalkapat=(Button) findViewById(R.id.totalkapatxxx);
    netrakam=(Button) findViewById(R.id.netrakamxxx);
    cancel=(Button) findViewById(R.id.cancelDetailxxx);
    update=(Button)findViewById(R.id.submitDetailxxx);

        // The action bar can be absent under a theme without one, so the up arrow is enabled only
        // when it exists. Its press arrives in onOptionsItemSelected as android.R.id.home.
        if(getSupportActionBar() !=null){
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, final int i) {
                // Re-reads the checked id from the group and stores the label of that button.
                int id= radioGroup.getCheckedRadioButtonId();

                RadioButton radioButton= (RadioButton) findViewById(id);
                genderr=radioButton.getText().toString();
            }

        });


        // calculation for First button
        totalaavak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // All seventeen income-side fields must be non-blank after trimming, although only
                // thirteen are summed. Month, year, payband and gradpay are checked here but are
                // only sent later.
                if (
                        !TextUtils.isEmpty(month.getText().toString().trim()) && !TextUtils.isEmpty(year.getText().toString().trim())&& !TextUtils.isEmpty(payband.getText().toString().trim())
                                && !TextUtils.isEmpty(gradpay.getText().toString().trim()) && !TextUtils.isEmpty(satmapagarpanch.getText().toString().trim())
                                && !TextUtils.isEmpty(kukiijafo.getText().toString().trim()) && !TextUtils.isEmpty(monghvari.getText().toString().trim()) && !TextUtils.isEmpty(medical.getText().toString().trim())
                                && !TextUtils.isEmpty(gharbhadu.getText().toString().trim()) && !TextUtils.isEmpty(aacharya.getText().toString().trim()) && !TextUtils.isEmpty(cash.getText().toString().trim())
                                && !TextUtils.isEmpty(monghvaripurvani.getText().toString().trim()) && !TextUtils.isEmpty(pagarpurvani.getText().toString().trim()) && !TextUtils.isEmpty(ijafapurvani.getText().toString().trim())
                                && !TextUtils.isEmpty(davabill.getText().toString().trim()) && !TextUtils.isEmpty(ltcRokad.getText().toString().trim()) && !TextUtils.isEmpty(ltcTa.getText().toString().trim())
                        )
                {

                    try {
                    // Double.parseDouble ignores surrounding whitespace and accepts forms such as
                    // 1e3. Text it rejects, like 12,500, jumps to the catch, which shows a toast
                    // and returns before t1 is touched.
                    satmapAmount=Double.parseDouble(satmapagarpanch.getText().toString());
                    kukiijafoAmount=Double.parseDouble(kukiijafo.getText().toString());
                    monghvariAmount=Double.parseDouble(monghvari.getText().toString());
                    medicalAmount=Double.parseDouble(medical.getText().toString());
                    gharbhaduAmount=Double.parseDouble(gharbhadu.getText().toString());
                    aacharyaAmount=Double.parseDouble(aacharya.getText().toString());
                    cashAmount=Double.parseDouble(cash.getText().toString());
                    monghvaripurvaniAmount=Double.parseDouble(monghvaripurvani.getText().toString());
                    pagarpurvaniAmount=Double.parseDouble(pagarpurvani.getText().toString());
                    ijafapurvaniAmount=Double.parseDouble(ijafapurvani.getText().toString());
                    davabillAmount=Double.parseDouble(davabill.getText().toString());
                    ltcRokadAmount=Double.parseDouble(ltcRokad.getText().toString());
                    ltcTaAmount=Double.parseDouble(ltcTa.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(UpdateTeacher.this, "Please Enter Valid Amount", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Example: satmapagarpanch 30000, monghvari 5000, gharbhadu 2000 and the other
                    // ten at 0 give 37000.0, shown in t1 as the text 37000.0.
                    netTotal = satmapAmount + kukiijafoAmount + monghvariAmount + medicalAmount + gharbhaduAmount + aacharyaAmount + cashAmount +
                            monghvaripurvaniAmount + pagarpurvaniAmount + ijafapurvaniAmount + davabillAmount + ltcRokadAmount + ltcTaAmount;

                    t1.setText(Double.toString(netTotal));
                } else {
                    // When any field is blank, the error marker is set on all seventeen fields of
                    // the group, not only the blank ones.
                    month.setError("Field Can't be Empty");
                    year.setError("Field Can't be Empty");
                    payband.setError("Field Can't be Empty");
                    gradpay.setError("Field Can't be Empty");
                    satmapagarpanch.setError("Field Can't be Empty");
                    kukiijafo.setError("Field Can't be Empty");
                    monghvari.setError("Field Can't be Empty");
                    medical.setError("Field Can't be Empty");
                    gharbhadu.setError("Field Can't be Empty");
                    aacharya.setError("Field Can't be Empty");
                    cash.setError("Field Can't be Empty");
                    monghvaripurvani.setError("Field Can't be Empty");
                    pagarpurvani.setError("Field Can't be Empty");
                    ijafapurvani.setError("Field Can't be Empty");
                    davabill.setError("Field Can't be Empty");
                    ltcRokad.setError("Field Can't be Empty");
                    ltcTa.setError("Field Can't be Empty");
                }
            }
        });

        //Calculation for second button
        totalkapat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Only the seven deduction fields are checked here; mandalinahapta, totalhapta and
                // thayelhapta are not required.
                if (
                        !TextUtils.isEmpty(gpfcpf.getText().toString().trim()) && !TextUtils.isEmpty(juthvimo.getText().toString().trim())&& !TextUtils.isEmpty(makanloan.getText().toString().trim())
                                && !TextUtils.isEmpty(makanloanvyaj.getText().toString().trim()) && !TextUtils.isEmpty(protex.getText().toString().trim())
                                && !TextUtils.isEmpty(aavakvero.getText().toString().trim()) && !TextUtils.isEmpty(sahakarimandali.getText().toString().trim())
                        )
                {
                    try {
                    gpfcpfAmount=Double.parseDouble(gpfcpf.getText().toString());
                    juthvimoAmount=Double.parseDouble(juthvimo.getText().toString());
                    makanloanAmount=Double.parseDouble(makanloan.getText().toString());
                    makanloanvyajAmount=Double.parseDouble(makanloanvyaj.getText().toString());
                    protexAmount=Double.parseDouble(protex.getText().toString());
                    aavakveroAmount=Double.parseDouble(aavakvero.getText().toString());
                    sahakarimandaliAmount=Double.parseDouble(sahakarimandali.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(UpdateTeacher.this, "Please Enter Valid Amount", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Example: gpfcpf 1000, juthvimo 500, protex 200, sahakarimandali 300 and the
                    // other three at 0 give 2000.0, shown in t2.
                    netTotal = gpfcpfAmount + juthvimoAmount + makanloanAmount + makanloanvyajAmount + protexAmount + aavakveroAmount + sahakarimandaliAmount;

                    t2.setText(Double.toString(netTotal));
                } else {

                    gpfcpf.setError("Field Can't be Empty");
                    juthvimo.setError("Field Can't be Empty");
                    makanloan.setError("Field Can't be Empty");
                    makanloanvyaj.setError("Field Can't be Empty");
                    protex.setError("Field Can't be Empty");
                    aavakvero.setError("Field Can't be Empty");
                    sahakarimandali.setError("Field Can't be Empty");

                }
            }
        });

        //Third Button for answer
        netrakam.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {

                // These locals hide the button fields of the same names inside this method. They
                // hold the text of t1 and t2, which is empty until the first two buttons have
                // succeeded, and again after a successful upload clears it.
                String totalaavak=t1.getText().toString();
                String totalkapat=t2.getText().toString();
                if (totalaavak.isEmpty() || totalkapat.isEmpty()){

                    t1.setError("set totalaavak");
                    t2.setError("set totalaavak");
                }else {
                    // In this class t1 and t2 are written only with Double.toString output or
                    // cleared to empty, so once both are non-empty the parse succeeds. With the
                    // examples above, 37000.0 minus 2000.0 puts 35000.0 in t3.
                    aavakTotal = Double.parseDouble(t1.getText().toString());
                    kapatTotal = Double.parseDouble(t2.getText().toString());
                    netTotal = aavakTotal - kapatTotal;


                    t3.setText(Double.toString(netTotal));
                }
            }
        });


        //Fourth Button
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens SchoolList without calling finish, so nothing entered here is sent or
                // cleared.
                Intent intent = new Intent(UpdateTeacher.this,SchoolList.class);
                startActivity(intent);

            }
        });

        //Fifth Button
        update.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {


                final String netrakam=t3.getText().toString();

                // The net amount in t3 must be present, so the update is refused until the third
                // button has run. If any of the four values is empty, all four error markers are
                // set.
                if (netrakam.isEmpty() || TextUtils.isEmpty(teacherId.getText().toString().trim()) || TextUtils.isEmpty(teacherName.getText().toString().trim())
                        || TextUtils.isEmpty(teacherAadhar.getText().toString().trim()) )
                { teacherId.setError("Enter Teacher Id");
                    teacherName.setError("Enter Teacher Name");
                    teacherAadhar.setError("Enter Aadhar Number");
                    t3.setError("set netrakam");

                }else{
                    // The upload starts only when ConnectionCall reports a connection. Otherwise
                    // connectiondetect is called on a fresh ConnectionCall and nothing is sent.
                    ConnectionCall cd =new ConnectionCall(UpdateTeacher.this);
                    if (cd.isConnectingToInternet()){
                        UpdateData();
                    }
                    else {

                        new ConnectionCall(UpdateTeacher.this).connectiondetect();
                    }

                }

            }
        });
    }
    /**
     * Defines and starts a one-shot AsyncTask. onPreExecute shows a dialog, doInBackground posts
     * the form and returns the reply text, and onPostExecute handles that reply on the UI thread.
     */
    private void UpdateData() {

        class AsyncTaskUploadClass extends AsyncTask<Void, Void, String> {
            ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The final false makes the dialog non-cancelable, so it stays on screen until
                // onPostExecute dismisses it.
                progressDialog = ProgressDialog.show(UpdateTeacher.this, "Data is Updateing", "Please wait",
                        false, false);
            }

            @Override
            protected String doInBackground(Void... voids) {

                // Builds the request from 35 keys. The values are the untrimmed field text, the
                // displayed totals from t1, t2 and t3, and genderr. The key names are what the
                // endpoint receives, so renaming one here changes the request.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("teacher",teacherId.getText().toString() );
                hashMap.put("name",teacherName.getText().toString() );
                hashMap.put("aadhar",teacherAadhar.getText().toString() );
                hashMap.put("schooladdress",schoolAddress.getText().toString() );
                hashMap.put("gender",genderr );
                hashMap.put("month",month.getText().toString() );
                hashMap.put("year",year.getText().toString() );
                hashMap.put("payband",payband.getText().toString() );
                hashMap.put("gradpay",gradpay.getText().toString() );
                hashMap.put("satmapagarpanch", satmapagarpanch.getText().toString());
                hashMap.put("kukiijafo",kukiijafo.getText().toString() );
                hashMap.put("monghvari",monghvari.getText().toString() );
                hashMap.put("medical",medical.getText().toString() );
                hashMap.put("gharbhadu",gharbhadu.getText().toString() );
                hashMap.put("aacharya",aacharya.getText().toString() );
                hashMap.put("cash",cash.getText().toString() );
                hashMap.put("monghvaripurvani",monghvaripurvani.getText().toString() );
                hashMap.put("pagarpurvani",pagarpurvani.getText().toString() );
                hashMap.put("ijafapurvani",ijafapurvani.getText().toString() );
                hashMap.put("davabill",davabill.getText().toString() );
                hashMap.put("ltcrokad",ltcRokad.getText().toString() );
                hashMap.put("ltcta",ltcTa.getText().toString() );
                hashMap.put("totalaavak",t1.getText().toString() );
                hashMap.put("gpfcpf",gpfcpf.getText().toString() );
                hashMap.put("juthvimo",juthvimo.getText().toString() );
                hashMap.put("makanloan",makanloan.getText().toString() );
                hashMap.put("makanloanvyaj",makanloanvyaj.getText().toString() );
                hashMap.put("protex",protex.getText().toString() );
                hashMap.put("aavakvero",aavakvero.getText().toString() );
                hashMap.put("sahakarimandali", sahakarimandali.getText().toString());
                hashMap.put("mandalinahapta",mandalinahapta.getText().toString() );
                hashMap.put("totalhapta",totalhapta.getText().toString() );
                hashMap.put("thayelhapta",thayelhapta.getText().toString() );
                hashMap.put("totalkapat", t2.getText().toString());
                hashMap.put("netrakam",t3.getText().toString() );


                // MakeServiceCall sends the map to the update endpoint, and its returned string is
                // passed unchanged to onPostExecute as result.
                String FinalData = new MakeServiceCall().MakeServiceCall("https://schoolpay.example/primaryschool/jsonUpdate.php", 2, hashMap);

                return FinalData;
            }

            @Override
            protected void onPostExecute(String result) {

                super.onPostExecute(result);

                // The dialog is dismissed before parsing, so it closes on every reply, including
                // one that ends in the JSON catch.
                if (progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
                try {
                    // The reply must be a JSON object with "Status" and "Message". Status is
                    // matched to "True" ignoring case. A malformed reply or a missing key ends in
                    // the catch block, which prints the stack trace and tells the user so.
                    JSONObject jsonObject = new JSONObject(result);

                    if(jsonObject.getString("Status").equalsIgnoreCase("True"))
                    {
                        Toast.makeText(UpdateTeacher.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        // On success SchoolList is opened and the fields below, with all three
                        // totals, are cleared. With t3 empty, a second update press is refused
                        // until the totals are rebuilt.
                        Intent i= new Intent(UpdateTeacher.this, SchoolList.class);
                        startActivity(i);


                        teacherId.setText("");
                        teacherName.setText("");
                        teacherAadhar.setText("");
                        payband.setText("");
                        gradpay.setText("");
                        satmapagarpanch.setText("");
                        monghvari.setText("");
                        medical.setText("");
                        gharbhadu.setText("");
                        ltcRokad.setText("");
                        ltcTa.setText("");
                        gpfcpf.setText("");
                        juthvimo.setText("");
                        protex.setText("");
                        sahakarimandali.setText("");
                        t1.setText("");
                        t2.setText("");
                        t3.setText("");


                    }
                    else
                    {
                        // A status other than True still shows the server's Message and leaves
                        // every field as entered, so the user can press update again.
                        Toast.makeText(UpdateTeacher.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    Toast.makeText(UpdateTeacher.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
                }

            }
        }

        // A new task instance is made on each call, since an AsyncTask can be executed only once.
        AsyncTaskUploadClass tassk = new AsyncTaskUploadClass();

        tassk.execute();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
// Handle item selection
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate closes this activity. The break then still lets the
            // call reach the superclass, whose result is returned.
            case android.R.id.home:{
                finish();
            }
            break;
            default:break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds nothing to the superclass behaviour; it is the method the up-arrow handler calls.
     */
    @Override
    public void finish() {

        super.finish();
    }

}
