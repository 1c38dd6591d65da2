package com.teltavel.eis.tools.resource;

import java.util.Hashtable;

//*****************************************************************************
/**
 * Hands each calling thread a free resource, waiting while all are in use;
 * release takes back the one the calling thread holds.
 */
//*****************************************************************************
public class ResourceManager {
  private IResource[] m_resources = null;
  private boolean[] m_inUse = null;
  private Hashtable m_holders = new Hashtable();   // thread -> index of its resource

  public ResourceManager(IResource[] resources) {
    m_resources = resources;
    m_inUse = new boolean[resources.length];
  }

  public synchronized IResource acquire() throws ResourceNotAvailable {
    // An empty pool fails at once instead of waiting forever.
    if (m_resources.length == 0) {
      throw new ResourceNotAvailable("No resources to hand out");
    }
    while (true) {
      // The lowest free index is handed out first.
      for (int i = 0; i < m_resources.length; i++) {
        if (!m_inUse[i]) {
          m_inUse[i] = true;
          m_holders.put(Thread.currentThread(), Integer.valueOf(i));
          // Runs under the manager's lock; no acquire or release proceeds until it returns.
          m_resources[i].resourceAcquired();
          return m_resources[i];
        }
      }
      try {
        wait();
      } catch (InterruptedException e) {
        // The interrupt surfaces as ResourceNotAvailable; the thread holds nothing then.
        throw new ResourceNotAvailable("Interrupted while waiting for a resource");
      }
    }
  }

  //*****************************************************************************
  /**
   * Does nothing for a thread that holds no resource.
   */
  //*****************************************************************************
  public synchronized void release() {
    Integer index = (Integer) m_holders.remove(Thread.currentThread());
    if (index != null) {
      m_inUse[index.intValue()] = false;
      m_resources[index.intValue()].resourceReleased();
      // Wakes every waiter; one takes the freed resource and the rest wait again.
      notifyAll();
    }
  }
}
