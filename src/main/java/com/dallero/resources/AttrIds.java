/*
 * Declares no constants and serves only as a named type.
 */
package com.dallero.resources;

public final class AttrIds {
}
