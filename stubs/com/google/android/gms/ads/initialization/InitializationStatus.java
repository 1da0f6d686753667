// Stand-in for the Google Mobile Ads SDK, which is not served here: an ad is never filled.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
