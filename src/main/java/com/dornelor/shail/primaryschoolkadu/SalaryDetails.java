/*
 * Collects one teacher's monthly salary entry, computes three figures from it and posts the whole
 * form to a web service. The aavak button sums thirteen amount fields into t1, and the kapat
 * button sums seven into t2. The netrakam button then reads those two texts back and writes their
 * difference into t3. The figures pass between handlers only as displayed text, while the shared
 * totalValue field is overwritten by each handler. Submit needs t3 and the identity fields filled
 * and a connection reported by ConnectionCall; UploadDataToServer then sends every field's text in
 * the background and clears the form when the JSON reply's Status is true.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity behind activity_salary_details; all wiring happens in onCreate, and the action bar's up
 * arrow is handled in onOptionsItemSelected.
 */
public class SalaryDetails extends AppCompatActivity
{

    AutoCompleteTextView TeacherIdAutoCompleteTextviewObj, SchoolAddressAutoCompleteTextviewObj;

    EditText teacherId,teacherName,teacherAadhar,schoolAddress,month,year;
    RadioGroup radioGroup;
    RadioButton radioButton1,radioButton2;
    /**
     * Label text of the checked gender radio button. It stays null until the user checks one, and
     * it is sent unchanged as the gender value in the upload.
     */
    String genderr;
    TextInputEditText payband,gradpay,satmapagarpanch,kukiijafo,monghvari,medical,gharbhadu,aacharya,cash,monghvaripurvani,pagarpurvani;
    TextInputEditText ijafapurvani,davabill,ltcRokad,ltcTa,gpfcpf,juthvimo,makanloan,makanloanvyaj,protex,aavakvero;
    TextInputEditText sahakarimandali,mandalinahapta,totalhapta,thayelhapta;
    TextView t1,t2,t3;
    Button totalaavak,totalkapat,netrakam,cancel,submit;

    Spinner spinMonth , spinYear;

