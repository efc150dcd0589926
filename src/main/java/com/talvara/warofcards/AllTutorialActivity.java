/*
 * Shows the tutorial as a fixed sequence of image pages in the same pager layout used for cards.
 * onCreate binds the views, sets up the shrink-and-fade page transformer and loads a banner ad. It
 * then builds one TutorialFragment per drawable id, each receiving its id as an int under "data",
 * and attaches the adapter once all fragments are added. Nothing here waits on a loader; the
 * connectivity check at the end only shows a warning toast.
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

import com.talvara.warofcards.fragment.TutorialFragment;
import com.talvara.warofcards.utils.ViewPagerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class AllTutorialActivity extends AppCompatActivity {
    @BindView(R.id.all_cards)
    ViewPager all_cards_page;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    /**
     * Drawable ids of the tutorial pages in swipe order, filled once in onCreate.
     */
    private List<Integer> all_cards = new ArrayList<>();


    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    ViewPagerAdapter viewPagerAdapter;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the card screen's layout, so the all_cards pager, the progress bar and adView all
        // come from it.
        setContentView(R.layout.activity_all_cards);
        ButterKnife.bind(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager());
        // The centered page sits at position 0. At |position| 0.15 or more, a page is at scale
        // 0.85 and alpha 0.5, and beyond ±1 it is hidden.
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

        // Local list with the same name as the field. Its order, beginning with page11 and then
        // page3, is the order in which the pages appear.
        List<Integer> all_cards=new ArrayList<>();
        all_cards.add(R.drawable.page11);
        all_cards.add(R.drawable.page3);
        all_cards.add(R.drawable.page4);
        all_cards.add(R.drawable.page5);
        all_cards.add(R.drawable.page6);
        all_cards.add(R.drawable.page8);
        all_cards.add(R.drawable.page9);
        all_cards.add(R.drawable.page10);

        this.all_cards.addAll(all_cards);
            // One fragment per id gives eight pages, and the adapter is attached only after the
            // loop.
            for (Integer page : this.all_cards) {
                TutorialFragment fragment=new TutorialFragment();
                Bundle data=new Bundle();
                data.putInt("data", page);
                fragment.setArguments(data);
                viewPagerAdapter.addFragment(fragment);
            }
            all_cards_page.setAdapter(viewPagerAdapter);


        Toast.makeText(this,"Swipe to See More Cards",Toast.LENGTH_SHORT).show();

        // Warns only; the pages above are built whether or not a network is present.
        if(!isNetworkConnected())
        {
            Toast.makeText(this,"Please Turn On Internet to play Games",Toast.LENGTH_SHORT).show();
        }
    }
}
