/*
 * Empty settings holder that the response handlers pass into each NativeAd they create.
 */
package com.dallero.nativeads;

public class AdSettings {
}
