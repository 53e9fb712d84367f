/*
 * Shows sixteen theme choices, highlights the one saved in shared preferences, and saves a new
 * choice when a row is tapped. onCreate binds the toolbar and a banner area whose visibility
 * follows the network state at creation. It also binds sixteen matching sets of row, button
 * background and label, then reads the stored "theme" integer to highlight one button. Each row's
 * click handler writes its own number under "theme", commits it, repaints all sixteen buttons so
 * only the tapped one reads "Apply", and opens PLAYER_MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 * The fifth row instead asks the StartAppAd instance to show an ad and navigates from the ad
 * callbacks, while back, pause and resume events are forwarded to that same ad instance.
 */
package honey.comb.totalvideoplayerhd.PLAYER_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import honey.comb.totalvideoplayerhd.R;

/**
 * The WrongConstant suppression covers the whole class, so lint skips that check everywhere inside
 * it, including the anonymous click listeners.
 */
@SuppressLint("WrongConstant")
public class PLAYER_Theme_Activity extends AppCompatActivity  {

    /**
     * Tappable rows. Index n here lines up with themeButtonContainerN, themeApplyLabelN and the
     * integer n stored under "theme", so row 7 saves 7 and highlights button 7. Adding a
     * seventeenth theme needs a field in all three groups, a lookup in onCreate, an
     * initial-highlight branch, its own listener, and a reset pair in every existing handler.
     */
    public LinearLayout themeOptionContainer1,themeOptionContainer2,themeOptionContainer3,themeOptionContainer4,themeOptionContainer5,themeOptionContainer6,themeOptionContainer7,themeOptionContainer8,
            themeOptionContainer9,themeOptionContainer10,themeOptionContainer11,themeOptionContainer12,themeOptionContainer13,themeOptionContainer14,themeOptionContainer15,themeOptionContainer16;

    /**
     * Button backgrounds. Inside a handler, the tapped row gets player_apply_btn_click and each of
     * the other fifteen gets player_apply_btn. Before any tap, onCreate sets only the matching
     * one, so the rest keep whatever background the layout gives them.
     */
    public LinearLayout themeButtonContainer1,themeButtonContainer2,themeButtonContainer3,themeButtonContainer4,themeButtonContainer5,themeButtonContainer6,themeButtonContainer7,themeButtonContainer8,
            themeButtonContainer9,themeButtonContainer10,themeButtonContainer11,themeButtonContainer12,themeButtonContainer13 ,themeButtonContainer14,themeButtonContainer15,themeButtonContainer16;

    /**
     * Labels paired with the buttons: "Apply" marks the saved theme and "Apply Now" marks the
     * others. Both strings are literals in this class, so a wording change has to be made in the
     * onCreate branches and in all sixteen handlers.
     */
    public TextView themeApplyLabel1,themeApplyLabel2,themeApplyLabel3,themeApplyLabel4,themeApplyLabel5,themeApplyLabel6,themeApplyLabel7,themeApplyLabel8,themeApplyLabel9,
            themeApplyLabel10,themeApplyLabel11,themeApplyLabel12,themeApplyLabel13,themeApplyLabel14,themeApplyLabel15,themeApplyLabel16;

    /**
     * Installed as the support action bar in onCreate; getSupportActionBar returns null until that
     * installation has happened.
     */
    public Toolbar toolbar;

    /**
     * Stored theme number, read once in onCreate. The click handlers write the preference but
     * never assign this field, so after a tap it still holds the value from creation time.
     */
    public int selectedTheme;

    /**
     * themePrefs is the "prefs" file holding the "theme" key that onCreate reads and the handlers
     * write; adsPrefs is the separate "pref_ads" file. Both are opened in onCreate, so they are
     * null before it runs.
     */
    public SharedPreferences themePrefs,adsPrefs;
    /**
     * One editor, made once in onCreate and shared by all sixteen handlers. Each handler puts its
     * value and commits right away, so no edit stays pending between taps. Clicks arrive on the UI
     * thread, so two handlers never use it at the same moment.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Bottom banner area. It is shown or hidden only once in onCreate from isNetworkAvailable, so
     * a network that appears or drops while the screen is open does not change it.
     */
    public LinearLayout bannerContainer;
    /**
     * Created during field initialisation with this activity as its context, which happens before
     * onCreate runs. The same instance receives the back, pause and resume events and shows the ad
     * in the fifth row's handler.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Back navigation: closes this screen, then passes the back press on to the ad instance.
     */
    @Override

