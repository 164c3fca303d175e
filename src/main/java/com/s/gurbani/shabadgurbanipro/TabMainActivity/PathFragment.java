/*
 * Shows a fixed list of seven path titles in a RecyclerView, along with a banner ad,
 * rate/subscribe/share buttons, and rewarded and interstitial ads loaded on demand. onCreateView
 * loads the banner, wires the buttons and registers a rewarded-ad listener that shows any ad once
 * it has loaded. It then calls start, which installs a fresh MyOnClickListener and a PathAdapter
 * over pathNameList. The static recyclerView, myOnClickListener and mRewardedVideoAd are shared
 * with PathAdapter and MyOnClickListener, and onDestroyView clears the first two. A row tap
 * requests an ad for some positions and opens PathReadingActivity with that row's title and index.
 */
package com.s.gurbani.shabadgurbanipro.TabMainActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.s.gurbani.shabadgurbanipro.R;
import com.s.gurbani.shabadgurbanipro.SocialSharingClass;
import com.s.gurbani.shabadgurbanipro.audio.MusicPlayerActivity;
import com.s.gurbani.shabadgurbanipro.video.RecyclerViewClickListener;

import java.util.ArrayList;

/**
 * Acts as its own View.OnClickListener for the three buttons; row taps go through
 * MyOnClickListener instead.
 */
public class PathFragment extends Fragment implements RecyclerViewClickListener, View.OnClickListener {

    /**
     * MyOnClickListener reads this to turn a tapped row view into its adapter position. It holds
     * the view from the most recent start(), until onDestroyView clears it.
     */
    private static RecyclerView recyclerView;
    /**
     * Static so PathAdapter can attach it to each row without holding the fragment. Each start()
     * replaces it with one bound to the current activity, and onDestroyView clears it.
     */
    static View.OnClickListener myOnClickListener;

    ArrayList pathList;
    static final String KEY_ID = "id";
    static final String KEY_ContentName = "ContentName";
    static final String KEY_Content = "Content";
    static final String KEY_Duration = "Duration";
    static final String KEY_PreviewURL = "PreviewURL";
    /**
     * Holds seven titles. An entry's index is both its row position in the adapter and the
     * position MyOnClickListener sends to PathReadingActivity, so reordering the array changes
     * what each row opens.
     */
    public static String[] pathNameList={"Aarti || \u0a06\u0a30\u0a24\u0a40", "Ardas || \u0a05\u0a30\u0a26\u0a3e\u0a38", "Anand sahib || \u0a05\u0a28\u0a70\u0a26 \u0a38\u0a3e\u0a39\u0a3f\u0a2c", "Chaupai Sahib || \u0a1a\u0a4c\u0a2a\u0a08 \u0a38\u0a3e\u0a39\u0a3f\u0a2c","Jaap Sahib || \u0a1c\u0a3e\u0a2a \u0a38\u0a3e\u0a39\u0a3f\u0a2c","Rehras Sahib || \u0a30\u0a39\u0a3f\u0a30\u0a3e\u0a38 \u0a38\u0a3e\u0a39\u0a3f\u0a2c", "Kirtan Sohila || \u0a15\u0a40\u0a30\u0a24\u0a28 \u0a38\u0a4b\u0a39\u0a3f\u0a32\u0a3e"};

    /**
     * Also seven entries; only pathNameList is passed to the adapter by this class.
     */
    public static String[] pathNameHindiList={"\u0906\u0930\u0924\u0940 || \u0a06\u0a30\u0a24\u0a40", "\u0905\u0930\u0926\u093e\u0938 || \u0a05\u0a30\u0a26\u0a3e\u0a38", "\u0906\u0928\u0902\u0926 \u0938\u093e\u0939\u092c || \u0a05\u0a28\u0a70\u0a26 \u0a38\u0a3e\u0a39\u0a3f\u0a2c", "\u091a\u094c\u092a\u093e\u0908 \u0938\u093e\u0939\u093f\u092c || \u0a1a\u0a4c\u0a2a\u0a08 \u0a38\u0a3e\u0a39\u0a3f\u0a2c","\u091c\u093e\u092a \u0938\u093e\u0939\u093f\u092c || \u0a1c\u0a3e\u0a2a \u0a38\u0a3e\u0a39\u0a3f\u0a2c","\u0930\u0947\u0939\u0921\u093c\u093e \u0938\u093e\u0939\u093f\u092c || \u0a30\u0a39\u0a3f\u0a30\u0a3e\u0a38 \u0a38\u0a3e\u0a39\u0a3f\u0a2c", " \u0915\u0940\u0930\u094d\u0924\u0928 \u0938\u094b\u0939\u093f\u0932\u093e || \u0a15\u0a40\u0a30\u0a24\u0a28 \u0a38\u0a4b\u0a39\u0a3f\u0a32\u0a3e"};

