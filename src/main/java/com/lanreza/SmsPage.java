/*
 * Shows a list of Sms rows, either for one category or for all favorites, chosen by the "status"
 * extra of the launching intent. onCreate prepares the database, picks the query and the title,
 * copies every cursor row into Sms objects and hands the list to SmsListAdapter. Ads are loaded
 * first, only when AppConfig.show_ads is set.
 */
package com.lanreza;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;

public class SmsPage extends AppCompatActivity {

    Cursor cursor;
    ListView lv;
    String cat_id,status;
    Database db;
    ArrayList<Sms> list;
    SmsListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_page);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        db=new Database(this);

        loadAds();

        try {
            // The database must be created before any query below; an IOException is only printed
            // and the screen carries on.
            db.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A missing "status" extra defaults to "cat"; the intent must still carry an extras
        // bundle.
        status=getIntent().getExtras().getString("status","cat");
        lv= findViewById(R.id.lv);
        list=new ArrayList<>();

        if (status.equals("cat")){
            cat_id=getIntent().getExtras().getString("cat_id",null);
            // Only ids "1" through "6" set a title; any other id keeps the default activity title.
            switch (cat_id){
                case "3":
                    setTitle("\u0645\u062a\u0644\u0648\u0646\u0647");
                    break;
                case "2":
                    setTitle("\u067c\u0648\u06a9\u06d0");
                    break;
                case "1":
                    setTitle("\u0645\u064a\u0646\u0647");
                    break;
                case "4":
                    setTitle("\u0634\u0639\u0631\u0648\u0646\u0647");
                    break;
                case "5":
                    setTitle("\u0634\u06d0\u0637\u0627\u0646");
                    break;
                case "6":
                    setTitle(" \u0645\u0631\u063a\u0634\u06a9 ");
                    break;
            }
            cursor = db.getData(cat_id);
        }else if (status.equals("favorite")){
            cursor = db.getfavorite();
            setTitle("\u062e\u0648\u069a \u0634\u0648\u064a");
        }

        // Columns are read by position, so the query must return id, text, category and favorite
        // in that order.
        while (cursor.moveToNext()){
            Sms s = new Sms();
            s.setId(cursor.getInt(0));
            s.setOnvan(cursor.getString(1));
            s.setCategory(cursor.getString(2));
            s.setFavorite(cursor.getInt(3));
            list.add(s);
        }
        // The cursor is closed once every row has been copied into the list, so the adapter never
        // touches it.
        cursor.close();

        adapter=new SmsListAdapter(SmsPage.this,R.layout.sms,list);
        lv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    private void loadAds() {
        if (AppConfig.show_ads) {
            AdView mAdView = findViewById(R.id.adView);

            MyAds ads = new MyAds(this);
            ads.ShowBanner(mAdView);
            ads.InterstitialAd();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back button; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
