/*
 * Shows one shape's detail HTML, passed in "sendData", together with a picture chosen from the
 * shape group that the list screens saved in TinyDb under "shape". It also lets the user share a
 * plain-text version. onCreate counts its own launches in activity-private preferences, and on
 * every sixth launch it loads an interstitial ad that is shown as soon as it loads. The group
 * comparisons read and render sendData, and the later step derives sendtext, which
 * shareMeasurement puts into the share text along with the group and the "title" extra.
 */
package com.brilenia.americansteeltable.activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilenia.americansteeltable.R;
import com.brilenia.americansteeltable.database.TinyDb;
import com.brilenia.americansteeltable.utils.Touch;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DetailTataStructura extends AppCompatActivity {
    TextView tv_details;
    String sendData;
    String sendtext;
    TextView tv_description;
    ImageView img_shape;
    SharedPreferences sharedPreferences;
    Resources resources;
    TinyDb tydb;
    private int mShortAnimationDuration;
    private Animator mCurrentAnimator;
    private InterstitialAd mInterstitialAd;
    int count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_tata_structura);
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        resources      = getResources();
        tydb = new TinyDb(this);

        // Unlike AmericanStandardList, this call does not guard against a missing action bar.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        // getPreferences returns a file private to this activity, so the counter is not shared
        // with other screens.
        sharedPreferences = getPreferences(MODE_PRIVATE);
        // Worked count: a stored value of 5 becomes 6, the key is removed, and the next launch
        // reads the default 0 and stores 1. So the ad is requested once every six launches.
        int numRun = sharedPreferences.getInt("numRun", 0);
        numRun++;
        sharedPreferences.edit().putInt("numRun", numRun).apply();
        Log.e("count",""+numRun);
        if (numRun == 6){
            sharedPreferences.edit().remove("numRun").apply();
            AdRequest adRequestInter = new AdRequest.Builder().build();
            // The listener is attached before loadAd, so show runs from the load callback once the
            // ad is ready.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mInterstitialAd.show();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }
            });


            // Load ads into Interstitial Ads

            mInterstitialAd.loadAd(adRequestInter);

        }

        tv_details = findViewById(R.id.tv_details);
        tv_description = findViewById(R.id.tv_description);
        img_shape      = findViewById(R.id.img_structure);
        // Each block compares the saved group with one resource string. A matching block sets the
        // picture, attaches the Touch listener to it, reads sendData and renders it under a
        // "Scroll for more" heading. single_angle, double_angle and retangular_hss are stored by
        // MainActivity; the others come from AmericanStandardList.
        if(tydb.getString("shape").equals(resources.getString(R.string.w_m_s_hp)))
        {

            img_shape.setBackgroundResource(R.drawable.w_s_m_hp);
            img_shape.setOnTouchListener(new Touch());
            sendData = getIntent().getStringExtra("sendData");
            tv_details.setText(TextUtils.concat("Scroll for more"+"\n\n",Html.fromHtml(sendData)));

        }
        if(tydb.getString("shape").equals(resources.getString(R.string.c_mc)))
        {
            img_shape.setBackgroundResource(R.drawable.c_mc);
            sendData = getIntent().getStringExtra("sendData");
            img_shape.setOnTouchListener(new Touch());
            tv_details.setText(TextUtils.concat("Scroll for more"+"\n\n",Html.fromHtml(sendData)));

        }

        if(tydb.getString("shape").equals(resources.getString(R.string.wt_st_mt)))
        {
            img_shape.setBackgroundResource(R.drawable.wt_st_mt);
            sendData = getIntent().getStringExtra("sendData");
            img_shape.setOnTouchListener(new Touch());
            tv_details.setText(TextUtils.concat("Scroll for more"+"\n\n",Html.fromHtml(sendData)));
        }

        if(tydb.getString("shape").equals(resources.getString(R.string.single_angle)))
        {
            img_shape.setBackgroundResource(R.drawable.singleangle);
            sendData = getIntent().getStringExtra("sendData");
            img_shape.setOnTouchListener(new Touch());
            tv_details.setText(TextUtils.concat("Scroll for more"+"\n\n",Html.fromHtml(sendData)));
        }

        if(tydb.getString("shape").equals(resources.getString(R.string.double_angle)))
        {
            img_shape.setBackgroundResource(R.drawable.doubleangle);
            sendData = getIntent().getStringExtra("sendData");
            img_shape.setOnTouchListener(new Touch());
            tv_details.setText(TextUtils.concat("Scroll for more"+"\n\n",Html.fromHtml(sendData)));
        }

        if(tydb.getString("shape").equals(resources.getString(R.string.retangular_hss)))
        {
            img_shape.setBackgroundResource(R.drawable.rectangular);
            sendData = getIntent().getStringExtra("sendData");
            img_shape.setOnTouchListener(new Touch());
            tv_details.setText(TextUtils.concat("Scroll for more"+"\n\n",Html.fromHtml(sendData)));
        }

        if(tydb.getString("shape").equals(resources.getString(R.string.round_hss_pipes)))
        {
            img_shape.setBackgroundResource(R.drawable.rounthss);
            sendData = getIntent().getStringExtra("sendData");
            img_shape.setOnTouchListener(new Touch());
            tv_details.setText(TextUtils.concat("Scroll for more"+"\n\n",Html.fromHtml(sendData)));

        }

        // sendtext is set only when the HTML contains "<br>". The replacements drop the sub/small
        // tags and turn each double break into a newline; for example, "a<br><br>b" becomes "a"
        // and "b" on separate lines.
        if(sendData.contains("<br>"))
        sendtext =sendData.replace("<sub><small>","")
                    .replace("</small></sub>","")
                    .replace("<br><br>","\n");

    }



    @Override
    public void onBackPressed() {

            super.onBackPressed();


    }


    /**
     * Builds the share text as group, title, sendtext, "Download App" and the shared_via string,
     * each on its own line, then offers a chooser. Any exception is caught and dropped, so a
     * failed share leaves the screen unchanged.
     */
    public void shareMeasurement(View view) {

        final Resources res = getResources();
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.app_name));
            String sAux = tydb.getString("shape");
            sAux =sAux+"\n"+getIntent().getStringExtra("title");
            sAux = sAux + "\n" + sendtext +"\n"+"Download App"+"\n";
            sAux = sAux + getResources().getString(R.string.shared_via);
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch(Exception e) {
        }
    }

}