    public void onBackPressed() {

        // The default back handling finishes the activity when nothing else consumes the press.
        super.onBackPressed();
        // Requests the end of this activity, so the task returns to whatever screen lies beneath
        // it.
        finish();
        // Runs after finish has been requested, so the activity is already finishing when the ad
        // instance handles the back press.
        startAppAd.onBackPressed();


    }


    /**
     * Returns true only when the system reports an active network that is connected or still
     * connecting; with no active network it returns false. It is called once, to decide the
     * banner's visibility in onCreate.
     */
    public boolean isNetworkAvailable() {
        // The system connectivity service; the cast matches the type getSystemService returns for
        // CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // null when the device has no default network, for example with every radio switched off.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The null check runs first, so isConnectedOrConnecting is never called on a missing
        // network. A link that is still connecting already counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Builds the screen in a fixed order: layout, toolbar, banner, preferences, view lookups,
     * initial highlight, then listeners. The highlight needs both the views and the preferences,
     * and the listeners capture the shared editor, so this order has to be kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs before setContentView, as AppCompatActivity needs its own setup done
        // first.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout; a lookup made before it would return
        // null.
        setContentView(R.layout.player_theme_activity);


        // The toolbar id must exist in player_theme_activity, or setSupportActionBar receives
        // null.
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        // The two calls show the up arrow and hide the default title text.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);



        // Found by its layout id; if the id were missing, the visibility calls below would throw a
        // NullPointerException.
        bannerContainer = findViewById(R.id.baannnerbottom);
        // Checked once at creation. GONE, unlike INVISIBLE, also gives up the banner's space, so
        // the rest of the layout can use it when offline.
        if (isNetworkAvailable()) {
            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        // MODE_PRIVATE: the file is accessible only to this app.
        adsPrefs = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        adsPrefs.getInt("ads_const", 0);


        // The same file name and key are used when the handlers write, so onCreate and the
        // handlers agree on where the theme lives.
        themePrefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Obtained once here and reached through the field by every click handler below.
        prefsEditor = themePrefs.edit();

        // Row ids follow lin_thN, and each row becomes the touch target for theme N.
        themeOptionContainer1 = findViewById(R.id.lin_th1);
        themeOptionContainer2 = findViewById(R.id.lin_th2);
        themeOptionContainer3 = findViewById(R.id.lin_th3);
        themeOptionContainer4 = findViewById(R.id.lin_th4);
        themeOptionContainer5 = findViewById(R.id.lin_th5);
        themeOptionContainer6 = findViewById(R.id.lin_th6);
        themeOptionContainer7 = findViewById(R.id.lin_th7);
        themeOptionContainer8 = findViewById(R.id.lin_th8);
        themeOptionContainer9 = findViewById(R.id.lin_th9);
        themeOptionContainer10 = findViewById(R.id.lin_th10);
        themeOptionContainer11 = findViewById(R.id.lin_th11);
        themeOptionContainer12 = findViewById(R.id.lin_th12);
        themeOptionContainer13 = findViewById(R.id.lin_th13);
        themeOptionContainer14 = findViewById(R.id.lin_th14);
        themeOptionContainer15 = findViewById(R.id.lin_th15);
        themeOptionContainer16 = findViewById(R.id.lin_th16);

        // Button ids follow lin_btnN. These views only change background and get no listeners of
        // their own.
        themeButtonContainer1 = findViewById(R.id.lin_btn1);
        themeButtonContainer2 = findViewById(R.id.lin_btn2);
        themeButtonContainer3 = findViewById(R.id.lin_btn3);
        themeButtonContainer4 = findViewById(R.id.lin_btn4);
        themeButtonContainer5 = findViewById(R.id.lin_btn5);
        themeButtonContainer6 = findViewById(R.id.lin_btn6);
        themeButtonContainer7 = findViewById(R.id.lin_btn7);
        themeButtonContainer8 = findViewById(R.id.lin_btn8);
        themeButtonContainer9 = findViewById(R.id.lin_btn9);
        themeButtonContainer10 = findViewById(R.id.lin_btn10);
        themeButtonContainer11 = findViewById(R.id.lin_btn11);
        themeButtonContainer12 = findViewById(R.id.lin_btn12);
        themeButtonContainer13 = findViewById(R.id.lin_btn13);
        themeButtonContainer14 = findViewById(R.id.lin_btn14);
        themeButtonContainer15 = findViewById(R.id.lin_btn15);
        themeButtonContainer16 = findViewById(R.id.lin_btn16);

        // Label ids follow txt_thN. setText is called on them directly, so a missing id would
        // throw on the first call.
        themeApplyLabel1 = findViewById(R.id.txt_th1);
        themeApplyLabel2 = findViewById(R.id.txt_th2);
        themeApplyLabel3 = findViewById(R.id.txt_th3);
        themeApplyLabel4 = findViewById(R.id.txt_th4);
        themeApplyLabel5 = findViewById(R.id.txt_th5);
        themeApplyLabel6 = findViewById(R.id.txt_th6);
        themeApplyLabel7 = findViewById(R.id.txt_th7);
        themeApplyLabel8 = findViewById(R.id.txt_th8);
        themeApplyLabel9 = findViewById(R.id.txt_th9);
        themeApplyLabel10 = findViewById(R.id.txt_th10);
        themeApplyLabel11 = findViewById(R.id.txt_th11);
        themeApplyLabel12 = findViewById(R.id.txt_th12);
        themeApplyLabel13 = findViewById(R.id.txt_th13);
        themeApplyLabel14 = findViewById(R.id.txt_th14);
        themeApplyLabel15 = findViewById(R.id.txt_th15);
        themeApplyLabel16 = findViewById(R.id.txt_th16);



        // A missing key gives 1, so a fresh install highlights the first theme. A stored value
        // outside 1 to 16 matches no branch below and leaves every button in its layout state.
        selectedTheme = themePrefs.getInt("theme", 1);

        // The sixteen checks are separate ifs, not an else-if chain, but the value can equal only
        // one number, so at most one button is highlighted. Example: a stored 7 skips every block
        // except the seventh, which sets label 7 to "Apply" and button 7 to the click drawable.
        if(selectedTheme == 1){
            themeApplyLabel1.setText("Apply");
            themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 2){
            themeApplyLabel2.setText("Apply");
            themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 3){
            themeApplyLabel3.setText("Apply");
            themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 4){
            themeApplyLabel4.setText("Apply");
            themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        // From here on the brace sits on its own line; the check and its effect follow the same
        // pattern as the branches above.
        if(selectedTheme == 5)
        {
            themeApplyLabel5.setText("Apply");
            themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 6)
        {
            themeApplyLabel6.setText("Apply");
            themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn_click);
        }

        if(selectedTheme == 7)
        {
            themeApplyLabel7.setText("Apply");
            themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 8)
        {
            themeApplyLabel8.setText("Apply");
            themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 9)
        {
            themeApplyLabel9.setText("Apply");
            themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 10)
        {
            themeApplyLabel10.setText("Apply");
            themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn_click);
        }

        if(selectedTheme == 11)
        {
            themeApplyLabel11.setText("Apply");
            themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 12)
        {
            themeApplyLabel12.setText("Apply");
            themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 13)
        {
            themeApplyLabel13.setText("Apply");
            themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        if(selectedTheme == 14)
        {
            themeApplyLabel14.setText("Apply");
            themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn_click);
        }

        if(selectedTheme == 15)
        {
            themeApplyLabel15.setText("Apply");
            themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn_click);
        }
        // Last branch. 16 is the highest value that gets a highlight when the screen opens.
        if(selectedTheme == 16)
        {
            themeApplyLabel16.setText("Apply");
            themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn_click);
        }




        // First row. Every handler follows the same three steps: persist its number, repaint all
        // sixteen buttons, then leave for the main screen. If this screen stays in the back stack
        // behind the main screen, the repaint means it already shows the new choice when the user
        // returns.
        themeOptionContainer1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 1 under the key onCreate reads, replacing whatever number was stored
                // before.
                prefsEditor.putInt("theme", 1);
                // commit writes synchronously, so the new value is stored before the intent below
                // is started.
                prefsEditor.commit();


                // The tapped row gets the selected text and the click drawable.
                themeApplyLabel1.setText("Apply");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn_click);

                // The other fifteen rows are reset, including whichever was highlighted before.
                // Example: stored 3, tap row 1; row 3 goes back to "Apply Now" with the plain
                // drawable, and row 1 becomes the only highlight.
                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);
                // The target is the main screen; a new intent is built on each tap.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a PLAYER_MainActivity is already in the task,
                // the activities above it, this one included, are finished and the main screen
                // comes back to the front. If there is none, a new main screen starts on top of
                // this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // startActivity does not finish this activity itself; whether this screen survives
                // depends on the flag above.
                startActivity(intent);
            }
        });

        // Second row: the same steps as the first, with 2 as the stored value and button 2 as the
        // highlight.
        themeOptionContainer2.setOnClickListener(new View.OnClickListener() {
            // This suppression repeats the class-level one and applies only to this onClick.
            @SuppressLint("WrongConstant")
            public void onClick(View view) {

                // Writes 2. The editor keeps one integer per key, so the previous choice is
                // overwritten, not added to.
                prefsEditor.putInt("theme", 2);
                // The commit comes before the repaint, so the choice is already saved even if a
                // later line in this handler throws.
                prefsEditor.commit();


                // Row 1 is reset too. It is the default highlight on a fresh install, so it may be
                // the one currently lit.
                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                // Only row 2 switches to "Apply"; the fifteen pairs around it reset.
                themeApplyLabel2.setText("Apply");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Same navigation as the first handler. Choosing the theme that was already stored
                // still reopens the main screen.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Third row. Tapping the row that is already highlighted still rewrites the same value,
        // repaints and navigates, so a repeat tap is not ignored.
        themeOptionContainer3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 3 under "theme".
                prefsEditor.putInt("theme", 3);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                // Matches what onCreate draws when 3 is stored, so a repeat tap on row 3 leaves
                // the list looking unchanged.
                themeApplyLabel3.setText("Apply");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);

                // Leaves for the main screen with the same flag as the other direct handlers.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Fourth row: stores 4 and highlights button 4; everything else is reset as in the other
        // handlers.
        themeOptionContainer4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 4 under "theme"; commit on the next line saves it at once.
                prefsEditor.putInt("theme", 4);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 4 gets the selected state; the pairs before and after it get the unselected
                // one.
                themeApplyLabel4.setText("Apply");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn_click);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);



                // Navigation follows the repaint, so the repaint is done even if the main screen
                // covers this one right away.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Fifth row. Storage and repaint match the other handlers, but navigation moves out of
        // onClick into the ad listener below.
        themeOptionContainer5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 5 and commits before the ad is requested, so the choice is saved whether
                // or not an ad appears.
                prefsEditor.putInt("theme", 5);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                // Row 5 gets "Apply" and the click drawable before the ad is requested, so the
                // list is already repainted behind it.
                themeApplyLabel5.setText("Apply");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // This theme shows an interstitial before returning to the main screen
                startAppAd.showAd(new AdDisplayListener() {
                    // Runs when a shown ad is closed. Only then does the main screen open, so the
                    // ad sits between the tap and the navigation.
                    @Override
                    public void adHidden(Ad ad) {
                        // Same intent and flag as the direct path in the other handlers.
                        Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    // Nothing happens on display; the user stays on this screen until the ad is
                    // closed.
                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    // A click on the ad does not navigate by itself; the main screen opens only
                    // from the hidden or not-displayed callback.
                    @Override
                    public void adClicked(Ad ad) {

                    }

                    // Used when the ad cannot be shown. Without this path, the tap would save
                    // theme 5 but never leave this screen.
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        // Repeats the adHidden navigation, so both outcomes end on the main screen
                        // with the same flag.
                        Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });

            }
        });

        // Sixth row: stores 6, highlights button 6 and navigates directly, with no ad step.
        themeOptionContainer6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 6; like every handler, it goes through the shared editor created in
                // onCreate.
                prefsEditor.putInt("theme", 6);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 6 becomes the highlight; the fifteen other pairs return to the plain state.
                themeApplyLabel6.setText("Apply");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Same CLEAR_TOP navigation as the first handler.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Seventh row: same pattern as the others, with 7 as the stored value and button 7
        // highlighted.
        themeOptionContainer7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 7; reopening the screen after this makes the branch for 7 in onCreate
                // draw the same highlight.
                prefsEditor.putInt("theme", 7);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 7 is set to "Apply" and the click drawable.
                themeApplyLabel7.setText("Apply");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn_click);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);



                // Opens the main screen once the repaint is done.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Eighth row: stores 8 and moves the highlight to button 8.
        themeOptionContainer8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 8 under "theme" and commits on the next line.
                prefsEditor.putInt("theme", 8);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                // Row 8 gets the selected state; all other rows reset, so one highlight remains.
                themeApplyLabel8.setText("Apply");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Same navigation to the main screen as the direct handlers.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Ninth row: stores 9 and highlights button 9.
        themeOptionContainer9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 9 through the shared editor.
                prefsEditor.putInt("theme", 9);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 9 becomes the only "Apply" label.
                themeApplyLabel9.setText("Apply");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn_click);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Opens the main screen with CLEAR_TOP.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Tenth row: stores 10 and highlights button 10.
        themeOptionContainer10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 10, which the if for 10 in onCreate will match when the screen is opened
                // again.
                prefsEditor.putInt("theme", 10);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                // Row 10 gets the selected drawable and text.
                themeApplyLabel10.setText("Apply");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn_click);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Same navigation as the other direct handlers.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Eleventh row: stores 11 and highlights button 11.
        themeOptionContainer11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 11 and commits before any view changes.
                prefsEditor.putInt("theme", 11);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                // Row 11 becomes the highlight; the pairs before and after it are reset.
                themeApplyLabel11.setText("Apply");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Opens the main screen once the repaint is done.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Twelfth row: stores 12 and highlights button 12.
        themeOptionContainer12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 12 under "theme".
                prefsEditor.putInt("theme", 12);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 12 gets "Apply" and the click drawable.
                themeApplyLabel12.setText("Apply");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Same CLEAR_TOP navigation as the other direct handlers.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Thirteenth row: stores 13 and highlights button 13.
        themeOptionContainer13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 13 through the shared editor and commits next.
                prefsEditor.putInt("theme", 13);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 13 becomes the single highlighted button.
                themeApplyLabel13.setText("Apply");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Opens the main screen after the list is repainted.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Fourteenth row: stores 14 and highlights button 14.
        themeOptionContainer14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 14 under the key read in onCreate.
                prefsEditor.putInt("theme", 14);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 14 is set to the selected state; every other row is reset.
                themeApplyLabel14.setText("Apply");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);



                // Same navigation as the other direct handlers.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // Fifteenth row: stores 15 and highlights button 15.
        themeOptionContainer15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 15 and commits before the repaint.
                prefsEditor.putInt("theme", 15);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 15 gets "Apply"; row 16 below it is still reset.
                themeApplyLabel15.setText("Apply");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn_click);

                themeApplyLabel16.setText("Apply Now");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn);


                // Opens the main screen with CLEAR_TOP.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Sixteenth and last row: stores 16, the highest value onCreate recognises.
        themeOptionContainer16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Writes 16 under "theme".
                prefsEditor.putInt("theme", 16);
                prefsEditor.commit();


                themeApplyLabel1.setText("Apply Now");
                themeButtonContainer1.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel2.setText("Apply Now");
                themeButtonContainer2.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel3.setText("Apply Now");
                themeButtonContainer3.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel4.setText("Apply Now");
                themeButtonContainer4.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel5.setText("Apply Now");
                themeButtonContainer5.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel6.setText("Apply Now");
                themeButtonContainer6.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel7.setText("Apply Now");
                themeButtonContainer7.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel8.setText("Apply Now");
                themeButtonContainer8.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel9.setText("Apply Now");
                themeButtonContainer9.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel10.setText("Apply Now");
                themeButtonContainer10.setBackgroundResource(R.drawable.player_apply_btn);


                themeApplyLabel11.setText("Apply Now");
                themeButtonContainer11.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel12.setText("Apply Now");
                themeButtonContainer12.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel13.setText("Apply Now");
                themeButtonContainer13.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel14.setText("Apply Now");
                themeButtonContainer14.setBackgroundResource(R.drawable.player_apply_btn);

                themeApplyLabel15.setText("Apply Now");
                themeButtonContainer15.setBackgroundResource(R.drawable.player_apply_btn);

                // Row 16 is the last pair set, and the only one marked "Apply".
                themeApplyLabel16.setText("Apply");
                themeButtonContainer16.setBackgroundResource(R.drawable.player_apply_btn_click);



                // Same navigation as the other direct handlers.
                Intent intent = new Intent(PLAYER_Theme_Activity.this, PLAYER_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }


    /**
     * Pauses the ad instance together with the activity, after the framework's own pause work.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after super.onPause, keeping the ad instance in step with this activity's
        // lifecycle.
        startAppAd.onPause();

    }

    /**
     * Resumes the ad instance after the activity resumes, pairing with onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
}
