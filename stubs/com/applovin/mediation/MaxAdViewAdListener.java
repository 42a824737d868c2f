// Stand-in for the AppLovin MAX SDK's banner view listener (the real SDK is not available here): the plain ad callbacks.
package com.applovin.mediation;

/**
 * This stub has no onAdExpanded or onAdCollapsed, which the real banner listener declares.
 */
public interface MaxAdViewAdListener extends MaxAdListener {
}
