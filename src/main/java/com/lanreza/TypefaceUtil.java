package com.lanreza;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Replaces one of Typeface's static default fonts app-wide, so views using that family afterwards
 * draw with the asset font.
 */
public class TypefaceUtil {
    /**
     * Using reflection to override default typeface
     *
     * @param context                    to work with assets
     * @param defaultFontNameToOverride  for example "monospace"
     * @param customFontFileNameInAssets file name of the font from assets
     */
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

            // The given name must match a static field declared on Typeface; setting it with a
            // null target works only because the field is static.
            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            Toast.makeText(context, "Can not set custom font " + customFontFileNameInAssets + " instead of " + defaultFontNameToOverride, Toast.LENGTH_LONG).show();
        }
    }
}
