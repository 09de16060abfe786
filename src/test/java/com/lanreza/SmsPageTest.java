/*
 * Drives SmsPage under Robolectric with intents carrying status and cat_id, then checks its title,
 * row count, row text, favorite icons, the share and copy buttons, the banner request, up
 * navigation, font override and fallbacks. Pages opened within one test share the stored database,
 * so a favorite click on one page shows up on a page opened later. The static AppConfig.show_ads
 * is changed by one test and restored in finally.
 */
package com.lanreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmsPageTest {

    Application app = RuntimeEnvironment.getApplication();

    /**
     * A null status leaves the extra out entirely to exercise the missing-extra path; setup() runs
     * create, start and resume, so the list is filled before the page is returned.
     */
    SmsPage open(String status, String cat_id) {
        Intent intent = new Intent(app, SmsPage.class).putExtra("cat_id", cat_id);
        if (status != null) {
            intent.putExtra("status", status);
        }
        return Robolectric.buildActivity(SmsPage.class, intent).setup().get();
    }

    /**
     * Passing a null convertView makes the adapter inflate and bind a fresh row on each call, with
     * lv as the parent.
     */
    View row(SmsPage page, int position) {
        return page.adapter.getView(position, null, page.lv);
    }

    /**
     * Compares icons by the resource id the drawable was created from, so assertions can use
     * R.drawable ids directly.
     */
    int icon(View row) {
        ImageView img = row.findViewById(R.id.img_favorite);
        return shadowOf(img.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsCategory() {
        SmsPage page = open("cat", "3");
        assertEquals("\u0645\u062a\u0644\u0648\u0646\u0647", page.getTitle());
        assertEquals(2, page.lv.getCount());
        // Rows must already be copied into the adapter's list, since the cursor is closed once
        // loading ends.
        assertTrue(page.cursor.isClosed());
        for (int i = 0; i < 2; i++) {
            View r = row(page, i);
            TextView tv = r.findViewById(R.id.tv_sms);
            assertEquals("Sample message 3." + (i + 1), tv.getText());
            // Every row starts with text size 18 and the empty favorite icon.
            assertEquals(18f, tv.getTextSize(), 0);
            assertEquals(R.drawable.ic_favorite_border_o, icon(r));
        }
    }

    @Test
    public void favoritesFollowClicks() {
        // Clicking row 1 of category 3 (message 3.2) must fill its icon. A fresh favorites page
        // then lists exactly that row, and clicking it there reverts the icon.
        View r = row(open("cat", "3"), 1);
        r.findViewById(R.id.ll_fav).performClick();
        assertEquals(R.drawable.ic_favorite_fill, icon(r));
        SmsPage favorites = open("favorite", null);
        assertEquals("\u062e\u0648\u069a \u0634\u0648\u064a", favorites.getTitle());
        assertEquals(1, favorites.lv.getCount());
        r = row(favorites, 0);
        assertEquals("Sample message 3.2", ((TextView) r.findViewById(R.id.tv_sms)).getText());
        r.findViewById(R.id.ll_fav).performClick();
        assertEquals(R.drawable.ic_favorite_border_o, icon(r));
        // An empty favorites page afterwards proves the second click was written to the database,
        // not only to the view.
        assertEquals(0, open("favorite", null).lv.getCount());
    }

    @Test
    public void sharesText() {
        row(open("cat", "1"), 0).findViewById(R.id.ll_share).performClick();
        // Sharing starts a chooser that wraps an ACTION_SEND text/plain intent carrying the row's
        // text.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Sample message 1.1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copiesText() {
        row(open("cat", "1"), 0).findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying places the row's text on the clipboard and shows a toast.
        assertEquals("Sample message 1.1", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("\u06a9\u0627\u067e\u06cc \u0634\u062f", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestsBannerOnlyWhenShown() {
        // The AdView keeps the last request passed to loadAd, so a non-null request means the
        // banner was asked for.
        assertNotNull(((AdView) open("cat", "1").findViewById(R.id.adView)).request);
        AppConfig.show_ads = false;
        try {
            assertNull(((AdView) open("cat", "1").findViewById(R.id.adView)).request);
        } finally {
            // Restoring the flag in finally keeps later tests from running with ads off even if
            // the assertion fails.
            AppConfig.show_ads = true;
        }
    }

    @Test
    public void upFinishes() {
        SmsPage page = open("cat", "1");
        // The home item must finish the activity through the up-navigation path.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void overridesFont() {
        Typeface before = Typeface.MONOSPACE;
        // overrideFont replaces the Typeface static field with the given name, so MONOSPACE must
        // now hold a different object.
        TypefaceUtil.overrideFont(app, "MONOSPACE", "DejaVuSans.ttf");
        Typeface after = Typeface.MONOSPACE;
        assertNotSame(before, after);
        // An unknown field name leaves MONOSPACE untouched and reports the failure in a toast.
        TypefaceUtil.overrideFont(app, "NO_SUCH_FONT", "DejaVuSans.ttf");
        assertEquals("Can not set custom font DejaVuSans.ttf instead of NO_SUCH_FONT", ShadowToast.getTextOfLatestToast());
        assertSame(after, Typeface.MONOSPACE);
    }

    @Test
    public void fallsBackOnMissingStatusOrUnknownCategory() {
        // With status missing, the page still lists category 3. Category 7 has no rows, so the
        // title falls back to app_name and the list is empty.
        SmsPage page = open(null, "3");
        assertEquals("\u0645\u062a\u0644\u0648\u0646\u0647", page.getTitle());
        assertEquals(2, page.lv.getCount());
        page = open("cat", "7");
        assertEquals(app.getString(R.string.app_name), page.getTitle());
        assertEquals(0, page.lv.getCount());
    }
}
