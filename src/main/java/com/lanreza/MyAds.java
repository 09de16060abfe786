/*
 * Requests ads: each ShowBanner call loads one request into a view the caller supplies, while
 * InterstitialAd builds and loads an ad that is not stored, so each call starts a new one.
 */
package com.lanreza;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MyAds {

    Context context;

    public MyAds(Context context) {
        this.context = context;
    }

    public void ShowBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void InterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
