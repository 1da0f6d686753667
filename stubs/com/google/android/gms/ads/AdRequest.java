// Stand-in for the Google Mobile Ads SDK, which is not served here: an ad is never filled.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
