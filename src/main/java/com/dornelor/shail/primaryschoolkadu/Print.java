/*
 * Shows one teacher's monthly pay slip and exports it as a PDF in Gujarati or English, or as a PNG
 * screenshot. On creation the activity reads teacher, month and year strings from its launch
 * extras. When ConnectionCall reports a connection, a background task sends them to a fixed
 * endpoint and writes each field of the JSON reply into its TextView. The two PDF builders read
 * those same TextViews back into shared string fields, so a PDF holds whatever the screen shows at
 * that moment. Without storage permission the builders request it and resume through
 * onRequestPermissionsResult, where the request code picks the language. Pinch gestures zoom the
 * slip layout through a scale animation.
 */
package com.dornelor.shail.primaryschoolkadu;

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
import com.itextpdf.text.Rectangle;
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

/**
 * Holds two parallel sets of PDF cells: an unsuffixed set for the Gujarati slip and a set ending
 * in s for the English slip, plus the views both sets read from. The string snapshot fields and
 * the table field are shared by both PDF methods, so running one export after the other overwrites
 * them with the latest values.
 */
public class Print extends AppCompatActivity {
    /**
     * Value views filled by printData.onPostExecute from the server reply and read back by both
     * PDF methods. Adding a slip line means touching four places: a view here, its JSON key in
     * onPostExecute, a snapshot string below and a label/value cell pair in each PDF method.
     */
    TextView month, year, schoolAddress, teacherName, cash, payband, gradpay, satmapagarpanch, kukijafo, monghvari, medical, gharbhadu, aacharya,
            monghvaripurvani, pagarpurvani, ijafapurvani, davabill, ltcRokad, ltcTa, gpfcpf, juthvimo, makanloan, makanloanvyaj, protax,
            aavakvero, sahakarimandali, mandalinahapta, totalhapta, thayelhapta, totalaavak, totalkapat, netrakam;
    /**
     * Gujarati-slip cells, reassigned on every createPDF run. A name ending in 1 holds a printed
     * label and the same name ending in 2 holds its value; they reach the PDF only through the
     * addCell calls near the end of that method.
     */
    PdfPCell cell1, cell2, cell11, cell12, cell3, cell4, cell5, cell6, cell7, cell8, cell9, cell10;
    PdfPCell teachername1, teachername2, schooladd1, schooladd2, space1, space2, space3, space4, space5, space6, space7, space8, space9, space10, space11;
    /**
     * English-slip counterparts, marked by the trailing s and assigned only in createPDFEnglish,
     * so neither language's build touches the other's cells.
     */
    PdfPCell cell1s, cell2s, cell11s, cell12s, cell3s, cell4s, cell5s, cell6s, cell7s, cell8s, cell9s, cell10s;
    PdfPCell satmapagarpanch1, satmapagarpanch2, cash1, cash2, makanloan1, makanloan2, kukijafo1, kukijafo2, makanloanvyaj1, makanloanvyaj2,
            monghvari1, monghvari2, protex1, protex2, medical1, medical2, aavakvero1, aavakvero2, gharbhadu1, gharbhadu2, sahakarimandali1, sahakarimandli2,
            aacharya1, aacharya2, ltcRokad1, ltcRokad2, space8s, space9s;
    PdfPCell ltcta1, ltcta2, monghvaripurvani1, monghvaripurvani2, pagarpurvani1, pagarpurvani2, ijafapurvani1, ijafapurvani2, davabill1, davabill2,
            thayelhapta1, thayelhapta2, mandalinahapta1, mandalinahapta2, totalhapta1, totalhapta2, totalaavak1, totalaavak2, totalkapat1, totalkapat2,
            netrakam1, netrakam2;
    PdfPCell satmapagarpanch1s, satmapagarpanch2s, makanloan1s, makanloan2s, kukijafo1s, kukijafo2s, makanloanvyaj1s, makanloanvyaj2s,
            monghvari1s, monghvari2s, protex1s, protex2s, medical1s, medical2s, aavakvero1s, aavakvero2s, gharbhadu1s, gharbhadu2s, sahakarimandali1s, sahakarimandli2s,
            aacharya1s, aacharya2s, space1s, space2s, cash1s, cash2s, space3s, space4s, monghvaripurvani1s, monghvaripurvani2s, mandalinahapta1s, mandalinahapta2s,
            pagarpurvani1s, pagarpurvani2s, totalhapta1s, totalhapta2s, ijafapurvani1s, ijafapurvani2s, thayelhapta1s, thayelhapta2s, ltcRokad1s, ltcRokad2s, ltcta1s, ltcta2s;
    PdfPCell teachername1s, teachername2s, schooladd1s, schooladd2s, space5s, space6s, space7s, space10s, space11s;
    PdfPCell davabill1s, davabill2s, totalaavak1s, totalaavak2s, totalkapat1s, totalkapat2s, netrakam1s, netrakam2s;
    /**
     * Plain-text snapshots of the views, taken at the start of each PDF build. Both builders
     * assign all of them, so after an export they hold the values of that most recent export.
     */
    String monthTextv, yearTextv, schoolAddressTextv, teacherNameTextv, cashTextv, paybandTextv, monghvariTextv,
            gradpayTextv, gharbhaduTextv, medicalTextv, aavakveroTextv, sahakarimandaliTextv, aacharyaTextv,
            gpfcpfTextv, juthvimoTextv, kukijafoTextv, protaxTextv, satmapagarpanchTextv, makanloanTextv, makanloanvyajTextv,
            monghvaripurvaniTextv, pagarpurvaniTextv, ijafapurvaniTextv, davabillTextv, ltctaTextv,
            mandalinahaptaTextv, thayelhaptaTextv, totalhaptaTextv, ltcRokadTextv, totalaavakTextv, totalkapatTextv, netrakamTextv;
    Button pdf, pdfEng, cancel, share;
    /**
     * LinLay is the view the pinch gesture scales through a ScaleAnimation.
     */
    LinearLayout ScreenshotLin, LinLay;
    ScrollView scrollView;
    /**
     * Fed from dispatchTouchEvent; its listener turns a pinch into a new mScale and animates
     * LinLay to match.
     */
    private ScaleGestureDetector mScaleDetector;
    /**
     * Accumulated inverse zoom: LinLay is drawn at 1 / mScale, so 1.0 means natural size, larger
     * values shrink the slip and smaller ones enlarge it. The listener keeps it between 0.1 and
     * 10, giving a visible scale from 10x down to 0.1x.
     */
    private float mScale = 1.0f;
    /**
     * File picked by the latest PDF build after its search for a free name; the toast after the
     * build prints this path.
     */
    private File pdfFile;
    HorizontalScrollView horizontalScrollView;
    GestureDetector gestureDetector;
    Bundle bundle;
    /**
     * Teacher, month and year strings from the launch extras, in that order; printData sends them
     * as the request parameters.
     */
    String get, get2, get3;
    ZoomControls zoomIt;
    /**
     * Codes passed to requestPermissions. onRequestPermissionsResult uses them to decide which PDF
     * to build once storage access is granted, so the two values have to stay distinct.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 111;
    private final int REQUEST_CODE_ASK_PERMISSIONS_ENGLISH = 112;
    /**
     * Starts as a two-column table, but each PDF method assigns a new four-column table before
     * adding any cell, so this initial table is never laid out.
     */
    PdfPTable table = new PdfPTable(2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before the findViewById calls below; before it there is no
        // view hierarchy to search and each lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print);
        // Until printData's reply arrives these views show the text set in the layout;
        // onPostExecute replaces it field by field.
        month = (TextView) findViewById(R.id.junemonth);
        year = (TextView) findViewById(R.id.year2018);
        teacherName = (TextView) findViewById(R.id.dineshbhai);
        schoolAddress = (TextView) findViewById(R.id.kaduprimaryschool);
        payband = (TextView) findViewById(R.id.payband8120);
        gradpay = (TextView) findViewById(R.id.gradpay2400);
        satmapagarpanch = (TextView) findViewById(R.id.satmapagarpanch27100);
        kukijafo = (TextView) findViewById(R.id.kukijafo0);
        monghvari = (TextView) findViewById(R.id.monghvari1355);
        medical = (TextView) findViewById(R.id.medical300);
        gharbhadu = (TextView) findViewById(R.id.gharbhadu1052);
        aacharya = (TextView) findViewById(R.id.aacharya0);
        cash = (TextView) findViewById(R.id.cash0);
        monghvaripurvani = (TextView) findViewById(R.id.monghvaripurvani0);
        pagarpurvani = (TextView) findViewById(R.id.pagarpurvani0);
        ijafapurvani = (TextView) findViewById(R.id.ijafapurvani0);
        davabill = (TextView) findViewById(R.id.davabill0);
        ltcRokad = (TextView) findViewById(R.id.ltcrokadtextview);
        ltcTa = (TextView) findViewById(R.id.ltctatextview);
        gpfcpf = (TextView) findViewById(R.id.gpfcpf2846);
        juthvimo = (TextView) findViewById(R.id.juthvimo100);
        makanloan = (TextView) findViewById(R.id.makanloan0);
        makanloanvyaj = (TextView) findViewById(R.id.makanloanvyaj0);
        protax = (TextView) findViewById(R.id.protex200);
        aavakvero = (TextView) findViewById(R.id.aavakvero0);
        sahakarimandali = (TextView) findViewById(R.id.sahakarimandali7000);
        mandalinahapta = (TextView) findViewById(R.id.mandalinahapta0);
        totalhapta = (TextView) findViewById(R.id.totalhapta0);
        thayelhapta = (TextView) findViewById(R.id.thayelhapta0);
        totalaavak = (TextView) findViewById(R.id.totalaavak29807);
        totalkapat = (TextView) findViewById(R.id.totalkapat10146);
        netrakam = (TextView) findViewById(R.id.netrakam19661);
        pdf = (Button) findViewById(R.id.pdf);
        cancel = (Button) findViewById(R.id.cncl);
        share = (Button) findViewById(R.id.share);
        pdfEng = (Button) findViewById(R.id.pdfenglish);
        scrollView = (ScrollView) findViewById(R.id.scrollId);
        ScreenshotLin = (LinearLayout) findViewById(R.id.screenshotLin);
        LinLay = (LinearLayout) findViewById(R.id.idLinearLayout);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.horiZntal);
        // GestureListener claims down events and double taps, which makes
        // gestureDetector.onTouchEvent return true for them; that result becomes the return value
        // of dispatchTouchEvent.
        gestureDetector = new GestureDetector(this, new GestureListener());
        mScaleDetector = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Don't let the object get too small or too large.
                        float scale = 1 - detector.getScaleFactor();
                        // Worked example: an outward pinch with factor 1.1 gives scale -0.1, so
                        // mScale goes from 1.0 to 0.9 and LinLay is drawn at 1/0.9, about 1.11,
                        // which is larger. An inward pinch with factor 0.9 raises mScale to 1.1
                        // and the slip shrinks to about 0.91. prevScale keeps the old value so the
                        // animation starts from the size currently shown.
                        float prevScale = mScale;
                        mScale += scale;
                        // Clamping keeps mScale positive and bounded, so the 1 / mScale divisions
                        // below never reach zero or change sign. mScale 0.1 gives a visible 10x
                        // and mScale 10 gives a visible 0.1x.
                        if (mScale < 0.1f) // Minimum scale condition:
                            mScale = 0.1f;
                        if (mScale > 10f) // Maximum scale condition:
                            mScale = 10f;
                        // Both axes go from 1/prevScale to 1/mScale around the pinch focus point,
                        // so the zoom centres on the fingers rather than on the layout's top-left
                        // corner.
                        ScaleAnimation scaleAnimation = new ScaleAnimation(1f / prevScale, 1f / mScale, 1f / prevScale, 1f / mScale, detector.getFocusX(), detector.getFocusY());
                        // Zero duration makes each step instant. fillAfter keeps the transformed
                        // state once the animation ends; without it LinLay would snap back to
                        // natural size after every pinch event. As a view animation, it changes
                        // only how LinLay is drawn, not its layout bounds.
                        scaleAnimation.setDuration(0);
                        scaleAnimation.setFillAfter(true);
                        LinLay.startAnimation(scaleAnimation);
                        // Returning true marks the factor as consumed, so the detector measures
                        // the next factor from this event rather than from the start of the pinch.
                        return true;
                    }
                });
        // The launching Intent has to carry extras. The strings under myprint, monthss and yearss
        // become the teacher, month and year parameters in doInBackground, and a missing key
        // yields null.
        bundle = getIntent().getExtras();
        get = bundle.getString("myprint");
        get2 = bundle.getString("monthss");
        get3 = bundle.getString("yearss");
        // The load finishes after onCreate returns, so the views fill in asynchronously; a PDF
        // exported before the reply arrives contains the layout's own text.
        viewData();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel starts TeacherHome and finishes this activity, so pressing back from
                // TeacherHome does not return to this slip.
                Intent i = new Intent(Print.this, TeacherHome.class);
                startActivity(i);
                finish();
            }
        });
        //Button click to save a screenshot
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the whole window rather than just the slip layout, so the image
                // reflects the current zoom and scroll position.
                Bitmap bitmap = takeScreenshot();
                saveBitmap(bitmap);
            }
        });
        // Turns on the up arrow; its click arrives in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    ///Screenshot
    public Bitmap takeScreenshot() {
        // getRootView climbs from the content frame to the window's top view, so the bitmap covers
        // everything drawn in the window, not only this activity's layout.
        View rootView = findViewById(android.R.id.content).getRootView();
        // The drawing cache is turned on and left on. getDrawingCache then renders the view into a
        // cache bitmap, which the share handler passes straight to saveBitmap for compression.
        rootView.setDrawingCacheEnabled(true);
        return rootView.getDrawingCache();

    }
    public void saveBitmap(Bitmap bitmap) {
        // Screenshots and both PDFs share the Documents folder at the root of external storage.
        // mkdirs also creates any missing parent directories.
        File imagePath = new File(Environment.getExternalStorageDirectory() + "/Documents");
        if (!imagePath.exists()) {
            imagePath.mkdirs();
        }
        String imgName = "mySnap";
        String imgExt = ".png";
        String imgFileName = imgName + imgExt;
        //FOR PNG IMAGE
        File imgFile = new File(imagePath.getAbsolutePath(), imgFileName);    //FOR PNG IMAGE SAVE
        // num starts at 0 and is appended to the base name only once the plain name is found to
        // exist.
        int num = 0;
        // Finds the first unused name. With mySnap.png present it tries mySnap0.png; if that also
        // exists it tries mySnap1.png, and so on. An existing screenshot is therefore never
        // overwritten.
        while (imgFile.exists()) { //FOR PNG IMAGE
            imgFile = new File(imagePath.getAbsolutePath(), imgName + num + imgExt);
            num++;
        }
        try {
            // A path that cannot be opened for writing, for example because storage permission is
            // missing, fails here with FileNotFoundException before any bytes are written.
            FileOutputStream fos = new FileOutputStream(imgFile);
            // PNG is lossless, so the quality argument of 100 does not change the output. The
            // stream is flushed and closed before the toast reports success.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);//FOR PNG IMAGE FORMAT
            fos.flush();
            fos.close();
            // The toast shows the full absolute path, because concatenating imgFile uses its
            // toString.
            Toast.makeText(this, "Save" + imgFile, Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "Not Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Not Saved", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Calling super first lets the view hierarchy, including both scroll views, handle the
        // event as usual. Its return value is discarded, and both detectors still see every event
        // afterwards.
        super.dispatchTouchEvent(event);
        // Let the ScaleGestureDetector inspect all events.
        mScaleDetector.onTouchEvent(event);
        // Only gestureDetector's answer decides whether the activity reports the event as handled.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Returning true from onDown lets GestureDetector keep following a gesture past its first
     * event. onDoubleTap consumes double taps without acting on them.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

    }

    /**
     * A public method taking one View is the signature an android:onClick layout attribute needs.
     * Failures here are printed and the user is told.
     */
    public void onClick(View view) {
        try {
            // createPDF may return without writing anything while it waits for storage permission.
            // The PDF is then built later from onRequestPermissionsResult, and no toast appears
            // here.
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
     * Same flow as onClick but for the English slip. createPDFEnglish either writes the file or
     * requests storage permission with its own request code, and each checked exception becomes a
     * stack trace plus a failure toast.
     */
    public void onClicking(View view) {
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

    /**
     * Builds the Gujarati slip. The font loads before the permission check, so a missing font
     * asset throws even when the method would only have asked for permission. Without
     * WRITE_EXTERNAL_STORAGE it requests access with REQUEST_CODE_ASK_PERMISSIONS and returns, and
     * the build runs when onRequestPermissionsResult calls it again. With permission it snapshots
     * the views, picks a free file name, fills seven tables and adds them in order before closing
     * the document.
     */
    private void createPDF() throws IOException, DocumentException {
        // FreeSerif with Identity-H encoding and embedding lets Unicode text such as the Gujarati
        // labels print with real glyphs, and the font travels inside the PDF. Cells built without
        // one of these Font objects fall back to iText's default Latin font.
        BaseFont baseFont = BaseFont.createFont("assets/freesans.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        // Three styles share one embedded base font: size 13 for labels and names, 22 bold
        // underlined for the title, and 15 bold italic for the footer.
        Font catsFont = new Font(baseFont, 13);
        Font catsFonts = new Font(baseFont, 22, Font.BOLD | Font.UNDERLINE);
        Font jaiHo = new Font(baseFont, 15, Font.BOLDITALIC);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Below API 23 a missing grant triggers neither a request nor a file; the method just
            // falls through to its end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When this check is false, the showMessage dialog comes first and the request is
                // sent only if its positive button is tapped; otherwise the request is made
                // directly below.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS)) {
                    showMessage("You need to Allow access to Storage",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                REQUEST_CODE_ASK_PERMISSIONS);
                                }
                            });
                    // Returning leaves the build to the permission callback. Tapping Cancel in the
                    // dialog ends the attempt with no request and no file.
                    return;
                }
                // requestPermissions does not block. The method ends right after this call, and
                // the result comes back through onRequestPermissionsResult with code 111.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS);
            }
        }
        else {
            // Creates the shared Documents folder if needed before a file name is chosen inside
            // it.
            File docsFolder = new File(Environment.getExternalStorageDirectory() + "/Documents");
            if (!docsFolder.exists()) {
                docsFolder.mkdirs();
            }
            // The snapshot is taken on the UI thread at click time, so the PDF holds whatever the
            // views show, including the layout text if printData has not finished.
            monthTextv = month.getText().toString();
            yearTextv = year.getText().toString();
            teacherNameTextv = teacherName.getText().toString();
            schoolAddressTextv = schoolAddress.getText().toString();
            paybandTextv = payband.getText().toString();
            gradpayTextv = gradpay.getText().toString();
            satmapagarpanchTextv = satmapagarpanch.getText().toString();
            kukijafoTextv = kukijafo.getText().toString();
            monghvariTextv = monghvari.getText().toString();
            medicalTextv = medical.getText().toString();
            gharbhaduTextv = gharbhadu.getText().toString();
            aacharyaTextv = aacharya.getText().toString();
            cashTextv = cash.getText().toString();
            monghvaripurvaniTextv = monghvaripurvani.getText().toString();
            pagarpurvaniTextv = pagarpurvani.getText().toString();
            ijafapurvaniTextv = ijafapurvani.getText().toString();
            davabillTextv = davabill.getText().toString();
            ltcRokadTextv = ltcRokad.getText().toString();
            ltctaTextv = ltcTa.getText().toString();
            gpfcpfTextv = gpfcpf.getText().toString();
            juthvimoTextv = juthvimo.getText().toString();
            makanloanTextv = makanloan.getText().toString();
            makanloanvyajTextv = makanloanvyaj.getText().toString();
            protaxTextv = protax.getText().toString();
            aavakveroTextv = aavakvero.getText().toString();
            sahakarimandaliTextv = sahakarimandali.getText().toString();
            mandalinahaptaTextv = mandalinahapta.getText().toString();
            totalhaptaTextv = totalhapta.getText().toString();
            thayelhaptaTextv = thayelhapta.getText().toString();
            totalaavakTextv = totalaavak.getText().toString();
            totalkapatTextv = totalkapat.getText().toString();
            netrakamTextv = netrakam.getText().toString();
            // Free-name search as in saveBitmap: PaySlipInGuj.pdf first, then PaySlipInGuj0.pdf,
            // PaySlipInGuj1.pdf and so on. The English method uses a different base name, so the
            // two series never collide.
            String slipname = "PaySlipInGuj";
            String extension = slipname + ".pdf";
            pdfFile = new File(docsFolder.getAbsolutePath(), extension);
            int num = 0;
            while (pdfFile.exists()) {
                pdfFile = new File(docsFolder.getAbsolutePath(), slipname + num + ".pdf");            //FOR PDF FILE
                num++;
            }
            // The stream opens before any layout work, so an unwritable folder fails here with
            // FileNotFoundException and the caller shows its failure toast.
            OutputStream output = new FileOutputStream(pdfFile);
            Document document = new Document(PageSize.A4);
            // Binding a writer to the document before open() is required; everything added
            // afterwards is written through it into output.
            PdfWriter.getInstance(document, output);
            // open() has to precede every add(). Tables added after it flow onto A4 pages in call
            // order.
            document.open();

            //Salary Slip Title
            PdfPTable salaryTable = new PdfPTable(1);
            // A single-column table holds the title, giving it a box border and a fixed height
            // that a plain paragraph would not have.
            PdfPCell salary = new PdfPCell(new Phrase("Salary Slip", catsFonts));
            salary.setHorizontalAlignment(Element.ALIGN_CENTER);
            salary.setBorder(Rectangle.BOX);
            salary.setPadding(5);
            // The fixed 50-point height does not grow with the content, so a larger title font
            // would not enlarge this cell.
            salary.setFixedHeight(50);

            // Four columns make one row: Month label, month value, Year label, year value.
            PdfPTable monthyearTable = new PdfPTable(4);
            PdfPCell month1 = new PdfPCell(new Phrase("Month", catsFont));
            month1.setHorizontalAlignment(Element.ALIGN_CENTER);
            month1.setBorder(Rectangle.BOX);
            month1.setPadding(5);
            PdfPCell month2 = new PdfPCell(new Phrase(monthTextv));
            month2.setHorizontalAlignment(Element.ALIGN_CENTER);
            month2.setBorder(Rectangle.BOX);
            month2.setPadding(5);
            PdfPCell year1 = new PdfPCell(new Phrase("Year", catsFont));
            year1.setHorizontalAlignment(Element.ALIGN_CENTER);
            year1.setBorder(Rectangle.BOX);
            year1.setPadding(5);
            PdfPCell year2 = new PdfPCell(new Phrase(yearTextv));
            year2.setHorizontalAlignment(Element.ALIGN_CENTER);
            year2.setBorder(Rectangle.BOX);
            year2.setPadding(5);

            // Two columns pair each label with its value, giving one teacher row and one school
            // row.
            PdfPTable tabl = new PdfPTable(2);
            teachername1 = new PdfPCell(new Phrase("Teacher Name", catsFont));
            teachername1.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername1.setBorder(Rectangle.BOX);
            teachername1.setPadding(5);
            // Unlike the amount cells, the name and school cells pass catsFont, so names written
            // in the font's scripts print with real glyphs.
            teachername2 = new PdfPCell(new Phrase(teacherNameTextv, catsFont));
            teachername2.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername2.setBorder(Rectangle.BOX);
            teachername2.setPadding(5);
            schooladd1 = new PdfPCell(new Phrase("School Name", catsFont));
            schooladd1.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd1.setBorder(Rectangle.BOX);
            schooladd1.setPadding(5);
            schooladd2 = new PdfPCell(new Phrase(schoolAddressTextv, catsFont));
            schooladd2.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd2.setBorder(Rectangle.BOX);
            schooladd2.setPadding(5);

            //Space Line
            PdfPTable spaceTable = new PdfPTable(1);
            // A one-cell table holding a newline gives a boxed blank band between the header
            // tables and the detail table.
            PdfPCell spaceCell = new PdfPCell(new Phrase("\n"));
            spaceCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell.setBorder(Rectangle.BOX);
            spaceCell.setPadding(5);

            //Details of Sallary and Duduction

            table = new PdfPTable(4);
            // Each row of the detail table has four columns: earning label, earning amount,
            // deduction label, deduction amount. These first four cells form the header row.
            cell1 = new PdfPCell(new Phrase("પગારની વીગત", catsFont));
            cell2 = new PdfPCell(new Phrase("રુપીયા", catsFont));
            cell11 = new PdfPCell(new Phrase("કપાતની વીગત", catsFont));
            cell12 = new PdfPCell(new Phrase("રુપીયા", catsFont));

            cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell12.setHorizontalAlignment(Element.ALIGN_CENTER);

            cell1.setBorder(Rectangle.BOX);
            cell1.setPadding(5);
            cell2.setBorder(Rectangle.BOX);
            cell2.setPadding(5);
            cell11.setBorder(Rectangle.BOX);
            cell11.setPadding(5);
            cell12.setBorder(Rectangle.BOX);
            cell12.setPadding(5);


            // Only the header row and the footer cell get the light grey background; all other
            // cells stay white.
            cell1.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell2.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell12.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell11.setBackgroundColor(BaseColor.LIGHT_GRAY);

            // Earning labels are left-aligned and carry their own numbering in the label text,
            // while amounts are centred. The deduction on the same row goes in the third and
            // fourth columns.
            cell3 = new PdfPCell(new Phrase("૧.પે બેન્ડ", catsFont));
            cell3.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell3.setBorder(Rectangle.BOX);
            cell3.setPadding(5);
            // Amounts are printed exactly as snapshotted, with no number formatting, so the PDF
            // repeats the digits shown on screen.
            cell4 = new PdfPCell(new Phrase(paybandTextv));//payband
            cell4.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell4.setBorder(Rectangle.BOX);
            cell4.setPadding(5);
            cell5 = new PdfPCell(new Phrase("જી.પી.એફ સી.પી.એફ", catsFont));
            cell5.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5.setBorder(Rectangle.BOX);
            cell5.setPadding(5);
            cell6 = new PdfPCell(new Phrase(gpfcpfTextv));//gpfcpf
            cell6.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell6.setBorder(Rectangle.BOX);
            cell6.setPadding(5);
            cell7 = new PdfPCell(new Phrase("૨.ગ્રેડ પે", catsFont));
            cell7.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell7.setBorder(Rectangle.BOX);
            cell7.setPadding(5);
            cell8 = new PdfPCell(new Phrase(gradpayTextv));//gradpay
            cell8.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell8.setBorder(Rectangle.BOX);
            cell8.setPadding(5);
            cell9 = new PdfPCell(new Phrase("જુથ વીમો", catsFont));
            cell9.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell9.setBorder(Rectangle.BOX);
            cell9.setPadding(5);
            cell10 = new PdfPCell(new Phrase(juthvimoTextv));//juthvimo
            cell10.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell10.setBorder(Rectangle.BOX);
            cell10.setPadding(5);
            // A long label wraps inside its column, and the row grows to the height of its tallest
            // cell, stretching the other three cells to match.
            satmapagarpanch1 = new PdfPCell(new Phrase("૩.કુલ બેજીક પગાર સાતમા પગારપંચ મુજબ", catsFont));
            satmapagarpanch1.setHorizontalAlignment(Element.ALIGN_LEFT);
            satmapagarpanch1.setBorder(Rectangle.BOX);
            satmapagarpanch1.setPadding(5);
            satmapagarpanch2 = new PdfPCell(new Phrase(satmapagarpanchTextv));//satamapagarpanch
            satmapagarpanch2.setHorizontalAlignment(Element.ALIGN_CENTER);
            satmapagarpanch2.setBorder(Rectangle.BOX);
            satmapagarpanch2.setPadding(5);
            makanloan1 = new PdfPCell(new Phrase("મકાન લોન", catsFont));
            makanloan1.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloan1.setBorder(Rectangle.BOX);
            makanloan1.setPadding(5);
            makanloan2 = new PdfPCell(new Phrase(makanloanTextv));//makanloan
            makanloan2.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloan2.setBorder(Rectangle.BOX);
            makanloan2.setPadding(5);
            kukijafo1 = new PdfPCell(new Phrase("૪.કુ.ક ઈજાફો", catsFont));
            kukijafo1.setHorizontalAlignment(Element.ALIGN_LEFT);
            kukijafo1.setBorder(Rectangle.BOX);
            kukijafo1.setPadding(5);
            kukijafo2 = new PdfPCell(new Phrase(kukijafoTextv));//kukijafo
            kukijafo2.setHorizontalAlignment(Element.ALIGN_CENTER);
            kukijafo2.setBorder(Rectangle.BOX);
            kukijafo2.setPadding(5);
            makanloanvyaj1 = new PdfPCell(new Phrase("મકાન લોન વ્યાજ", catsFont));
            makanloanvyaj1.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloanvyaj1.setBorder(Rectangle.BOX);
            makanloanvyaj1.setPadding(5);
            makanloanvyaj2 = new PdfPCell(new Phrase(makanloanvyajTextv));//makanloanvyaj
            makanloanvyaj2.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloanvyaj2.setBorder(Rectangle.BOX);
            makanloanvyaj2.setPadding(5);
            monghvari1 = new PdfPCell(new Phrase("૫.મોંઘવારી", catsFont));
            monghvari1.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvari1.setBorder(Rectangle.BOX);
            monghvari1.setPadding(5);
            monghvari2 = new PdfPCell(new Phrase(monghvariTextv));//monghvari
            monghvari2.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvari2.setBorder(Rectangle.BOX);
            monghvari2.setPadding(5);
            protex1 = new PdfPCell(new Phrase("પ્રો.ટેક્ષ", catsFont));
            protex1.setHorizontalAlignment(Element.ALIGN_LEFT);
            protex1.setBorder(Rectangle.BOX);
            protex1.setPadding(5);
            protex2 = new PdfPCell(new Phrase(protaxTextv));//protax
            protex2.setHorizontalAlignment(Element.ALIGN_CENTER);
            protex2.setBorder(Rectangle.BOX);
            protex2.setPadding(5);
            medical1 = new PdfPCell(new Phrase("૬.મેડીકલ એલાઉન્સ", catsFont));
            medical1.setHorizontalAlignment(Element.ALIGN_LEFT);
            medical1.setBorder(Rectangle.BOX);
            medical1.setPadding(5);
            medical2 = new PdfPCell(new Phrase(medicalTextv));//medical
            medical2.setHorizontalAlignment(Element.ALIGN_CENTER);
            medical2.setBorder(Rectangle.BOX);
            medical2.setPadding(5);
            aavakvero1 = new PdfPCell(new Phrase("આવક વેરો", catsFont));
            aavakvero1.setHorizontalAlignment(Element.ALIGN_LEFT);
            aavakvero1.setBorder(Rectangle.BOX);
            aavakvero1.setPadding(5);
            aavakvero2 = new PdfPCell(new Phrase(aavakveroTextv));//aavakvero
            aavakvero2.setHorizontalAlignment(Element.ALIGN_CENTER);
            aavakvero2.setBorder(Rectangle.BOX);
            aavakvero2.setPadding(5);
            gharbhadu1 = new PdfPCell(new Phrase("૭.ઘરભાડુ", catsFont));
            gharbhadu1.setHorizontalAlignment(Element.ALIGN_LEFT);
            gharbhadu1.setBorder(Rectangle.BOX);
            gharbhadu1.setPadding(5);
            gharbhadu2 = new PdfPCell(new Phrase(gharbhaduTextv));//gharbhadu
            gharbhadu2.setHorizontalAlignment(Element.ALIGN_CENTER);
            gharbhadu2.setBorder(Rectangle.BOX);
            gharbhadu2.setPadding(5);
            sahakarimandali1 = new PdfPCell(new Phrase("સહકારી મંડળી", catsFont));
            sahakarimandali1.setHorizontalAlignment(Element.ALIGN_LEFT);
            sahakarimandali1.setBorder(Rectangle.BOX);
            sahakarimandali1.setPadding(5);
            sahakarimandli2 = new PdfPCell(new Phrase(sahakarimandaliTextv));//sahakarimandali
            sahakarimandli2.setHorizontalAlignment(Element.ALIGN_CENTER);
            sahakarimandli2.setBorder(Rectangle.BOX);
            sahakarimandli2.setPadding(5);
            aacharya1 = new PdfPCell(new Phrase("૮.આચાર્ય એલાઉન્સ", catsFont));
            aacharya1.setHorizontalAlignment(Element.ALIGN_LEFT);
            aacharya1.setBorder(Rectangle.BOX);
            aacharya1.setPadding(5);
            aacharya2 = new PdfPCell(new Phrase(aacharyaTextv));//aacharya
            aacharya2.setHorizontalAlignment(Element.ALIGN_CENTER);
            aacharya2.setBorder(Rectangle.BOX);
            aacharya2.setPadding(5);
            // Blank bordered cells fill the deduction half of rows that have no matching
            // deduction, keeping each row at four cells.
            space1 = new PdfPCell(new Phrase(""));
            space1.setHorizontalAlignment(Element.ALIGN_LEFT);
            space1.setBorder(Rectangle.BOX);
            space1.setPadding(5);
            space2 = new PdfPCell(new Phrase(""));
            space2.setHorizontalAlignment(Element.ALIGN_LEFT);
            space2.setBorder(Rectangle.BOX);
            space2.setPadding(5);
            cash1 = new PdfPCell(new Phrase("૯.કેશ એલાઉન્સ", catsFont));
            cash1.setHorizontalAlignment(Element.ALIGN_LEFT);
            cash1.setBorder(Rectangle.BOX);
            cash1.setPadding(5);
            cash2 = new PdfPCell(new Phrase(cashTextv));//cash
            cash2.setHorizontalAlignment(Element.ALIGN_CENTER);
            cash2.setBorder(Rectangle.BOX);
            cash2.setPadding(5);
            space3 = new PdfPCell(new Phrase(""));
            space3.setHorizontalAlignment(Element.ALIGN_LEFT);
            space3.setBorder(Rectangle.BOX);
            space3.setPadding(5);
            space4 = new PdfPCell(new Phrase(""));
            space4.setHorizontalAlignment(Element.ALIGN_LEFT);
            space4.setBorder(Rectangle.BOX);
            space4.setPadding(5);
            monghvaripurvani1 = new PdfPCell(new Phrase("૧૦.મોંઘવારી પૂરવણી", catsFont));
            monghvaripurvani1.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvaripurvani1.setBorder(Rectangle.BOX);
            monghvaripurvani1.setPadding(5);
            monghvaripurvani2 = new PdfPCell(new Phrase(monghvaripurvaniTextv));//monghvaripurvani
            monghvaripurvani2.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvaripurvani2.setBorder(Rectangle.BOX);
            monghvaripurvani2.setPadding(5);
            mandalinahapta1 = new PdfPCell(new Phrase("#મંડળીના હપ્તા", catsFont));
            mandalinahapta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            mandalinahapta1.setBorder(Rectangle.BOX);
            mandalinahapta1.setPadding(5);
            mandalinahapta2 = new PdfPCell(new Phrase(mandalinahaptaTextv));//mandalinahapta
            mandalinahapta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            mandalinahapta2.setBorder(Rectangle.BOX);
            mandalinahapta2.setPadding(5);
            pagarpurvani1 = new PdfPCell(new Phrase("૧૧.પગાર પૂરવણી", catsFont));
            pagarpurvani1.setHorizontalAlignment(Element.ALIGN_LEFT);
            pagarpurvani1.setBorder(Rectangle.BOX);
            pagarpurvani1.setPadding(5);
            pagarpurvani2 = new PdfPCell(new Phrase(pagarpurvaniTextv));//pagarpurvani
            pagarpurvani2.setHorizontalAlignment(Element.ALIGN_CENTER);
            pagarpurvani2.setBorder(Rectangle.BOX);
            pagarpurvani2.setPadding(5);
            totalhapta1 = new PdfPCell(new Phrase("કુલ હપ્તા", catsFont));
            totalhapta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            totalhapta1.setBorder(Rectangle.BOX);
            totalhapta1.setPadding(5);
            totalhapta2 = new PdfPCell(new Phrase(totalhaptaTextv));//totalhapta
            totalhapta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalhapta2.setBorder(Rectangle.BOX);
            totalhapta2.setPadding(5);
            ijafapurvani1 = new PdfPCell(new Phrase("૧૨.ઈજાફા પૂરવણી", catsFont));
            ijafapurvani1.setHorizontalAlignment(Element.ALIGN_LEFT);
            ijafapurvani1.setBorder(Rectangle.BOX);
            ijafapurvani1.setPadding(5);
            ijafapurvani2 = new PdfPCell(new Phrase(ijafapurvaniTextv));//ijafapurvani
            ijafapurvani2.setHorizontalAlignment(Element.ALIGN_CENTER);
            ijafapurvani2.setBorder(Rectangle.BOX);
            ijafapurvani2.setPadding(5);
            thayelhapta1 = new PdfPCell(new Phrase("થયેલ હપ્તા", catsFont));
            thayelhapta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            thayelhapta1.setBorder(Rectangle.BOX);
            thayelhapta1.setPadding(5);
            thayelhapta2 = new PdfPCell(new Phrase(thayelhaptaTextv));//thayelhapta
            thayelhapta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            thayelhapta2.setBorder(Rectangle.BOX);
            thayelhapta2.setPadding(5);
            davabill1 = new PdfPCell(new Phrase("૧૩.દવા બીલ", catsFont));
            davabill1.setHorizontalAlignment(Element.ALIGN_LEFT);
            davabill1.setBorder(Rectangle.BOX);
            davabill1.setPadding(5);
            davabill2 = new PdfPCell(new Phrase(davabillTextv));//davabill
            davabill2.setHorizontalAlignment(Element.ALIGN_CENTER);
            davabill2.setBorder(Rectangle.BOX);
            davabill2.setPadding(5);
            // space8 and space9 are created again before each blank-pair row. The two cell
            // variables are added to the table several times: on the deduction side of the
            // davabill, ltcRokad and ltcta rows, and on the earning side of the net row.
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(Rectangle.BOX);
            space8.setPadding(5);
            space9 = new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(Rectangle.BOX);
            space9.setPadding(5);
            ltcRokad1 = new PdfPCell(new Phrase("૧૪.એલ.ટી.સી. રોકડ", catsFont));
            ltcRokad1.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcRokad1.setBorder(Rectangle.BOX);
            ltcRokad1.setPadding(5);
            ltcRokad2 = new PdfPCell(new Phrase(ltcRokadTextv));//ltcrokad
            ltcRokad2.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcRokad2.setBorder(Rectangle.BOX);
            ltcRokad2.setPadding(5);
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(Rectangle.BOX);
            space8.setPadding(5);
            space9 = new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(Rectangle.BOX);
            space9.setPadding(5);
            ltcta1 = new PdfPCell(new Phrase("૧૫.એલ.ટી.સી.ટી.એ.", catsFont));
            ltcta1.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcta1.setBorder(Rectangle.BOX);
            ltcta1.setPadding(5);
            ltcta2 = new PdfPCell(new Phrase(ltctaTextv));//ltcta
            ltcta2.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcta2.setBorder(Rectangle.BOX);
            ltcta2.setPadding(5);
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(Rectangle.BOX);
            space8.setPadding(5);
            space9 = new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(Rectangle.BOX);
            space9.setPadding(5);
            // Total and net labels are right-aligned so they sit against their amounts. The totals
            // row pairs income in the first half with deductions in the second half.
            totalaavak1 = new PdfPCell(new Phrase("કુલ આવક", catsFont));
            totalaavak1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalaavak1.setBorder(Rectangle.BOX);
            totalaavak1.setPadding(5);
            totalaavak2 = new PdfPCell(new Phrase(totalaavakTextv));//totalaavak
            totalaavak2.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalaavak2.setBorder(Rectangle.BOX);
            totalaavak2.setPadding(5);
            totalkapat1 = new PdfPCell(new Phrase("કુલ કપાત", catsFont));
            totalkapat1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalkapat1.setBorder(Rectangle.BOX);
            totalkapat1.setPadding(5);
            totalkapat2 = new PdfPCell(new Phrase(totalkapatTextv));//totalkapat
            totalkapat2.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalkapat2.setBorder(Rectangle.BOX);
            totalkapat2.setPadding(5);
            space8 = new PdfPCell(new Phrase(""));
            space8.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8.setBorder(Rectangle.BOX);
            space8.setPadding(5);
            space9 = new PdfPCell(new Phrase(""));
            space9.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9.setBorder(Rectangle.BOX);
            space9.setPadding(5);
            // Net amount goes in the deduction half, after two blank cells, so it lines up under
            // the total deduction.
            netrakam1 = new PdfPCell(new Phrase("નેટ રકમ", catsFont));
            netrakam1.setHorizontalAlignment(Element.ALIGN_RIGHT);
            netrakam1.setBorder(Rectangle.BOX);
            netrakam1.setPadding(5);
            netrakam2 = new PdfPCell(new Phrase(netrakamTextv));//netrakam
            netrakam2.setHorizontalAlignment(Element.ALIGN_CENTER);
            netrakam2.setBorder(Rectangle.BOX);
            netrakam2.setPadding(5);

            //Space line
            PdfPTable spaceTable2 = new PdfPTable(1);
            PdfPCell spaceCell2 = new PdfPCell(new Phrase("\n"));
            spaceCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell2.setBorder(Rectangle.BOX);
            spaceCell2.setPadding(5);

            //SchoolName at bottom
            PdfPTable pecenterTitle = new PdfPTable(1);
            // The footer text is a fixed string, not a value from the server reply, so it is the
            // same on every slip; it shares the header's grey background.
            PdfPCell pecenter = new PdfPCell(new Phrase("Sample Public Academy", jaiHo));
            pecenter.setHorizontalAlignment(Element.ALIGN_CENTER);
            pecenter.setBorder(Rectangle.BOX);
            pecenter.setPadding(5);
            pecenter.setBackgroundColor(BaseColor.LIGHT_GRAY);

            // Cells are added in reading order. PdfPTable fills each row from left to right and
            // starts a new row once the column count is reached.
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
            // Seventy-two cells make eighteen rows of four. Adding or removing a single cell would
            // shift every later pair into the wrong column, so slip lines have to be added as
            // complete four-cell rows.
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
            table.addCell(netrakam1);
            table.addCell(netrakam2);
            spaceTable2.addCell(spaceCell2);
            pecenterTitle.addCell(pecenter);

            // The tables go onto the page top to bottom in this order: title, month and year,
            // teacher and school, spacer, details, spacer, footer.
            document.add(salaryTable);
            document.add(monthyearTable);
            document.add(tabl);
            document.add(spaceTable);
            document.add(table);
            document.add(spaceTable2);
            document.add(pecenterTitle);
            // The toast is queued before close(); the PDF is complete only once document.close()
            // has finished writing it.
            Toast.makeText(this, "Sallary Slip PDF Save:" + pdfFile, Toast.LENGTH_LONG).show();//FOR PDF FILE
            document.close();
        }
    }

    //this method for view the pdf on pdf viewer
    private void viewPdf(String fileName, String folderName) {
        // The path is rebuilt from the external-storage root, so folderName is relative to it, for
        // example Documents together with PaySlipInEng.pdf. The Intent asks any app registered for
        // application/pdf to open the file.
        File pdfsFile = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/" + fileName);
        Uri path = Uri.fromFile(pdfsFile);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Can't read pdf file...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Both language codes share one branch, and the code is checked again inside to pick the
        // builder. The builder called again finds the grant present, so it goes straight to its
        // build branch instead of asking again.
        switch (requestCode) {
            // 111 comes from createPDF and 112 from createPDFEnglish; other codes go to super.
            case REQUEST_CODE_ASK_PERMISSIONS:
            case REQUEST_CODE_ASK_PERMISSIONS_ENGLISH:
                // An interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The same three checked exceptions as in onClick and onClicking are turned
                    // into a stack trace plus a failure toast here, because this callback cannot
                    // throw them.
                    try {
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
                    // A denial only shows this toast. The next export tap starts the permission
                    // flow from the beginning.
                    Toast.makeText(this, "Write_Externel permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Request codes other than 111 and 112 are passed on unchanged to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows a dialog styled with CustomDialogTheme. Only the positive button runs okListener; the
     * negative button has no listener and just closes the dialog.
     */
    private void showMessage(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(Print.this, R.style.CustomDialogTheme)
                .setMessage(message)
                .setPositiveButton("Okk", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * When ConnectionCall reports a connection, a new printData task starts. Otherwise
     * connectiondetect runs and the views keep their layout text. An AsyncTask instance can
     * execute only once, so each call makes a new one.
     */
    private void viewData() {
        boolean isConnected = new ConnectionCall(Print.this).isConnectingToInternet();
        if (isConnected) {
            new printData().execute();
        } else {
            new ConnectionCall(Print.this).connectiondetect();
        }
    }

    /**
     * Loads the slip off the UI thread. onPreExecute and onPostExecute run on the UI thread around
     * doInBackground, so the blocking dialog is up before the request starts and is dismissed
     * before the views are written.
     */
    private class printData extends AsyncTask<String, String, String> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(Print.this);
            pd.setMessage("Loading...");
            // Not cancelable, so neither back nor an outside touch closes the dialog; only
            // onPostExecute dismisses it.
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // Parameters go out under the keys teacher, month and year with the values taken from
            // the launch extras; a missing extra is stored as a null value.
            HashMap<String, String> hashMap = new HashMap<>();
            //Request parameters: teacher, month and year
            hashMap.put("teacher", get);
            hashMap.put("month", get2);
            hashMap.put("year", get3);

            String url = "https://school-app.example/primaryschool/print.php";
            MakeServiceCall sh = new MakeServiceCall();
            // Making a request to url and getting response
            String jsonStr = sh.MakeServiceCall(url, 2, hashMap);
            return jsonStr;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The isShowing check avoids dismissing a dialog that is already closed.
            if (pd.isShowing()) {
                pd.dismiss();
            }
            try {
                // Expected reply: an object with a Status string, a Message string and, on
                // success, a response array whose objects carry the keys read below. Status is
                // compared ignoring case, so True, true and TRUE all count as success.
                JSONObject jobj = new JSONObject(result);
                String status = jobj.getString("Status");
                if (status.equalsIgnoreCase("True")) {
                    //JSON Array Initialise
                    JSONArray jsonarr = jobj.getJSONArray("response");
                    // Every element writes the same views, so with several elements the last one
                    // stays on screen and the Message toast appears once per element. An empty
                    // array leaves the views unchanged and shows no toast.
                    for (int i = 0; i < jsonarr.length(); i++) {
                        JSONObject c = jsonarr.getJSONObject(i);

                        // Showing the values from the JSON array
                        teacherName.setText(c.getString("name"));
                        schoolAddress.setText(c.getString("schooladdress"));
                        month.setText(c.getString("month"));
                        year.setText(c.getString("year"));
                        payband.setText(c.getString("payband"));
                        gradpay.setText(c.getString("gradpay"));
                        satmapagarpanch.setText(c.getString("satmapagarpanch"));
                        kukijafo.setText(c.getString("kukiijafo"));
                        monghvari.setText(c.getString("monghvari"));
                        medical.setText(c.getString("medical"));
                        gharbhadu.setText(c.getString("gharbhadu"));
                        aacharya.setText(c.getString("aacharya"));
                        cash.setText(c.getString("cash"));
                        monghvaripurvani.setText(c.getString("monghvaripurvani"));
                        pagarpurvani.setText(c.getString("pagarpurvani"));
                        ijafapurvani.setText(c.getString("ijafapurvani"));
                        davabill.setText(c.getString("davabill"));
                        ltcRokad.setText(c.getString("ltcrokad"));
                        ltcTa.setText(c.getString("ltcta"));
                        totalaavak.setText(c.getString("totalaavak"));
                        gpfcpf.setText(c.getString("gpfcpf"));
                        juthvimo.setText(c.getString("juthvimo"));
                        makanloan.setText(c.getString("makanloan"));
                        makanloanvyaj.setText(c.getString("makanloanvyaj"));
                        protax.setText(c.getString("protex"));
                        aavakvero.setText(c.getString("aavakvero"));
                        sahakarimandali.setText(c.getString("sahakarimandali"));
                        mandalinahapta.setText(c.getString("mandalinahapta"));
                        totalhapta.setText(c.getString("totalhapta"));
                        thayelhapta.setText(c.getString("thayelhapta"));
                        totalkapat.setText(c.getString("totalkapat"));
                        netrakam.setText(c.getString("netrakam"));
                        Toast.makeText(Print.this, jobj.getString("Message"), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // On failure Message is shown for longer; if that key is missing too, the
                    // catch below shows its own toast instead.
                    Toast.makeText(Print.this, jobj.getString("Message"), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(Print.this, "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //MenuItem MenuId
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity, returning to whatever is beneath it in the
        // task; the item is still passed to super afterwards.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same flow as createPDF, but with English labels, the PaySlipInEng base name and
     * REQUEST_CODE_ASK_PERMISSIONS_ENGLISH, so the permission callback rebuilds the English slip.
     * Each table here also gets setWidthPercentage(100) and spans the full text width of the page,
     * while the Gujarati tables keep the library's default width.
     */
    private void createPDFEnglish() throws IOException, DocumentException {
        BaseFont baseFont = BaseFont.createFont("assets/freesans.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
        Font catsFont = new Font(baseFont, 13);
        Font catsFonts = new Font(baseFont, 22, Font.BOLD | Font.UNDERLINE);
        Font jaiHo = new Font(baseFont, 15, Font.BOLDITALIC);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS)) {
                    showMessage("You need to Allow access to Storage",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                REQUEST_CODE_ASK_PERMISSIONS_ENGLISH);
                                }
                            });
                    // Returning leaves the English build to onRequestPermissionsResult with code
                    // 112, which is reached only if the dialog's positive button is tapped.
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS_ENGLISH);
            }
        }
        else {
            File docsFolder = new File(Environment.getExternalStorageDirectory() + "/Documents");
            if (!docsFolder.exists()) {
                docsFolder.mkdirs();
            }
            // Same snapshot as in createPDF. Both methods write these shared fields, so they keep
            // the values of whichever export ran last.
            monthTextv = month.getText().toString();
            yearTextv = year.getText().toString();
            teacherNameTextv = teacherName.getText().toString();
            schoolAddressTextv = schoolAddress.getText().toString();
            paybandTextv = payband.getText().toString();
            gradpayTextv = gradpay.getText().toString();
            satmapagarpanchTextv = satmapagarpanch.getText().toString();
            kukijafoTextv = kukijafo.getText().toString();
            monghvariTextv = monghvari.getText().toString();
            medicalTextv = medical.getText().toString();
            gharbhaduTextv = gharbhadu.getText().toString();
            aacharyaTextv = aacharya.getText().toString();
            cashTextv = cash.getText().toString();
            monghvaripurvaniTextv = monghvaripurvani.getText().toString();
            pagarpurvaniTextv = pagarpurvani.getText().toString();
            ijafapurvaniTextv = ijafapurvani.getText().toString();
            davabillTextv = davabill.getText().toString();
            ltcRokadTextv = ltcRokad.getText().toString();
            ltctaTextv = ltcTa.getText().toString();
            gpfcpfTextv = gpfcpf.getText().toString();
            juthvimoTextv = juthvimo.getText().toString();
            makanloanTextv = makanloan.getText().toString();
            makanloanvyajTextv = makanloanvyaj.getText().toString();
            protaxTextv = protax.getText().toString();
            aavakveroTextv = aavakvero.getText().toString();
            sahakarimandaliTextv = sahakarimandali.getText().toString();
            mandalinahaptaTextv = mandalinahapta.getText().toString();
            totalhaptaTextv = totalhapta.getText().toString();
            thayelhaptaTextv = thayelhapta.getText().toString();
            totalaavakTextv = totalaavak.getText().toString();
            totalkapatTextv = totalkapat.getText().toString();
            netrakamTextv = netrakam.getText().toString();
            // A separate base name keeps the English files in their own series: PaySlipInEng.pdf,
            // then PaySlipInEng0.pdf, PaySlipInEng1.pdf and so on.
            String slipname = "PaySlipInEng";
            String extension = slipname + ".pdf";
            pdfFile = new File(docsFolder.getAbsolutePath(), extension);
            int num = 0;
            while (pdfFile.exists()) {
                pdfFile = new File(docsFolder.getAbsolutePath(), slipname + num + ".pdf");            //FOR PDF FILE
                num++;
            }
            // As in createPDF, an unwritable folder fails here before any layout work and surfaces
            // as the caller's failure toast.
            OutputStream output = new FileOutputStream(pdfFile);
            Document document = new Document(PageSize.A4);
            PdfWriter.getInstance(document, output);
            document.open();

            //Salary Slip Title
            PdfPTable salaryTable = new PdfPTable(1);
            // Full-width tables give every block the same width, so the borders of stacked tables
            // line up edge to edge.
            salaryTable.setWidthPercentage(100);
            PdfPCell salary = new PdfPCell(new Phrase("Salary Slip", catsFonts));
            salary.setHorizontalAlignment(Element.ALIGN_CENTER);
            salary.setBorder(Rectangle.BOX);
            salary.setPadding(5);
            // Same fixed 50-point title height as in the Gujarati slip.
            salary.setFixedHeight(50);

            PdfPTable monthyearTable = new PdfPTable(4);
            monthyearTable.setWidthPercentage(100);
            PdfPCell month1 = new PdfPCell(new Phrase("Month", catsFont));
            month1.setHorizontalAlignment(Element.ALIGN_CENTER);
            month1.setBorder(Rectangle.BOX);
            month1.setPadding(5);
            PdfPCell month2 = new PdfPCell(new Phrase(monthTextv));
            month2.setHorizontalAlignment(Element.ALIGN_CENTER);
            month2.setBorder(Rectangle.BOX);
            month2.setPadding(5);
            PdfPCell year1 = new PdfPCell(new Phrase("Year", catsFont));
            year1.setHorizontalAlignment(Element.ALIGN_CENTER);
            year1.setBorder(Rectangle.BOX);
            year1.setPadding(5);
            PdfPCell year2 = new PdfPCell(new Phrase(yearTextv));
            year2.setHorizontalAlignment(Element.ALIGN_CENTER);
            year2.setBorder(Rectangle.BOX);
            year2.setPadding(5);

            PdfPTable tabl = new PdfPTable(2);
            tabl.setWidthPercentage(100);
            teachername1s = new PdfPCell(new Phrase("Teacher Name", catsFont));
            teachername1s.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername1s.setBorder(Rectangle.BOX);
            teachername1s.setPadding(5);
            teachername2s = new PdfPCell(new Phrase(teacherNameTextv, catsFont));
            teachername2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            teachername2s.setBorder(Rectangle.BOX);
            teachername2s.setPadding(5);
            schooladd1s = new PdfPCell(new Phrase("School Name", catsFont));
            schooladd1s.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd1s.setBorder(Rectangle.BOX);
            schooladd1s.setPadding(5);
            schooladd2s = new PdfPCell(new Phrase(schoolAddressTextv, catsFont));
            schooladd2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            schooladd2s.setBorder(Rectangle.BOX);
            schooladd2s.setPadding(5);

            //Space Line
            PdfPTable spaceTable = new PdfPTable(1);
            spaceTable.setWidthPercentage(100);
            PdfPCell spaceCell = new PdfPCell(new Phrase("\n"));
            spaceCell.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell.setBorder(Rectangle.BOX);
            spaceCell.setPadding(5);

            //Details of Sallary and Duduction

            table = new PdfPTable(4);
            table.setWidthPercentage(100);
            // The header and rows follow the same cell order as createPDF, so both PDFs put each
            // amount in the same row and column.
            cell1s = new PdfPCell(new Phrase("Salary Details", catsFont));
            cell2s = new PdfPCell(new Phrase("Rupees", catsFont));
            cell11s = new PdfPCell(new Phrase("Deduction Details", catsFont));
            cell12s = new PdfPCell(new Phrase("Rupees", catsFont));

            cell1s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell11s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell12s.setHorizontalAlignment(Element.ALIGN_CENTER);

            cell1s.setBorder(Rectangle.BOX);
            cell1s.setPadding(5);
            cell2s.setBorder(Rectangle.BOX);
            cell2s.setPadding(5);
            cell11s.setBorder(Rectangle.BOX);
            cell11s.setPadding(5);
            cell12s.setBorder(Rectangle.BOX);
            cell12s.setPadding(5);


            cell1s.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell2s.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell12s.setBackgroundColor(BaseColor.LIGHT_GRAY);
            cell11s.setBackgroundColor(BaseColor.LIGHT_GRAY);

            cell3s = new PdfPCell(new Phrase("1. Pay band", catsFont));
            cell3s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell3s.setBorder(Rectangle.BOX);
            cell3s.setPadding(5);
            cell4s = new PdfPCell(new Phrase(paybandTextv));//payband
            cell4s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell4s.setBorder(Rectangle.BOX);
            cell4s.setPadding(5);
            cell5s = new PdfPCell(new Phrase("GPF CPF", catsFont));
            cell5s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell5s.setBorder(Rectangle.BOX);
            cell5s.setPadding(5);
            cell6s = new PdfPCell(new Phrase(gpfcpfTextv));//gpfcpf
            cell6s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell6s.setBorder(Rectangle.BOX);
            cell6s.setPadding(5);
            cell7s = new PdfPCell(new Phrase("2. Pay Grade", catsFont));
            cell7s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell7s.setBorder(Rectangle.BOX);
            cell7s.setPadding(5);
            cell8s = new PdfPCell(new Phrase(gradpayTextv));//gradpay
            cell8s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell8s.setBorder(Rectangle.BOX);
            cell8s.setPadding(5);
            cell9s = new PdfPCell(new Phrase("Group Insurance", catsFont));
            cell9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cell9s.setBorder(Rectangle.BOX);
            cell9s.setPadding(5);
            cell10s = new PdfPCell(new Phrase(juthvimoTextv));//juthvimo
            cell10s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell10s.setBorder(Rectangle.BOX);
            cell10s.setPadding(5);
            // This is the longest label and wraps inside its column, making its row the tallest in
            // the table.
            satmapagarpanch1s = new PdfPCell(new Phrase("3. Total Basic Salary According to the seventh pay commission", catsFont));
            satmapagarpanch1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            satmapagarpanch1s.setBorder(Rectangle.BOX);
            satmapagarpanch1s.setPadding(5);
            satmapagarpanch2s = new PdfPCell(new Phrase(satmapagarpanchTextv));//satamapagarpanch
            satmapagarpanch2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            satmapagarpanch2s.setBorder(Rectangle.BOX);
            satmapagarpanch2s.setPadding(5);
            makanloan1s = new PdfPCell(new Phrase("House loan", catsFont));
            makanloan1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloan1s.setBorder(Rectangle.BOX);
            makanloan1s.setPadding(5);
            makanloan2s = new PdfPCell(new Phrase(makanloanTextv));//makanloan
            makanloan2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloan2s.setBorder(Rectangle.BOX);
            makanloan2s.setPadding(5);
            kukijafo1s = new PdfPCell(new Phrase("4.KuK Increments", catsFont));
            kukijafo1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            kukijafo1s.setBorder(Rectangle.BOX);
            kukijafo1s.setPadding(5);
            kukijafo2s = new PdfPCell(new Phrase(kukijafoTextv));//kukijafo
            kukijafo2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            kukijafo2s.setBorder(Rectangle.BOX);
            kukijafo2s.setPadding(5);
            makanloanvyaj1s = new PdfPCell(new Phrase("House loan Interest", catsFont));
            makanloanvyaj1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            makanloanvyaj1s.setBorder(Rectangle.BOX);
            makanloanvyaj1s.setPadding(5);
            makanloanvyaj2s = new PdfPCell(new Phrase(makanloanvyajTextv));//makanloanvyaj
            makanloanvyaj2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            makanloanvyaj2s.setBorder(Rectangle.BOX);
            makanloanvyaj2s.setPadding(5);
            monghvari1s = new PdfPCell(new Phrase("5. Inflation", catsFont));
            monghvari1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvari1s.setBorder(Rectangle.BOX);
            monghvari1s.setPadding(5);
            monghvari2s = new PdfPCell(new Phrase(monghvariTextv));//monghvari
            monghvari2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvari2s.setBorder(Rectangle.BOX);
            monghvari2s.setPadding(5);
            protex1s = new PdfPCell(new Phrase("Pro. Tax", catsFont));
            protex1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            protex1s.setBorder(Rectangle.BOX);
            protex1s.setPadding(5);
            protex2s = new PdfPCell(new Phrase(protaxTextv));//protax
            protex2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            protex2s.setBorder(Rectangle.BOX);
            protex2s.setPadding(5);
            medical1s = new PdfPCell(new Phrase("6. Medical Allowance", catsFont));
            medical1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            medical1s.setBorder(Rectangle.BOX);
            medical1s.setPadding(5);
            medical2s = new PdfPCell(new Phrase(medicalTextv));//medical
            medical2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            medical2s.setBorder(Rectangle.BOX);
            medical2s.setPadding(5);
            aavakvero1s = new PdfPCell(new Phrase("Income tax", catsFont));
            aavakvero1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            aavakvero1s.setBorder(Rectangle.BOX);
            aavakvero1s.setPadding(5);
            aavakvero2s = new PdfPCell(new Phrase(aavakveroTextv));//aavakvero
            aavakvero2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            aavakvero2s.setBorder(Rectangle.BOX);
            aavakvero2s.setPadding(5);
            gharbhadu1s = new PdfPCell(new Phrase("7. Household", catsFont));
            gharbhadu1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            gharbhadu1s.setBorder(Rectangle.BOX);
            gharbhadu1s.setPadding(5);
            gharbhadu2s = new PdfPCell(new Phrase(gharbhaduTextv));//gharbhadu
            gharbhadu2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            gharbhadu2s.setBorder(Rectangle.BOX);
            gharbhadu2s.setPadding(5);
            sahakarimandali1s = new PdfPCell(new Phrase("Co-operative society", catsFont));
            sahakarimandali1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            sahakarimandali1s.setBorder(Rectangle.BOX);
            sahakarimandali1s.setPadding(5);
            sahakarimandli2s = new PdfPCell(new Phrase(sahakarimandaliTextv));//sahakarimandali
            sahakarimandli2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            sahakarimandli2s.setBorder(Rectangle.BOX);
            sahakarimandli2s.setPadding(5);
            aacharya1s = new PdfPCell(new Phrase("8.Acharya Allowance", catsFont));
            aacharya1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            aacharya1s.setBorder(Rectangle.BOX);
            aacharya1s.setPadding(5);
            aacharya2s = new PdfPCell(new Phrase(aacharyaTextv));//aacharya
            aacharya2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            aacharya2s.setBorder(Rectangle.BOX);
            aacharya2s.setPadding(5);
            space1s = new PdfPCell(new Phrase(""));
            space1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space1s.setBorder(Rectangle.BOX);
            space1s.setPadding(5);
            space2s = new PdfPCell(new Phrase(""));
            space2s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space2s.setBorder(Rectangle.BOX);
            space2s.setPadding(5);
            cash1s = new PdfPCell(new Phrase("9. Cash Allowance", catsFont));
            cash1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            cash1s.setBorder(Rectangle.BOX);
            cash1s.setPadding(5);
            cash2s = new PdfPCell(new Phrase(cashTextv));//cash
            cash2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            cash2s.setBorder(Rectangle.BOX);
            cash2s.setPadding(5);
            space3s = new PdfPCell(new Phrase(""));
            space3s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space3s.setBorder(Rectangle.BOX);
            space3s.setPadding(5);
            space4s = new PdfPCell(new Phrase(""));
            space4s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space4s.setBorder(Rectangle.BOX);
            space4s.setPadding(5);
            monghvaripurvani1s = new PdfPCell(new Phrase("10. Dearness supplement", catsFont));
            monghvaripurvani1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            monghvaripurvani1s.setBorder(Rectangle.BOX);
            monghvaripurvani1s.setPadding(5);
            monghvaripurvani2s = new PdfPCell(new Phrase(monghvaripurvaniTextv));//monghvaripurvani
            monghvaripurvani2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            monghvaripurvani2s.setBorder(Rectangle.BOX);
            monghvaripurvani2s.setPadding(5);
            mandalinahapta1s = new PdfPCell(new Phrase("# The installment of the congregation", catsFont));
            mandalinahapta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            mandalinahapta1s.setBorder(Rectangle.BOX);
            mandalinahapta1s.setPadding(5);
            mandalinahapta2s = new PdfPCell(new Phrase(mandalinahaptaTextv));//mandalinahapta
            mandalinahapta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            mandalinahapta2s.setBorder(Rectangle.BOX);
            mandalinahapta2s.setPadding(5);
            pagarpurvani1s = new PdfPCell(new Phrase("11. Salary Supplement", catsFont));
            pagarpurvani1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            pagarpurvani1s.setBorder(Rectangle.BOX);
            pagarpurvani1s.setPadding(5);
            pagarpurvani2s = new PdfPCell(new Phrase(pagarpurvaniTextv));//pagarpurvani
            pagarpurvani2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            pagarpurvani2s.setBorder(Rectangle.BOX);
            pagarpurvani2s.setPadding(5);
            totalhapta1s = new PdfPCell(new Phrase("Total installment", catsFont));
            totalhapta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            totalhapta1s.setBorder(Rectangle.BOX);
            totalhapta1s.setPadding(5);
            totalhapta2s = new PdfPCell(new Phrase(totalhaptaTextv));//totalhapta
            totalhapta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalhapta2s.setBorder(Rectangle.BOX);
            totalhapta2s.setPadding(5);
            ijafapurvani1s = new PdfPCell(new Phrase("12. Efficiency supplement", catsFont));
            ijafapurvani1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            ijafapurvani1s.setBorder(Rectangle.BOX);
            ijafapurvani1s.setPadding(5);
            ijafapurvani2s = new PdfPCell(new Phrase(ijafapurvaniTextv));//ijafapurvani
            ijafapurvani2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            ijafapurvani2s.setBorder(Rectangle.BOX);
            ijafapurvani2s.setPadding(5);
            thayelhapta1s = new PdfPCell(new Phrase("Is done installment", catsFont));
            thayelhapta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            thayelhapta1s.setBorder(Rectangle.BOX);
            thayelhapta1s.setPadding(5);
            thayelhapta2s = new PdfPCell(new Phrase(thayelhaptaTextv));//thayelhapta
            thayelhapta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            thayelhapta2s.setBorder(Rectangle.BOX);
            thayelhapta2s.setPadding(5);
            davabill1s = new PdfPCell(new Phrase("13. Medicine Bill", catsFont));
            davabill1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            davabill1s.setBorder(Rectangle.BOX);
            davabill1s.setPadding(5);
            davabill2s = new PdfPCell(new Phrase(davabillTextv));//davabill
            davabill2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            davabill2s.setBorder(Rectangle.BOX);
            davabill2s.setPadding(5);
            // As in createPDF, the two blank cell variables are rebuilt before each padding row
            // and added several times, filling the unused half of the davabill, ltcRokad, ltcta
            // and net rows.
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(Rectangle.BOX);
            space8s.setPadding(5);
            space9s = new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(Rectangle.BOX);
            space9s.setPadding(5);
            ltcRokad1s = new PdfPCell(new Phrase("14. L.T.C. Cash", catsFont));
            ltcRokad1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcRokad1s.setBorder(Rectangle.BOX);
            ltcRokad1s.setPadding(5);
            ltcRokad2s = new PdfPCell(new Phrase(ltcRokadTextv));//ltcrokad
            ltcRokad2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcRokad2s.setBorder(Rectangle.BOX);
            ltcRokad2s.setPadding(5);
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(Rectangle.BOX);
            space8s.setPadding(5);
            space9s = new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(Rectangle.BOX);
            space9s.setPadding(5);
            ltcta1s = new PdfPCell(new Phrase("15. LTCA", catsFont));
            ltcta1s.setHorizontalAlignment(Element.ALIGN_LEFT);
            ltcta1s.setBorder(Rectangle.BOX);
            ltcta1s.setPadding(5);
            ltcta2s = new PdfPCell(new Phrase(ltctaTextv));//ltcta
            ltcta2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            ltcta2s.setBorder(Rectangle.BOX);
            ltcta2s.setPadding(5);
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(Rectangle.BOX);
            space8s.setPadding(5);
            space9s = new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(Rectangle.BOX);
            space9s.setPadding(5);
            totalaavak1s = new PdfPCell(new Phrase("Total Income", catsFont));
            totalaavak1s.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalaavak1s.setBorder(Rectangle.BOX);
            totalaavak1s.setPadding(5);
            totalaavak2s = new PdfPCell(new Phrase(totalaavakTextv));//totalaavak
            totalaavak2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalaavak2s.setBorder(Rectangle.BOX);
            totalaavak2s.setPadding(5);
            totalkapat1s = new PdfPCell(new Phrase("Total Deduction", catsFont));
            totalkapat1s.setHorizontalAlignment(Element.ALIGN_RIGHT);
            totalkapat1s.setBorder(Rectangle.BOX);
            totalkapat1s.setPadding(5);
            totalkapat2s = new PdfPCell(new Phrase(totalkapatTextv));//totalkapat
            totalkapat2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            totalkapat2s.setBorder(Rectangle.BOX);
            totalkapat2s.setPadding(5);
            space8s = new PdfPCell(new Phrase(""));
            space8s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space8s.setBorder(Rectangle.BOX);
            space8s.setPadding(5);
            space9s = new PdfPCell(new Phrase(""));
            space9s.setHorizontalAlignment(Element.ALIGN_LEFT);
            space9s.setBorder(Rectangle.BOX);
            space9s.setPadding(5);
            netrakam1s = new PdfPCell(new Phrase("Net amount", catsFont));
            netrakam1s.setHorizontalAlignment(Element.ALIGN_RIGHT);
            netrakam1s.setBorder(Rectangle.BOX);
            netrakam1s.setPadding(5);
            netrakam2s = new PdfPCell(new Phrase(netrakamTextv));//netrakam
            netrakam2s.setHorizontalAlignment(Element.ALIGN_CENTER);
            netrakam2s.setBorder(Rectangle.BOX);
            netrakam2s.setPadding(5);

            //Space line
            PdfPTable spaceTable2 = new PdfPTable(1);
            spaceTable2.setWidthPercentage(100);
            PdfPCell spaceCell2 = new PdfPCell(new Phrase("\n"));
            spaceCell2.setHorizontalAlignment(Element.ALIGN_CENTER);
            spaceCell2.setBorder(Rectangle.BOX);
            spaceCell2.setPadding(5);

            //SchoolName at bottom
            PdfPTable pecenterTitle = new PdfPTable(1);
            pecenterTitle.setWidthPercentage(100);
            // The footer uses the bold italic font on light grey, matching the Gujarati slip.
            PdfPCell pecenter = new PdfPCell(new Phrase("Sample Public Academy", jaiHo));
            pecenter.setHorizontalAlignment(Element.ALIGN_CENTER);
            pecenter.setBorder(Rectangle.BOX);
            pecenter.setPadding(5);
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
            // Same eighteen rows of four as the Gujarati table. When a slip line changes, the two
            // addCell sequences need to change together.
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

            // Same top-to-bottom table order as in createPDF.
            document.add(salaryTable);
            document.add(monthyearTable);
            document.add(tabl);
            document.add(spaceTable);
            document.add(table);
            document.add(spaceTable2);
            document.add(pecenterTitle);
            // As in createPDF, the toast is queued before close() finishes writing the file.
            Toast.makeText(this, "Sallary Slip PDF Save:" + pdfFile, Toast.LENGTH_LONG).show();//FOR PDF FILE
            document.close();
        }
    }

    //Back button press to finish and go back
    @Override
    public void onBackPressed() {
        // Calling finish() after super ends this activity whether or not super's back handling
        // already did.
        super.onBackPressed();
        finish();
    }
}
