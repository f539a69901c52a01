/*
 * Shows one teacher's monthly salary slip and exports it. On creation the activity reads a teacher
 * key, a month and a year from its launch extras, posts them to a remote service on a background
 * task, and copies the fields of the JSON reply into the slip's TextViews. Two builders later read
 * those same TextViews back as strings and write an A4 PDF with iText into the external Documents
 * folder, one with Gujarati labels and one with English labels. Each builder first checks
 * write-storage permission and runs again from the permission callback once access is granted. The
 * share button's handler saves a PNG of the window instead, and pinch gestures zoom the slip
 * layout.
 */
package com.example.shail.primaryschoolkadu;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dornelor.shail.primaryschoolkadu.R;
import com.dornelor.shail.primaryschoolkadu.ConnectionCall;
import com.dornelor.shail.primaryschoolkadu.MakeServiceCall;
import com.dornelor.shail.primaryschoolkadu.TeacherHome;

/**
 * Holds the slip's state across three phases: TextViews filled by the network reply, String
 * snapshots taken from those views at export time, and PdfPCell fields rebuilt on every export.
 * The cell fields are overwritten on each run, so the only state that lasts between runs is the
 * view text, the zoom level and pdfFile.
 */
public class Print extends AppCompatActivity {
    /**
     * Inverse zoom level for the slip layout. The layout is drawn at 1/mScale, so values below 1
     * enlarge it. onScale clamps it to 0.1..10, which keeps the drawn scale between 0.1x and 10x.
     * It starts at 1, meaning no zoom.
     */
    private float mScale = 1f;
    /**
     * Views that show each slip field. Only printData.onPostExecute writes them and only the two
     * PDF builders read them back. A PDF therefore shows whatever text the views hold when it is
     * exported, which includes the layout's default text if the fetch has not filled them yet.
     */
    TextView schoolAddress,teacherName,month,year,payband,gradpay,satmapagarpanch,thayelhapta,kukijafo,monghvari,medical,gharbhadu,sahakarimandali,pagarpurvani,mandalinahapta,aavakvero,davabill,totalhapta,protax,ijafapurvani,makanloan,gpfcpf,cash,ltcRokad,ltcTa,aacharya,totalkapat,juthvimo,makanloanvyaj,totalaavak,netrakam,monghvaripurvani;

    /**
     * get, get2 and get3 hold the launch extras that are sent to the service as teacher, month and
     * year. The ...Textv strings are snapshots of the views above. Both builders share them and
     * refresh them at the start of each PDF build.
     */
    String get,get2,get3,teacherNameTextv,schoolAddressTextv,monthTextv,yearTextv,paybandTextv,gradpayTextv,satmapagarpanchTextv,thayelhaptaTextv,kukijafoTextv,monghvariTextv,medicalTextv,gharbhaduTextv,sahakarimandaliTextv,pagarpurvaniTextv,mandalinahaptaTextv,aavakveroTextv,davabillTextv,totalhaptaTextv,protaxTextv,ijafapurvaniTextv,makanloanTextv,gpfcpfTextv,cashTextv,ltcRokadTextv,ltctaTextv,aacharyaTextv,totalkapatTextv,juthvimoTextv,makanloanvyajTextv,totalaavakTextv,netrakamTextv,monghvaripurvaniTextv;
    ScrollView scrollView;
    LinearLayout ScreenshotLin,LinLay;
    /**
     * pdf and pdfEng get no listener in this class. The PDF builders are reached through onClick,
     * onClicking and the permission callback.
     */
    Button pdf,cancel,pdfEng,share;
    ZoomControls zoomIt;

    /**
     * Receives every event from dispatchTouchEvent and passes it to GestureListener. Its return
     * value becomes the return value of dispatchTouchEvent.
     */
    GestureDetector gestureDetector;
    HorizontalScrollView horizontalScrollView;

    /**
     * Separate request codes let onRequestPermissionsResult tell which builder asked for storage
     * access. After a grant it reruns the Gujarati builder for REQUEST_CODE_ASK_PERMISSIONS and
     * the English builder for REQUEST_CODE_ASK_PERMISSIONS_ENGLISH.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS=111;
    private final int REQUEST_CODE_ASK_PERMISSIONS_ENGLISH=112;
    /**
     * Path of the most recent PDF. Each builder reassigns it while searching for an unused file
     * name, then shows it in the success toast.
     */
    private File pdfFile;
    Bundle bundle;

    /**
     * Both builders replace this with a fresh four-column table before they add any cells, so no
     * cells carry over from an earlier export.
     */
    PdfPTable table = new PdfPTable(2);
    /**
     * Cells for the Gujarati slip built by createPDF. They are held in fields, but each one is
     * recreated on every run before it is added, so its old contents never reach a new PDF.
     */
    PdfPCell cell1,cell2,cell3,cell4,cell5,cell6,cell7,cell8,cell9,cell10,cell10s,cell11,cell11s,cell12,cell12s,space1,space2,space3,space4,space5,space6,space7,space8,space9,space10,space11,space1s,space2s,space3s,space4s,space5s,space6s,space7s,space8s,space9s,space10s,space11s,cell1s,cell2s,cell3s,cell4s,cell5s,cell6s,cell7s,cell8s,cell9s;
    PdfPCell teachername1,teachername2,schooladd1,schooladd2;
    PdfPCell satmapagarpanch1,satmapagarpanch2;
    PdfPCell thayelhapta1,thayelhapta2;
    PdfPCell kukijafo1,kukijafo2;
    PdfPCell monghvari1,monghvari2;
    PdfPCell medical1,medical2;
    PdfPCell gharbhadu1,gharbhadu2;
    PdfPCell sahakarimandali1,sahakarimandli2;
    PdfPCell pagarpurvani1,pagarpurvani2,mandalinahapta1,mandalinahapta2;
    PdfPCell aavakvero1,aavakvero2;
    PdfPCell davabill1,davabill2;
    PdfPCell totalhapta1,totalhapta2;
    PdfPCell protex1,protex2;
    PdfPCell ijafapurvani1,ijafapurvani2;
    PdfPCell makanloan1,makanloan2;
    PdfPCell cash1,cash2;
    PdfPCell ltcRokad1,ltcRokad2;
    PdfPCell ltcta1,ltcta2;
    PdfPCell aacharya1,aacharya2;
    PdfPCell totalkapat1,totalkapat2;
    PdfPCell makanloanvyaj1,makanloanvyaj2;
    PdfPCell totalaavak1,totalaavak2;
    PdfPCell netrakam1,netrakam2;
    PdfPCell monghvaripurvani1,monghvaripurvani2;


    /**
     * Counterparts of the cells above, with an s suffix. Only createPDFEnglish builds and adds
     * them, so the two builders never share a cell object.
     */
    PdfPCell teachername1s,teachername2s,schooladd1s,schooladd2s;
    PdfPCell satmapagarpanch1s,satmapagarpanch2s;
    PdfPCell thayelhapta1s,thayelhapta2s;
    PdfPCell kukijafo1s,kukijafo2s;
    PdfPCell monghvari1s,monghvari2s;
    PdfPCell medical1s,medical2s;
    PdfPCell gharbhadu1s,gharbhadu2s;
    PdfPCell sahakarimandali1s,sahakarimandli2s;
    PdfPCell pagarpurvani1s,pagarpurvani2s,mandalinahapta1s,mandalinahapta2s;
    PdfPCell aavakvero1s,aavakvero2s;
    PdfPCell davabill1s,davabill2s;
    PdfPCell totalhapta1s,totalhapta2s;
    PdfPCell protex1s,protex2s;
    PdfPCell ijafapurvani1s,ijafapurvani2s;
    PdfPCell makanloan1s,makanloan2s;
    PdfPCell cash1s,cash2s;
    PdfPCell ltcRokad1s,ltcRokad2s;
    PdfPCell ltcta1s,ltcta2s;
    PdfPCell aacharya1s,aacharya2s;
    PdfPCell totalkapat1s,totalkapat2s;
    PdfPCell makanloanvyaj1s,makanloanvyaj2s;
    PdfPCell totalaavak1s,totalaavak2s;
    PdfPCell netrakam1s,netrakam2s;
    PdfPCell monghvaripurvani1s,monghvaripurvani2s;

