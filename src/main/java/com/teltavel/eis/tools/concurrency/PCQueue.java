package com.teltavel.eis.tools.concurrency;

import java.util.LinkedList;

//*****************************************************************************
/**
 * A producer/consumer queue: pull waits for the next item, in FIFO order, and
 * returns null once stopProcessing was called.
 */
//*****************************************************************************
public class PCQueue {
  private LinkedList m_items = new LinkedList();
  private boolean m_bStopProcessing = false;

  public synchronized void push(Object item) {
    m_items.addLast(item);
    // notifyAll, since several consumers may wait; each rechecks the queue in its loop.
    notifyAll();
  }

  public synchronized Object pull() {
    while (m_items.isEmpty() && !m_bStopProcessing) {
      try {
        wait();
      } catch (InterruptedException e) {
        // only stopProcessing ends the wait
      }
    }
    // Once stopped, null comes back even while items remain queued.
    return m_bStopProcessing ? null : m_items.removeFirst();
  }

  public synchronized void stopProcessing() {
    m_bStopProcessing = true;
    notifyAll();
  }
}
