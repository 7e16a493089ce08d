/*
 * Runs a full-screen splash that plays a sound once and fills a progress bar on a background
 * thread, then opens MainActivity and closes itself. The progress bar moves in five steps of 20,
 * one per second, so the switch comes after about five seconds.
 */
package drarovex.com.countryprofileapp;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class Wel extends AppCompatActivity {
    int progess;
    private ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; the window features cannot be changed once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wel);
        MediaPlayer mediaPlayer=MediaPlayer.create(this,R.raw.childt);
        mediaPlayer.start();
        // Frees the player once the sound has played out.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        // my progress bar code;
        progressBar=findViewById(R.id.progessid);
        // The one-second sleeps run on a separate thread so the UI thread stays free to draw and
        // play the sound.
        new Thread(new Runnable() {
            @Override
            public void run() {

                doWork();
                startApp();
            }
        }).start();
    }
    public void doWork()
    {
        // progess takes the values 20, 40, 60, 80 and 100: five passes of about one second each.
        // An interrupted sleep skips that step's update, and the loop continues.
        for(progess=20;progess<=100;progess=progess+20)
        {
            try
            {
                Thread.sleep(1000);
                progressBar.setProgress(progess);

            }catch (InterruptedException e){e.printStackTrace();}

        }
    }
    /**
     * Called from the worker thread once doWork returns; finish removes the splash, so pressing
     * back from MainActivity does not return to it.
     */
    public void startApp()
    {
        Intent intent=new Intent(Wel.this,MainActivity.class);
        startActivity(intent);
        finish();

    }


}
