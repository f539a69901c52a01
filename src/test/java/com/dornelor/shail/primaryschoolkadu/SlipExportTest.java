/*
 * Checks the export and navigation controls of the Print screen on a freshly entered record whose
 * net pay is 31000.0. The PDF tests read files from the Documents folder of external storage with
 * iText, checking the embedded font, the single page and its text. The permission test drives the
 * refusal path by hand. Repeated exports are expected to keep earlier files and add a 0 suffix.
 * The pinch test reads Print's mScale field by reflection to see how touch gestures are clamped.
 */
package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** What the pay slip screen offers beside showing the slip: PDFs, a screenshot, zoom, cancel, Up. */
@RunWith(RobolectricTestRunner.class)
public class SlipExportTest {
    File documents;

    @Before
    public void server() throws Exception {
        App.awaitServer();
        documents = new File(Environment.getExternalStorageDirectory(), "Documents");
    }

    /**
     * Each call enters a new record under a unique teacher id and opens its slip, so tests do not
     * share data.
     */
    Print slip() throws Exception {
        String teacher = App.unique("RUPALIBA");
        PayRecordTest.enter(teacher);
        return PayRecordTest.slip(teacher);
    }

    /** Returns the text of the file's one page, which holds the slip with its embedded font. */
    String assertSlipPdf(File pdf) throws Exception {
        byte[] bytes = Files.readAllBytes(pdf.toPath());
        // ISO-8859-1 maps every byte to one char, so PDF keys can be searched in the raw file
        // without decoding errors.
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        // A name with a '+FreeSerif' suffix is how PDF tags a font subset, and /FontFile2 marks an
        // embedded TrueType program, so the font travels inside the file.
        assertTrue(raw.contains("+FreeSerif") && raw.contains("/FontFile2"));
        PdfReader reader = new PdfReader(bytes);
        assertEquals(1, reader.getNumberOfPages());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        // The net 31000.0 and the teacher's name prove the page carries this slip's data.
        assertTrue(text, text.contains("31000.0") && text.contains("Dinesh Patel"));
        return text;
    }

