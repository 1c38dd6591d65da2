package com.teltavel.eis.tools.http;

import java.util.Hashtable;

//*****************************************************************************
/**
 * The <code>Name: value</code> lines of a MIME header; names are matched
 * without regard to letter case.
 */
//*****************************************************************************
public class MimeHeader implements Header {
  private Hashtable m_fields = new Hashtable();
  private StringBuffer m_text = new StringBuffer();

  void addField(String name, String value) {
    // A repeated name keeps its last value in the table, but every line stays in the text, in its
    // original case.
    m_fields.put(name.toLowerCase(), value);
    m_text.append(name + ": " + value + "\n");
  }

  private String getField(String name) {
    return (String) m_fields.get(name.toLowerCase());
  }

  /**
   * @return the Content-length, or -1 when there is none.
   */
  public int getContentLength() {
    String length = getField("Content-length");
    // A value that is not a number throws NumberFormatException.
    return length != null ? Integer.parseInt(length.trim()) : -1;
  }

  /**
   * @return the Response-number, or -1 when there is none.
   */
  public long getResponseNumber() {
    String number = getField("Response-number");
    return number != null ? Long.parseLong(number.trim()) : -1;
  }

  /**
   * @return the value of the Warning-Msg header, or null.
   */
  public String getRetryBypassWarning() {
    return getField("Warning-Msg");
  }

  public String toString() {
    // The extra newline ends the header: one field "A: 1" gives "A: 1\n\n".
    return m_text.toString() + "\n";
  }
}
