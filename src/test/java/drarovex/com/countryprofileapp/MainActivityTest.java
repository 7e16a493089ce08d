/*
 * Checks that each of the sixteen home-screen buttons shows its name and, when clicked, starts
 * ProfileActivity with that name in the "name" extra. NAMES is shared with ProfileActivityTest,
 * which indexes its picture and sound tables by the same positions.
 */
package drarovex.com.countryprofileapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Order matters: entry i must match buttons[i] here and pictures[i] and sounds[i] in
     * ProfileActivityTest.
     */
    static final String[] NAMES = {"Bangladesh", "India", "Pakistan", "C4", "C5", "C6", "C7", "C8",
            "C9", "C10", "C11", "C12", "C13", "C14", "C15", "C16"};

    @Test
    public void eachButtonOpensItsProfile() {
        int[] buttons = {R.id.bd_btn, R.id.ind_btn, R.id.pak_btn, R.id.c4_btn, R.id.c5_btn,
                R.id.c6_btn, R.id.c7_btn, R.id.c8_btn, R.id.c9_btn, R.id.c10_btn, R.id.c11_btn,
                R.id.c12_btn, R.id.c13_btn, R.id.c14_btn, R.id.c15_btn, R.id.c16_btn};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            assertEquals(NAMES[i], button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the recorded intent, so each pass sees only its own
            // click's start. If a click started nothing, it returns null and the next line throws.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(NAMES[i], started.getStringExtra("name"));
        }
    }
}
