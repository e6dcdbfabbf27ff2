/*
 * Holds the three AdMob ad-unit keys that AdManager reads through the getters: banner for banner
 * loads, full for interstitials, advanced for native ads. The fields are public and also have
 * setters, and the class is Serializable with only String fields.
 */
package com.bridetor;

import java.io.Serializable;

public class KeyAdMobParameter implements Serializable {
    public String keyAdMobBanner;
    public String keyAdMobFull;
    public String keyAdMobAdvanced;

    /**
     * Argument order is banner, full, advanced, unlike KeyFacebookParameter's banner, advanced,
     * full.
     */
    public KeyAdMobParameter(String keyAdMobBanner, String keyAdMobFull, String keyAdMobAdvanced) {
        this.keyAdMobBanner = keyAdMobBanner;
        this.keyAdMobFull = keyAdMobFull;
        this.keyAdMobAdvanced = keyAdMobAdvanced;
    }

    @Override
    public String toString() {
        return "keyAdMobBanner = " + keyAdMobBanner +
                "\nkeyAdMobFull = " + keyAdMobFull +
                "\nkeyAdMobAdvanced = " + keyAdMobAdvanced + "\n";
    }

    /**
     * Leaves all three keys null until they are set.
     */
    public KeyAdMobParameter() {

    }

    public String getKeyAdMobBanner() {
        return keyAdMobBanner;
    }

    public void setKeyAdMobBanner(String keyAdMobBanner) {
        this.keyAdMobBanner = keyAdMobBanner;
    }

    public String getKeyAdMobFull() {
        return keyAdMobFull;
    }

    public void setKeyAdMobFull(String keyAdMobFull) {
        this.keyAdMobFull = keyAdMobFull;
    }

    public String getKeyAdMobAdvanced() {
        return keyAdMobAdvanced;
    }

    public void setKeyAdMobAdvanced(String keyAdMobAdvanced) {
        this.keyAdMobAdvanced = keyAdMobAdvanced;
    }
}
