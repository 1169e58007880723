/*
 * Shows a menu of four buttons, each of which opens Final_Webview with a different HTML page name
 * in the "HTML" extra and then closes this screen. Buttons one, three and four first show the
 * interstitial ad if it has loaded. They record their choice in selectedIndex, and the ad
 * listener's onAdClosed reads it to open the matching page once the ad is dismissed. If no ad has
 * loaded, the page opens at once. A banner ad is loaded as well.
 */
package com.valvalix.tantan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Menu_Activity extends AppCompatActivity {

    private Button btn_A1;
    private Button btn_A2;
    private Button btn_A3;
    private Button btn_A4;
    private AdView mAdView;
    InterstitialAd mInterstitialAd; //for interstitial ads

    /**
     * Shared between the click handlers and the ad listener. It stays 0 until a button is pressed,
     * and 0 matches no branch in onAdClosed, so nothing opens in that case.
     */
    int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_layout);

        /**
         * Defines the Tool bar
         */
        Toolbar mToolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Tip TANTAN");
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

        // The toolbar arrow closes this activity directly rather than navigating up through a
        // parent.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * Defining the buttons
         */
        btn_A1 = findViewById(R.id.first_btn);
        btn_A2 = findViewById(R.id.Second_btn);
        btn_A3 = findViewById(R.id.Third_btn);
        btn_A4 = findViewById(R.id.fourth_btn);


        btn_A1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 1;
                // mInterstitialAd is assigned later in onCreate, but click callbacks only run
                // after onCreate returns, so the field is set by then. While the ad is still
                // fetching, isLoaded is false and the page opens directly.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {

                    Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                    intent.putExtra("HTML", "a1.html");
                    startActivity(intent);
                    // Finishing removes the menu from the back stack, so pressing back from the
                    // web view does not return here.
                    finish();
                }
            }
        });


        btn_A2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This button never checks the ad and always opens b2.html straight away.
                selectedIndex = 2;
                Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                intent.putExtra("HTML", "b2.html");
                startActivity(intent);
                finish();
            }
        });

        btn_A3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 3;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                    intent.putExtra("HTML", "c3.html");
                    startActivity(intent);
                    finish();
                }

            }
        });


        btn_A4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedIndex = 4;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                    intent.putExtra("HTML", "d4.html");
                    startActivity(intent);
                    finish();
                }

            }
        });


        //Loading the Banner ads
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());



        /*Loading the interstitial ads; the selected page opens once the ad is closed*/
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // For example, pressing button three sets selectedIndex to 3, the ad shows, and on
                // close this chain opens c3.html and finishes the menu.
                if (selectedIndex == 1) {
                    Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                    intent.putExtra("HTML", "a1.html");
                    startActivity(intent);
                    finish();
                } else if (selectedIndex == 2) {
                    Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                    intent.putExtra("HTML", "b2.html");
                    startActivity(intent);
                    finish();
                } else if (selectedIndex == 3) {
                    Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                    intent.putExtra("HTML", "c3.html");
                    startActivity(intent);
                    finish();
                } else if (selectedIndex == 4) {
                    Intent intent = new Intent(Menu_Activity.this, Final_Webview.class);
                    intent.putExtra("HTML", "d4.html");
                    startActivity(intent);
                    finish();
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back closes the screen the same way the toolbar arrow does.
        finish();
    }
}
