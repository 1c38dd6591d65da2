package com.teltavel.eis.tools.http;

import java.io.IOException;

//*****************************************************************************
/**
 * Reads the next header from a stream.
 */
//*****************************************************************************
public interface HeaderExtractor {
  /**
   * MimeExtractor throws EOFException when the stream ends before a full header.
   */
  public Header extract() throws IOException;
}
