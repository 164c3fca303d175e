/*
 * Shows the audio track list in a RecyclerView built from the parallel arrays prgmNameList and
 * prgmImages, and opens MusicPlayerActivity for a tapped row. A row tap goes through
 * MyOnClickListener, which posts playOnItemClick to the UI thread. That method sends the track's
 * file name and index as the "Audio_name" and "Position" extras and, for some rows, loads an
 * interstitial ad. The playPause button both reflects and toggles the shared player
 * MusicPlayerActivity.MyServiceData.mp, and is visible only while that player is playing. The
 * banner ad follows the fragment's resume, pause and view destruction, so onCreateView must have
 * run before those callbacks.
 */
package com.s.gurbani.shabadgurbanipro.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.s.gurbani.shabadgurbanipro.R;
import com.s.gurbani.shabadgurbanipro.SocialSharingClass;
import com.s.gurbani.shabadgurbanipro.video.RecyclerViewClickListener;

/**
 * The View.OnClickListener side of this class handles only the four header buttons, dispatched by
 * id in onClick; list rows get their clicks from MyOnClickListener instead.
 */
public class AudioMainActivity extends Fragment implements RecyclerViewClickListener, View.OnClickListener {

    ListView lv, lv1;
    CustomAdapter1 adapter;
    public static String[] prgmNameList2 = new String[1];
    public static String[] prgmNameList11 = new String[1];
    /**
     * Index i here, prgmNameList[i] and case i of playOnItemClick describe the same track, and all
     * three run from 0 to 23. A new track needs an entry in each: CustomAdapter1 reads an image
     * for every title index, and a row index with no case opens nothing.
     */
    public static int[] prgmImages = { R.drawable.aarti, R.drawable.chaupai, R.drawable.kirtan, R.drawable.audio2_karkirpakare ,
            R.drawable.audio3_koiaanmilaw,  R.drawable.audi04_tumrodayamere, R.drawable.audio5_auosajna, R.drawable.l_satguru_pargateya,
            R.drawable.l_gurunanakardas,  R.drawable.l_bhaiardas, R.drawable.satnamsatnam, R.drawable.beautif, R.drawable.ekonkar, R.drawable.hr5,
            R.drawable.hr4, R.drawable.rs2_200, R.drawable.rs1_200,  R.drawable.hr3, R.drawable.hr8,  R.drawable.rs3_200, R.drawable.hr1,
            R.drawable.image31, R.drawable.rs4_200, R.drawable.rs5_200};
    /**
     * Row titles; their count sets how many rows CustomAdapter1 reports.
     */
    public static String[] prgmNameList = {"aarti | ਆਰਤੀ | Guru Nanak Dev Ji", "chaupai sahib", "kirtan sohila", "Kar Kirpa Tere Gun Gavan- Bhai Satinderbir Singh",
                "Koi Aan Milave - Bhai Jujhar Singh Ji", "Tum Karoh Daya Mere Sai ¦ Bhai Satvinder",
                "(Aaavo Sajjanna) ¦ Bhai Joginder Singh Rair", "Satguru Nanak Pargateya - Dhan Guru Nanak Dev Ji Shabad",
                "Guru Nanak Ardas","Bhai Tarlochan Singh Ji - Ardas - Sodaar Rehras aarti",  "Satnaam Shri Waheguru","Beautiful inspirational gurbani", "Ek Onkar Sweet Voice" , "Hau Nimakh Na Chhoda Ji",
                "Darshan Pyaas", "New Sahbad Radha Soami Ji ", "Gur Pure Meri Raakh Leyi¦ Bhai Ravinder Singh Ji",
                "Har Jiyo Nimaniyan Tu Maan", "So Satgur Pura Dhan Dhan Hai ",
                "Lakh Khushian Paatshahiyan Je Satguru Nadar Kare",  "Gun Gavan Nit Tere", "Gur Satgur Ka Jo Sikh Akhaaye ",
                "So Satguru Pyara Mere Naal Hai - Bhai Lakhwinder Singh Ji ",
                "Tu Mera Rakha - Bhai Harjinder Singh Ji Srinagar Wale"
    };
    /**
     * Static so CustomAdapter1 can attach it to every row it creates. Each onCreateView replaces
     * it with a listener bound to the newest fragment instance, and onDestroyView clears it.
     */
    static View.OnClickListener myOnClickListener;
    /**
     * Read by MyOnClickListener to turn a clicked row view back into its adapter index.
     */
    RecyclerView recyclerView;
    /**
     * The host activity, taken in onCreateView; the SocialSharingClass calls receive it.
     */
    Context context;
    public AudioMainActivity()
    {

    }
    AppCompatButton rateUs,subscribeUs,shareUs ;
    AppCompatImageView playPause;
    /**
     * Rebuilt from scratch by every case of playOnItemClick, so no extras carry over from an
     * earlier tap.
     */
    Intent intent;
    MediaPlayer mp;
    int Color = 0xFF000000;


