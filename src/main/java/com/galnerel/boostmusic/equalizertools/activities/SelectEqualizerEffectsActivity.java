/*
 * Shows the nine equalizer preset cards and highlights the one whose number is stored under
 * "presetpos" in the "mypref" preferences, treating a missing value as 1. Tapping a card passes
 * that number and its label to EqualizerFragment.applyPreset, commits the number back to
 * "presetpos" and closes the screen, so the next opening highlights the new choice. onCreate must
 * inflate the binding and open the preferences before calling updateCardBackgrounds, because that
 * method reads both. Each onResume requests two native ads into the layout's ad slots.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.galnerel.boostmusic.equalizertools.R;
import com.galnerel.boostmusic.equalizertools.fragments.EqualizerFragment;
import com.iten.galnerel.ad.AdManager;
import com.iten.galnerel.utils.AdPlacement;

import app.binding.SelectEffectBinding;

public class SelectEqualizerEffectsActivity extends BaseActivity {

    /**
     * Set to this in onCreate and used as the Context for AdManager in onResume, so it is null
     * until onCreate has run.
     */
    Activity activity;
    /**
     * Opened in onCreate on the "mypref" file, the same file SplashActivity keeps in its static
     * mainPreferences, so the stored preset number is shared across screens.
     */
    SharedPreferences preferences;
    /**
     * One editor is shared by all nine card handlers; each handler commits its own put before
     * finishing, so no write is left pending when the screen closes.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * View binding for the layout; every card, background view, back icon and ad container below
     * is reached through it.
     */
    SelectEffectBinding binding;

    /**
     * Reads the stored preset number once, gives card_bg to the matching background view and
     * card_bg_black to the other eight, then attaches the click handlers; it runs only from
     * onCreate, so the highlight is never refreshed while the screen stays open.
     */
    private void updateCardBackgrounds() {
        // The default of 1 makes Normal the highlighted card on a first run, before any preset has
        // been saved.
        int selectedPreset = preferences.getInt("presetpos", 1);
        // For example, a stored 4 reaches case 4, which gives only fFolk card_bg; a value outside
        // 1 to 9 matches no case and every card keeps the background from its layout.
        switch (selectedPreset) {
            case 1:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 2:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 3:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 4:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 5:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 6:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 7:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 8:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg);
                binding.fRock.setBackgroundResource(R.drawable.card_bg_black);
                break;
            case 9:
                binding.fNormal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fClassical.setBackgroundResource(R.drawable.card_bg_black);
                binding.fDance.setBackgroundResource(R.drawable.card_bg_black);
                binding.fFolk.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHeavyMetal.setBackgroundResource(R.drawable.card_bg_black);
                binding.fHipHop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fJazz.setBackgroundResource(R.drawable.card_bg_black);
                binding.fPop.setBackgroundResource(R.drawable.card_bg_black);
                binding.fRock.setBackgroundResource(R.drawable.card_bg);
                break;
        }

        // The number passed to applyPreset, the number committed and the switch case that
        // highlights the matching card all use the same order, Normal 1 to Rock 9, so renumbering
        // one place without the others highlights the wrong card on the next visit.
        binding.cvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preset is applied through a static method on EqualizerFragment before the
                // number is saved, so no fragment instance has to be looked up from this screen.
                EqualizerFragment.applyPreset(1,"Normal");
                // commit writes synchronously, so the new number is already stored when this
                // activity finishes and the next opening reads it in onCreate.
                preferencesEditor.putInt("presetpos", 1).commit();
                // The screen closes right after the choice, which is why the highlight does not
                // have to be updated here.
                finish();
            }
        });
        binding.cvClassical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(2,"Classical");
                preferencesEditor.putInt("presetpos", 2).commit();
                finish();
            }
        });
        binding.cvDance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(3,"Dance");
                preferencesEditor.putInt("presetpos", 3).commit();
                finish();
            }
        });
        binding.cvFolk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(4,"Folk");
                preferencesEditor.putInt("presetpos", 4).commit();
                finish();
            }
        });
        binding.cvHeavyMetal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(5,"Heavy Metal");
                preferencesEditor.putInt("presetpos", 5).commit();
                finish();
            }
        });
        binding.cvHipHop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(6,"Hip Hop");
                preferencesEditor.putInt("presetpos", 6).commit();
                finish();
            }
        });
        binding.cvJazz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(7,"Jazz");
                preferencesEditor.putInt("presetpos", 7).commit();
                finish();
            }
        });
        binding.cvPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(8,"Pop");
                preferencesEditor.putInt("presetpos", 8).commit();
                finish();
            }
        });
        binding.cvRock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EqualizerFragment.applyPreset(9,"Rock");
                preferencesEditor.putInt("presetpos", 9).commit();
                finish();
            }
        });

        // The back icon goes through onBackPressed, so the hardware back key and the icon behave
        // the same way.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before updateCardBackgrounds, which
        // reaches every card through it.
        binding = SelectEffectBinding.inflate(getLayoutInflater());


        setContentView(binding.getRoot());

        activity = this;
        // Mode 0 is the private mode, matching the Context.MODE_PRIVATE that SplashActivity uses
        // for this same file.
        preferences = getSharedPreferences("mypref", 0);
        preferencesEditor = preferences.edit();

        // Called last because it needs both the binding and the preferences set up above.
        updateCardBackgrounds();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Ads are requested on every resume rather than once in onCreate, so returning to this
        // screen asks for fresh native ads; the large placement goes into nativeBig and the bottom
        // banner placement into nativeSmall.
        AdManager.getInstance(activity).loadNativeAd(binding.nativeBig.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BIG);
        AdManager.getInstance(activity).loadNativeAd(binding.nativeSmall.nativeAdLayout, AdPlacement.NativeAdType.NATIVE_BOTTOM_BANNER);
    }

    /**
     * Closes the screen without saving anything, so backing out leaves the stored preset
     * unchanged.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
