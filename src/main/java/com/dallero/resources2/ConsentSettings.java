package com.dallero.resources2;

/**
 * What a consent flow is started with. No flow reads anything from it yet.
 */
public class ConsentSettings {
}
