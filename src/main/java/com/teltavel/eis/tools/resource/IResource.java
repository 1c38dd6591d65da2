package com.teltavel.eis.tools.resource;

//*****************************************************************************
/**
 * A resource that a ResourceManager hands out; it is told when it is acquired
 * and when it is released.
 */
//*****************************************************************************
public interface IResource {
  /**
   * ResourceManager calls this while holding its own lock, after marking the resource in use.
   */
  public void resourceAcquired();

  public void resourceReleased();
}
