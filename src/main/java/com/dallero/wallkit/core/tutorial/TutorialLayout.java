/*
 * Two tutorial variants; TutorialModel parcels them, and openAd receives their names.
 */
package com.dallero.wallkit.core.tutorial;

public enum TutorialLayout {
  LAYOUT_1,
  LAYOUT_2
}