    /**
     * Wires up the views and gestures, then reads the extras and starts the fetch. The order
     * matters. The views must be found before viewData runs, because printData.onPostExecute
     * writes into them. The extras must be read before the fetch, because doInBackground sends
     * get, get2 and get3.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print);


        // These lookups must happen before any export, because the builders call getText on each
        // of these views. Until the fetch answers, each view shows whatever text the layout gives
        // it.
        month=(TextView)findViewById(R.id.junemonth);
        year=(TextView)findViewById(R.id.year2018);
        teacherName=(TextView)findViewById(R.id.dineshbhai);
        schoolAddress=(TextView)findViewById(R.id.kaduprimaryschool);
        payband=(TextView)findViewById(R.id.payband8120);
        gradpay=(TextView)findViewById(R.id.gradpay2400);
        satmapagarpanch=(TextView)findViewById(R.id.satmapagarpanch27100);
        kukijafo=(TextView)findViewById(R.id.kukijafo0);
        monghvari=(TextView)findViewById(R.id.monghvari1355);
        medical=(TextView)findViewById(R.id.medical300);
        gharbhadu=(TextView)findViewById(R.id.gharbhadu1052);
        aacharya=(TextView)findViewById(R.id.aacharya0);
        cash=(TextView)findViewById(R.id.cash0);
        monghvaripurvani=(TextView)findViewById(R.id.monghvaripurvani0);
        pagarpurvani=(TextView)findViewById(R.id.pagarpurvani0);
        ijafapurvani=(TextView)findViewById(R.id.ijafapurvani0);
        davabill=(TextView)findViewById(R.id.davabill0);
        ltcRokad=(TextView)findViewById(R.id.ltcrokadtextview);
        ltcTa=(TextView)findViewById(R.id.ltctatextview);
        gpfcpf=(TextView)findViewById(R.id.gpfcpf2846);
        juthvimo=(TextView)findViewById(R.id.juthvimo100);
        makanloan=(TextView)findViewById(R.id.makanloan0);
        makanloanvyaj=(TextView)findViewById(R.id.makanloanvyaj0);
        protax=(TextView)findViewById(R.id.protex200);
        aavakvero=(TextView)findViewById(R.id.aavakvero0);
        sahakarimandali=(TextView)findViewById(R.id.sahakarimandali7000);
        mandalinahapta=(TextView)findViewById(R.id.mandalinahapta0);
        totalhapta=(TextView)findViewById(R.id.totalhapta0);
        thayelhapta=(TextView)findViewById(R.id.thayelhapta0);
        totalaavak=(TextView)findViewById(R.id.totalaavak29807);
        totalkapat=(TextView)findViewById(R.id.totalkapat10146);
        netrakam=(TextView)findViewById(R.id.netrakam19661);

        // LinLay is the layout that onScale animates. The other containers are only looked up
        // here.
        pdf=(Button)findViewById(R.id.pdf);
        cancel=(Button)findViewById(R.id.cncl);
        share=(Button)findViewById(R.id.share);
        pdfEng=(Button)findViewById(R.id.pdfenglish);
        scrollView=(ScrollView)findViewById(R.id.scrollId);
        ScreenshotLin=(LinearLayout)findViewById(R.id.screenshotLin);
        LinLay=(LinearLayout)findViewById(R.id.idLinearLayout);
        horizontalScrollView=(HorizontalScrollView)findViewById(R.id.horiZntal);

        // Both detectors are fed from dispatchTouchEvent rather than from a single view, so a
        // pinch works anywhere on the screen, even over buttons and scroll views.
        gestureDetector=new GestureDetector(this,new GestureListener());
        mScaleDetector = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Turns the detector's factor for this event into a change of the inverse
                        // scale. Spreading the fingers gives a factor above 1, which lowers mScale
                        // and enlarges the view. Example: with mScale 1 and a factor of 1.2, scale
                        // is -0.2 and mScale becomes 0.8, so the view goes from 1/1 = 1x to 1/0.8
                        // = 1.25x.
                        float scale = 1 - detector.getScaleFactor();

                        float prevScale = mScale;
                        mScale += scale;

                        // The bounds keep 1/mScale finite and between 0.1x and 10x. Without the
                        // lower bound, a fast pinch could drive mScale to 0 or below, and the
                        // divisions below would give an infinite or mirrored scale.
                        if (mScale < 0.1f) // Minimum scale condition:
                            mScale = 0.1f;

                        if (mScale > 10f) // Maximum scale condition:
                            mScale = 10f;

                        // Animates from the previous drawn scale to the new one, equally on both
                        // axes, with the pinch focus as the pivot. This lets consecutive pinch
                        // events chain without a jump. Continuing the example, the view goes from
                        // 1x to 1.25x around the point between the fingers.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1f / prevScale, 1f / mScale,
                                1f / prevScale, 1f / mScale,
                                detector.getFocusX(),
                                detector.getFocusY());

                        // Zero duration with fill-after applies the new scale at once and keeps it
                        // after the animation ends. Each call replaces the previous animation,
                        // which is why the from values must restate the previous scale. A view
                        // animation changes only how LinLay is drawn, not its layout size or its
                        // touch areas.
                        scaleAnimation.setDuration(0);
                        scaleAnimation.setFillAfter(true);
                        LinLay.startAnimation(scaleAnimation);
                        return true;
                    }

                });





        // getExtras returns null when the launch intent carries no extras, so the activity depends
        // on being started with the myprint, monthss and yearss extras. A missing key leaves its
        // field null.
        bundle=getIntent().getExtras();
        get=bundle.getString("myprint");
        get2=bundle.getString("monthss");
        get3=bundle.getString("yearss");
        // Starts the fetch once the extras are in place. Nothing else triggers a reload, so the
        // slip is fetched once each time the activity is created.
        viewData();

        // Starts TeacherHome and then finishes this screen, so pressing back from TeacherHome does
        // not return to the slip.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(Print.this,TeacherHome.class);
                startActivity(i);
                finish();
            }
        });

        // Captures the window as a bitmap and writes it to a PNG on external storage. Nothing here
        // sends the image to another app.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = takeScreenshot();
                saveBitmap(bitmap);
            }
        });

        // Shows the up arrow. Its press arrives in onOptionsItemSelected as android.R.id.home and
        // finishes the activity.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }
    /**
     * Returns the window's drawing cache as a bitmap. It is drawn from the current view tree, so
     * any zoom applied to LinLay appears in the capture.
     */
    public Bitmap takeScreenshot() {
        // Takes the root of the content view's window, so the capture covers the whole window of
        // the activity, action bar included, and not just the scrolling slip.
        View rootView = findViewById(android.R.id.content).getRootView();
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();
    }

    /**
     * Writes the bitmap as a new PNG in the external Documents folder without overwriting earlier
     * captures, then reports the saved path or a failure by toast.
     */
    public void saveBitmap(Bitmap bitmap) {
        // mkdirs creates the folder and any missing parents. Its result is not checked here, so a
        // folder that cannot be created shows up later as an exception when the stream is opened.
        File imagePath = new File(Environment.getExternalStorageDirectory()
                + "/Documents");
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        String imgName="mySnap",imgExt=".png";
        String imgFileName=imgName+imgExt;


        File myImg =new File(imagePath.getAbsolutePath(),imgFileName);

        // Pick a file name that is not taken yet
        int number=0;
        // Tries the bare name first, then names with a counter starting at 0. Example: with
        // mySnap.png and mySnap0.png already present, the loop tries mySnap0.png, which is taken,
        // then mySnap1.png, which is free, so mySnap1.png is written.
        while(myImg.exists()){
            myImg =new File(imagePath.getAbsolutePath(),imgName+number+imgExt);
            number++;
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(myImg);
            // PNG is lossless, so the quality argument of 100 has no effect. flush and close run
            // before the success toast, so the toast appears only after the bytes have been handed
            // to the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(this,"Save"+myImg,Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(this,"Not Saved",Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this,"Not Saved",Toast.LENGTH_SHORT).show();
        }

    }



    /**
     * Runs normal dispatch first so that buttons and scroll views still get their touches, then
     * feeds the same event to the pinch detector and the gesture detector. The result of super is
     * ignored. The method returns only what the gesture detector reports.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);

        mScaleDetector.onTouchEvent(event);
        // GestureListener returns true from onDown, so every down event is reported as consumed.
        return gestureDetector.onTouchEvent(event);
    }
    /**
     * Assigned in onCreate. dispatchTouchEvent relies on it being set before any touch arrives.
     */
    private ScaleGestureDetector mScaleDetector;


