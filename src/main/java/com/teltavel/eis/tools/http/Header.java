package com.teltavel.eis.tools.http;

//*****************************************************************************
/**
 * A message header: its content length, and its text through toString().
 */
//*****************************************************************************
public interface Header {
  /**
   * MimeHeader returns -1 when the header gives no length.
   */
  public int getContentLength();
}
