/*
 * Holds the application version letter as a compile-time constant.
 */
package com.ellarel.chipviewer.pgms.main;

public class ChipViewerVersion {
  public static final String APPLICATION_VERSION = "H";
}
