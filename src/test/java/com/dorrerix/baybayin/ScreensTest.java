/*
 * Drives the main activity under Robolectric. Each test starts it and opens a section with pick,
 * then reads the views that section shows. translate fills the test field and clicks the button.
 * It then flattens every row of the image list into one list of drawable ids, with 0 for each
 * child that is not an image, so a whole translation can be compared as a plain list.
 */
package com.dorrerix.baybayin;

import static com.dorrerix.baybayin.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorrerix.baybayin.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Assigned at the top of each test; translate and rowCount read views from it, so they work
     * only after start has run.
     */
    private MainActivity main;

    /** Types the text, presses the button, and reads the output row by row: images and spacers. */
    private List<Integer> translate(String text) {
        ((EditText) main.findViewById(R.id.testTxt)).setText(text);
        click(main, R.id.testBtn);
        List<Integer> shown = new ArrayList<>();
        ViewGroup rows = (ViewGroup) main.findViewById(R.id.imageList);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                View v = row.getChildAt(i);
                // Children that are not images, such as the gap between words, add 0, which is why
                // "ka rosa" is expected as ka, 0, dox, sa.
                shown.add(v instanceof ImageView ? imageOf((ImageView) v) : 0);
            }
        }
        return shown;
    }

    /**
     * Counts only the row containers under the image list, not the images inside them.
     */
    private int rowCount() {
        return ((ViewGroup) main.findViewById(R.id.imageList)).getChildCount();
    }

    @Test
    public void theTranslatorShowsOneImagePerSyllable() {
        main = start();
        pick(main, R.id.menu_translator);
        assertEquals(Arrays.asList(R.mipmap.ba, R.mipmap.y, R.mipmap.ba, R.mipmap.ye, R.mipmap.n),
                translate("Baybayin"));
        assertEquals(Arrays.asList(R.mipmap.ka, 0, R.mipmap.dox, R.mipmap.sa), translate("ka rosa"));
        assertEquals(Arrays.asList(R.mipmap.ba), translate("baca"));
        assertEquals(Arrays.asList(R.mipmap.e), translate("i"));
        // Only the output of the last call, "i", is measured here, and it must fit on one row.
        assertEquals(1, rowCount());

        // Six words are long enough that the output must wrap; the test asks only for more than
        // one row, not an exact count.
        translate("bata bata bata bata bata bata");
        assertTrue(rowCount() > 1);
    }

    @Test
    public void historyAndAboutShowTheirTexts() {
        main = start();
        pick(main, R.id.menu_history);
        // Titles are matched exactly, but the longer body texts only by a prefix or a substring.
        assertEquals("Alibata is the wrong term", text(main, R.id.tvTitleTwo));
        assertTrue(text(main, R.id.tvShow3).startsWith("Because of the colonization"));
        pick(main, R.id.menu_about);
        assertEquals("BS Information Technology", text(main, R.id.tvinfo4));
        assertTrue(text(main, R.id.tvDescription).contains("To preserve the culture"));
    }
}
