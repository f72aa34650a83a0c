/*
 * Home screen showing a grid of seven shape groups. Tapping a group either opens
 * AmericanStandardList with the group string in "Shapes" (positions 0, 1, 2 and 6), or goes
 * straight to AmericanItemLists with a fixed html file name (positions 3, 4 and 5). For the direct
 * route, the group is first saved in TinyDb under "shape" so the detail screen can find its
 * picture. The order in which items are added must match the switch positions. The banner ad loads
 * only when a network connection is present, and two handlers open the about and contact screens.
 */
package com.brilenia.americansteeltable.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brilenia.americansteeltable.R;
import com.brilenia.americansteeltable.adapter.BrandAdapter;
import com.brilenia.americansteeltable.database.TinyDb;
import com.brilenia.americansteeltable.helper.BrandItems;
import com.brilenia.americansteeltable.utils.NetworkConnection;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends Activity {

    GridView gv_brand;
    ArrayList<BrandItems> brandItemses;
    BrandAdapter mAdapter;
    AdView mAdView;
    TinyDb tydb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gv_brand = findViewById(R.id.dashboard_grid1);
        mAdView = findViewById(R.id.adView);
        tydb    = new TinyDb(this);
        if(NetworkConnection.haveNetworkConnection(this))
        {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        // Order matters: the list index is the grid position handled by the switch below.
        brandItemses = new ArrayList<>();
        brandItemses.add(new BrandItems(R.drawable.w_s_m_hp,getResources().getString(R.string.w_m_s_hp)));
        brandItemses.add(new BrandItems(R.drawable.c_mc,getResources().getString(R.string.c_mc)));
        brandItemses.add(new BrandItems(R.drawable.wt_st_mt,getResources().getString(R.string.wt_st_mt)));
        brandItemses.add(new BrandItems(R.drawable.singleangle,getResources().getString(R.string.single_angle)));
        brandItemses.add(new BrandItems(R.drawable.doubleangle,getResources().getString(R.string.double_angle)));
        brandItemses.add(new BrandItems(R.drawable.rectangular,getResources().getString(R.string.retangular_hss)));
        brandItemses.add(new BrandItems(R.drawable.rounthss,getResources().getString(R.string.round_hss_pipes)));
        // setStatusBarColor needs API 21. "#CC000000" is ARGB, and the alpha of 0xCC (204 of 255)
        // gives roughly 80% opaque black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#CC000000"));
        }


        mAdapter = new BrandAdapter(this,R.layout.dashboard_icon,brandItemses);
        gv_brand.setAdapter(mAdapter);
        gv_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent1 = new Intent(MainActivity.this,AmericanStandardList.class);

                switch (i)
                {
                    case 0:
                        intent1.putExtra("Shapes",getResources().getString(R.string.w_m_s_hp));
                        startActivity(intent1);
                        break;
                    case 1:
                        intent1.putExtra("Shapes",getResources().getString(R.string.c_mc));
                        startActivity(intent1);
                        break;
                    case 2:
                        intent1.putExtra("Shapes",getResources().getString(R.string.wt_st_mt));
                        startActivity(intent1);
                        break;
                    case 3:
                        // Single angles skip the sub-shape list, so the intent is replaced with
                        // one that targets the item list directly.
                        intent1 = new Intent(MainActivity.this,AmericanItemLists.class);
                        intent1.putExtra("htmlLink","singleAngle.html");
                        // Saved here because AmericanStandardList, which normally stores "shape",
                        // is bypassed on this path.
                        tydb.putString("shape",getResources().getString(R.string.single_angle));
                        startActivity(intent1);
                        break;
                    case 4:
                        intent1 = new Intent(MainActivity.this,AmericanItemLists.class);
                        intent1.putExtra("htmlLink","doubleAngle.html");
                        tydb.putString("shape",getResources().getString(R.string.double_angle));
                        startActivity(intent1);
                        break;
                    case 5:
                        intent1 = new Intent(MainActivity.this,AmericanItemLists.class);
                        intent1.putExtra("htmlLink","rectangleHss.html");
                        tydb.putString("shape",getResources().getString(R.string.retangular_hss));
                        startActivity(intent1);
                        break;
                    // Round HSS / pipes goes through the sub-shape list, which offers separate HSS
                    // and Pipes entries.
                    case 6:
                        intent1.putExtra("Shapes",getResources().getString(R.string.round_hss_pipes));
                        startActivity(intent1);
                        break;
                }
            }
        });
    }


    /**
     * Opens the about screen; the View argument is unused.
     */
    public void aboutus(View view) {
        Intent i = new Intent(MainActivity.this,AboutUs.class);
        startActivity(i);
    }

    /**
     * Opens the contact screen; the View argument is unused.
     */
    public void contactUs(View view) {
        Intent i = new Intent(MainActivity.this,ContactUs.class);
        startActivity(i);
    }
}