   /**
    * Scratch result shared by the three calculation handlers. Each handler overwrites it, so it
    * only reflects the last button pressed; the figures that matter live in the text of t1, t2 and
    * t3. t1Value and t2Value hold the parsed aavak and kapat totals for the net step.
    */
   double totalValue = 0 , t1Value = 0 , t2Value = 0;
   /**
    * Parsed amounts kept as fields between clicks. A parse failure part-way through leaves earlier
    * ones updated and later ones holding values from a previous click.
    */
   double satmaPagarPanchValue = 0 , kukiijafoValue = 0 ,monghvariValue = 0 , medicalValue = 0 ,gharbhaduValue = 0,aacharyaValue = 0;
   double cashValue =0 , monghvariPurvaniValue = 0 , pagarPurvaniValue = 0 , ijafaPurvaniValue = 0 ,davaBillValue = 0;
   double ltcRokadValue =0 , ltcTaValue = 0 , gpfCpfValue = 0 , juthvimoValue = 0 ,makanLoanValue = 0 , makanLoanVyajValue = 0;
   double protexValue = 0 , aavakVeroValue = 0 , sahakariMandaliValue =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_details);

        TeacherIdAutoCompleteTextviewObj = (AutoCompleteTextView)findViewById(R.id.TeacherIdAutoCompleteTextviewId);
        SchoolAddressAutoCompleteTextviewObj = (AutoCompleteTextView)findViewById(R.id.SchoolAddressAutoCompleteTextviewId);

        spinMonth=(Spinner)findViewById(R.id.spinrMonth);
        spinYear=(Spinner)findViewById(R.id.spinrYear);

        teacherId = (EditText)findViewById(R.id.teaCherId);
        teacherName = (EditText)findViewById(R.id.teacherName);
        teacherAadhar = (EditText)findViewById(R.id.teacherAadhar);
        schoolAddress = (EditText)findViewById(R.id.schoolAddress);
        month = (EditText)findViewById(R.id.month);
        year = (EditText)findViewById(R.id.year);
        radioButton1=(RadioButton)findViewById(R.id.maleRadioButton);
        radioButton2=(RadioButton)findViewById(R.id.femaleRadioButton);
        radioGroup = (RadioGroup)findViewById(R.id.radiog);



        payband = (TextInputEditText)findViewById(R.id.payband);
        gradpay = (TextInputEditText) findViewById(R.id.gradpay);
        satmapagarpanch = (TextInputEditText) findViewById(R.id.satmapagarpanch);
        kukiijafo = (TextInputEditText) findViewById(R.id.kukijafo);
        monghvari = (TextInputEditText) findViewById(R.id.monghvari);
        medical = (TextInputEditText) findViewById(R.id.medical);
        gharbhadu = (TextInputEditText) findViewById(R.id.gharbhadu);
        aacharya = (TextInputEditText) findViewById(R.id.aacharya);
        cash = (TextInputEditText) findViewById(R.id.cash);
        monghvaripurvani = (TextInputEditText) findViewById(R.id.monghvaripurvani);
        pagarpurvani = (TextInputEditText) findViewById(R.id.pagarpurvani);
        ijafapurvani = (TextInputEditText) findViewById(R.id.ijafapurvani);
        davabill = (TextInputEditText) findViewById(R.id.davabill);
        ltcRokad = (TextInputEditText) findViewById(R.id.ltcrokad);
        ltcTa = (TextInputEditText) findViewById(R.id.ltcta);
        gpfcpf = (TextInputEditText) findViewById(R.id.gpfcpf);

        juthvimo = (TextInputEditText) findViewById(R.id.juthvimo);
        makanloan = (TextInputEditText) findViewById(R.id.makanloan);
        makanloanvyaj = (TextInputEditText) findViewById(R.id.makanloanvyaj);
        protex = (TextInputEditText) findViewById(R.id.protex);
        aavakvero = (TextInputEditText) findViewById(R.id.aavakvero);
        sahakarimandali = (TextInputEditText) findViewById(R.id.sahakarimandali);

        mandalinahapta = (TextInputEditText) findViewById(R.id.mandalinahapta);
        totalhapta = (TextInputEditText) findViewById(R.id.totalhapta);
        thayelhapta = (TextInputEditText) findViewById(R.id.thayelhapta);

        t1 = (TextView) findViewById(R.id.t1);
        t2 = (TextView) findViewById(R.id.t2);
        t3 = (TextView) findViewById(R.id.t3);


        totalaavak = (Button) findViewById(R.id.totalaavak);
        totalkapat = (Button) findViewById(R.id.totalkapat);
        netrakam=(Button)findViewById(R.id.netrakam);
        cancel = (Button) findViewById(R.id.cancelDetail);
        submit = (Button) findViewById(R.id.submitDetail);


        // Suggestions for the teacher id box only; AutoCompleteTextView still accepts any typed
        // text, and that text is what gets uploaded.
        String[] texts = {"KADU1","KADU2","KADU3","KADU4","KADU5","KADU6",
                "ZAMAR1","ZAMAR2","ZAMAR3","ZAMAR4","ZAMAR5","ZAMAR6","ZAMAR7","ZAMAR8","ZAMAR9","ZAMAR10",
                "AADALSAR1","AADALSAR2","AADALSAR3","AADALSAR4","AADALSAR5","AADALSAR6","AADALSAR7",
                "SADAD1","SADAD2","SADAD3","SADAD4",
                "RUPALIBA1","RUPALIBA2","RUPALIBA3","RUPALIBA4","RUPALIBA5","RUPALIBA6","RUPALIBA7",
                "MIDDLE1","MIDDLE2","MIDDLE3","MIDDLE4","MIDDLE5","MIDDLE6","MIDDLE7","MIDDLE8","MIDDLE9","MIDDLE10"};
        ArrayAdapter<String> txtAdapter = new ArrayAdapter<String>(SalaryDetails.this, android.R.layout.simple_list_item_1, texts);
        TeacherIdAutoCompleteTextviewObj.setAdapter(txtAdapter);

        // School names offered as suggestions for the school address box; free text is accepted
        // the same way.
        String[] texts1 = {"Shree Kadu Primary School, Kadu","Shree Zamar Primary School, Zamar","Shree Aadalsar Primary School, Aadalsar","Shree Sadad Primary School, Sadad","Shree Rupaliba Pecenter School 1, Lakhtar","Shree K.Middle School, Lakhtar"};
        ArrayAdapter<String> txtAdapter1 = new ArrayAdapter<String>(SalaryDetails.this, android.R.layout.simple_list_item_1, texts1);
        SchoolAddressAutoCompleteTextviewObj.setAdapter(txtAdapter1);



        // month spinner content
        String[] Month = {"Month","January","February","March","April","May","June","July","August","September","October","November","December"};
        // Position 0 holds the label "Month" rather than a month name, and the selected item's
        // text is uploaded as is.
        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, Month);
        spinMonth.setAdapter(adapter6);

        // year spinner content
        String[] Year = {"Year","2010","2011","2012","2013","2014","2015","2016","2017","2018","2019","2020","2021","2022","2023","2024","2025"};
        // Same layout as the month spinner, with the label "Year" at position 0 followed by the
        // year strings.
        ArrayAdapter<String> adapter7 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, Year);
        spinYear.setAdapter(adapter7);

        // getSupportActionBar returns null when the theme has no action bar, hence the check
        // before enabling the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        //get radiobutton data from radiogroup

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group again instead of using checkedId, then looks
                // up the button so its label text can be stored.
                int id = radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) findViewById(id);
                 genderr =radioButton.getText().toString();
            }
        });


        // validation of editText data of total aavak


        totalaavak.setOnClickListener(new View.OnClickListener() {

            // Requires all fifteen aavak fields to hold non-blank text; each is trimmed before the
            // check, so spaces alone count as empty. It then parses thirteen of them, while
            // payband and gradpay are only checked here.
            @Override
            public void onClick(View v) {

                // Checking editText empty or not
                if(!TextUtils.isEmpty(payband.getText().toString().trim()) && !TextUtils.isEmpty(gradpay.getText().toString().trim()) && !TextUtils.isEmpty(satmapagarpanch.getText().toString().trim()) && !TextUtils.isEmpty(kukiijafo.getText().toString().trim()) && !TextUtils.isEmpty(monghvari.getText().toString().trim()) && !TextUtils.isEmpty(medical.getText().toString().trim()) && !TextUtils.isEmpty(gharbhadu.getText().toString().trim()) && !TextUtils.isEmpty(aacharya.getText().toString().trim()) && !TextUtils.isEmpty(cash.getText().toString().trim()) && !TextUtils.isEmpty(monghvaripurvani.getText().toString().trim())  && !TextUtils.isEmpty(pagarpurvani.getText().toString().trim()) && !TextUtils.isEmpty(ijafapurvani.getText().toString().trim()) && !TextUtils.isEmpty(davabill.getText().toString().trim()) && !TextUtils.isEmpty(ltcRokad.getText().toString().trim()) && !TextUtils.isEmpty(ltcTa.getText().toString().trim()))
                {


//                    Calculating Total of Aavak
//converting string value to double value
                    try {
                    // Double.parseDouble ignores surrounding spaces and accepts forms such as
                    // "1e3", so only text that is not a number reaches the catch below.
                    satmaPagarPanchValue = Double.parseDouble(satmapagarpanch.getText().toString());
                    kukiijafoValue = Double.parseDouble(kukiijafo.getText().toString());
                    monghvariValue = Double.parseDouble(monghvari.getText().toString());
                    medicalValue = Double.parseDouble(medical.getText().toString());
                    gharbhaduValue = Double.parseDouble(gharbhadu.getText().toString());
                    aacharyaValue = Double.parseDouble(aacharya.getText().toString());
                    cashValue = Double.parseDouble(cash.getText().toString());
                    monghvariPurvaniValue = Double.parseDouble(monghvaripurvani.getText().toString());
                    pagarPurvaniValue = Double.parseDouble(pagarpurvani.getText().toString());
                    ijafaPurvaniValue = Double.parseDouble(ijafapurvani.getText().toString());
                    davaBillValue = Double.parseDouble(davabill.getText().toString());
                    ltcRokadValue = Double.parseDouble(ltcRokad.getText().toString());
                    ltcTaValue = Double.parseDouble(ltcTa.getText().toString());
                    } catch (NumberFormatException e) {
                        // Returning here leaves t1 and totalValue untouched, though fields parsed
                        // before the bad one already hold their new values.
                        Toast.makeText(SalaryDetails.this, "Please Enter Valid Amount", Toast.LENGTH_SHORT).show();
                        return;
                    }


                       // Example: satmapagarpanch 30000, monghvari 12000, gharbhadu 3000 and the
                       // other ten fields 0 give 45000.0, which Double.toString shows in t1 as
                       // "45000.0".
                       totalValue = satmaPagarPanchValue + kukiijafoValue + monghvariValue + medicalValue + gharbhaduValue + aacharyaValue +   cashValue + monghvariPurvaniValue + pagarPurvaniValue + ijafaPurvaniValue + davaBillValue + ltcRokadValue + ltcTaValue;

//set result text
                    t1.setText(Double.toString(totalValue));

                }
                else
                {
//prompt user to fill the fields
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



        // Calculating Total of Kapat validation
        totalkapat.setOnClickListener(new View.OnClickListener() {
            // All seven kapat fields are both required and summed; the three hapta fields are not
            // part of this check or total.
            @Override
            public void onClick(View v) {

                // Checking editText empty or not
                if(!TextUtils.isEmpty(gpfcpf.getText().toString().trim()) && !TextUtils.isEmpty(juthvimo.getText().toString().trim()) && !TextUtils.isEmpty(makanloan.getText().toString().trim()) && !TextUtils.isEmpty(makanloanvyaj.getText().toString().trim()) && !TextUtils.isEmpty(protex.getText().toString().trim()) && !TextUtils.isEmpty(aavakvero.getText().toString().trim()) && !TextUtils.isEmpty(sahakarimandali.getText().toString().trim()))
                {


//                    Calculating Total of Kapat
//converting string value to double value
                    try {
                    // A non-numeric entry stops the handler at the catch before totalValue or t2
                    // change, just as in the aavak handler.
                    gpfCpfValue = Double.parseDouble(gpfcpf.getText().toString());
                    juthvimoValue = Double.parseDouble(juthvimo.getText().toString());
                    makanLoanValue = Double.parseDouble(makanloan.getText().toString());
                    makanLoanVyajValue = Double.parseDouble(makanloanvyaj.getText().toString());
                    protexValue = Double.parseDouble(protex.getText().toString());
                    aavakVeroValue = Double.parseDouble(aavakvero.getText().toString());
                    sahakariMandaliValue = Double.parseDouble(sahakarimandali.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(SalaryDetails.this, "Please Enter Valid Amount", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // Example: gpfcpf 5000, protex 200 and the other five fields 0 give 5200.0 in
                    // t2.
                    totalValue = gpfCpfValue + juthvimoValue + makanLoanValue + makanLoanVyajValue + protexValue + aavakVeroValue + sahakariMandaliValue;

//set result text
                    t2.setText(Double.toString(totalValue));

                }
                else
                {
//prompt user to fill the fields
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




        //Calculating Netrakam validation

        netrakam.setOnClickListener(new View.OnClickListener() {
            // Works only from the displayed totals, so aavak and kapat must each have been
            // computed successfully first.
            @Override
            public void onClick(View v) {

                //Reading content of Totalaavak and Totalkapat
                String totalaavak = t1.getText().toString();
                String totalkapat = t2.getText().toString();

                // Empty text means the matching total has not been computed since the screen
                // opened or since the last successful upload, which blanks both.
                if(!totalaavak.isEmpty() && !totalkapat.isEmpty())
                {

                    // The text was written by Double.toString, so it parses back to the same
                    // value. Example: t1 "45000.0" and t2 "5200.0" give "39800.0" in t3, and a
                    // kapat larger than aavak gives a negative net.
                    t1Value = Double.parseDouble(t1.getText().toString());
                    t2Value = Double.parseDouble(t2.getText().toString());

                    totalValue = t1Value - t2Value;
                    //set result text
                    t3.setText(Double.toString(totalValue));
                }

                else {
                    t1.setError("set totalaavak");
                    t2.setError("set totalaavak");
                }
            }
        });




//Cancel button Logic
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens SchoolList and finishes this activity, so pressing back from there does
                // not return to this half-filled form.
                Intent intent = new Intent(SalaryDetails.this,SchoolList.class);
                startActivity(intent);
                finish();
            }
        });


//Submit button Logic
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {


                //Reading content of Netrakam
                String netrakam = t3.getText().toString();

                // Only t3, teacher id, teacher name and school address are checked here; gender,
                // aadhar, month, year and the amount fields are sent as they stand.
                if(!netrakam.isEmpty() && !TextUtils.isEmpty(TeacherIdAutoCompleteTextviewObj.getText().toString().trim()) && !TextUtils.isEmpty(teacherName.getText().toString().trim()) && !TextUtils.isEmpty(SchoolAddressAutoCompleteTextviewObj.getText().toString().trim()) )
                {

                    ConnectionCall connectionCall = new ConnectionCall(SalaryDetails.this);
                    // The upload starts only when ConnectionCall reports a connection; otherwise a
                    // second ConnectionCall's connectiondetect is called instead.
                    boolean isConnect = connectionCall.isConnectingToInternet();
                    if (isConnect) {
                        UploadDataToServer();

                    }
                    else {
                        ConnectionCall connectionCalls= new ConnectionCall(SalaryDetails.this);
                        connectionCalls.connectiondetect();
                    }
                }


                else {
                    teacherName.setError("Enter Teacher Name");
                    TeacherIdAutoCompleteTextviewObj.setError("Enter Teacher Id");
                    SchoolAddressAutoCompleteTextviewObj.setError("Enter School Address");
                    t3.setError("set netrakam");
                }




            }
        });



    }
    /**
     * Runs the upload in a local AsyncTask. onPreExecute shows a dialog on the UI thread,
     * doInBackground builds the form map and calls MakeServiceCall off it, and onPostExecute
     * handles the reply back on the UI thread.
     */
    private void UploadDataToServer() {

        class AsyncTaskUploadClass extends AsyncTask<Void,Void,String> {
            ProgressDialog progressDialog;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The final false makes the dialog non-cancelable, so the form stays blocked until
                // onPostExecute dismisses it.
                progressDialog = ProgressDialog.show(SalaryDetails.this,"Data is Uploading","Please Wait",false,false);
            }


            @Override
            protected void onPostExecute(String string1) {
                super.onPostExecute(string1);
                // Hiding the progress dialog.
                if(progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                try {
                    // The reply must be a JSON object with string members Status and Message.
                    // Non-JSON text or a missing member throws JSONException, which shows the
                    // generic toast below.
                    JSONObject jsonObject = new JSONObject(string1);

                    // The Status value is compared ignoring case, so "true" and "TRUE" both count
                    // as success.
                    if (jsonObject.getString("Status").equalsIgnoreCase("True")) {
                        Toast.makeText(SalaryDetails.this,jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        // Clears the teacher, amount and hapta fields and all three results, so
                        // the next entry must recompute its totals. School address, gender and the
                        // spinner choices are left as they are.
                        TeacherIdAutoCompleteTextviewObj.setText("");
                        teacherName.setText("");
                        teacherAadhar.setText("");
                        payband.setText("");
                        gradpay.setText("");
                        satmapagarpanch.setText("");
                        kukiijafo.setText("");
                        monghvari.setText("");
                        medical.setText("");
                        gharbhadu.setText("");
                        aacharya.setText("");
                        cash.setText("");
                        monghvaripurvani.setText("");
                        pagarpurvani.setText("");
                        ijafapurvani.setText("");
                        davabill.setText("");
                        ltcRokad.setText("");
                        ltcTa.setText("");
                        gpfcpf.setText("");
                        juthvimo.setText("");
                        makanloan.setText("");
                        makanloanvyaj.setText("");
                        protex.setText("");
                        aavakvero.setText("");
                        sahakarimandali.setText("");
                        mandalinahapta.setText("");
                        totalhapta.setText("");
                        thayelhapta.setText("");
                        t1.setText("");
                        t2.setText("");
                        t3.setText("");

                    }
                    else {
                        Toast.makeText(SalaryDetails.this,jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(SalaryDetails.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            protected String doInBackground(Void[] voids) {
                // Keys are the parameter names the service receives. Values are raw view texts
                // rather than parsed doubles, so the totals travel as their Double.toString text.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put("teacher",TeacherIdAutoCompleteTextviewObj.getText().toString());
                hashMap.put("name",teacherName.getText().toString());
                hashMap.put("aadhar",teacherAadhar.getText().toString());
                hashMap.put("schooladdress",SchoolAddressAutoCompleteTextviewObj.getText().toString());
                // genderr can still be null here; HashMap stores null values without complaint.
                hashMap.put("gender",genderr);
                // The spinner's current item text is sent, including the "Month" or "Year" label
                // when nothing else was picked.
                hashMap.put("month",spinMonth.getSelectedItem().toString());
                hashMap.put("year",spinYear.getSelectedItem().toString());

                hashMap.put("payband",payband.getText().toString());
                hashMap.put("gradpay",gradpay.getText().toString());
                hashMap.put("satmapagarpanch",satmapagarpanch.getText().toString());
                hashMap.put("kukiijafo",kukiijafo.getText().toString());
                hashMap.put("monghvari",monghvari.getText().toString());
                hashMap.put("medical",medical.getText().toString());
                hashMap.put("gharbhadu",gharbhadu.getText().toString());
                hashMap.put("aacharya",aacharya.getText().toString());
                hashMap.put("cash",cash.getText().toString());
                hashMap.put("monghvaripurvani",monghvaripurvani.getText().toString());
                hashMap.put("pagarpurvani",pagarpurvani.getText().toString());
                hashMap.put("ijafapurvani",ijafapurvani.getText().toString());
                hashMap.put("davabill",davabill.getText().toString());
                hashMap.put("ltcrokad",ltcRokad.getText().toString());
                hashMap.put("ltcta",ltcTa.getText().toString());
                hashMap.put("totalaavak",t1.getText().toString());

                hashMap.put("gpfcpf",gpfcpf.getText().toString());
                hashMap.put("juthvimo",juthvimo.getText().toString());
                hashMap.put("makanloan",makanloan.getText().toString());
                hashMap.put("makanloanvyaj",makanloanvyaj.getText().toString());
                hashMap.put("protex",protex.getText().toString());
                hashMap.put("aavakvero",aavakvero.getText().toString());
                hashMap.put("sahakarimandali",sahakarimandali.getText().toString());

                hashMap.put("mandalinahapta",mandalinahapta.getText().toString());
                hashMap.put("totalhapta",totalhapta.getText().toString());
                hashMap.put("thayelhapta",thayelhapta.getText().toString());
                hashMap.put("totalkapat",t2.getText().toString());
                hashMap.put("netrakam",t3.getText().toString());


                // The string returned here is handed to onPostExecute as string1.
                String finalResult = new MakeServiceCall().MakeServiceCall("https://salary-app.example/primaryschool/insertSalaryinfo.php", 2, hashMap);
                return finalResult;

            }
        }
        // A new task object is made on every call, because an AsyncTask instance can be executed
        // only once.
        AsyncTaskUploadClass AsyncTaskUploadClassOBJ = new AsyncTaskUploadClass();
        AsyncTaskUploadClassOBJ.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home id belongs to the up arrow enabled in onCreate; finishing returns to the
        // previous activity, and the call still falls through to super for its return value.
        if(item.getItemId()==android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);

    }
}
