package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Stand-in for PersistentCookieJar's ClearableCookieJar (library not served): an okhttp3 CookieJar.
 */
public interface ClearableCookieJar extends CookieJar {
}
