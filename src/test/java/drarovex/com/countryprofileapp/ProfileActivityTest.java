/*
 * Opens ProfileActivity through an intent built like MainActivity's and checks what each name
 * sets: the picture, the text and the sound resource. It then checks the player buttons and the
 * back handling. The tests read the activity's mp field directly and inspect it through
 * ShadowMediaPlayer. The @Before hook therefore has to run before any activity is built.
 */
package drarovex.com.countryprofileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Before
    public void giveTheSoundsMediaInfo() {
        // The shadow player fails when a data source has no registered media info. This provider
        // gives every source a 1000 ms duration and a zero preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts ProfileActivity as MainActivity does, with the "name" extra. */
    private static ProfileActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        // A null name leaves the extra out entirely rather than putting a null value.
        // withoutAKnownNameTheLayoutDefaultsStay relies on this to reach the no-extras path.
        if (name != null) {
            intent.putExtra("name", name);
        }
        // setup() drives the activity through create, start and resume. Whatever the activity does
        // in those steps has already happened when it is returned.
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void eachNameShowsItsPictureTextAndSound() {
        // pictures and sounds follow MainActivityTest.NAMES, so entry i belongs to the name at i.
        int[] pictures = {R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4,
                R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9,
                R.drawable.c10, R.drawable.c11, R.drawable.c12, R.drawable.c13, R.drawable.c14,
                R.drawable.c15, R.drawable.c16};
        int[] sounds = {R.raw.sikkha, R.raw.okane, R.raw.ayremeni, R.raw.kukasosu,
                R.raw.kukondak, R.raw.ata, R.raw.bakbakum, R.raw.chadma, R.raw.amarma,
                R.raw.aytie, R.raw.tatir, R.raw.vur, R.raw.aycelera, R.raw.amihobo, R.raw.hatima,
                R.raw.ampata};
        for (int i = 0; i < MainActivityTest.NAMES.length; i++) {
            ProfileActivity profile = open(MainActivityTest.NAMES[i]);
            // Only the first three names have their own text. Every later name expects
            // R.string.pak_text; for example, i = 5 ("C6") expects pak_text.
            int text = i == 0 ? R.string.bd_text : i == 1 ? R.string.ind_text : R.string.pak_text;
            ImageView picture = profile.findViewById(R.id.imgvid);
            // getCreatedFromResId reports which drawable resource the picture was loaded from, so
            // this compares resource ids, not bitmaps.
            assertEquals(pictures[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
            assertEquals(profile.getString(text),
                    ((TextView) profile.findViewById(R.id.tvshow)).getText().toString());
            // getSourceResId reports the raw resource the player's data source came from.
            assertEquals(sounds[i], shadowOf(profile.mp).getSourceResId());
        }
    }

    @Test
    public void withoutAKnownNameTheLayoutDefaultsStay() {
        // No extras skip showdetail; an unknown name (matched case-sensitively) changes nothing.
        for (String name : new String[] {null, "bangladesh"}) {
            ProfileActivity profile = open(name);
            // A null drawable and empty text mean nothing replaced the layout's initial values.
            assertNull(((ImageView) profile.findViewById(R.id.imgvid)).getDrawable());
            assertEquals("", ((TextView) profile.findViewById(R.id.tvshow)).getText().toString());
            // IDLE shows that mp exists even when no name matched, but no data source was set on
            // it.
            assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(profile.mp).getState());
            // Stop on the idle player must not crash, as on a device.
            shadowOf(profile.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            // This click has no assertion; the check is only that it does not throw.
            profile.findViewById(R.id.button3).performClick();
        }
    }

    @Test
    public void startPauseStopAndStartAgain() {
        ProfileActivity profile = open("Bangladesh");
        // As on a device: a call in the wrong state puts the player in its Error state.
        shadowOf(profile.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // button1 starts, button2 pauses and button3 stops.
        profile.findViewById(R.id.button1).performClick();
        assertTrue(profile.mp.isPlaying());
        profile.findViewById(R.id.button2).performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(profile.mp).getState());
        profile.findViewById(R.id.button3).performClick();
        assertFalse(profile.mp.isPlaying());
        // MediaPlayer cannot start from its Stopped state. Under EMULATE, this start passes only
        // if the stop handling brought the player back to a prepared state.
        profile.findViewById(R.id.button1).performClick();
        assertTrue(profile.mp.isPlaying());
    }

    @Test
    public void backStopsTheSoundAndReturnsHome() {
        ProfileActivity profile = open("India");
        profile.findViewById(R.id.button1).performClick();
        // Back must stop the sound, start MainActivity and finish this activity.
        profile.onBackPressed();
        assertFalse(profile.mp.isPlaying());
        Intent home = shadowOf(profile).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // This compares the whole flag set, so any extra flag added to the home intent fails here.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(profile.isFinishing());
    }
}
