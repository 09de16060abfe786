package com.lanreza;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens SmsPage as the calling screen does, with -Dstatus and -Dcat_id, and prints its title and rows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The defaults cat and 1 apply when the properties are unset. It asserts nothing, so any
     * content passes.
     */
    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsPage.class);
        intent.putExtra("status", System.getProperty("status", "cat"));
        intent.putExtra("cat_id", System.getProperty("cat_id", "1"));
        SmsPage page = Robolectric.buildActivity(SmsPage.class, intent).setup().get();
        System.out.println(page.getTitle());
        // page.list holds the rows SmsPage loaded during setup.
        for (Sms sms : page.list) {
            System.out.println(sms.getOnvan());
        }
    }
}
