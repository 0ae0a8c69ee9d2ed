// Stand-in for the ad SDK's AdRequest (an ad service is not rebuilt): a request that asks for nothing.
package com.google.ads;

public final class AdRequest {
}
