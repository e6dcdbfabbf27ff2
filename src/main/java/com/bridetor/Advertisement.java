/*
 * Holds the routing config that AdManager reads on each load: which of the two networks may serve
 * ads, whether the country decides their order, that country, and a comma-separated list of target
 * countries. When the country flag is on, a country found in the list puts AdMob first; otherwise
 * Facebook goes first.
 */
package com.bridetor;

public class Advertisement {
    private Advertisement parent;

    private String countryTargets;
    private String country;
    private boolean isFacebook = true;
    private boolean isAdMob = true;
    private boolean isTypeAdFirst = false;

    public Advertisement getParent() {
        return parent;
    }

    /**
     * The defaults allow both networks with the country flag off, which AdManager treats as AdMob
     * first; countryTargets stays null.
     */
    public Advertisement() {
        country = "";
        isFacebook = true;
        isAdMob = true;
        isTypeAdFirst = false;
    }

    public String getCountryTargets() {
        return countryTargets;
    }

    public void setCountryTargets(String countryTargets) {
        this.countryTargets = countryTargets;
    }

    public boolean isFacebookTarget() {
        return isFacebook;
    }

    public void setFacebook(boolean facebook) {
        isFacebook = facebook;
    }

    public boolean isAdMobTarget() {
        return isAdMob;
    }

    public void setAdMob(boolean adMob) {
        isAdMob = adMob;
    }

    public boolean isTypeAdFirstFlag() {
        return isTypeAdFirst;
    }

    public void setTypeAdFirst(boolean typeAdFirst) {
        isTypeAdFirst = typeAdFirst;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Labels countryTargets as listCountryFacebookTarget and leaves out country.
     */
    @Override
    public String toString() {
        return "Advertisement{" +
                "listCountryFacebookTarget='" + countryTargets + '\'' +
                ", isFacebook=" + isFacebook +
                ", isAdMob=" + isAdMob +
                ", isTypeAdFirst=" + isTypeAdFirst +
                '}';
    }
}
