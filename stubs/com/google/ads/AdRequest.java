// Stand-in for the AdMob banner's request (an ad service that can't be had here).
package com.google.ads;

/**
 * Empty here; the AdMob class carries request settings such as keywords and test devices.
 */
public class AdRequest {
}
