/*
 * Shows the splash layout for three seconds, then starts SelectGender and finishes. During that
 * time it requests a native ad, whose listener only logs each event; the ad is never bound to a
 * view. onDestroy, reached after finish, destroys the native ad.
 */
package com.ralrinia.whatsappnumbers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class SplashActivity extends AppCompatActivity {
    private final String TAG = SplashActivity.class.getSimpleName();
    private NativeAd nativeAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The ad request starts before the timer is posted, so it has up to three seconds to load
        // while this screen is visible.
        loadNativeAd();


        // The no-argument Handler posts to the looper of the thread running onCreate, the main
        // thread here, after 3000 ms.
        new Handler().postDelayed(() -> {

            Intent i = new Intent(SplashActivity.this, SelectGender.class);
            startActivity(i);
            // Finishing keeps the back button from returning to the splash screen.
            finish();

        }, 3000);
    }


    private void loadNativeAd() {
        nativeAd = new NativeAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
        // load config
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    @Override
    protected void onDestroy() {
        // nativeAd is assigned in onCreate by loadNativeAd, so it is non-null here.
        nativeAd.destroy();
        super.onDestroy();
    }
}
