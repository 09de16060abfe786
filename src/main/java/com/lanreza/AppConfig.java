/*
 * Mutable global flag; when false, SmsPage skips requesting its banner ad.
 */
package com.lanreza;

public class AppConfig {
    public static boolean show_ads = true;
}
