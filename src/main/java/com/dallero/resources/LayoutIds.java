package com.dallero.resources;

/**
 * Literal int initializers are compile-time constants, like those of the sibling id classes. Each
 * value is pinned in the app's res/values/public.xml, so the generated R holds the same number.
 */
public final class LayoutIds {
    public static final int single_fragment = 2130903136;
}
