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
   * Static, so numbers run in one sequence across all instances, under the class lock. The
   * rawTransaction argument is not used.
   */
  static long m_reqNo = 0 ;

  protected long getNextRequestNo(byte[] rawTransaction) {
    synchronized (MTLineHandler.class) {
      return m_reqNo++;
    }
  }

  public String getLocalIP(){
    return "";
  }

  public String getLocalPort(){
    return "";
  }

} // MTLineHandler
