package com.teltavel.gw.tp.lh;

/**
 * MTLineHandler is an extension of GenericMTLineHandler.
 *
 * <code>getNextRequestNo</code> hands out request numbers, synchronized
 * amongst threads.
 * <br><br>
 *
 *
 */

public class MTLineHandler extends GenericMTLineHandler
{

  /**
   * Static, so numbers run in one sequence across all instances. The rawTransaction argument is
   * not used.
   */
  static long m_reqNo = 0 ;

  protected synchronized long getNextRequestNo(byte[] rawTransaction) {
    return m_reqNo++;
  }

  public String getLocalIP(){
    return "";
  }

  public String getLocalPort(){
    return "";
  }

} // MTLineHandler