    public static String[] pathNamePunjabiList={"\u0a06\u0a30\u0a24\u0a40", "\u0a05\u0a30\u0a26\u0a3e\u0a38", "\u0a05\u0a28\u0a70\u0a26 \u0a38\u0a3e\u0a39\u0a3f\u0a2c", "\u0a1a\u0a4c\u0a2a\u0a08 \u0a38\u0a3e\u0a39\u0a3f\u0a2c","\u0a1c\u0a3e\u0a2a \u0a38\u0a3e\u0a39\u0a3f\u0a2c","\u0a30\u0a39\u0a3f\u0a30\u0a3e\u0a38 \u0a38\u0a3e\u0a39\u0a3f\u0a2c","\u0a15\u0a40\u0a30\u0a24\u0a28 \u0a38\u0a4b\u0a39\u0a3f\u0a32\u0a3e "};

    /**
     * Static so that MyOnClickListener and the listener set in onCreateView use the same instance.
     * onCreateView replaces it each time the view is built, and onDestroy destroys it.
     */
    public static RewardedVideoAd mRewardedVideoAd;

    /**
     * Set to the hosting activity in onCreateView before start runs; start passes it to
     * PathAdapter, and onClick hands it to SocialSharingClass.
     */
    Context context;
    private static RecyclerViewClickListener itemListener;
    ListView list;

    PathAdapter adapter;
    AppCompatButton rateUs, subscribeUs, shareUs;

    public PathFragment(){

    }
    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootview= inflater.inflate(R.layout.path_fragment, container, false);

        /* Banner ad */
        mAdView = rootview.findViewById(R.id.adView);
        // The banner request is sent as soon as the view is inflated; mAdView is kept so that
        // onPause, onResume and onDestroyView can control the same ad.
        mAdView.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(getContext(), "YOUR_REWARDED_AD_UNIT_ID");

        rateUs = rootview.findViewById(R.id.rateUs);
        subscribeUs = rootview.findViewById(R.id.subscribeUs);
        shareUs = rootview.findViewById(R.id.shareus);

