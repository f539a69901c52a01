package com.dornelor.shail.primaryschoolkadu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsBothSignIns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.teacherContainer));
        ((Button) main.findViewById(R.id.adminLogin)).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(null, next);
    }
}
