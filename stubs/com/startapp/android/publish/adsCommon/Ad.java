/*
 * Stand-in for the StartApp ad SDK's Ad class, which no registry serves. It carries no ad.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