        // Onclick listener code
        rateUs.setOnClickListener(this);
        subscribeUs.setOnClickListener(this);
        shareUs.setOnClickListener(this);

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());

        // Must be assigned before start is called below, because start builds the adapter with
        // this context.
        context = getActivity();
        // Because onRewardedVideoAdLoaded shows the ad, a single loadAd call from
        // MyOnClickListener is enough to put a rewarded ad on screen; isLoaded is checked once
        // more before show().
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                try{
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

            }

            // This and the remaining callbacks do nothing; the interface requires each of them.
            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });


        if (isNetworkAvailable(getActivity().getApplicationContext())) {
            start(rootview);
        }
        // Runs whether or not a connected network was found, so the list is built offline as well.
        start(rootview);
        return rootview;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both ad objects are created in onCreateView, which the fragment lifecycle runs before
        // onResume, so they are non-null here.
        mRewardedVideoAd.resume();
        mAdView.resume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permitAll lifts every StrictMode thread check on the current thread, so disk or network
        // work on the main thread is not flagged. The policy applies to the whole thread, not just
        // this fragment.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the ads while the fragment is not in the foreground.
        mRewardedVideoAd.pause();
        mAdView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the statics keeps them from holding the old view hierarchy and activity once
        // the view is gone; start sets them again when a new view is created.
        mAdView.destroy();
        recyclerView = null;
        myOnClickListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRewardedVideoAd.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Returns true as soon as any entry from getAllNetworkInfo is in the CONNECTED state. It
     * returns false when the service is unavailable, the array is null or empty, or nothing is
     * connected. Each state it checks is logged up to the first connected one.
     */
    public static boolean isNetworkAvailable(Context context) {
        Log.d("Network", "isNetworkAvailable");
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //noinspection ConstantConditions
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    Log.i("Class", info[i].getState().toString());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void start(View rootview) {
        // The listener has to be in place before setAdapter, because PathAdapter reads
        // myOnClickListener when it inflates each row. A new one is made on each call so it is
        // bound to the current activity.
        myOnClickListener = new MyOnClickListener(getActivity());
        recyclerView = rootview.findViewById(R.id.list);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        // context must already hold the activity at this point; onCreateView assigns it before
        // calling start.
        adapter = new PathAdapter(pathNameList, context);
        recyclerView.setAdapter(adapter);
    }



    @Override
    public void recyclerViewListClicked(View v, int position) {
        adapter = new PathAdapter(context,this);
    }

    @Override

    public void onClick(View v) {

        // Each button id passes the activity context to one SocialSharingClass method; any other
        // view id does nothing.
        switch (v.getId()) {
            case R.id.rateUs:
                SocialSharingClass.rateUs(context);
                break;
            case R.id.subscribeUs:
                SocialSharingClass.subscribeMe(context);
                break;
            case R.id.shareus:
                SocialSharingClass.shareMe(context);
                break;
        }
    }

    /**
     * A non-static inner class, so it can reach the fragment's mInterstitialAd and the static ad
     * and list fields. PathAdapter attaches this object to every row. It keeps its own activity
     * context for launching PathReadingActivity and for building the interstitial.
     */
    public class MyOnClickListener implements View.OnClickListener{

        private final Context context;



        /**
         * Private, so start is the only place in this class that creates one.
         */
        private MyOnClickListener(Context context) {

            this.context = context;

        }

        @Override
        public void onClick(View v) {

            // Expects v to be a row bound in recyclerView. For any other view,
            // getChildAdapterPosition returns -1, which would index outside pathNameList below.
            int selectedItemPosition = recyclerView.getChildAdapterPosition(v);

            MusicPlayerActivity.MyServiceData.mp.stop();

            // Each check compares the tapped position with one fixed number and, on a match,
            // requests a rewarded ad. For example, tapping the third row (position 2) matches the
            // check further down, and the listener from onCreateView shows the ad once it loads.
            if (selectedItemPosition == 12) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 17) {
            mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 28) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 90) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 104) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }
            if (selectedItemPosition == 70) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 75) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 512) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            // Position 9 builds and loads an interstitial instead of a rewarded ad.
            if (selectedItemPosition == 9) {
               adfullscreen();
            }

            if (selectedItemPosition == 18) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 27) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 36) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 45) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 54) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 63) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }
            if (selectedItemPosition == 2) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }
            if (selectedItemPosition == 15) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 22) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 40) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }
            if (selectedItemPosition == 70) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 101) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            if (selectedItemPosition == 80) {
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
            }

            // The loadAd calls above return without waiting, so this activity starts right away.
            // Any requested ad appears later, when its load callback fires. A tap on position 2
            // sends the third title and the number 2.
            Intent intent = new Intent(context, PathReadingActivity.class);
            intent.putExtra("position_value", pathNameList[selectedItemPosition]);
            intent.putExtra("position", selectedItemPosition);
            context.startActivity(intent);

        }



        /**
         * Each call builds a new InterstitialAd, replacing the fragment's mInterstitialAd, starts
         * its load and registers a listener that shows the ad once onAdLoaded fires.
         */
        public void adfullscreen() {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            // Show the interstitial as soon as it has loaded
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        }

        /**
         * Called only from the onAdLoaded callback; the isLoaded check keeps show() from running
         * on an ad that is not ready.
         */
        private void showInterstitial() {

            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }
}
