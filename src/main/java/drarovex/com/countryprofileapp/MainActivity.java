/*
 * Shows an ad banner and sixteen buttons, and opens ProfileActivity with a "name" extra chosen by
 * whichever button was tapped. The activity is itself the single click listener for every button.
 * onCreate starts the ad load first, then looks up the buttons and attaches the listener. onClick
 * matches the tapped view's id against each button id and launches ProfileActivity with the
 * matching name string. Those strings are the keys that ProfileActivity.showdetail compares
 * against.
 */
package drarovex.com.countryprofileapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as fields only so onCreate can attach the listener; each one is bound to one id in
     * activity_main.
     */
    private Button btn1, btn2, btn3,
    btn4, btn5, btn6, btn7, btn8,
            btn9, btn10, btn11, btn12,
            btn13, btn14, btn15, btn16;
    /**
     * Shared by every click branch and overwritten on each launch, so it only ever holds the most
     * recent intent.
     */
    private Intent intent;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialises the ads SDK with the app id from string resources before the banner is asked
        // to load.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);

        // A default request with no extra targeting; loadAd fetches asynchronously and the banner
        // fills in when it arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each id must exist in activity_main, or findViewById returns null and the matching
        // setOnClickListener call below throws.
        btn1 = findViewById(R.id.bd_btn);
        btn2 = findViewById(R.id.ind_btn);
        btn3 = findViewById(R.id.pak_btn);
        btn4 = findViewById(R.id.c4_btn);
        btn5 = findViewById(R.id.c5_btn);
        btn6 = findViewById(R.id.c6_btn);
        btn7 = findViewById(R.id.c7_btn);
        btn8 = findViewById(R.id.c8_btn);
        btn9 = findViewById(R.id.c9_btn);
        btn10 = findViewById(R.id.c10_btn);
        btn11= findViewById(R.id.c11_btn);
        btn12= findViewById(R.id.c12_btn);
        btn13= findViewById(R.id.c13_btn);
        btn14= findViewById(R.id.c14_btn);
        btn15= findViewById(R.id.c15_btn);
        btn16= findViewById(R.id.c16_btn);


        // Registering this activity on all sixteen buttons sends every tap into the one onClick
        // below.
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btn10.setOnClickListener(this);
        btn11.setOnClickListener(this);
        btn12.setOnClickListener(this);
        btn13.setOnClickListener(this);
        btn14.setOnClickListener(this);
        btn15.setOnClickListener(this);
        btn16.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, not an else chain, but each button has a distinct id, so at
        // most one branch runs; a view with none of these ids does nothing.
        if (v.getId() == R.id.bd_btn) {
            intent = new Intent(this, ProfileActivity.class);
            // The key "name" and the value must match what ProfileActivity reads: it fetches
            // "name" and compares the value against fixed strings, so a renamed value would open a
            // blank profile.
            intent.putExtra("name", "Bangladesh");
            startActivity(intent);
        }

        if (v.getId() == R.id.ind_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "India");
            startActivity(intent);
        }

        if (v.getId() == R.id.pak_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "Pakistan");
            startActivity(intent);
        }
        // From here on the value is "C" plus the button's number. For example, tapping c5_btn
        // sends "C5", which selects the C5 branch in showdetail.
        if (v.getId() == R.id.c4_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C4");
            startActivity(intent);
        }

        if (v.getId() == R.id.c5_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C5");
            startActivity(intent);
        }

        if (v.getId() == R.id.c6_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C6");
            startActivity(intent);
        }
        if (v.getId() == R.id.c7_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C7");
            startActivity(intent);
        }

        if (v.getId() == R.id.c8_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C8");
            startActivity(intent);
        }
        if (v.getId() == R.id.c9_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C9");
            startActivity(intent);
        }

        if (v.getId() == R.id.c10_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C10");
            startActivity(intent);
        }

        if (v.getId() == R.id.c11_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C11");
            startActivity(intent);
        }

        if (v.getId() == R.id.c12_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C12");
            startActivity(intent);
        }
        if (v.getId() == R.id.c13_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C13");
            startActivity(intent);
        }

        if (v.getId() == R.id.c14_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C14");
            startActivity(intent);
        }
        if (v.getId() == R.id.c15_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C15");
            startActivity(intent);
        }

        if (v.getId() == R.id.c16_btn) {
            intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("name", "C16");
            startActivity(intent);
        }

    }
}
