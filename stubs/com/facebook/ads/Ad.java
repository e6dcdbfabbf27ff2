// Stand-in for com.facebook.ads.Ad (the SDK is not served here): the app uses only the type.
package com.facebook.ads;

public interface Ad {
}
