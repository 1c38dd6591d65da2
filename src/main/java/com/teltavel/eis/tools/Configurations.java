package com.teltavel.eis.tools;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

//*****************************************************************************
/**
 * Key/value settings loaded from a properties file. A section is the set of
 * entries whose keys start with the section name and a dot; the section's
 * entries are keyed without that prefix.
 */
//*****************************************************************************
public class Configurations extends Properties {

  public Configurations() {
  }

  /**
   * Loads the file in properties format; a missing file throws FileNotFoundException, an
   * IOException. The stream is closed even when load fails.
   */
  public Configurations(String fileName) throws IOException {
    FileInputStream in = new FileInputStream(fileName);
    try {
      load(in);
    } finally {
      in.close();
    }
  }

  //*****************************************************************************
  /**
   * @return the entries of the section, the prefix taken off; empty when there
   * are none.
   */
  //*****************************************************************************
  public Configurations getConfigurations(String section) {
    Configurations sub = new Configurations();
    // The dot keeps a longer name out: with section "a", the key "aX.port" is skipped, but
    // "a.b.port" becomes "b.port".
    String prefix = section + ".";
    for (Enumeration keys = keys(); keys.hasMoreElements();) {
      String key = (String) keys.nextElement();
      if (key.startsWith(prefix)) {
        sub.put(key.substring(prefix.length()), get(key));
      }
    }
    return sub;
  }

  /**
   * Returns defaultValue only when the key is absent.
   */
  public Object get(String key, Object defaultValue) {
    Object value = get(key);
    return value != null ? value : defaultValue;
  }

  public void set(String key, Object value) {
    put(key, value);
  }
}