    /**
     * Order matters here: playPause must be found before its visibility is set. myOnClickListener
     * is replaced before the adapter is attached, so rows that CustomAdapter1 creates for this
     * view get this instance's listener rather than null or one left from an earlier view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_main,container,false);
        context = getActivity();
        // This player is separate from MusicPlayerActivity.MyServiceData.mp, which is the one the
        // playPause button controls. onDestroyView releases it.
        mp = new MediaPlayer();

        rateUs = view.findViewById(R.id.rateUs);
        subscribeUs = view.findViewById(R.id.subscribeUs);
        shareUs = view.findViewById(R.id.shareus);
        playPause = view.findViewById(R.id.playPause);
        rateUs.setOnClickListener(this);
        subscribeUs.setOnClickListener(this);
        shareUs.setOnClickListener(this);
        playPause.setOnClickListener(this);

        // Only visibility is set here, not the icon; the icon changes in onClick and when a row is
        // tapped. onResume repeats this check.
        if (MusicPlayerActivity.MyServiceData.mp.isPlaying())
        {
            playPause.setVisibility(View.VISIBLE);
        }
        else  {playPause.setVisibility(View.GONE);}



        // The banner is loaded once per view; onResume, onPause and onDestroyView then drive its
        // lifecycle through this reference.
        mAdView = view.findViewById(R.id.adView);
        MobileAds.initialize(getContext(),"YOUR_ADMOB_APP_ID");
        mAdView.loadAd(new AdRequest.Builder().build());



        myOnClickListener = new MyOnClickListener(getActivity());
        recyclerView = view.findViewById(R.id.list);

        // Rows never change the list's own size, so RecyclerView can skip re-measuring itself when
        // items change.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The three-argument constructor supplies both titles and images; with the names-only
        // constructor no image would be set on the rows.
        adapter = new CustomAdapter1(getActivity(),prgmNameList,prgmImages);
        recyclerView.setAdapter(adapter);

        return view;
    }


    /**
     * Inner, not static, so that a click can reach the fragment's recyclerView, playPause, isAdded
     * and playOnItemClick.
     */
    public class MyOnClickListener implements View.OnClickListener {

        private final Context context;

        private MyOnClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // For a view that is not a current child of recyclerView this gives
            // RecyclerView.NO_POSITION (-1), which matches no case in playOnItemClick, so nothing
            // opens.
            final int selectedItemPosition = recyclerView.getChildAdapterPosition(v);
            // The icon is switched to pause at once, before the player activity has started.
            playPause.setImageResource(R.drawable.btn_pause);

