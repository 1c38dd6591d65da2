package com.teltavel.eis.tools;

//*****************************************************************************
/**
 * This interface describes a class that is configurable by some external data
 * source. For a class to be initialized, it must be managed by a
 * ConfigurablesQueue object. The Configurations interface is the deepest level
 * of class initialization. The init() function of this class will always be
 * called for every configurable object in a ConfigurablesQueue.
 */
//*****************************************************************************
public interface IConfigurable {
  //*****************************************************************************
  /**
   * Specifies a configurations source, from which the target is intended to
   * configured.
   *
   * @param source is the configurations source.
   */
  //*****************************************************************************
  public void init(Configurations source) throws InitializationException;
}
