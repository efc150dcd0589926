/*
 * Shows every card of one category as swipeable pages. onCreate reads the category key from the
 * "types" extra, prepares an empty pager adapter with a shrink-and-fade page transformer, requests
 * a banner ad and starts the loader task for that key, passing the activity in as the listener.
 * When onLoaded receives JSON text, the same key picks the model class that Gson parses into and
 * the fragment class that shows each card. Every card becomes one page, and the adapter is
 * attached only after all pages are added. onFailed hides the spinner and shows a toast.
 */
package com.talvara.warofcards;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvara.warofcards.fragment.CardDetailsDBZ;
import com.talvara.warofcards.fragment.CardDetailsWwe;
import com.talvara.warofcards.fragment.CardFootBall;
import com.talvara.warofcards.fragment.CardsDetails;
import com.talvara.warofcards.fragment.CardsDetailsBen;
import com.talvara.warofcards.fragment.CardsDetailsCricket;
import com.talvara.warofcards.fragment.CardsDetailsPokemon;
import com.talvara.warofcards.fragment.CardsDetailsPowerRangers;
import com.talvara.warofcards.models.Ben10CardModel;
import com.talvara.warofcards.models.CardModel;
import com.talvara.warofcards.models.CricketCardModel;
import com.talvara.warofcards.models.DbzModel;
import com.talvara.warofcards.models.FootBallModel;
import com.talvara.warofcards.models.PockemonCardModel;
import com.talvara.warofcards.models.WweModel;
import com.talvara.warofcards.tasks.LoadCards;
import com.talvara.warofcards.tasks.LoadCardsBen;
import com.talvara.warofcards.tasks.LoadCardsDBZ;
import com.talvara.warofcards.tasks.LoadCardsFootball;
import com.talvara.warofcards.tasks.LoadCardsPokemonn;
import com.talvara.warofcards.tasks.LoadCardsWrestling;
import com.talvara.warofcards.tasks.LoadCricketCards;
import com.talvara.warofcards.tasks.LoadpowerCards;
import com.talvara.warofcards.utils.CardLoadSyncListener;
import com.talvara.warofcards.utils.ViewPagerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AllCardsActivity extends AppCompatActivity implements CardLoadSyncListener {
    @BindView(R.id.all_cards)
    ViewPager all_cards_page;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    /**
     * Holds parsed cards only for the powerrangers and superhero branches of onLoaded; the other
     * branches parse into local lists and leave this untouched.
     */
    private List<CardModel> all_cards = new ArrayList<>();
    /**
     * Category key from the "types" extra, matched case-insensitively both when choosing a loader
     * in onCreate and when parsing its result in onLoaded, so the two if-chains must list the same
     * keys.
     */
    String cardtype;
    /**
     * Smallest scale a page shrinks to while swiping; it is also the lower bound in the alpha
     * formula.
     */
    private static final float MIN_SCALE = 0.85f;
    /**
     * Opacity of a page shrunk to MIN_SCALE; a full-size page gets alpha 1.
     */
    private static final float MIN_ALPHA = 0.5f;

    /**
     * Created in onCreate before any loader starts, so onLoaded always has an adapter to append
     * fragments to.
     */
    ViewPagerAdapter viewPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_cards);
        // Fills the @BindView fields; it must run after setContentView and before all_cards_page
        // or progressBar is used.
        ButterKnife.bind(this);

        // Starts the ads SDK; the completion callback is empty, so nothing below waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Read once here; onLoaded relies on it still holding the same value when the result
        // arrives.
        cardtype=getIntent().getStringExtra("types");
        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager());
        // Pages within one page-width of the center shrink and fade, and anything farther off is
        // hidden. Example: position 0.1 gives scaleFactor 0.9 and alpha 0.5 + (0.05 / 0.15) * 0.5
        // ≈ 0.67. From position 0.15 outward the page stays at scale 0.85 and alpha 0.5.
        all_cards_page.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View view, float position) {
                int pageWidth = view.getWidth();
                int pageHeight = view.getHeight();

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.setAlpha(0);

                } else if (position <= 1) { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    float vertMargin = pageHeight * (1 - scaleFactor) / 2;
                    float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                    // Shifts the shrunken page back toward the center. For a 1000 by 1600 page at
                    // scale 0.9, horzMargin is 50 and vertMargin is 80, giving a shift of +10 on
                    // the left side and -10 on the right.
                    if (position < 0) {
                        view.setTranslationX(horzMargin - vertMargin / 2);
                    } else {
                        view.setTranslationX(-horzMargin + vertMargin / 2);
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);

                    // Fade the page relative to its size.
                    view.setAlpha(MIN_ALPHA +
                            (scaleFactor - MIN_SCALE) /
                                    (1 - MIN_SCALE) * (1 - MIN_ALPHA));

                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.setAlpha(0);
                }
            }
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each key starts its own loader. A key not listed here starts nothing, so onLoaded never
        // runs and the progress bar stays visible.
        if(cardtype.equalsIgnoreCase("cricket")){
            new LoadCricketCards(this,0).execute();
        }
        else if(cardtype.equalsIgnoreCase("superhero")){
            new LoadCards(this,0).execute();
        }
        else if (cardtype.equalsIgnoreCase("powerrangers")){
            new LoadpowerCards(this,0).execute();
        }
        else if(cardtype.equalsIgnoreCase("pokemon")){
            new LoadCardsPokemonn(this,0).execute();
        }
        else if(cardtype.equalsIgnoreCase("ben_10")){
            new LoadCardsBen(this,0).execute();
        }
        else if(cardtype.equalsIgnoreCase("football")){
            new LoadCardsFootball(this,0).execute();
        }
        else if(cardtype.equalsIgnoreCase("dragonball")){
            new LoadCardsDBZ(this,0).execute();
        }
        else if(cardtype.equalsIgnoreCase("wrestling")){
            new LoadCardsWrestling(this,0).execute();
        }

        // Only warns the user; the loader above has already been started either way.
        if(!isNetworkConnected())
        {
            Toast.makeText(this,"Please Turn On Internet to play Games",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns true only when the connectivity service exists and reports an active network; if
     * either is null, it returns false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm != null && cm.getActiveNetworkInfo() != null;
    }
    @Override
    public void onLoaded(String jsonString) {
        progressBar.setVisibility(View.GONE);
        if(cardtype.equalsIgnoreCase("powerrangers")){
            // The anonymous TypeToken subclass captures the full ArrayList<CardModel> type, so
            // Gson builds CardModel objects rather than generic maps.
            Type listType = new TypeToken<ArrayList<CardModel>>(){}.getType();
            List<CardModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            // Appends to the field, so the loop below walks everything the field holds, not only
            // this result.
            all_cards.addAll(allCardsModelsList);
            for (CardModel cardModel : all_cards) {
                CardsDetailsPowerRangers fragment=new CardsDetailsPowerRangers();
                Bundle data=new Bundle();
                // The fragment reads its card back from this "data" key; every branch uses the
                // same key with its own model class.
                data.putSerializable("data", cardModel);

                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            // Attached after the loop, so the pager's first layout already includes every card
            // page.
            all_cards_page.setAdapter(viewPagerAdapter);
        }
        else if(cardtype.equalsIgnoreCase("cricket")){
            // Same steps as the powerrangers branch, using CricketCardModel and
            // CardsDetailsCricket and a local list.
            List<CricketCardModel> allCards=new ArrayList<>();
            Type listType = new TypeToken<ArrayList<CricketCardModel>>(){}.getType();
            List<CricketCardModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            allCards.addAll(allCardsModelsList);
            for (CricketCardModel cardModel : allCards) {
                CardsDetailsCricket fragment=new CardsDetailsCricket();
                Bundle data=new Bundle();
                data.putSerializable("data", cardModel);

                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);
        }
        else if(cardtype.equalsIgnoreCase("superhero"))
        {
            // Uses the same model class as powerrangers but shows each card with CardsDetails.
            Type listType = new TypeToken<ArrayList<CardModel>>(){}.getType();
            List<CardModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            all_cards.addAll(allCardsModelsList);
            for (CardModel cardModel : all_cards) {
                CardsDetails fragment=new CardsDetails();
                Bundle data=new Bundle();
                data.putSerializable("data", cardModel);

                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);
        }
        else if(cardtype.equalsIgnoreCase("pokemon")){

            List<PockemonCardModel> allCards=new ArrayList<>();
            Type listType = new TypeToken<ArrayList<PockemonCardModel>>(){}.getType();
            List<PockemonCardModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            allCards.addAll(allCardsModelsList);
            for (PockemonCardModel cardModel : allCards) {
                CardsDetailsPokemon fragment=new CardsDetailsPokemon();
                Bundle data=new Bundle();
                data.putSerializable("data", cardModel);
                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);
        }
        else if(cardtype.equalsIgnoreCase("ben_10")){
            List<Ben10CardModel> allCards=new ArrayList<>();
            Type listType = new TypeToken<ArrayList<Ben10CardModel>>(){}.getType();
            List<Ben10CardModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            allCards.addAll(allCardsModelsList);
            for (Ben10CardModel cardModel : allCards) {
                CardsDetailsBen fragment=new CardsDetailsBen();
                Bundle data=new Bundle();
                data.putSerializable("data", cardModel);
                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);
        }
        else if(cardtype.equalsIgnoreCase("football")){
            List<FootBallModel> allCards=new ArrayList<>();
            Type listType = new TypeToken<ArrayList<FootBallModel>>(){}.getType();
            List<FootBallModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            allCards.addAll(allCardsModelsList);
            for (FootBallModel cardModel : allCards) {
                CardFootBall fragment=new CardFootBall();
                Bundle data=new Bundle();
                data.putSerializable("data", cardModel);
                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);
        }
        else if(cardtype.equalsIgnoreCase("wrestling")){
            List<WweModel> allCards=new ArrayList<>();
            Type listType = new TypeToken<ArrayList<WweModel>>(){}.getType();
            List<WweModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            allCards.addAll(allCardsModelsList);
            for (WweModel cardModel : allCards) {
                CardDetailsWwe fragment=new CardDetailsWwe();
                Bundle data=new Bundle();
                data.putSerializable("data", cardModel);
                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);
        }
        else if(cardtype.equalsIgnoreCase("dragonball")){
           List<DbzModel> allCards=new ArrayList<>();
            Type listType = new TypeToken<ArrayList<DbzModel>>(){}.getType();
            List<DbzModel> allCardsModelsList = new Gson().fromJson(jsonString, listType);
            allCards.addAll(allCardsModelsList);
            for (DbzModel cardModel : allCards) {
                CardDetailsDBZ fragment=new CardDetailsDBZ();
                Bundle data=new Bundle();
                data.putSerializable("data", cardModel);
                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);
        }

        // Shown after whichever branch ran, including when no key matched.
        Toast.makeText(this,"Swipe to See More Cards",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailed(String error) {
        // The error text is discarded; the user sees only this fixed message.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this,"Something Went Wrong! ",Toast.LENGTH_SHORT).show();
    }
}