    /**
     * Consumes down and double-tap events without acting on them. Returning true from onDown is
     * what makes GestureDetector keep tracking the rest of a gesture instead of dropping it.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap is swallowed without resetting the zoom or taking any other action.
            return true;
        }
    }






    /**
     * Runs the Gujarati builder. No code in this class calls it, and its single View parameter is
     * the shape Android needs for click handlers named in a layout. Any exception from the builder
     * is logged and shown as one failure toast. A permission request made inside the builder
     * returns normally, so no toast appears in that case.
     */
    public void onClick(View view){
        try {
            createPDF();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
        } catch (DocumentException e) {
            e.printStackTrace();
            Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * English counterpart of onClick. It runs createPDFEnglish with the same logging and the same
     * failure toast for each exception type.
     */
    public void onClicking(View view){
        try {
            createPDFEnglish();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
        } catch (DocumentException e) {
            e.printStackTrace();
            Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();

        }
    }


    //PDF Create
    private void createPDF() throws IOException, DocumentException {


        // Gujarati slip builder. The fonts come first: the bundled TrueType font, loaded with
        // Identity-H encoding and embedding, is what lets the Gujarati labels render. An
        // IOException from loading it propagates before any permission check or file work. Labels
        // use a 13-point font, the title a 22-point bold underlined font, and the footer a
        // 15-point bold italic font.
        BaseFont baseFont = BaseFont.createFont("assets/freesans.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        Font catsFont = new Font(baseFont, 13);
        Font catsFonts = new Font(baseFont, 22, Font.BOLD | Font.UNDERLINE);  //TITLE
        Font jaiHo = new Font(baseFont,15, Font.BOLDITALIC);





        // The export runs only when write access is already granted. Otherwise the method asks for
        // access and returns. After a grant, onRequestPermissionsResult calls this method again,
        // and it then reaches the else branch.
        int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            // Runtime permission requests exist only from API level 23 (M). On older versions this
            // branch is skipped and the method ends without writing a file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the rationale check returns false, a dialog is shown first and the request
                // is made from its OK button; pressing Cancel leaves the request unmade. Otherwise
                // the request is made directly.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS)) {
                    showMessage("You need to Allow access to Storage",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(new String[] {
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                                REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                }
                            });
                    // The return is needed because the dialog is asynchronous. Falling through
                    // would try to write the file before access had been granted.
                    return;
                } else {
                    requestPermissions(new String[] {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            REQUEST_CODE_ASK_PERMISSIONS);

                    return;
                }
            }
        } else {
            // From here on, write access is granted. The folder is the same one saveBitmap uses,
            // so screenshots and PDFs end up side by side.
            File docsFolder = new File(Environment.getExternalStorageDirectory() + "/Documents");
            if(!docsFolder.exists()) {
                docsFolder.mkdirs();
            }

            // Snapshots the current text of every view into the shared fields. The cells below are
            // built from these strings, so the PDF reflects the views at this moment.
            monthTextv=month.getText().toString();
            yearTextv=year.getText().toString();
            teacherNameTextv=teacherName.getText().toString();
            schoolAddressTextv=schoolAddress.getText().toString();
            paybandTextv=payband.getText().toString();
            gradpayTextv=gradpay.getText().toString();
            satmapagarpanchTextv=satmapagarpanch.getText().toString();
            kukijafoTextv=kukijafo.getText().toString();
            monghvariTextv=monghvari.getText().toString();
            medicalTextv=medical.getText().toString();
            gharbhaduTextv=gharbhadu.getText().toString();
            aacharyaTextv=aacharya.getText().toString();
            cashTextv=cash.getText().toString();
            monghvaripurvaniTextv=monghvaripurvani.getText().toString();
            pagarpurvaniTextv=pagarpurvani.getText().toString();
            ijafapurvaniTextv=ijafapurvani.getText().toString();
            davabillTextv=davabill.getText().toString();
            ltcRokadTextv=ltcRokad.getText().toString();
            ltctaTextv=ltcTa.getText().toString();
            gpfcpfTextv=gpfcpf.getText().toString();
            juthvimoTextv=juthvimo.getText().toString();
            makanloanTextv=makanloan.getText().toString();
            makanloanvyajTextv=makanloanvyaj.getText().toString();
            protaxTextv=protax.getText().toString();
            aavakveroTextv=aavakvero.getText().toString();
            sahakarimandaliTextv=sahakarimandali.getText().toString();
            mandalinahaptaTextv=mandalinahapta.getText().toString();
            totalhaptaTextv=totalhapta.getText().toString();
            thayelhaptaTextv=thayelhapta.getText().toString();
            totalaavakTextv=totalaavak.getText().toString();
            totalkapatTextv=totalkapat.getText().toString();
            netrakamTextv=netrakam.getText().toString();


            // Base file name for the Gujarati PDF. The English builder uses a different base, so
            // the two languages never compete for the same name.
            String slipname="PaySlipInGuj";
            String extension=slipname+".pdf";

            // Pick a file name that is not taken yet
            pdfFile=new File(docsFolder.getAbsolutePath(),extension);
            int number=0;
            // Uses the same naming scheme as saveBitmap. Example: if PaySlipInGuj.pdf exists, the
            // first free name among PaySlipInGuj0.pdf, PaySlipInGuj1.pdf and so on is used, so
            // earlier exports are never overwritten.
            while(pdfFile.exists()){
                pdfFile=new File(docsFolder.getAbsolutePath(),slipname+number+".pdf");
                number++;
            }
            // Opening the stream creates the file on disk under the chosen name straight away,
            // before any PDF content exists.
            OutputStream output = new FileOutputStream(pdfFile);
            Document document = new Document(PageSize.A4);


            // The writer must be attached before open, because iText begins writing the PDF to the
            // stream when the document is opened.
            PdfWriter.getInstance(document, output);

            document.open();




            // Title row. The Gujarati tables set no width percentage, so each takes iText's
            // default table width rather than the full-page width used by the English builder.
            PdfPTable salaryTable = new PdfPTable(1);
            PdfPCell salary= new PdfPCell(new Phrase("Salary Slip",catsFonts));
            salary.setHorizontalAlignment(Element.ALIGN_CENTER);
            salary.setBorder(PdfPCell.BOX);
            salary.setPadding(5f);
            salary.setFixedHeight(50f);

            // One row of four cells: a label, the month, a label, the year. The month and year
            // values are given no font, so they use iText's default font.
            PdfPTable monthyearTable=new PdfPTable(4);
            PdfPCell month1=new PdfPCell(new Phrase("Month",catsFont));
            month1.setHorizontalAlignment(Element.ALIGN_CENTER);
            month1.setBorder(PdfPCell.BOX);
            month1.setPadding(5f);
            PdfPCell month2=new PdfPCell(new Phrase(monthTextv));
            month2.setHorizontalAlignment(Element.ALIGN_CENTER);
            month2.setBorder(PdfPCell.BOX);
            month2.setPadding(5f);
            PdfPCell year1=new PdfPCell(new Phrase("Year",catsFont));
            year1.setHorizontalAlignment(Element.ALIGN_CENTER);
            year1.setBorder(PdfPCell.BOX);
            year1.setPadding(5f);
            PdfPCell year2=new PdfPCell(new Phrase(yearTextv));
            year2.setHorizontalAlignment(Element.ALIGN_CENTER);
            year2.setBorder(PdfPCell.BOX);
            year2.setPadding(5f);

            // Teacher and school rows. Unlike most value cells, these two get the bundled font, so
            // non-Latin text in them can render.
            PdfPTable tabl=new PdfPTable(2);
            teachername1=new PdfPCell(new Phrase("Teacher Name",catsFont));
            teachername1.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername1.setBorder(PdfPCell.BOX);
            teachername1.setPadding(5f);
            teachername2=new PdfPCell(new Phrase(teacherNameTextv,catsFont));
            teachername2.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername2.setBorder(PdfPCell.BOX);
            teachername2.setPadding(5f);
            schooladd1=new PdfPCell(new Phrase("School Name",catsFont));
            schooladd1.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd1.setBorder(PdfPCell.BOX);
            schooladd1.setPadding(5f);
            schooladd2=new PdfPCell(new Phrase(schoolAddressTextv,catsFont));
            schooladd2.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd2.setBorder(PdfPCell.BOX);
            schooladd2.setPadding(5f);

            // A one-cell table holding a newline adds a bordered blank band between the header
            // tables and the main table.
            PdfPTable spaceTable=new PdfPTable(1);
            PdfPCell spaceCell=new PdfPCell(new Phrase("\n"));
            spaceCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell.setBorder(PdfPCell.BOX);
            spaceCell.setPadding(5f);




            // Four columns per row: earnings label, earnings amount, deduction label, deduction
            // amount. Cells fill left to right, so the add order further down decides which
            // earnings item shares a row with which deduction.
            table = new PdfPTable(4);



            // Column headings for the two halves of the table, shaded light grey below to mark the
            // heading row.
            cell1 = new PdfPCell(new Phrase("પગારની વીગત",catsFont));
            cell2 = new PdfPCell(new Phrase("રુપીયા",catsFont));
            cell11 = new PdfPCell(new Phrase("કપાતની વીગત",catsFont));
            cell12 = new PdfPCell(new Phrase("રુપીયા",catsFont));

            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell12.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1.setBorder(PdfPCell.BOX);
            cell1.setPadding(5f);
            cell2.setBorder(PdfPCell.BOX);
            cell2.setPadding(5f);
            cell11.setBorder(PdfPCell.BOX);
            cell11.setPadding(5f);
            cell12.setBorder(PdfPCell.BOX);
            cell12.setPadding(5f);
            cell1.setBackgroundColor(BaseColor.LIGHT_GRAY);  //BACKGROUND
            cell2.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell12.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell11.setBackgroundColor(BaseColor.LIGHT_GRAY);
            // Labels align left and amounts align centre throughout. The total and net labels
            // further down align right instead.
            cell3 = new PdfPCell(new Phrase("૧.પે બેન્ડ",catsFont));
            cell3.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell3.setBorder(PdfPCell.BOX);
            cell3.setPadding(5f);
            // Amount cells are built without a font argument, so they use iText's default font
            // rather than the bundled one.
            cell4 = new PdfPCell(new Phrase(paybandTextv));
            cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell4.setBorder(PdfPCell.BOX);
            cell4.setPadding(5f);
            cell5 = new PdfPCell(new Phrase("જી.પી.એફ સી.પી.એફ",catsFont));
            cell5.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5.setBorder(PdfPCell.BOX);
            cell5.setPadding(5f);
            cell6 = new PdfPCell(new Phrase(gpfcpfTextv));
            cell6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell6.setBorder(PdfPCell.BOX);
            cell6.setPadding(5f);
            cell7 = new PdfPCell(new Phrase("૨.ગ્રેડ પે",catsFont));
            cell7.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell7.setBorder(PdfPCell.BOX);
            cell7.setPadding(5f);
            cell8 = new PdfPCell(new Phrase(gradpayTextv));
            cell8.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell8.setBorder(PdfPCell.BOX);
            cell8.setPadding(5f);
            cell9 = new PdfPCell(new Phrase("જુથ વીમો",catsFont));
            cell9.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell9.setBorder(PdfPCell.BOX);
            cell9.setPadding(5f);
            cell10 = new PdfPCell(new Phrase(juthvimoTextv));
            cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell10.setBorder(PdfPCell.BOX);
            cell10.setPadding(5f);

            satmapagarpanch1 = new PdfPCell(new Phrase("૩.કુલ બેજીક પગાર સાતમા પગારપંચ મુજબ",catsFont));
            satmapagarpanch1.setHorizontalAlignment(Element.ALIGN_LEFT);
            satmapagarpanch1.setBorder(PdfPCell.BOX);
            satmapagarpanch1.setPadding(5f);
            satmapagarpanch2 = new PdfPCell(new Phrase(satmapagarpanchTextv));
            satmapagarpanch2.setHorizontalAlignment(Element.ALIGN_CENTER);
            satmapagarpanch2.setBorder(PdfPCell.BOX);
            satmapagarpanch2.setPadding(5f);
            makanloan1 = new PdfPCell(new Phrase("મકાન લોન",catsFont));
            makanloan1.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloan1.setBorder(PdfPCell.BOX);
            makanloan1.setPadding(5f);
            makanloan2 = new PdfPCell(new Phrase(makanloanTextv));
            makanloan2.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloan2.setBorder(PdfPCell.BOX);
            makanloan2.setPadding(5f);
            kukijafo1 = new PdfPCell(new Phrase("૪.કુ.ક ઈજાફો",catsFont));
            kukijafo1.setHorizontalAlignment(Element.ALIGN_LEFT);
            kukijafo1.setBorder(PdfPCell.BOX);
            kukijafo1.setPadding(5f);
            kukijafo2 = new PdfPCell(new Phrase(kukijafoTextv));
            kukijafo2.setHorizontalAlignment(Element.ALIGN_CENTER);
            kukijafo2.setBorder(PdfPCell.BOX);
            kukijafo2.setPadding(5f);
            makanloanvyaj1 = new PdfPCell(new Phrase("મકાન લોન વ્યાજ",catsFont));
            makanloanvyaj1.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloanvyaj1.setBorder(PdfPCell.BOX);
            makanloanvyaj1.setPadding(5f);
            makanloanvyaj2 = new PdfPCell(new Phrase(makanloanvyajTextv));
            makanloanvyaj2.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloanvyaj2.setBorder(PdfPCell.BOX);
            makanloanvyaj2.setPadding(5f);
            monghvari1 = new PdfPCell(new Phrase("૫.મોંઘવારી",catsFont));
            monghvari1.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvari1.setBorder(PdfPCell.BOX);
            monghvari1.setPadding(5f);
            monghvari2 = new PdfPCell(new Phrase(monghvariTextv));
            monghvari2.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvari2.setBorder(PdfPCell.BOX);
            monghvari2.setPadding(5f);
            protex1 = new PdfPCell(new Phrase("પ્રો.ટેક્ષ",catsFont));
            protex1.setHorizontalAlignment(Element.ALIGN_LEFT);
            protex1.setBorder(PdfPCell.BOX);
            protex1.setPadding(5f);
            protex2 = new PdfPCell(new Phrase(protaxTextv));
            protex2.setHorizontalAlignment(Element.ALIGN_CENTER);
            protex2.setBorder(PdfPCell.BOX);
            protex2.setPadding(5f);
            medical1 = new PdfPCell(new Phrase("૬.મેડીકલ એલાઉન્સ",catsFont));
            medical1.setHorizontalAlignment(Element.ALIGN_LEFT);
            medical1.setBorder(PdfPCell.BOX);
            medical1.setPadding(5f);
            medical2 = new PdfPCell(new Phrase(medicalTextv));
            medical2.setHorizontalAlignment(Element.ALIGN_CENTER);
            medical2.setBorder(PdfPCell.BOX);
            medical2.setPadding(5f);
            aavakvero1 = new PdfPCell(new Phrase("આવક વેરો",catsFont));
            aavakvero1.setHorizontalAlignment(Element.ALIGN_LEFT);
            aavakvero1.setBorder(PdfPCell.BOX);
            aavakvero1.setPadding(5f);
            aavakvero2 = new PdfPCell(new Phrase(aavakveroTextv));
            aavakvero2.setHorizontalAlignment(Element.ALIGN_CENTER);
            aavakvero2.setBorder(PdfPCell.BOX);
            aavakvero2.setPadding(5f);
            gharbhadu1 = new PdfPCell(new Phrase("૭.ઘરભાડુ",catsFont));
            gharbhadu1.setHorizontalAlignment(Element.ALIGN_LEFT);
            gharbhadu1.setBorder(PdfPCell.BOX);
            gharbhadu1.setPadding(5f);
            gharbhadu2 = new PdfPCell(new Phrase(gharbhaduTextv));
            gharbhadu2.setHorizontalAlignment(Element.ALIGN_CENTER);
            gharbhadu2.setBorder(PdfPCell.BOX);
            gharbhadu2.setPadding(5f);
            sahakarimandali1 = new PdfPCell(new Phrase("સહકારી મંડળી",catsFont));
            sahakarimandali1.setHorizontalAlignment(Element.ALIGN_LEFT);
            sahakarimandali1.setBorder(PdfPCell.BOX);
            sahakarimandali1.setPadding(5f);
            sahakarimandli2 = new PdfPCell(new Phrase(sahakarimandaliTextv));
            sahakarimandli2.setHorizontalAlignment(Element.ALIGN_CENTER);
            sahakarimandli2.setBorder(PdfPCell.BOX);
            sahakarimandli2.setPadding(5f);
            aacharya1 = new PdfPCell(new Phrase("૮.આચાર્ય એલાઉન્સ",catsFont));
            aacharya1.setHorizontalAlignment(Element.ALIGN_LEFT);
            aacharya1.setBorder(PdfPCell.BOX);
            aacharya1.setPadding(5f);
            aacharya2 = new PdfPCell(new Phrase(aacharyaTextv));
            aacharya2.setHorizontalAlignment(Element.ALIGN_CENTER);
            aacharya2.setBorder(PdfPCell.BOX);
            aacharya2.setPadding(5f);
            // Empty bordered cells fill the deduction half of a row when the earnings item has no
            // deduction beside it.
            space1 = new PdfPCell(new Phrase(""));
            space1.setHorizontalAlignment(Element.ALIGN_LEFT);
            space1.setBorder(PdfPCell.BOX);
            space1.setPadding(5f);
            space2 = new PdfPCell(new Phrase(""));
            space2.setHorizontalAlignment(Element.ALIGN_LEFT);
            space2.setBorder(PdfPCell.BOX);
            space2.setPadding(5f);
            cash1 = new PdfPCell(new Phrase("૯.કેશ એલાઉન્સ",catsFont));
            cash1.setHorizontalAlignment(Element.ALIGN_LEFT);
            cash1.setBorder(PdfPCell.BOX);
            cash1.setPadding(5f);
            cash2 = new PdfPCell(new Phrase(cashTextv));
            cash2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cash2.setBorder(PdfPCell.BOX);
            cash2.setPadding(5f);
            space3 = new PdfPCell(new Phrase(""));
            space3.setHorizontalAlignment(Element.ALIGN_LEFT);
            space3.setBorder(PdfPCell.BOX);
            space3.setPadding(5f);
            space4 = new PdfPCell(new Phrase(""));
            space4.setHorizontalAlignment(Element.ALIGN_LEFT);
            space4.setBorder(PdfPCell.BOX);
            space4.setPadding(5f);
            monghvaripurvani1 = new PdfPCell(new Phrase("૧૦.મોંઘવારી પૂરવણી",catsFont));
            monghvaripurvani1.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvaripurvani1.setBorder(PdfPCell.BOX);
            monghvaripurvani1.setPadding(5f);
            monghvaripurvani2 = new PdfPCell(new Phrase(monghvaripurvaniTextv));
            monghvaripurvani2.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvaripurvani2.setBorder(PdfPCell.BOX);
            monghvaripurvani2.setPadding(5f);
            mandalinahapta1 = new PdfPCell(new Phrase("#મંડળીના હપ્તા",catsFont));
            mandalinahapta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            mandalinahapta1.setBorder(PdfPCell.BOX);
            mandalinahapta1.setPadding(5f);
            mandalinahapta2 = new PdfPCell(new Phrase(mandalinahaptaTextv));
            mandalinahapta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            mandalinahapta2.setBorder(PdfPCell.BOX);
            mandalinahapta2.setPadding(5f);
            pagarpurvani1 = new PdfPCell(new Phrase("૧૧.પગાર પૂરવણી",catsFont));
            pagarpurvani1.setHorizontalAlignment(Element.ALIGN_LEFT);
            pagarpurvani1.setBorder(PdfPCell.BOX);
            pagarpurvani1.setPadding(5f);
            pagarpurvani2 = new PdfPCell(new Phrase(pagarpurvaniTextv));
            pagarpurvani2.setHorizontalAlignment(Element.ALIGN_CENTER);
            pagarpurvani2.setBorder(PdfPCell.BOX);
            pagarpurvani2.setPadding(5f);
            totalhapta1 = new PdfPCell(new Phrase("કુલ હપ્તા",catsFont));
            totalhapta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            totalhapta1.setBorder(PdfPCell.BOX);
            totalhapta1.setPadding(5f);
            totalhapta2 = new PdfPCell(new Phrase(totalhaptaTextv));
            totalhapta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalhapta2.setBorder(PdfPCell.BOX);
            totalhapta2.setPadding(5f);
            ijafapurvani1 = new PdfPCell(new Phrase("૧૨.ઈજાફા પૂરવણી",catsFont));
            ijafapurvani1.setHorizontalAlignment(Element.ALIGN_LEFT);
            ijafapurvani1.setBorder(PdfPCell.BOX);
            ijafapurvani1.setPadding(5f);
            ijafapurvani2 = new PdfPCell(new Phrase(ijafapurvaniTextv));
            ijafapurvani2.setHorizontalAlignment(Element.ALIGN_CENTER);
            ijafapurvani2.setBorder(PdfPCell.BOX);
            ijafapurvani2.setPadding(5f);
            thayelhapta1 = new PdfPCell(new Phrase("થયેલ હપ્તા",catsFont));
            thayelhapta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            thayelhapta1.setBorder(PdfPCell.BOX);
            thayelhapta1.setPadding(5f);
            thayelhapta2 = new PdfPCell(new Phrase(thayelhaptaTextv));
            thayelhapta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            thayelhapta2.setBorder(PdfPCell.BOX);
            thayelhapta2.setPadding(5f);
            davabill1 = new PdfPCell(new Phrase("૧૩.દવા બીલ",catsFont));
            davabill1.setHorizontalAlignment(Element.ALIGN_LEFT);
            davabill1.setBorder(PdfPCell.BOX);
            davabill1.setPadding(5f);
            davabill2 = new PdfPCell(new Phrase(davabillTextv));
            davabill2.setHorizontalAlignment(Element.ALIGN_CENTER);
            davabill2.setBorder(PdfPCell.BOX);
            davabill2.setPadding(5f);
            // The same pair of fields is reassigned several times below with identical blank
            // cells. The adds further down use whichever pair was assigned last, and since all the
            // pairs are alike, the output is the same.
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(PdfPCell.BOX);
            space8.setPadding(5f);
            space9= new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(PdfPCell.BOX);
            space9.setPadding(5f);
            ltcRokad1 = new PdfPCell(new Phrase("૧૪.એલ.ટી.સી. રોકડ",catsFont));
            ltcRokad1.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcRokad1.setBorder(PdfPCell.BOX);
            ltcRokad1.setPadding(5f);
            ltcRokad2 = new PdfPCell(new Phrase(ltcRokadTextv));
            ltcRokad2.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcRokad2.setBorder(PdfPCell.BOX);
            ltcRokad2.setPadding(5f);
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(PdfPCell.BOX);
            space8.setPadding(5f);
            space9= new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(PdfPCell.BOX);
            space9.setPadding(5f);
            ltcta1 = new PdfPCell(new Phrase("૧૫.એલ.ટી.સી.ટી.એ.",catsFont));
            ltcta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcta1.setBorder(PdfPCell.BOX);
            ltcta1.setPadding(5f);
            ltcta2 = new PdfPCell(new Phrase(ltctaTextv));
            ltcta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcta2.setBorder(PdfPCell.BOX);
            ltcta2.setPadding(5f);
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(PdfPCell.BOX);
            space8.setPadding(5f);
            space9= new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(PdfPCell.BOX);
            space9.setPadding(5f);
            // Totals and the net label align right, which sets them apart from the numbered items
            // above.
            totalaavak1 = new PdfPCell(new Phrase("કુલ આવક",catsFont));
            totalaavak1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalaavak1.setBorder(PdfPCell.BOX);
            totalaavak1.setPadding(5f);
            totalaavak2 = new PdfPCell(new Phrase(totalaavakTextv));
            totalaavak2.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalaavak2.setBorder(PdfPCell.BOX);
            totalaavak2.setPadding(5f);
            totalkapat1 = new PdfPCell(new Phrase("કુલ કપાત",catsFont));
            totalkapat1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalkapat1.setBorder(PdfPCell.BOX);
            totalkapat1.setPadding(5f);
            totalkapat2 = new PdfPCell(new Phrase(totalkapatTextv));
            totalkapat2.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalkapat2.setBorder(PdfPCell.BOX);
            totalkapat2.setPadding(5f);
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(PdfPCell.BOX);
            space8.setPadding(5f);
            space9= new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(PdfPCell.BOX);
            space9.setPadding(5f);
            netrakam1 = new PdfPCell(new Phrase("નેટ રકમ",catsFont));
            netrakam1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            netrakam1.setBorder(PdfPCell.BOX);
            netrakam1.setPadding(5f);
            netrakam2 = new PdfPCell(new Phrase(netrakamTextv));
            netrakam2.setHorizontalAlignment(Element.ALIGN_CENTER);
            netrakam2.setBorder(PdfPCell.BOX);
            netrakam2.setPadding(5f);

            // A second blank band, separating the main table from the footer row.
            PdfPTable spaceTable2=new PdfPTable(1);
            PdfPCell spaceCell2=new PdfPCell(new Phrase("\n"));
            spaceCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell2.setBorder(PdfPCell.BOX);
            spaceCell2.setPadding(5f);


            // Footer row in the bold italic font, with a grey background.
            PdfPTable pecenterTitle = new PdfPTable(1);
            PdfPCell pecenter= new PdfPCell(new Phrase("Demo Pay Center Office",jaiHo));
            pecenter.setHorizontalAlignment(Element.ALIGN_CENTER);
            pecenter.setBorder(PdfPCell.BOX);
            pecenter.setPadding(5f);
            pecenter.setBackgroundColor(BaseColor.LIGHT_GRAY);



            // Cells are added only after every cell has been configured. PdfPTable.addCell copies
            // the cell, so a change made after adding would not reach the PDF.
            salaryTable.addCell(salary);
            monthyearTable.addCell(month1);
            monthyearTable.addCell(month2);
            monthyearTable.addCell(year1);
            monthyearTable.addCell(year2);

            tabl.addCell(teachername1);
            tabl.addCell(teachername2);
            tabl.addCell(schooladd1);
            tabl.addCell(schooladd2);

            spaceTable.addCell(spaceCell);

            // These 72 adds make 18 full rows of four. The count must stay a multiple of four,
            // because PdfPTable leaves out a final row that has fewer cells than columns. Rows in
            // order: headings, then each earnings item beside its deduction (blanks where there is
            // none), then the totals, then a blank beside the net amount.
            table.addCell(cell1);
            table.addCell(cell2);
            table.addCell(cell11);
            table.addCell(cell12);
            table.addCell(cell3);
            table.addCell(cell4);
            table.addCell(cell5);
            table.addCell(cell6);
            table.addCell(cell7);
            table.addCell(cell8);
            table.addCell(cell9);
            table.addCell(cell10);
            table.addCell(satmapagarpanch1);
            table.addCell(satmapagarpanch2);
            table.addCell(makanloan1);
            table.addCell(makanloan2);
            table.addCell(kukijafo1);
            table.addCell(kukijafo2);
            table.addCell(makanloanvyaj1);
            table.addCell(makanloanvyaj2);
            table.addCell(monghvari1);
            table.addCell(monghvari2);
            table.addCell(protex1);
            table.addCell(protex2);
            table.addCell(medical1);
            table.addCell(medical2);
            table.addCell(aavakvero1);
            table.addCell(aavakvero2);
            table.addCell(gharbhadu1);
            table.addCell(gharbhadu2);
            table.addCell(sahakarimandali1);
            table.addCell(sahakarimandli2);
            table.addCell(aacharya1);
            table.addCell(aacharya2);
            table.addCell(space1);
            table.addCell(space2);
            table.addCell(cash1);
            table.addCell(cash2);
            table.addCell(space3);
            table.addCell(space4);
            table.addCell(monghvaripurvani1);
            table.addCell(monghvaripurvani2);
            table.addCell(mandalinahapta1);
            table.addCell(mandalinahapta2);
            table.addCell(pagarpurvani1);
            table.addCell(pagarpurvani2);
            table.addCell(totalhapta1);
            table.addCell(totalhapta2);
            table.addCell(ijafapurvani1);
            table.addCell(ijafapurvani2);
            table.addCell(thayelhapta1);
            table.addCell(thayelhapta2);
            table.addCell(davabill1);
            table.addCell(davabill2);
            // One blank pair is added four times in this table. Because addCell copies the
            // PdfPCell, reusing the same object still gives independent cells.
            table.addCell(space8);
            table.addCell(space9);
            table.addCell(ltcRokad1);
            table.addCell(ltcRokad2);
            table.addCell(space8);
            table.addCell(space9);
            table.addCell(ltcta1);
            table.addCell(ltcta2);
            table.addCell(space8);
            table.addCell(space9);
            table.addCell(totalaavak1);
            table.addCell(totalaavak2);
            table.addCell(totalkapat1);
            table.addCell(totalkapat2);
            table.addCell(space8);
            table.addCell(space9);
            // Last row: a blank earnings half, with the net label and amount on the deduction
            // side.
            table.addCell(netrakam1);
            table.addCell(netrakam2);

            spaceTable2.addCell(spaceCell2);
            pecenterTitle.addCell(pecenter);


            // The add order fixes the page from top to bottom: title, month and year, teacher and
            // school, blank band, main table, blank band, footer.
            document.add(salaryTable);
            document.add(monthyearTable);
            document.add(tabl);
            document.add(spaceTable);
            document.add(table);
            document.add(spaceTable2);
            document.add(pecenterTitle);


            // Reports the chosen path. The file is complete only after document.close below.
            Toast.makeText(this, "Sallary Slip PDF Save:"+pdfFile, Toast.LENGTH_LONG).show();

            // close writes the end of the PDF and closes the writer's output stream, so the stream
            // needs no separate close on this path.
            document.close();
        }
    }
    //View Pdf
    private void viewPdf(String fileName,String folderName) {
        // Builds the path under external storage as folderName/fileName and hands it, typed as
        // application/pdf, to any app that can view it.
        File pdfsFile=new File(Environment.getExternalStorageDirectory() +"/"+folderName  + "/" + fileName);

        Uri path=Uri.fromFile(pdfsFile);
        Intent pdfIntent=new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path,"application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // If no installed app accepts the intent, startActivity throws ActivityNotFoundException,
        // which is turned here into a short toast.
        try{
            startActivity(pdfIntent);
        }catch(ActivityNotFoundException e){
            Toast.makeText(this, "Can't read pdf file...", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Receives the answer to either storage request. Both request codes share one branch, and the
     * code then picks which builder to rerun. Any other request code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
            case REQUEST_CODE_ASK_PERMISSIONS_ENGLISH:
                // An empty result array means the request was interrupted, so it is treated like a
                // denial. Only the first result is checked, which matches the single permission
                // that was requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // On the rerun the builder finds access granted and goes straight to
                        // writing the file.
                        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS_ENGLISH) {
                            createPDFEnglish();
                        } else {
                            createPDF();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
                    } catch (DocumentException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Pdf not created", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A denial only shows a toast. No file is written and no new request is made.
                    Toast.makeText(this, "Write_Externel permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Shows the message with an OK button that runs okListener and a Cancel button with no
     * listener, which just closes the dialog. Its look comes from R.style.CustomDialogTheme.
     */
    private void showMessage(String message, DialogInterface.OnClickListener okListener) {
        new android.support.v7.app.AlertDialog.Builder(this,R.style.CustomDialogTheme)
                .setMessage(message)
                .setPositiveButton("Okk", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Starts the fetch only when ConnectionCall reports a connection. Otherwise it calls
     * connectiondetect, no fetch is made, and the views keep the layout's default text.
     */
    private void viewData() {
        if(new ConnectionCall(this).isConnectingToInternet())
        {
            new printData().execute();
        }
        else {
            new ConnectionCall(this).connectiondetect();
        }
    }
    /**
     * Fetches the slip for the teacher, month and year in get, get2 and get3, then fills the
     * views. doInBackground runs off the main thread, while onPreExecute and onPostExecute run on
     * it, so only those two touch views.
     */
    private class printData extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd=new ProgressDialog(Print.this);
            pd.setMessage("Loading...");
            // The loader cannot be dismissed, so the user cannot export or capture the slip before
            // the reply has filled the views.
            pd.setCancelable(false);
            pd.show();
        }
        /**
         * Created in onPreExecute and dismissed in onPostExecute. Both run on the main thread, so
         * the field is always set before it is read.
         */
        ProgressDialog pd;
        @Override
        protected String doInBackground(String... strings) {
            String response;
            // The service receives three keys, teacher, month and year, taken from the launch
            // extras.
            HashMap<String,String> params=new HashMap<String, String>();
            params.put("teacher",get);
            params.put("month",get2);
            params.put("year",get3);
            MakeServiceCall service = new MakeServiceCall();
            // The call blocks this background thread until MakeServiceCall returns. Its string
            // goes unchanged to onPostExecute.
            response = service.MakeServiceCall("https://school-app.example/primaryschool/print.php", 2,params);
            return response;
        }

        /**
         * Runs on the main thread with the service's reply.
         */
        @Override
        protected void onPostExecute(String string) {
            super.onPostExecute(string);
            // Dismisses the loader before parsing, so it closes even when the reply cannot be
            // parsed.
            if (pd.isShowing()) {
                pd.dismiss();
            }
            try {
                JSONObject jsonObject=new JSONObject(string);
                // Status is compared ignoring case, so True, true and TRUE all count as success.
                // Any other value shows the server's Message for longer and leaves the views
                // unchanged.
                if(jsonObject.getString("Status").equalsIgnoreCase("True"))
                {
                    JSONArray result=jsonObject.getJSONArray("response");
                    // Each element overwrites every view, so when the array holds several records
                    // the last one is shown. An empty array leaves the views unchanged and shows
                    // no toast.
                    for(int j=0;j<result.length();j++)
                    {
                        JSONObject resultobj=result.getJSONObject(j);
                        // The JSON keys are read exactly as spelled here, and some of them differ
                        // from the field names, so any change must match the reply. getString
                        // throws on a missing key, which jumps to the catch after the views
                        // earlier in the loop have already been updated.
                        teacherName.setText(resultobj.getString("name"));
                        schoolAddress.setText(resultobj.getString("schooladdress"));
                        month.setText(resultobj.getString("month"));
                        year.setText(resultobj.getString("year"));
                        payband.setText(resultobj.getString("payband"));
                        gradpay.setText(resultobj.getString("gradpay"));
                        satmapagarpanch.setText(resultobj.getString("satmapagarpanch"));
                        kukijafo.setText(resultobj.getString("kukiijafo"));
                        monghvari.setText(resultobj.getString("monghvari"));
                        medical.setText(resultobj.getString("medical"));
                        gharbhadu.setText(resultobj.getString("gharbhadu"));
                        aacharya.setText(resultobj.getString("aacharya"));
                        cash.setText(resultobj.getString("cash"));
                        monghvaripurvani.setText(resultobj.getString("monghvaripurvani"));
                        pagarpurvani.setText(resultobj.getString("pagarpurvani"));
                        ijafapurvani.setText(resultobj.getString("ijafapurvani"));
                        davabill.setText(resultobj.getString("davabill"));
                        ltcRokad.setText(resultobj.getString("ltcrokad"));
                        ltcTa.setText(resultobj.getString("ltcta"));
                        totalaavak.setText(resultobj.getString("totalaavak"));
                        gpfcpf.setText(resultobj.getString("gpfcpf"));
                        juthvimo.setText(resultobj.getString("juthvimo"));
                        makanloan.setText(resultobj.getString("makanloan"));
                        makanloanvyaj.setText(resultobj.getString("makanloanvyaj"));
                        protax.setText(resultobj.getString("protex"));
                        aavakvero.setText(resultobj.getString("aavakvero"));
                        sahakarimandali.setText(resultobj.getString("sahakarimandali"));
                        mandalinahapta.setText(resultobj.getString("mandalinahapta"));
                        totalhapta.setText(resultobj.getString("totalhapta"));
                        thayelhapta.setText(resultobj.getString("thayelhapta"));
                        totalkapat.setText(resultobj.getString("totalkapat"));
                        netrakam.setText(resultobj.getString("netrakam"));

                        // Shown once per record, because it sits inside the loop.
                        Toast.makeText(Print.this, jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Toast.makeText(Print.this, jsonObject.getString("Message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                // Reached when the reply is not JSON, or when it lacks Status, Message, response
                // or any record key. Some views may already hold new text by then.
                e.printStackTrace();
                Toast.makeText(Print.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and finishes the activity. The
     * event is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if(id==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * English slip builder. It follows the same permission flow, file naming, fonts and table
     * layout as createPDF, but uses English labels, the base name PaySlipInEng,
     * REQUEST_CODE_ASK_PERMISSIONS_ENGLISH and the s-suffixed cell fields, and it sets every table
     * to the full page width.
     */
    private void createPDFEnglish() throws IOException, DocumentException {


        // The bundled font is kept although the labels are English, so the teacher and school
        // cells can still show non-Latin text.
        BaseFont baseFont = BaseFont.createFont("assets/freesans.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        Font catsFont = new Font(baseFont, 13);
        Font catsFonts = new Font(baseFont, 22, Font.BOLD | Font.UNDERLINE);  //TITLE
        Font jaiHo = new Font(baseFont,15, Font.BOLDITALIC);





        // Write access is checked before any file work. Without it, the method requests access and
        // returns, and the permission callback runs it again after a grant.
        int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS)) {
                    showMessage("You need to Allow access to Storage",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // Uses the English request code so that the callback
                                        // reruns this builder and not the Gujarati one.
                                        requestPermissions(new String[] {
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                                REQUEST_CODE_ASK_PERMISSIONS_ENGLISH);
                                    }
                                }
                            });
                    return;
                } else {
                    requestPermissions(new String[] {
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            REQUEST_CODE_ASK_PERMISSIONS_ENGLISH);

                    return;
                }
            }
        } else {
            // Reached only when write access is granted. It writes to the same Documents folder as
            // the Gujarati PDFs and the screenshots.
            File docsFolder = new File(Environment.getExternalStorageDirectory() + "/Documents");
            if(!docsFolder.exists()) {
                docsFolder.mkdirs();
            }

            // Refreshes the shared snapshot strings from the views, exactly as createPDF does.
            // Whichever builder ran last leaves its snapshot in the fields.
            monthTextv=month.getText().toString();
            yearTextv=year.getText().toString();
            teacherNameTextv=teacherName.getText().toString();
            schoolAddressTextv=schoolAddress.getText().toString();
            paybandTextv=payband.getText().toString();
            gradpayTextv=gradpay.getText().toString();
            satmapagarpanchTextv=satmapagarpanch.getText().toString();
            kukijafoTextv=kukijafo.getText().toString();
            monghvariTextv=monghvari.getText().toString();
            medicalTextv=medical.getText().toString();
            gharbhaduTextv=gharbhadu.getText().toString();
            aacharyaTextv=aacharya.getText().toString();
            cashTextv=cash.getText().toString();
            monghvaripurvaniTextv=monghvaripurvani.getText().toString();
            pagarpurvaniTextv=pagarpurvani.getText().toString();
            ijafapurvaniTextv=ijafapurvani.getText().toString();
            davabillTextv=davabill.getText().toString();
            ltcRokadTextv=ltcRokad.getText().toString();
            ltctaTextv=ltcTa.getText().toString();
            gpfcpfTextv=gpfcpf.getText().toString();
            juthvimoTextv=juthvimo.getText().toString();
            makanloanTextv=makanloan.getText().toString();
            makanloanvyajTextv=makanloanvyaj.getText().toString();
            protaxTextv=protax.getText().toString();
            aavakveroTextv=aavakvero.getText().toString();
            sahakarimandaliTextv=sahakarimandali.getText().toString();
            mandalinahaptaTextv=mandalinahapta.getText().toString();
            totalhaptaTextv=totalhapta.getText().toString();
            thayelhaptaTextv=thayelhapta.getText().toString();
            totalaavakTextv=totalaavak.getText().toString();
            totalkapatTextv=totalkapat.getText().toString();
            netrakamTextv=netrakam.getText().toString();



            String slipname="PaySlipInEng";
            String extension=slipname+".pdf";

            // Pick a file name that is not taken yet
            pdfFile=new File(docsFolder.getAbsolutePath(),extension);
            int number=0;
            // Example: if PaySlipInEng.pdf and PaySlipInEng0.pdf exist, this export writes
            // PaySlipInEng1.pdf, and both earlier files are kept.
            while(pdfFile.exists()){
                pdfFile=new File(docsFolder.getAbsolutePath(),slipname+number+".pdf");
                number++;
            }
            OutputStream output = new FileOutputStream(pdfFile);
            Document document = new Document(PageSize.A4);


            PdfWriter.getInstance(document, output);

            document.open();




            PdfPTable salaryTable = new PdfPTable(1);
            // A width of 100 makes this table span the page between the margins. Every later table
            // here does the same, whereas the Gujarati builder leaves iText's default width.
            salaryTable.setWidthPercentage(100);
            PdfPCell salary= new PdfPCell(new Phrase("Salary Slip",catsFonts));
            salary.setHorizontalAlignment(Element.ALIGN_CENTER);
            salary.setBorder(PdfPCell.BOX);
            salary.setPadding(5f);
            salary.setFixedHeight(50f);

            PdfPTable monthyearTable=new PdfPTable(4);
            monthyearTable.setWidthPercentage(100);
            PdfPCell month1=new PdfPCell(new Phrase("Month",catsFont));
            month1.setHorizontalAlignment(Element.ALIGN_CENTER);
            month1.setBorder(PdfPCell.BOX);
            month1.setPadding(5f);
            PdfPCell month2=new PdfPCell(new Phrase(monthTextv));
            month2.setHorizontalAlignment(Element.ALIGN_CENTER);
            month2.setBorder(PdfPCell.BOX);
            month2.setPadding(5f);
            PdfPCell year1=new PdfPCell(new Phrase("Year",catsFont));
            year1.setHorizontalAlignment(Element.ALIGN_CENTER);
            year1.setBorder(PdfPCell.BOX);
            year1.setPadding(5f);
            PdfPCell year2=new PdfPCell(new Phrase(yearTextv));
            year2.setHorizontalAlignment(Element.ALIGN_CENTER);
            year2.setBorder(PdfPCell.BOX);
            year2.setPadding(5f);

            PdfPTable tabl=new PdfPTable(2);
            tabl.setWidthPercentage(100);
            teachername1s=new PdfPCell(new Phrase("Teacher Name",catsFont));
            teachername1s.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername1s.setBorder(PdfPCell.BOX);
            teachername1s.setPadding(5f);
            teachername2s=new PdfPCell(new Phrase(teacherNameTextv,catsFont));
            teachername2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername2s.setBorder(PdfPCell.BOX);
            teachername2s.setPadding(5f);
            schooladd1s=new PdfPCell(new Phrase("School Name",catsFont));
            schooladd1s.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd1s.setBorder(PdfPCell.BOX);
            schooladd1s.setPadding(5f);
            schooladd2s=new PdfPCell(new Phrase(schoolAddressTextv,catsFont));
            schooladd2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd2s.setBorder(PdfPCell.BOX);
            schooladd2s.setPadding(5f);

            PdfPTable spaceTable=new PdfPTable(1);
            spaceTable.setWidthPercentage(100);
            PdfPCell spaceCell=new PdfPCell(new Phrase("\n"));
            spaceCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell.setBorder(PdfPCell.BOX);
            spaceCell.setPadding(5f);




            // Same four-column layout as the Gujarati table: earnings label and amount, then
            // deduction label and amount, filled left to right.
            table = new PdfPTable(4);
            table.setWidthPercentage(100);



            // English column headings, shaded light grey below like the Gujarati ones.
            cell1s = new PdfPCell(new Phrase("Salary Details",catsFont));
            cell2s = new PdfPCell(new Phrase("Rupees",catsFont));
            cell11s = new PdfPCell(new Phrase("Deduction Details",catsFont));
            cell12s = new PdfPCell(new Phrase("Rupees",catsFont));

            cell1s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell12s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell1s.setBorder(PdfPCell.BOX);
            cell1s.setPadding(5f);
            cell2s.setBorder(PdfPCell.BOX);
            cell2s.setPadding(5f);
            cell11s.setBorder(PdfPCell.BOX);
            cell11s.setPadding(5f);
            cell12s.setBorder(PdfPCell.BOX);
            cell12s.setPadding(5f);
            cell1s.setBackgroundColor(BaseColor.LIGHT_GRAY);  //BACKGROUND
            cell2s.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell12s.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell11s.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell3s = new PdfPCell(new Phrase("1. Pay band",catsFont));
            cell3s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell3s.setBorder(PdfPCell.BOX);
            cell3s.setPadding(5f);
            cell4s = new PdfPCell(new Phrase(paybandTextv));
            cell4s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell4s.setBorder(PdfPCell.BOX);
            cell4s.setPadding(5f);
            cell5s = new PdfPCell(new Phrase("GPF CPF",catsFont));
            cell5s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5s.setBorder(PdfPCell.BOX);
            cell5s.setPadding(5f);
            cell6s = new PdfPCell(new Phrase(gpfcpfTextv));
            cell6s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell6s.setBorder(PdfPCell.BOX);
            cell6s.setPadding(5f);
            cell7s = new PdfPCell(new Phrase("2. Pay Grade",catsFont));
            cell7s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell7s.setBorder(PdfPCell.BOX);
            cell7s.setPadding(5f);
            cell8s = new PdfPCell(new Phrase(gradpayTextv));
            cell8s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell8s.setBorder(PdfPCell.BOX);
            cell8s.setPadding(5f);
            cell9s = new PdfPCell(new Phrase("Group Insurance",catsFont));
            cell9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell9s.setBorder(PdfPCell.BOX);
            cell9s.setPadding(5f);
            cell10s = new PdfPCell(new Phrase(juthvimoTextv));
            cell10s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell10s.setBorder(PdfPCell.BOX);
            cell10s.setPadding(5f);

            satmapagarpanch1s = new PdfPCell(new Phrase("3. Total Basic Salary According to the seventh pay commission",catsFont));
            satmapagarpanch1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            satmapagarpanch1s.setBorder(PdfPCell.BOX);
            satmapagarpanch1s.setPadding(5f);
            satmapagarpanch2s = new PdfPCell(new Phrase(satmapagarpanchTextv));
            satmapagarpanch2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            satmapagarpanch2s.setBorder(PdfPCell.BOX);
            satmapagarpanch2s.setPadding(5f);
            makanloan1s = new PdfPCell(new Phrase("House loan",catsFont));
            makanloan1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloan1s.setBorder(PdfPCell.BOX);
            makanloan1s.setPadding(5f);
            makanloan2s = new PdfPCell(new Phrase(makanloanTextv));
            makanloan2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloan2s.setBorder(PdfPCell.BOX);
            makanloan2s.setPadding(5f);
            kukijafo1s = new PdfPCell(new Phrase("4.KuK Increments",catsFont));
            kukijafo1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            kukijafo1s.setBorder(PdfPCell.BOX);
            kukijafo1s.setPadding(5f);
            kukijafo2s = new PdfPCell(new Phrase(kukijafoTextv));
            kukijafo2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            kukijafo2s.setBorder(PdfPCell.BOX);
            kukijafo2s.setPadding(5f);
            makanloanvyaj1s = new PdfPCell(new Phrase("House loan Interest",catsFont));
            makanloanvyaj1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloanvyaj1s.setBorder(PdfPCell.BOX);
            makanloanvyaj1s.setPadding(5f);
            makanloanvyaj2s = new PdfPCell(new Phrase(makanloanvyajTextv));
            makanloanvyaj2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloanvyaj2s.setBorder(PdfPCell.BOX);
            makanloanvyaj2s.setPadding(5f);
            monghvari1s = new PdfPCell(new Phrase("5. Inflation",catsFont));
            monghvari1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvari1s.setBorder(PdfPCell.BOX);
            monghvari1s.setPadding(5f);
            monghvari2s = new PdfPCell(new Phrase(monghvariTextv));
            monghvari2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvari2s.setBorder(PdfPCell.BOX);
            monghvari2s.setPadding(5f);
            protex1s = new PdfPCell(new Phrase("Pro. Tax",catsFont));
            protex1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            protex1s.setBorder(PdfPCell.BOX);
            protex1s.setPadding(5f);
            protex2s = new PdfPCell(new Phrase(protaxTextv));
            protex2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            protex2s.setBorder(PdfPCell.BOX);
            protex2s.setPadding(5f);
            medical1s = new PdfPCell(new Phrase("6. Medical Allowance",catsFont));
            medical1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            medical1s.setBorder(PdfPCell.BOX);
            medical1s.setPadding(5f);
            medical2s = new PdfPCell(new Phrase(medicalTextv));
            medical2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            medical2s.setBorder(PdfPCell.BOX);
            medical2s.setPadding(5f);
            aavakvero1s = new PdfPCell(new Phrase("Income tax",catsFont));
            aavakvero1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            aavakvero1s.setBorder(PdfPCell.BOX);
            aavakvero1s.setPadding(5f);
            aavakvero2s = new PdfPCell(new Phrase(aavakveroTextv));
            aavakvero2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            aavakvero2s.setBorder(PdfPCell.BOX);
            aavakvero2s.setPadding(5f);
            gharbhadu1s = new PdfPCell(new Phrase("7. Household",catsFont));
            gharbhadu1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            gharbhadu1s.setBorder(PdfPCell.BOX);
            gharbhadu1s.setPadding(5f);
            gharbhadu2s = new PdfPCell(new Phrase(gharbhaduTextv));
            gharbhadu2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            gharbhadu2s.setBorder(PdfPCell.BOX);
            gharbhadu2s.setPadding(5f);
            sahakarimandali1s = new PdfPCell(new Phrase("Co-operative society",catsFont));
            sahakarimandali1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            sahakarimandali1s.setBorder(PdfPCell.BOX);
            sahakarimandali1s.setPadding(5f);
            sahakarimandli2s = new PdfPCell(new Phrase(sahakarimandaliTextv));
            sahakarimandli2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            sahakarimandli2s.setBorder(PdfPCell.BOX);
            sahakarimandli2s.setPadding(5f);
            aacharya1s = new PdfPCell(new Phrase("8.Acharya Allowance",catsFont));
            aacharya1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            aacharya1s.setBorder(PdfPCell.BOX);
            aacharya1s.setPadding(5f);
            aacharya2s = new PdfPCell(new Phrase(aacharyaTextv));
            aacharya2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            aacharya2s.setBorder(PdfPCell.BOX);
            aacharya2s.setPadding(5f);
            space1s = new PdfPCell(new Phrase(""));
            space1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space1s.setBorder(PdfPCell.BOX);
            space1s.setPadding(5f);
            space2s = new PdfPCell(new Phrase(""));
            space2s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space2s.setBorder(PdfPCell.BOX);
            space2s.setPadding(5f);
            cash1s = new PdfPCell(new Phrase("9. Cash Allowance",catsFont));
            cash1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cash1s.setBorder(PdfPCell.BOX);
            cash1s.setPadding(5f);
            cash2s = new PdfPCell(new Phrase(cashTextv));
            cash2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cash2s.setBorder(PdfPCell.BOX);
            cash2s.setPadding(5f);
            space3s = new PdfPCell(new Phrase(""));
            space3s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space3s.setBorder(PdfPCell.BOX);
            space3s.setPadding(5f);
            space4s = new PdfPCell(new Phrase(""));
            space4s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space4s.setBorder(PdfPCell.BOX);
            space4s.setPadding(5f);
            monghvaripurvani1s = new PdfPCell(new Phrase("10. Dearness supplement",catsFont));
            monghvaripurvani1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvaripurvani1s.setBorder(PdfPCell.BOX);
            monghvaripurvani1s.setPadding(5f);
            monghvaripurvani2s = new PdfPCell(new Phrase(monghvaripurvaniTextv));
            monghvaripurvani2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvaripurvani2s.setBorder(PdfPCell.BOX);
            monghvaripurvani2s.setPadding(5f);
            mandalinahapta1s = new PdfPCell(new Phrase("# The installment of the congregation",catsFont));
            mandalinahapta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            mandalinahapta1s.setBorder(PdfPCell.BOX);
            mandalinahapta1s.setPadding(5f);
            mandalinahapta2s = new PdfPCell(new Phrase(mandalinahaptaTextv));
            mandalinahapta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            mandalinahapta2s.setBorder(PdfPCell.BOX);
            mandalinahapta2s.setPadding(5f);
            pagarpurvani1s = new PdfPCell(new Phrase("11. Salary Supplement",catsFont));
            pagarpurvani1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            pagarpurvani1s.setBorder(PdfPCell.BOX);
            pagarpurvani1s.setPadding(5f);
            pagarpurvani2s = new PdfPCell(new Phrase(pagarpurvaniTextv));
            pagarpurvani2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            pagarpurvani2s.setBorder(PdfPCell.BOX);
            pagarpurvani2s.setPadding(5f);
            totalhapta1s = new PdfPCell(new Phrase("Total installment",catsFont));
            totalhapta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            totalhapta1s.setBorder(PdfPCell.BOX);
            totalhapta1s.setPadding(5f);
            totalhapta2s = new PdfPCell(new Phrase(totalhaptaTextv));
            totalhapta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalhapta2s.setBorder(PdfPCell.BOX);
            totalhapta2s.setPadding(5f);
            ijafapurvani1s = new PdfPCell(new Phrase("12. Efficiency supplement",catsFont));
            ijafapurvani1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            ijafapurvani1s.setBorder(PdfPCell.BOX);
            ijafapurvani1s.setPadding(5f);
            ijafapurvani2s = new PdfPCell(new Phrase(ijafapurvaniTextv));
            ijafapurvani2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            ijafapurvani2s.setBorder(PdfPCell.BOX);
            ijafapurvani2s.setPadding(5f);
            thayelhapta1s = new PdfPCell(new Phrase("Is done installment",catsFont));
            thayelhapta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            thayelhapta1s.setBorder(PdfPCell.BOX);
            thayelhapta1s.setPadding(5f);
            thayelhapta2s = new PdfPCell(new Phrase(thayelhaptaTextv));
            thayelhapta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            thayelhapta2s.setBorder(PdfPCell.BOX);
            thayelhapta2s.setPadding(5f);
            davabill1s = new PdfPCell(new Phrase("13. Medicine Bill",catsFont));
            davabill1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            davabill1s.setBorder(PdfPCell.BOX);
            davabill1s.setPadding(5f);
            davabill2s = new PdfPCell(new Phrase(davabillTextv));
            davabill2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            davabill2s.setBorder(PdfPCell.BOX);
            davabill2s.setPadding(5f);
            // As in createPDF, the blank pair is reassigned several times with identical cells,
            // and the adds below use the last assignment.
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(PdfPCell.BOX);
            space8s.setPadding(5f);
            space9s= new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(PdfPCell.BOX);
            space9s.setPadding(5f);
            ltcRokad1s = new PdfPCell(new Phrase("14. L.T.C. Cash",catsFont));
            ltcRokad1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcRokad1s.setBorder(PdfPCell.BOX);
            ltcRokad1s.setPadding(5f);
            ltcRokad2s = new PdfPCell(new Phrase(ltcRokadTextv));
            ltcRokad2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcRokad2s.setBorder(PdfPCell.BOX);
            ltcRokad2s.setPadding(5f);
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(PdfPCell.BOX);
            space8s.setPadding(5f);
            space9s= new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(PdfPCell.BOX);
            space9s.setPadding(5f);
            ltcta1s = new PdfPCell(new Phrase("15. LTCA",catsFont));
            ltcta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcta1s.setBorder(PdfPCell.BOX);
            ltcta1s.setPadding(5f);
            ltcta2s = new PdfPCell(new Phrase(ltctaTextv));
            ltcta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcta2s.setBorder(PdfPCell.BOX);
            ltcta2s.setPadding(5f);
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(PdfPCell.BOX);
            space8s.setPadding(5f);
            space9s= new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(PdfPCell.BOX);
            space9s.setPadding(5f);
            totalaavak1s = new PdfPCell(new Phrase("Total Income",catsFont));
            totalaavak1s.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalaavak1s.setBorder(PdfPCell.BOX);
            totalaavak1s.setPadding(5f);
            totalaavak2s = new PdfPCell(new Phrase(totalaavakTextv));
            totalaavak2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalaavak2s.setBorder(PdfPCell.BOX);
            totalaavak2s.setPadding(5f);
            totalkapat1s = new PdfPCell(new Phrase("Total Deduction",catsFont));
            totalkapat1s.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalkapat1s.setBorder(PdfPCell.BOX);
            totalkapat1s.setPadding(5f);
            totalkapat2s = new PdfPCell(new Phrase(totalkapatTextv));
            totalkapat2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalkapat2s.setBorder(PdfPCell.BOX);
            totalkapat2s.setPadding(5f);
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(PdfPCell.BOX);
            space8s.setPadding(5f);
            space9s= new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(PdfPCell.BOX);
            space9s.setPadding(5f);
            netrakam1s = new PdfPCell(new Phrase("Net amount",catsFont));
            netrakam1s.setHorizontalAlignment(Element.ALIGN_RIGHT);
            netrakam1s.setBorder(PdfPCell.BOX);
            netrakam1s.setPadding(5f);
            netrakam2s = new PdfPCell(new Phrase(netrakamTextv));
            netrakam2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            netrakam2s.setBorder(PdfPCell.BOX);
            netrakam2s.setPadding(5f);

            PdfPTable spaceTable2=new PdfPTable(1);
            spaceTable2.setWidthPercentage(100);
            PdfPCell spaceCell2=new PdfPCell(new Phrase("\n"));
            spaceCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell2.setBorder(PdfPCell.BOX);
            spaceCell2.setPadding(5f);


            PdfPTable pecenterTitle = new PdfPTable(1);
            pecenterTitle.setWidthPercentage(100);
            PdfPCell pecenter= new PdfPCell(new Phrase("Demo Pay Center Office",jaiHo));
            pecenter.setHorizontalAlignment(Element.ALIGN_CENTER);
            pecenter.setBorder(PdfPCell.BOX);
            pecenter.setPadding(5f);
            pecenter.setBackgroundColor(BaseColor.LIGHT_GRAY);







            salaryTable.addCell(salary);
            monthyearTable.addCell(month1);
            monthyearTable.addCell(month2);
            monthyearTable.addCell(year1);
            monthyearTable.addCell(year2);

            tabl.addCell(teachername1s);
            tabl.addCell(teachername2s);
            tabl.addCell(schooladd1s);
            tabl.addCell(schooladd2s);

            spaceTable.addCell(spaceCell);

            // 72 adds, making 18 rows of four, in the same order as createPDF so that both
            // languages line up row for row. Keep the count a multiple of four, or PdfPTable
            // leaves out the incomplete last row.
            table.addCell(cell1s);
            table.addCell(cell2s);
            table.addCell(cell11s);
            table.addCell(cell12s);
            table.addCell(cell3s);
            table.addCell(cell4s);
            table.addCell(cell5s);
            table.addCell(cell6s);
            table.addCell(cell7s);
            table.addCell(cell8s);
            table.addCell(cell9s);
            table.addCell(cell10s);
            table.addCell(satmapagarpanch1s);
            table.addCell(satmapagarpanch2s);
            table.addCell(makanloan1s);
            table.addCell(makanloan2s);
            table.addCell(kukijafo1s);
            table.addCell(kukijafo2s);
            table.addCell(makanloanvyaj1s);
            table.addCell(makanloanvyaj2s);
            table.addCell(monghvari1s);
            table.addCell(monghvari2s);
            table.addCell(protex1s);
            table.addCell(protex2s);
            table.addCell(medical1s);
            table.addCell(medical2s);
            table.addCell(aavakvero1s);
            table.addCell(aavakvero2s);
            table.addCell(gharbhadu1s);
            table.addCell(gharbhadu2s);
            table.addCell(sahakarimandali1s);
            table.addCell(sahakarimandli2s);
            table.addCell(aacharya1s);
            table.addCell(aacharya2s);
            table.addCell(space1s);
            table.addCell(space2s);
            table.addCell(cash1s);
            table.addCell(cash2s);
            table.addCell(space3s);
            table.addCell(space4s);
            table.addCell(monghvaripurvani1s);
            table.addCell(monghvaripurvani2s);
            table.addCell(mandalinahapta1s);
            table.addCell(mandalinahapta2s);
            table.addCell(pagarpurvani1s);
            table.addCell(pagarpurvani2s);
            table.addCell(totalhapta1s);
            table.addCell(totalhapta2s);
            table.addCell(ijafapurvani1s);
            table.addCell(ijafapurvani2s);
            table.addCell(thayelhapta1s);
            table.addCell(thayelhapta2s);
            table.addCell(davabill1s);
            table.addCell(davabill2s);
            table.addCell(space8s);
            table.addCell(space9s);
            table.addCell(ltcRokad1s);
            table.addCell(ltcRokad2s);
            table.addCell(space8s);
            table.addCell(space9s);
            table.addCell(ltcta1s);
            table.addCell(ltcta2s);
            table.addCell(space8s);
            table.addCell(space9s);
            table.addCell(totalaavak1s);
            table.addCell(totalaavak2s);
            table.addCell(totalkapat1s);
            table.addCell(totalkapat2s);
            table.addCell(space8s);
            table.addCell(space9s);
            table.addCell(netrakam1s);
            table.addCell(netrakam2s);

            spaceTable2.addCell(spaceCell2);
            pecenterTitle.addCell(pecenter);


            // Same top-to-bottom order as the Gujarati PDF.
            document.add(salaryTable);
            document.add(monthyearTable);
            document.add(tabl);
            document.add(spaceTable);
            document.add(table);
            document.add(spaceTable2);
            document.add(pecenterTitle);


            // Reports the chosen path. The file is finished only when close runs below.
            Toast.makeText(this, "Sallary Slip PDF Save:"+pdfFile, Toast.LENGTH_LONG).show();

            // Writes the end of the PDF and closes the stream opened for pdfFile.
            document.close();
        }

    }

    /**
     * Back leaves the slip without starting TeacherHome, unlike the cancel button. The default
     * handling in super already finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
