/*
 * Holds the three Facebook ad keys that AdManager passes to the Facebook loaders: banner for
 * banners, full for interstitials, advanced for native ads. Unlike KeyAdMobParameter, the fields
 * start as empty strings rather than null, so a key left unset after the no-arg constructor
 * reaches the loader as an empty string.
 */
package com.bridetor;

import java.io.Serializable;

public class KeyFacebookParameter implements Serializable {
    public String keyFacebookBanner = "";
    public String keyFacebookAdvanced = "";
    public String keyFacebookFull = "";

    public KeyFacebookParameter() {

    }

    /**
     * Argument order is banner, advanced, full, which differs from KeyAdMobParameter's banner,
     * full, advanced; swapping the last two sends a native key to interstitial loads.
     */
    public KeyFacebookParameter(String keyFacebookBanner, String keyFacebookAdvanced, String keyFacebookFull) {
        this.keyFacebookBanner = keyFacebookBanner;
        this.keyFacebookAdvanced = keyFacebookAdvanced;
        this.keyFacebookFull = keyFacebookFull;
    }

    @Override
    public String toString() {
        return "keyFacebookBanner = " + keyFacebookBanner +
                "\nkeyFacebookAdvanced = " + keyFacebookAdvanced +
                "\nkeyFacebookFull = " + keyFacebookFull + "\n";
    }

    public String getKeyFacebookBanner() {
        return keyFacebookBanner;
    }

    public void setKeyFacebookBanner(String keyFacebookBanner) {
        this.keyFacebookBanner = keyFacebookBanner;
    }

    public String getKeyFacebookAdvanced() {
        return keyFacebookAdvanced;
    }

    public void setKeyFacebookAdvanced(String keyFacebookAdvanced) {
        this.keyFacebookAdvanced = keyFacebookAdvanced;
    }

    public String getKeyFacebookFull() {
        return keyFacebookFull;
    }

    public void setKeyFacebookFull(String keyFacebookFull) {
        this.keyFacebookFull = keyFacebookFull;
    }
}
