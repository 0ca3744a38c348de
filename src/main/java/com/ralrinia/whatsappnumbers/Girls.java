/*
 * Shows a list of profile rows for the country named in the launching intent, with a banner and an
 * interstitial whose placement IDs are read from the Firebase Realtime Database root. onCreate
 * registers a value listener on the root, then fills the list at once from a hard-coded table
 * keyed by the "country" extra. The ad IDs arrive later through onDataChange, which stores them in
 * bannerId and fullscreenid before loadBannerAdd and interstitialAds read those fields. The adView
 * and interstitialAd fields carry the current ads from one listener call to the next, so each call
 * can destroy the old ones, and onDestroy detaches the listener and releases whatever ads exist.
 */
package com.ralrinia.whatsappnumbers;

import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.facebook.ads.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class Girls extends AppCompatActivity {
    /**
     * Log tag used by the interstitial listener's callbacks.
     */
    private final String TAG = Girls.class.getSimpleName();
    FirebaseDatabase database;
    DatabaseReference myRef;
    /**
     * Kept so onDestroy can pass this same instance to removeEventListener.
     */
    ValueEventListener valueEventListener;
    String countryName;
    ListView list;
    /**
     * Both IDs stay null until the first onDataChange that finds data, and each later data change
     * overwrites them before the ads are rebuilt.
     */
    String bannerId;
    String fullscreenid;

    //ADS
    AdView adView;
    /**
     * The interstitial from the most recent interstitialAds call, destroyed before the next one
     * replaces it.
     */
    InterstitialAd interstitialAd;

    //Facebook Native
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girls);
        list = findViewById(R.id.list);

        database = FirebaseDatabase.getInstance();
        // getReference() with no path is the database root, and getRef() on it returns that same
        // location, so the listener below sees the whole database.
        myRef = database.getReference().getRef();
        // Until onDestroy removes it, this listener fires once with current data and again on every
        // change anywhere under the root, and each call builds a new banner and loads a new
        // interstitial.
        valueEventListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Maps the root snapshot's child values onto a GettingAds object through
                    // Firebase's class mapping, so the ad IDs must be stored directly under the
                    // root.
                    GettingAds adIds = snapshot.getValue(GettingAds.class);
                    // null when the database holds no data.
                    if (adIds == null) {
                        return;
                    }
                    bannerId = adIds.getBannerid();
                    fullscreenid = adIds.getFullscreenid();
                        // Both calls read the fields assigned just above, so they must come after
                        // those assignments; the banner is rebuilt first, then a new interstitial
                        // is requested.
                        loadBannerAdd();
                        interstitialAds();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // On a cancelled read no ad IDs are set and no ads load, but the list is still
                // filled because loadActivityData does not depend on the database.
                Toast.makeText(getApplicationContext(), "Error:" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // getStringExtra returns null when the intent carries no "country" extra.
        countryName = getIntent().getStringExtra("country");
        // Runs right after the listener is registered, without waiting for any database answer, so
        // the list appears before the ads.
        loadActivityData(countryName);


    }


    /**
     * Matching is exact and case-sensitive. "Pakistan" adds five rows, while "pakistan" or an
     * unlisted name matches no case and leaves the list empty. A null argument makes the String
     * switch throw NullPointerException.
     */
    private void loadActivityData(String countryName) {
        ArrayList<SubjectData> ListData = new ArrayList<>();
        // The adapter is built before the switch adds any rows, and it is handed to the ListView
        // only at the end, after all adds have run.
        CustomGirlsAdapter adapter = new CustomGirlsAdapter(this, ListData);
        switch (countryName) {
            //Asia
            case "Pakistan":
                // Arguments are label, message and drawable, in the constructor's order. The label
                // can differ from the switch key: key "Pakistan" stores "Pakistani".
                ListData.add(new SubjectData("Pakistani", "i am Iqra from Pakistan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Pakistani", "i am Hania from Pakistan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Pakistani", "i am Laiba from Pakistan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Pakistani", "i am Humna from Pakistan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Pakistani", "i am Tahira from Pakistan", R.drawable.ic_baseline_account_circle_24));
                break;
            case "India":
                ListData.add(new SubjectData("Indian", "i am Anjali from India", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Indian", "i am Kajol from India", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Indian", "i am Payal from India", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Indian", "i am Kareena from India", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Indian", "i am Hina from India", R.drawable.ic_baseline_account_circle_24));
                break;
            //Asia end

            // North America
            case "America":
                ListData.add(new SubjectData("American", "i am Natalia from America", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("American", "i am Jublin from America", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("American", "i am Alyssa from America", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("American", "i am Khamena from America", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("American", "i am Lucce from America", R.drawable.ic_baseline_account_circle_24));
                break;
            // North America End

            case "London":
                ListData.add(new SubjectData("London", "i am Iqra from London", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("London", "i am Hania from London", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("London", "i am Laiba from London", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("London", "i am Humna from London", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("London", "i am Tahira from London", R.drawable.ic_baseline_account_circle_24));
                break;
            case "Italy":
                ListData.add(new SubjectData("Italy", "i am Iqra from Italy", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Italy", "i am Hania from Italy", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Italy", "i am Laiba from Italy", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Italy", "i am Humna from Italy", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Italy", "i am Tahira from Italy", R.drawable.ic_baseline_account_circle_24));
                break;
            case "Azerbaijan":
                ListData.add(new SubjectData("Azerbaijan", "i am Iqra from Azerbaijan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Azerbaijan", "i am Hania from Azerbaijan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Azerbaijan", "i am Laiba from Azerbaijan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Azerbaijan", "i am Humna from Azerbaijan", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Azerbaijan", "i am Tahira from Azerbaijan", R.drawable.ic_baseline_account_circle_24));
                break;
            case "Germany":
                ListData.add(new SubjectData("German", "Hi, i am Iqra from Germany", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("German", "Hi, i am Hania from Germany", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("German", "Hi, i am Laiba from Germany", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("German", "Hi, i am Humna from Germany", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("German", "Hi, i am Tahira from Germany", R.drawable.ic_baseline_account_circle_24));
                break;
            case "China":
                ListData.add(new SubjectData("Chinese", "Hi, i am Iqra from China", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Chinese", "Hi, i am Hania from China", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Chinese", "Hi, i am Laiba from China", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Chinese", "Hi, i am Humna from China", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Chinese", "Hi, i am Tahira from China", R.drawable.ic_baseline_account_circle_24));
                break;
            case "Albania":
                ListData.add(new SubjectData("Albanian", "Hi, i am Iqra from Albania", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Albanian", "Hi, i am Hania from Albania", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Albanian", "Hi, i am Laiba from Albania", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Albanian", "Hi, i am Humna from Albania", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Albanian", "Hi, i am Tahira from Albania", R.drawable.ic_baseline_account_circle_24));
                break;
            case "UK":
                ListData.add(new SubjectData("UK", "Hi, i am Iqra from UK", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("UK", "Hi, i am Hania from UK", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("UK", "Hi, i am Laiba from UK", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("UK", "Hi, i am Humna from UK", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("UK", "Hi, i am Tahira from UK", R.drawable.ic_baseline_account_circle_24));
                break;
            case "Africa":
                ListData.add(new SubjectData("African", "i am Audre from Africa", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("African", "i am Adaliya from Africa", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("African", "i am Amber from Africa", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("African", "i am Bolanle from Africa", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("African", "i am Bethanie from Africa", R.drawable.ic_baseline_account_circle_24));
                break;
            case "Australia":
                ListData.add(new SubjectData("Australian", "Hi, i am Iqra from Australia", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Australian", "Hi, i am Hania from Australia", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Australian", "Hi, i am Laiba from Australia", R.drawable.ic_baseline_account_circle_24));
                ListData.add(new SubjectData("Australian", "Hi, i am Humna from Australia", R.drawable.ic_baseline_account_circle_24));
                // Last case in the switch, so control leaves the switch after these adds even
                // without a break.
                ListData.add(new SubjectData("Australian", "Hi, i am Tahira from Australia", R.drawable.ic_baseline_account_circle_24));

        }
        // Attaches the adapter only after the switch has added every row for the chosen country.
        list.setAdapter(adapter);
    }


    //ADS BANNER
    private void loadBannerAdd() {
        // Runs on every listener call, before the first AdView in this activity is created.
        AudienceNetworkAds.initialize(this);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Each call replaces the AdView that the previous call put into banner_container.
        if (adView != null) {
            adContainer.removeView(adView);
            adView.destroy();
        }
        // Builds a 50-dp-high banner for the latest bannerId read from the database.
        adView = new AdView(this,bannerId, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        // The AdView is already in the container when the load request starts.
        adView.loadAd();
    }

    /**
     * Replaces any earlier interstitial with one for the current fullscreenid. Because onAdLoaded
     * calls show(), every database change that reaches this method can put a full-screen ad in
     * front of the list.
     */
    private void interstitialAds() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, fullscreenid);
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

            // Only logs the failure; no retry follows, and another load starts only on the next
            // database change.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the interstitial as soon as its load finishes, so no user action is needed to
            // display it.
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
        // The listener is bound through the load config, so it receives callbacks for this load
        // request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    protected void onDestroy() {
        // Without this, later database changes would keep calling into this destroyed activity and
        // building ads for it.
        myRef.removeEventListener(valueEventListener);
        // Both stay null until the database first answers with data.
        if (adView != null) {
            adView.destroy();
            // interstitialAd is assigned in the same onDataChange call, right after adView, so the
            // adView check also guards this call.
            interstitialAd.destroy();
        }
        // The ads and the listener are released before the superclass finishes tearing down the
        // activity.
        super.onDestroy();
    }
}
