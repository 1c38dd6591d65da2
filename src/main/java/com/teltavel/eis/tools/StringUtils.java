/*
 * Two static text helpers: a check that treats null and "" alike, and a file write that replaces
 * the file's contents and reports an IOException through Debug.trace_error rather than throwing
 * it, so callers go on.
 */
package com.teltavel.eis.tools;

import java.io.FileWriter;
import java.io.IOException;

public class StringUtils {

  public static boolean isEmpty(String text) {
    // Null counts as empty, so callers need no separate null check.
    return text == null || text.length() == 0;
  }

  //*****************************************************************************
  /**
   * Writes the text to the file, replacing what it held.
   */
  //*****************************************************************************
  public static void writeFile(String fileName, String text) {
    try {
      FileWriter out = new FileWriter(fileName);
      out.write(text);
      out.close();
    } catch (IOException e) {
      Debug.trace_error("StringUtils::writeFile", "Cannot write " + fileName + ": " + e.getMessage());
    }
  }
}
