package com.teltavel.eis.tools;

import java.io.FileWriter;
import java.io.IOException;

//*****************************************************************************
/**
 * Static tracing and contract checks. Errors are always printed, and appended
 * to the error file once one is set; debug traces only in debug mode, verbose
 * traces only in verbose mode.
 */
//*****************************************************************************
public class Debug {
  /**
   * This state is static and shared by every caller in the JVM.
   */
  private static boolean m_debugMode = false;
  private static boolean m_verboseMode = false;
  private static String m_errorFile = null;

  public static void mode(boolean debugMode) {
    m_debugMode = debugMode;
  }

  public static void verbose(boolean verboseMode) {
    m_verboseMode = verboseMode;
  }

  public static boolean getVerboseMode() {
    return m_verboseMode;
  }

  public static void setErrorFile(String fileName) {
    m_errorFile = fileName;
  }

  //*****************************************************************************
  /**
   * Prints the error and appends it to the error file, if one is set.
   */
  //*****************************************************************************
  public static synchronized void trace_error(String where, String message) {
    // Synchronized so errors from concurrent threads do not interleave; a line reads like "ERROR
    // ASSERT: x != null failed".
    String line = "ERROR " + where + ": " + message;
    System.err.println(line);
    if (m_errorFile != null) {
      try {
        // The file is reopened in append mode for each error, so it only grows.
        FileWriter out = new FileWriter(m_errorFile, true);
        out.write(line + "\n");
        out.close();
      } catch (IOException e) {
        // A write failure is only printed; the caller never sees an exception.
        System.err.println("ERROR Debug::trace_error: cannot write " + m_errorFile + ": " + e.getMessage());
      }
    }
  }

  public static void trace_debug(String where, String message) {
    if (m_debugMode) {
      System.out.println("DEBUG " + where + ": " + message);
    }
  }

  public static void trace_verbose(String where, String message) {
    if (m_verboseMode) {
      // Verbose lines carry no prefix, unlike debug lines.
      System.out.println(where + ": " + message);
    }
  }

  //*****************************************************************************
  /**
   * Throws when the condition is false; the caller's work does not go on.
   */
  //*****************************************************************************
  public static void PRECONDITION(String condition, boolean holds) {
    if (!holds) {
      // Unchecked, so callers need not declare it.
      throw new IllegalArgumentException("PRECONDITION failed: " + condition);
    }
  }

  //*****************************************************************************
  /**
   * Reports a false condition as an error and returns.
   */
  //*****************************************************************************
  public static void ASSERT(String condition, boolean holds) {
    if (!holds) {
      // Goes through trace_error, so it is printed in every mode and also written to the error
      // file.
      trace_error("ASSERT", condition + " failed");
    }
  }

  public static void POSTCONDITION(String condition, boolean holds) {
    if (!holds) {
      trace_error("POSTCONDITION", condition + " failed");
    }
  }
}