    @Test
    public void gujaratiPdfWithPermission() throws Exception {
        shadowOf((Application) App.context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Print print = slip();
        App.click(print, R.id.pdf);
        // On top of the shared slip checks, the Gujarati export must also contain a Gujarati word.
        assertTrue(assertSlipPdf(new File(documents, "PaySlipInGuj.pdf")).contains("રુપીયા"));
        // A second export keeps the first file and writes PaySlipInGuj0.pdf beside it.
        App.click(print, R.id.pdf);
        assertTrue(new File(documents, "PaySlipInGuj.pdf").exists());
        assertSlipPdf(new File(documents, "PaySlipInGuj0.pdf"));
    }

    @Test
    public void englishPdfWithPermission() throws Exception {
        shadowOf((Application) App.context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Print print = slip();
        App.click(print, R.id.pdfenglish);
        assertSlipPdf(new File(documents, "PaySlipInEng.pdf"));
        App.click(print, R.id.pdfenglish);
        String second = assertSlipPdf(new File(documents, "PaySlipInEng0.pdf"));
        // indexOf equals lastIndexOf only if "Pay band" occurs at most once, so the second file
        // must not repeat the slip's content.
        assertEquals(second, second.indexOf("Pay band"), second.lastIndexOf("Pay band"));
    }

    @Test
    public void refusedPermissionWritesNothing() throws Exception {
        shadowOf((Application) App.context()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Print print = slip();
        // Without the permission, the click shows a dialog whose positive button asks the system
        // for WRITE_EXTERNAL_STORAGE.
        App.click(print, R.id.pdf);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(print).getLastRequestedPermission().requestedPermissions);
        // The result of that request is delivered by hand, with request code 111 and a denial.
        print.onRequestPermissionsResult(111, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Write_Externel permission denied", ShadowToast.getTextOfLatestToast());
        // The denial shows a toast and leaves no PDF behind.
        assertFalse(new File(documents, "PaySlipInGuj.pdf").exists());
    }

    @Test
    public void screenshotIsSavedAsPng() throws Exception {
        Print print = slip();
        // Two clicks write two screenshots, mySnap.png and mySnap0.png.
        App.click(print, R.id.share);
        App.click(print, R.id.share);
        byte[] png = Files.readAllBytes(new File(documents, "mySnap.png").toPath());
        // A PNG file starts with the byte 0x89 followed by 'PNG'.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        // The slip's area shows its text, not only the window's background.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        // Collects the colours inside the slip layout's window rectangle, clipped to the image
        // size so a layout larger than the capture cannot index past its edge.
        int[] at = new int[2];
        View area = print.findViewById(R.id.idLinearLayout);
        area.getLocationInWindow(at);
        Set<Integer> colours = new HashSet<>();
        for (int x = at[0]; x < Math.min(image.getWidth(), at[0] + area.getWidth()); x++) {
            for (int y = at[1]; y < Math.min(image.getHeight(), at[1] + area.getHeight()); y++) {
                colours.add(image.getRGB(x, y));
            }
        }
        // More than two distinct colours in that area is taken as drawn content rather than a
        // plain background.
        assertTrue(colours.toString(), colours.size() > 2);
        assertTrue(new File(documents, "mySnap0.png").length() > 0);
    }

    /**
     * Builds a two-finger event centred at x = 160, y = 200, with the fingers span apart
     * horizontally; a span of 400 puts them at x = -40 and x = 360.
     */
    static MotionEvent twoFingers(long down, int action, float span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 160 + (i == 0 ? -span : span) / 2;
            coords[i].y = 200;
        }
        // The trailing arguments are meta state, button state, x and y precision, device id, edge
        // flags, source and flags.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static void pinch(Print print, float from, float to) {
        long down = SystemClock.uptimeMillis();
        MotionEvent first = twoFingers(down, MotionEvent.ACTION_DOWN, from);
        // The gesture opens with a one-finger ACTION_DOWN at the first finger's position, as a
        // real two-finger touch does.
        print.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, first.getX(0), first.getY(0), 0));
        // The pointer index shift marks pointer 1 as the finger going down.
        print.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from));
        // Five moves 20 ms apart change the span linearly; going from 400 to 600 gives 440, 480,
        // 520, 560 and 600.
        for (int step = 1; step <= 5; step++) {
            SystemClock.sleep(20);
            print.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_MOVE, from + (to - from) * step / 5));
        }
        // Lifts pointer 1 at the final span.
        print.dispatchTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to));
    }

    @Test
    public void pinchZoomsWithinItsLimitsCancelAndUp() throws Exception {
        Print print = slip();
        // Spreading the fingers lowers mScale below 1 rather than raising it, while staying at or
        // above the 0.1 minimum.
        pinch(print, 400, 600);
        float zoomedIn = ReflectionHelpers.getField(print, "mScale");
        assertTrue(zoomedIn < 1f && zoomedIn >= 0.1f);
        // A much wider spread hits the lower limit exactly: mScale is clamped at 0.1.
        pinch(print, 400, 4000);
        assertEquals(0.1f, (float) ReflectionHelpers.getField(print, "mScale"), 0f);
        // Repeated narrowing pinches drive mScale up to its cap of 10, and the slip layout then
        // carries a ScaleAnimation.
        for (int i = 0; i < 20; i++) {
            pinch(print, 4000, 400);
        }
        assertEquals(10f, (float) ReflectionHelpers.getField(print, "mScale"), 0f);
        assertTrue(print.findViewById(R.id.idLinearLayout).getAnimation() instanceof ScaleAnimation);

        // Cancel finishes Print and returns to TeacherHome; a second Print opened from there is
        // finished by the Up (home) menu item.
        App.click(print, R.id.cncl);
        assertTrue(print.isFinishing());
        Activity home = App.follow(print, TeacherHome.class);
        App.type(home, R.id.TeacherIdAutoCompleteTextview, "KADU1");
        App.click(home, R.id.eslip);
        Print again = App.follow(home, Print.class);
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }
}
