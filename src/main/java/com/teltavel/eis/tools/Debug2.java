package com.teltavel.eis.tools;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

//*****************************************************************************
/**
 * A logger that appends each trace line to the file named by the
 * <code>logfile</code> key of its Logger section.
 */
//*****************************************************************************
public class Debug2 {
  private String m_logFile = null;

  public Debug2(Configurations loggerSection) {
    // The logfile key is read once here; later changes to the section are not seen.
    m_logFile = (String) loggerSection.get("logfile");
  }

  public synchronized void trace_log(String where, String message) {
    try {
      FileWriter out = new FileWriter(m_logFile, true);
      // Each line starts with the current Date in its toString form.
      out.write(new Date() + " " + where + ": " + message + "\n");
      out.close();
    } catch (IOException e) {
      Debug.trace_error("Debug2::trace_log", "Cannot write " + m_logFile + ": " + e.getMessage());
    }
  }
}
