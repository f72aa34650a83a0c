/*
 * Loads one section table from the app's assets on a background task and lists its rows. onCreate
 * starts LoadItems. onPreExecute shows the progress dialog. doInBackground parses the asset named
 * by the htmlLink extra into the listItemses field. onPostExecute dismisses the dialog and binds
 * that list through IsListAdapter. Because onPostExecute runs only after doInBackground returns,
 * the adapter always gets the finished list, built on the worker thread, and the main thread only
 * reads it.
 */
package com.brilenia.americansteeltable.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ListView;

import com.brilenia.americansteeltable.R;
import com.brilenia.americansteeltable.adapter.IsListAdapter;
import com.brilenia.americansteeltable.helper.AmericanListItems;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Section list: reads the table file named by the "htmlLink" extra from the assets and shows one
 * button per row, each opening DetailTataStructura through IsListAdapter.
 */
public class AmericanItemLists extends AppCompatActivity {

    ListView lv_items;
    ArrayList<AmericanListItems> listItemses;
    IsListAdapter mAdapter;
    ProgressDialog pd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_american_item_lists);
        lv_items = findViewById(R.id.lv_items);
        pd   = new ProgressDialog(this);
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
            // Created before the try, so an asset that cannot be opened still gives the adapter an
            // empty, non-null list, and the screen shows zero rows.
            listItemses = new ArrayList<>();
            try (InputStream in = getAssets().open(getIntent().getStringExtra("htmlLink")))
            {
                Document document = Jsoup.parse(in, "UTF-8", "");
                // Each row with td cells is one section; its first cell is the section name.
                for (Element row : document.select("tr:has(td)"))
                {
                    ArrayList<String> cells = new ArrayList<>();
                    for (Element cell : row.select("td"))
                    {
                        cells.add(cell.text());
                    }
                    // The constructor drops cells beyond the 30th, so an extra-wide row cannot
                    // overflow the item.
                    listItemses.add(new AmericanListItems(cells));
                }
            }
            catch (IOException e)
            {
                Log.e("htmlLink", "cannot read " + getIntent().getStringExtra("htmlLink"), e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pd.dismiss();
            mAdapter = new IsListAdapter(AmericanItemLists.this, R.layout.american_list_item, listItemses);
            lv_items.setAdapter(mAdapter);
        }
    }
}
