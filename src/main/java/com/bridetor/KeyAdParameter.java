/*
 * Pairs the AdMob and Facebook key sets. AdManager checks only that this object is set, then calls
 * getters on the part for the network it loads, so each part the routing config can reach must be
 * set.
 */
package com.bridetor;

import java.io.Serializable;

public class KeyAdParameter implements Serializable {
    public KeyAdMobParameter keyAdMobParameter;
    public KeyFacebookParameter keyFacebookParameter;

    public KeyAdParameter() {

    }

    @Override
    public String toString() {
        // Dereferences both parts, so it throws NullPointerException if either is null, as it is
        // after the no-arg constructor.
        return "KeyAdParameter\n" + keyAdMobParameter.toString() + keyFacebookParameter.toString() + "\n";
    }

    public KeyAdParameter(KeyAdMobParameter keyAdMobParameter, KeyFacebookParameter keyFacebookParameter) {
        this.keyAdMobParameter = keyAdMobParameter;
        this.keyFacebookParameter = keyFacebookParameter;

    }

    public KeyAdMobParameter getKeyAdMobParameter() {
        return keyAdMobParameter;
    }

    public void setKeyAdMobParameter(KeyAdMobParameter keyAdMobParameter) {
        this.keyAdMobParameter = keyAdMobParameter;
    }

    public KeyFacebookParameter getKeyFacebookParameter() {
        return keyFacebookParameter;
    }

    public void setKeyFacebookParameter(KeyFacebookParameter keyFacebookParameter) {
        this.keyFacebookParameter = keyFacebookParameter;
    }
}
