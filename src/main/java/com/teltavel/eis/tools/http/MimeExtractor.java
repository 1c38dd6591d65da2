package com.teltavel.eis.tools.http;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;

//*****************************************************************************
/**
 * Reads <code>Name: value</code> lines up to the blank line that ends a MIME
 * header. The end of the stream is an IOException.
 */
//*****************************************************************************
public class MimeExtractor implements HeaderExtractor {
  private BufferedReader m_reader = null;

  public MimeExtractor(BufferedReader reader) {
    m_reader = reader;
  }

  public Header extract() throws IOException {
    MimeHeader header = new MimeHeader();
    String line = m_reader.readLine();
    // blank lines before a header are skipped
    while (line != null && line.length() == 0) {
      line = m_reader.readLine();
    }
    // The first empty line ends the header and is consumed; the body stays in the reader.
    while (line != null && line.length() > 0) {
      int colon = line.indexOf(':');
      // Lines without a colon after the name are dropped.
      if (colon > 0) {
        header.addField(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
      }
      line = m_reader.readLine();
    }
    // Also reached after only blank lines, so the end of the stream never yields an empty header.
    if (line == null) {
      throw new EOFException("End of stream while reading a MIME header");
    }
    return header;
  }
}
