/*
 * Shows a grid of sub-shape tiles for the shape group passed in the "Shapes" intent extra, then
 * opens AmericanItemLists for the tapped tile. onCreate loads the banner ad only when a network
 * connection exists, then starts LoadItems. That task builds brandItemses and myList in the
 * background, and onPostExecute binds them to the grid. Both lists must be filled before the click
 * listener runs, because grid positions index into myList. A tap saves the original "Shapes"
 * string in TinyDb under "shape" and passes an html file name built from the tapped entry.
 */
package com.brilenia.americansteeltable.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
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
import java.util.Arrays;
import java.util.List;

public class AmericanStandardList extends AppCompatActivity {

    GridView gv_brand;
    ArrayList<BrandItems> brandItemses;
    BrandAdapter mAdapter;
    /**
     * Drawable shared by every tile in this grid, chosen from the shape group.
     */
    int image;
    /**
     * Sub-shape names in grid order; a tapped position indexes this list to build the html file
     * name.
     */
    List<String> myList;
    ProgressDialog pd;
    AdView mAdView;
    TinyDb tydb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_american_standard_list);

        gv_brand = findViewById(R.id.dashboard_grid1);
        mAdView = findViewById(R.id.adView);
        tydb = new TinyDb(this);
        if(NetworkConnection.haveNetworkConnection(this))
        {
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        pd   = new ProgressDialog(this);
        // If the theme supplies no action bar, getSupportActionBar returns null, and the resulting
        // NullPointerException is ignored so the screen still opens.
        try
        {
            getSupportActionBar().hide();
        }
        catch (NullPointerException e)
        {

        }

        new LoadItems().execute();
    }

    class LoadItems extends AsyncTask<Void,Void,Void>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.setMessage("Loading...");
            pd.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // MainActivity puts this extra for grid positions 0, 1, 2 and 6.
            String shapes = getIntent().getStringExtra("Shapes");

            brandItemses  = new ArrayList<>();
            // The round HSS / pipes group gets two fixed entries, shown as "HSS Shapes" and "Pipes
            // Shapes", both with the same picture.
            if(shapes.contains(getResources().getString(R.string.round_hss_pipes)))
            {
                myList = new ArrayList<>();
                myList.add("HSS");
                myList.add("Pipes");
                image  = R.drawable.rounthss;
                for (int i = 0;i<myList.size();i++)
                {
                    brandItemses.add(new BrandItems(image,myList.get(i)+" Shapes"));
                }
            }
            else
            {
                // Everything before "Shapes" is split on commas. For example, "A, B Shapes" gives
                // "A, B ", then ["A", " B "]. The tiles read "A Shapes" and " B  Shapes" with
                // spaces kept; trimming happens only when the file name is built.
                String shape = shapes.split("Shapes")[0];
                myList = new ArrayList<>(Arrays.asList(shape.split(",")));
                // The picture is picked by exact match on the full group string. If nothing
                // matches, image keeps its previous value, which starts at 0.
                if(shapes.equals(getResources().getString(R.string.w_m_s_hp)))
                {
                    image  = R.drawable.w_s_m_hp;
                }
                if(shapes.equals(getResources().getString(R.string.c_mc)))
                {
                    image  = R.drawable.c_mc;
                }
                if(shapes.equals(getResources().getString(R.string.wt_st_mt)))
                {
                    image  = R.drawable.wt_st_mt;
                }
                if(shapes.equals(getResources().getString(R.string.round_hss_pipes)))
                {
                    image  = R.drawable.rounthss;
                }
                for (int i = 0;i<myList.size();i++)
                {
                    brandItemses.add(new BrandItems(image,myList.get(i)+" Shapes"));
                }

            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog is dismissed before the adapter is set, so the grid appears as soon as
            // the loading message goes away.
            pd.dismiss();
            mAdapter = new BrandAdapter(AmericanStandardList.this, R.layout.dashboard_icon, brandItemses);
            gv_brand.setAdapter(mAdapter);
            gv_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(AmericanStandardList.this,AmericanItemLists.class);
                    // Positions 0 through 3 all do the same thing, and a tap on any later position
                    // does nothing. For example, entry " B " becomes "Bshape.html".
                    switch (i)
                    {

                        case 0:
                            Log.e("shape",myList.get(i).trim()+"shape.html");
                            intent.putExtra("htmlLink",myList.get(i).trim()+"shape.html");
                            // Saves the group string so the detail screen can pick the matching
                            // picture.
                            tydb.putString("shape",getIntent().getStringExtra("Shapes"));
                            startActivity(intent);
                            break;
                        case 1:
                            Log.e("shape",myList.get(i).trim()+"shape.html");
                            intent.putExtra("htmlLink",myList.get(i).trim()+"shape.html");
                            tydb.putString("shape",getIntent().getStringExtra("Shapes"));
                            startActivity(intent);
                            break;
                        case 2:
                            Log.e("shape",myList.get(i).trim()+"shape.html");
                            intent.putExtra("htmlLink",myList.get(i).trim()+"shape.html");
                            tydb.putString("shape",getIntent().getStringExtra("Shapes"));
                            startActivity(intent);
                            break;
                        case 3:
                            Log.e("shape",myList.get(i).trim()+"shape.html");
                            intent.putExtra("htmlLink",myList.get(i).trim()+"shape.html");
                            tydb.putString("shape",getIntent().getStringExtra("Shapes"));
                            startActivity(intent);


                    }
                }
            });
        }
    }
}
