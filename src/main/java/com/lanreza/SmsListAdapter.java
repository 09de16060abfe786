/*
 * Binds each Sms row of a list to the R.layout.sms row view, showing its text in a font and size
 * read from Database once when the adapter is built. Each row's favorite area toggles the item's
 * favorite flag between 0 and 1, updating the icon, the in-memory Sms and the database. The share
 * and copy areas pass the row text to share, which opens a send chooser, or to copy, which puts it
 * on the clipboard.
 */
package com.lanreza;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Font settings are read only in the constructor, so a later change to them shows only after a new
 * adapter is created.
 */
public class SmsListAdapter extends ArrayAdapter<Sms> {

    int resource;
    Context context;
    ArrayList<Sms> smsList;
    private ClipData clipData;
    private ClipboardManager clipboardManager;
    Database db;
    int font_size = 14;
    String font_name = "";
    public SmsListAdapter(Context context, int resource, ArrayList<Sms> smsList) {
        super(context, resource, smsList);
        this.context=context;
        this.smsList=smsList;
        this.resource=resource;
        // The same Database instance serves the font lookups here and the favorite updates from
        // row clicks.
        db = new Database(context);
        font_name = db.getFontType();
        font_size = db.get_font_size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v=convertView;
        // A recycled row view is reused and only inflated when none is offered, so every binding
        // step below must reset state left by the previous item.
        if (v==null){
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v=vi.inflate(R.layout.sms,parent,false);
        }

        final Sms p=getItem(position);
        TextView tv_sms = v.findViewById(R.id.tv_sms);

        final ImageView img_favorite = v.findViewById(R.id.img_favorite);
        ImageView img_share = v.findViewById(R.id.img_share);
        ImageView img_copy = v.findViewById(R.id.img_copy);
        LinearLayout ll_fav_container = v.findViewById(R.id.ll_fav);
        LinearLayout ll_share_container = v.findViewById(R.id.ll_share);
        LinearLayout ll_copy_container = v.findViewById(R.id.ll_copy);

        // Values other than 0 or 1 leave the icon unchanged.
        if (p.getFavorite()==1){
            img_favorite.setImageResource(R.drawable.ic_favorite_fill);
        }else if (p.getFavorite()==0){
            img_favorite.setImageResource(R.drawable.ic_favorite_border_o);
        }
        // The listener is attached again on each bind and captures this position's Sms, so a
        // recycled view never acts on its previous item.
        ll_fav_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (p.getFavorite() == 0) {
                    img_favorite.setImageResource(R.drawable.ic_favorite_fill);
                    // The in-memory item is updated as well as the database, so the icon stays
                    // correct when the row is bound again while scrolling.
                    p.setFavorite(1);
                    db.do_like(p.getId(),1);
                }
                else if (p.getFavorite()==1){
                    p.setFavorite(0);
                    db.do_like(p.getId(),0);
                    img_favorite.setImageResource(R.drawable.ic_favorite_border_o);
                }
            }
        });
        ll_share_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(p.getOnvan());
            }
        });
        ll_copy_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(p.getOnvan());
            }
        });
        tv_sms.setText(p.getOnvan());
        // A Typeface is created from the assets on every bind, using font_name with ".ttf"
        // appended as the asset file name.
        Typeface face = Typeface.createFromAsset(context.getAssets(),font_name + ".ttf");
        tv_sms.setTypeface(face);
        tv_sms.setTextSize(font_size);
        return v;
    }

    private void share(String sms) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, sms);
        // The chooser lets the user pick which app receives the plain-text SEND intent.
        context.startActivity(Intent.createChooser(shareIntent, "share via : "));
    }
    private void copy(String sms){
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces the current primary clip.
        clipData = ClipData.newPlainText("text", sms);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context,"\u06a9\u0627\u067e\u06cc \u0634\u062f",Toast.LENGTH_SHORT).show();
    }


}