            // The worker thread does no work of its own. It only posts playOnItemClick back to the
            // UI thread, so this handler returns before the activity is started. It posts through
            // the activity this listener was made with; if the fragment has been detached by then,
            // nothing starts.
            new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                         if (isAdded()) playOnItemClick(selectedItemPosition);
                                        }
                                    });
                                }
                            }
                    ).start();
        }

        /**
         * Same steps as the fragment's adfullscreen, but the ad is built with this listener's
         * context; both write the fragment's mInterstitialAd field.
         */
        public void adfullscreen() {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");


            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        }

        /**
         * Reads the shared mInterstitialAd field, so it acts on whichever ad was stored most
         * recently.
         */
        private void showInterstitial() {
            // Show the ad if it's ready.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

    }

    /**
     * Maps a row index to an audio file name and starts MusicPlayerActivity with it. Every case
     * sends "Audio_name" and "Position"; cases 1, 4, 7, 9 and 14 also call adfullscreen
     * afterwards. For example, position 4 starts the player with "audio3_koieaan.mp3" and Position
     * 4, then requests an ad. Indexes outside 0..23, including -1, do nothing.
     */
    public void playOnItemClick(int position) {

        switch (position) {

            case 0: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","aarti.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);

            }
            break;

            case 1: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","chaupi.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
                // Requested after startActivity; the ad loads asynchronously and is shown from
                // onAdLoaded once it arrives.
                adfullscreen();
            }
            break;

            case 2: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","kirtan_sohila.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 3: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","audio2_karkirpa.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 4: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","audio3_koieaan.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
                adfullscreen();
            }
            break;

            case 5: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","audio4_tumkaro.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);


            }
            break;


            case 6: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","audio5_aavosajna.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);


            }
            break;

            case 7: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","Satguru_Pargateya.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
                adfullscreen();
            }
            break;


            case 8: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","Guru_NanakArdas.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);


            }
            break;


            case 9: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","Bhai_Tarlochan.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
                adfullscreen();
            }
            break;

            case 10: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","d_satnaamsatnamwaheguru.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);


            }
            break;

            case 11: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","bestshabad.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);


            }
            break;


            case 12: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","ekonkar.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 13: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","A_hau_nimakh_na_shoda_ji.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);


            }
            break;

            case 14: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","A_Darshan_Pyaas.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
                adfullscreen();
            }
            break;

            case 15: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","B_new_Sahbad_radha_soami_Ji_2018.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;


            case 16: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","a_gurpure_meri.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 17: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","A_HAR_JIYO.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 18: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","A_so_satgor_pure_dhan_dhan_hai.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 19: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","a_lakh_khusia.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 20: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","A_Gun_Gaavan_Nit.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 21: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","A_Gur_Satgur_Ka.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 22: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","a_so_satguru.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;

            case 23: {
                intent = new Intent(getActivity(), MusicPlayerActivity.class);
                intent.putExtra("Audio_name","a_tu_mera_rakha.mp3");
                intent.putExtra("Position",position);
                startActivity(intent);
            }
            break;


        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Playback may have started or stopped in MusicPlayerActivity while this fragment was hidden,
     * so the button's visibility is checked again here.
     */
    @Override
    public void onResume() {
        super.onResume();

        mAdView.resume();
        if (MusicPlayerActivity.MyServiceData.mp.isPlaying())
        {
            playPause.setVisibility(View.VISIBLE);
        }

        else  {playPause.setVisibility(View.GONE); }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Pairs with mAdView.resume() in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mAdView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Undoes onCreateView's setup; a later onCreateView creates a new player, banner reference and
     * listener.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAdView.destroy();
        mp.release();
        myOnClickListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void recyclerViewListClicked(View v, int position){

        adapter = new CustomAdapter1(context,AudioMainActivity.this);

    }

    //    ads
    private AdView mAdView;
    /**
     * Replaced by each adfullscreen call, whether made by the fragment or by MyOnClickListener.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Builds a new interstitial on each call and loads it; the listener shows it once loading
     * finishes.
     */
    public void adfullscreen() {
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");


        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Handles the four header buttons by view id; any id not listed falls through with no action.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.playPause:
                // Toggles the shared player and sets the icon to the action the next tap will
                // take: pausing shows the play icon, and starting shows the pause icon.
                if (MusicPlayerActivity.MyServiceData.mp.isPlaying())
                {
                        if (MusicPlayerActivity.MyServiceData.mp != null) {
                            playPause.setImageResource(R.drawable.btn_play);
                            MusicPlayerActivity.MyServiceData.mp.pause();
                        }


                    }

                else {


                        if (MusicPlayerActivity.MyServiceData.mp != null) {
                            playPause.setImageResource(R.drawable.btn_pause);
                            MusicPlayerActivity.MyServiceData.mp.start();
                        }
                    }
                break;

            // Rate, subscribe and share all hand the host activity to SocialSharingClass.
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
}
