/*
 * Asks for a name and, once the field is non-empty, opens Countries, while showing a banner and an
 * interstitial whose placement IDs come from the Firebase Realtime Database root. A value listener
 * on the root fills bannerId and fullscreenid. When bannerId is non-null, the listener tears down
 * any earlier ads, calls interstitialAds to build both the AdView and the interstitial, then
 * attaches and loads the banner. The typed name is only checked for emptiness and is not passed to
 * the next screen. onDestroy detaches the listener and destroys the ads if any were built.
 */
package com.ralrinia.whatsappnumbers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SelectGender extends AppCompatActivity {
    private final String TAG = SelectGender.class.getSimpleName();
    EditText editText_name;
    Button btn_next;
    FirebaseDatabase database;
    DatabaseReference myRef;
    ValueEventListener valueEventListener;

    //ADS
    AdView adView;
    InterstitialAd interstitialAd;
    /**
     * Null until onDataChange reads them; a null bannerId keeps both ads from being built.
     */
    String bannerId;
    String fullscreenid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);

        // Initialises the ad SDK before the listener can create an AdView.
        AudienceNetworkAds.initialize(this);
        database = FirebaseDatabase.getInstance();
        myRef = database.getReference().getRef();
        // Fires with current data and on every later change under the root until onDestroy removes
        // it; each time bannerId is non-null, a new banner and interstitial replace the earlier ones.
        valueEventListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                GettingAds adIds = snapshot.getValue(GettingAds.class);
                // null when the database holds no data.
                if (adIds == null) {
                    return;
                }
                bannerId = adIds.getBannerid();
                fullscreenid = adIds.getFullscreenid();
                // Shows the banner ID on every data change, as "id:null" when the database has no
                // banner entry.
                Toast.makeText(getApplicationContext(), "id:" + bannerId, Toast.LENGTH_SHORT).show();
                if (bannerId != null) {
                    LinearLayout adContainer = findViewById(R.id.banner_container);
                    // Both were built by the previous call of interstitialAds().
                    if (adView != null) {
                        adContainer.removeView(adView);
                        adView.destroy();
                        // interstitialAds assigns adView and interstitialAd together, so a
                        // non-null adView means there is also an interstitial to destroy.
                        interstitialAd.destroy();
                    }
                    // interstitialAds creates the new adView, so it must run before the addView
                    // and loadAd calls below use that field.
                    interstitialAds();
                    adContainer.addView(adView);
                    adView.loadAd();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Toast.makeText(getApplicationContext(), "Error:" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        editText_name = findViewById(R.id.editText_name);
        btn_next = findViewById(R.id.btn_next);
        AudienceNetworkAds.initialize(this);
        //Button to open next activity
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; a name of spaces passes, and the typed name is
                // not put into the intent.
                if (editText_name.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter Your Name", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(SelectGender.this, Countries.class);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, and its onDestroy then
                    // detaches the database listener.
                    finish();
                }
            }
        });
    }

    //Ads intrastrial
    private void interstitialAds() {
        // Besides the interstitial, this method creates the banner AdView; the caller attaches it
        // to the container and loads it.
        adView = new AdView(this,bannerId, AdSize.BANNER_HEIGHT_50);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the interstitial as soon as it loads, with no user action.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Create the interstitial unit with the placement ID read from the database.
        interstitialAd = new InterstitialAd(this, fullscreenid);
        // The listener is bound through the load config, so its callbacks belong to this request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    protected void onDestroy() {
        myRef.removeEventListener(valueEventListener);
        // Both stay null until the database first returns a non-null bannerId.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // interstitialAds creates both objects, so a non-null interstitialAd means adView is
            // also set.
            adView.destroy();
        }
        super.onDestroy();
    }
}
