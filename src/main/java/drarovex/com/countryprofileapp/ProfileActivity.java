/*
 * Shows one profile, with an image, a text and a sound, chosen by the "name" extra, and lets the
 * user start, pause or stop that sound. onCreate loads the ad, wires three buttons to the mp
 * field, then passes the extra to showdetail. showdetail swaps in a new player created from a raw
 * resource when the name matches. onCreate then releases the replaced player. The current player
 * is released in onDestroy, and pressing back returns to MainActivity.
 */
package drarovex.com.countryprofileapp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ProfileActivity extends AppCompatActivity {

    private ImageView imageView;
    private TextView textView;
    /**
     * These three buttons drive whatever player mp holds at the moment they are clicked.
     */
    Button start,pause,stop;
    /**
     * Starts as a bare player with no sound loaded; showdetail replaces it when the name matches
     * one of its keys, and the button listeners read this field at click time.
     */
    MediaPlayer mp=new MediaPlayer();
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Same ad setup as the main screen: initialise, then load a default request into the
        // banner.
        MobileAds.initialize(this, getString(R.string.admob_app_id));
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        imageView = findViewById(R.id.imgvid);
        textView = findViewById(R.id.tvshow);

        start=findViewById(R.id.button1);
        pause=findViewById(R.id.button2);
        stop=findViewById(R.id.button3);

        // The listeners read the mp field through the activity rather than capturing a value, so
        // they see the player that showdetail assigns later in onCreate.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
            }
        });

        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.pause();
            }
        });
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop() leaves the player in MediaPlayer's Stopped state. Prepare it again so
                // that a later start() plays; a player with no sound cannot be prepared.
                mp.stop();
                // Either failure is printed and swallowed so the click cannot crash the screen;
                // the player then stays stopped.
                try {
                    mp.prepare();
                }catch (IOException | IllegalStateException e){e.printStackTrace();}
            }
        });

        // my code for bundle and intent

        Bundle bundle= getIntent().getExtras();
        // getExtras returns null when the intent carries no extras; showdetail is then skipped and
        // mp stays the bare player.
        if (bundle!= null)
        {

            // s must be non-null, because showdetail calls s.equals before anything else.
            String s = bundle.getString("name");
            // Remembered so that onCreate can tell afterwards whether showdetail swapped the
            // player.
            MediaPlayer first = mp;
            showdetail(s);
            // A matching branch replaced the first player, which nothing uses any more.
            if (mp != first) first.release();


        }
    }



    /**
     * Compares s against each key in turn; the keys are distinct, so at most one branch runs, and
     * an unknown name leaves the image, text and player unchanged. Each branch builds its player
     * with MediaPlayer.create, which returns it already prepared, so start() plays without a
     * prepare() call. For example, "C9" sets drawable c9, the text pak_text and the sound amarma.
     */
    void showdetail(String s) {

        if (s.equals("Bangladesh"))
        {
            imageView.setImageResource(R.drawable.c1);
            textView.setText(R.string.bd_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.sikkha);

        }
        if (s.equals("India"))
        {
            imageView.setImageResource(R.drawable.c2);
            textView.setText(R.string.ind_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.okane);

        }
        if (s.equals("Pakistan"))
        {
            imageView.setImageResource(R.drawable.c3);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.ayremeni);

        }
        // Each branch from here pairs its own drawable and sound with the same text resource; the
        // keys match the extras sent by MainActivity's c<n>_btn buttons.
        if (s.equals("C4"))
        {
            imageView.setImageResource(R.drawable.c4);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.kukasosu);

        }
        if (s.equals("C5"))
        {
            imageView.setImageResource(R.drawable.c5);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.kukondak);

        }
        if (s.equals("C6"))
        {
            imageView.setImageResource(R.drawable.c6);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.ata);

        }
        if (s.equals("C7"))
        {
            imageView.setImageResource(R.drawable.c7);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.bakbakum);

        }
        if (s.equals("C8"))
        {
            imageView.setImageResource(R.drawable.c8);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.chadma);

        }
        if (s.equals("C9"))
        {
            imageView.setImageResource(R.drawable.c9);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.amarma);

        }
        if (s.equals("C10"))
        {
            imageView.setImageResource(R.drawable.c10);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.aytie);

        }
        if (s.equals("C11"))
        {
            imageView.setImageResource(R.drawable.c11);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.tatir);

        }
        if (s.equals("C12"))
        {
            imageView.setImageResource(R.drawable.c12);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.vur);

        }
        if (s.equals("C13"))
        {
            imageView.setImageResource(R.drawable.c13);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.aycelera);

        }
        if (s.equals("C14"))
        {
            imageView.setImageResource(R.drawable.c14);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.amihobo);

        }
        if (s.equals("C15"))
        {
            imageView.setImageResource(R.drawable.c15);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.hatima);

        }
        if (s.equals("C16"))
        {
            imageView.setImageResource(R.drawable.c16);
            textView.setText(R.string.pak_text);
            mp= MediaPlayer.create(ProfileActivity.this,R.raw.ampata);

        }

    }
    @Override
    public void onBackPressed() {
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought back and
        // the activities above it are cleared, rather than a new copy being stacked on top.
        Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Silences playback before the screen closes; the player itself is released later, in
        // onDestroy.
        mp.stop();
        finish();
    }

    /** Frees the player however the screen is left. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mp is now the player showdetail left in place; any replaced one was released in
        // onCreate, so each player is released once.
        mp.release();
    }

}
