/*
 * Stand-in for ConvenientBanner (not served by Maven Central): only what the app calls.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH> {
    VH createHolder();
}
