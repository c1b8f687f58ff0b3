package com.dallero.resources;

/**
 * What a consent flow is started with. No flow reads anything from it yet.
 */
public class ConsentSettings {
}
