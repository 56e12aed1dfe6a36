// Stand-in for the AppLovin MAX SDK's MaxAd.
package com.applovin.mediation;

/**
 * This stub declares no methods, unlike the SDK's MaxAd.
 */
public interface MaxAd {
}
