/*
 * Shows the privacy policy, stored as HTML in AppConfig's shared preferences, as formatted text. A
 * back button closes the screen the same way the system back key does.
 */
package com.galnerel.boostmusic.equalizertools.activities;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnerel.boostmusic.equalizertools.R;
import com.iten.galnerel.utils.AppConfig;

public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {

    TextView policyText ;
    ImageView backButton;
    Activity activity;
    private void initViews(){
        backButton  = findViewById(R.id.backPress);
        policyText = findViewById(R.id.tv_policy);
        backButton.setOnClickListener(this);
        // On API 24 and above, the overload taking flags is used with compact mode; older versions
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            policyText.setText(Html.fromHtml(AppConfig.sharedPreferencesHelper.getPrivacyPolicy(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            policyText.setText(Html.fromHtml(AppConfig.sharedPreferencesHelper.getPrivacyPolicy()));
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.backPress){
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or its findViewById calls would return null.
        setContentView(R.layout.activity_privacy);
        activity = this;
        initViews();
    }

}
