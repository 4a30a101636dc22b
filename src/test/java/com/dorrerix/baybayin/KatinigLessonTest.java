/*
 * Robolectric tests of the katinig lesson opened from the main menu. They cover stepping through
 * the fourteen seeded rows, the play button's media players, the stroke-colour buttons, and
 * recording a sample that later tracings must match. Strokes are drawn by dispatching synthetic
 * touch events to the overlay, then advancing the paused main looper so the overlay's follow-up
 * work runs before toasts are read.
 */
package com.dorrerix.baybayin;

import static com.dorrerix.baybayin.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.gesture.GestureOverlayView;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dorrerix.baybayin.Activity.AddGestureActivity;
import com.dorrerix.baybayin.Activity.LearnKatinigActivity;
import com.dorrerix.baybayin.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KatinigLessonTest {

    /**
     * Kept so a test can reopen the lesson from the same main activity after AddGestureActivity
     * closes.
     */
    private MainActivity main;

    private LearnKatinigActivity openLesson() {
        main = start();
        pick(main, R.id.menu_katinig);
        return next(main, LearnKatinigActivity.class);
    }

    /** Draws one stroke through the given x, y pairs and lets the overlay finish the gesture. */
    private static void trace(GestureOverlayView overlay, float... xy) {
        // All events share this down time. Event times grow 10 ms per array step, so 20 ms per
        // point.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN and the last pair is UP; the rest are MOVE. ZIGZAG's six
            // points give DOWN, four MOVEs, UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            overlay.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10L, action, xy[i], xy[i + 1], 0));
        }
        // Advances the main looper's clock by two seconds, so callbacks the overlay posted with a
        // delay run before the test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * ZIGZAG is six points of one stroke. CIRCLE is nine points ending near its start, a shape far
     * from the zigzag.
     */
    private static final float[] ZIGZAG = {20, 20, 60, 120, 100, 20, 140, 120, 180, 20, 220, 120};
    private static final float[] CIRCLE = {120, 20, 190, 50, 220, 120, 190, 190, 120, 220, 50, 190, 20, 120, 50, 50, 115, 22};

    @Test
    public void opensOnTheFirstKatinigAndNextStepsThroughAllFourteen() {
        LearnKatinigActivity lesson = openLesson();
        assertEquals("ba", text(lesson, R.id.title));
        assertEquals(R.mipmap.ba, imageOf((ImageView) lesson.findViewById(R.id.testImage)));

        List<String> titles = new ArrayList<>();
        // Stops once Next is hidden. The first row is shown on opening, so 14 rows take 13 clicks;
        // index 7 is "nga" and index 12 is "ya".
        while (lesson.findViewById(R.id.next).getVisibility() == View.VISIBLE) {
            click(lesson, R.id.next);
            titles.add(text(lesson, R.id.title));
        }
        assertEquals(13, titles.size());
        assertEquals("nga", titles.get(7));
        assertEquals("ya", titles.get(12));
        assertEquals(R.mipmap.ya, imageOf((ImageView) lesson.findViewById(R.id.testImage)));
    }

    @Test
    public void playStartsTheSoundOfTheShownKatinig() {
        LearnKatinigActivity lesson = openLesson();
        click(lesson, R.id.play); // no playable sound is known for "ba": nothing plays
        click(lesson, R.id.next);
        // The media info (250 ms long, no preparation delay) is registered only for the "ka"
        // sound, under its android.resource URI, so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + lesson.getPackageName() + "/" + R.raw.ka),
                new ShadowMediaPlayer.MediaInfo(250, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Registered after the "ba" click, so only the players from the two later clicks are
        // collected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        click(lesson, R.id.play);
        click(lesson, R.id.play);
        assertEquals(2, players.size());
        assertEquals(R.raw.ka, players.get(1).getSourceResId());
        // END is the shadow state after release: the first player is released once a second press
        // starts another.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
    }

    @Test
    public void aColourButtonSetsTheStrokeColour() {
        LearnKatinigActivity lesson = openLesson();
        GestureOverlayView overlay = (GestureOverlayView) lesson.findViewById(R.id.gestures);
        // Checked first, so the change to blue is seen to come from the button.
        assertNotEquals(Color.BLUE, overlay.getGestureColor());
        click(lesson, R.id.bt_color_blue);
        assertEquals(Color.BLUE, overlay.getGestureColor());
        click(lesson, R.id.bt_color_black);
        assertEquals(Color.BLACK, overlay.getGestureColor());
    }

    @Test
    public void aRecordedSampleIsRecognizedWhenTracedAgain() {
        LearnKatinigActivity lesson = openLesson();
        // Cleared so the latest toast comes from this test's tracings.
        ShadowToast.reset();
        trace((GestureOverlayView) lesson.findViewById(R.id.gestures), ZIGZAG);
        // No sample for "ba" exists yet, so the tracing is reported as an error.
        assertEquals("Error, please try again.", ShadowToast.getTextOfLatestToast());

        pick(lesson, R.id.action_add);
        AddGestureActivity add = next(lesson, AddGestureActivity.class);
        assertEquals("ba", text(add, R.id.title));
        // Save with nothing drawn leaves the screen open.
        click(add, R.id.save);
        assertTrue("nothing drawn, nothing saved", !add.isFinishing());
        trace((GestureOverlayView) add.findViewById(R.id.gestures), ZIGZAG);
        click(add, R.id.save);
        assertTrue(add.isFinishing());

        // A new lesson is started from the stored main activity, after the sample was written.
        pick(main, R.id.menu_katinig);
        LearnKatinigActivity again = next(main, LearnKatinigActivity.class);
        GestureOverlayView overlay = (GestureOverlayView) again.findViewById(R.id.gestures);
        trace(overlay, ZIGZAG);
        // The same zigzag now matches and the title "ba" is toasted, while the circle still fails.
        assertEquals("ba", ShadowToast.getTextOfLatestToast());
        trace(overlay, CIRCLE);
        assertEquals("Error, please try again.", ShadowToast.getTextOfLatestToast());
    }
}
