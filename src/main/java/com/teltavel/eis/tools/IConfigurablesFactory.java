package com.teltavel.eis.tools;

import java.util.Vector;

//*****************************************************************************
/**
 * This interface describes a factory for a list of <i>configurable</i>
 * object classes to be instantiated on demand. The class must be able to
 * deduce the <i>configurable</i> class from the configurations source (see
 * IConfigurable interface).
 */
//*****************************************************************************
public interface IConfigurablesFactory {
  //*****************************************************************************
  /**
   * Creates an object of the sort declared for the <param>id</param> specified.
   *
   * @param id is the local identifier of the object class to be created.
   * @param source is the configurations source.
   * @returns <code>null</code> if an object was not created using the
   * <param>id</param> given.
   */
  //*****************************************************************************
  public Object create(String id, Configurations source);

  //*****************************************************************************
  /**
   * Given a list of IDs and the configuration source, a list of objects is
   * returned, in the order provided by the list.
   *
   * @param ids are the local identifiers of the object classes to be created.
   * @param source is the configurations source.
   * @returns a list of objects constructed.
   */
  //*****************************************************************************
  public Vector create(Vector ids, Configurations source);
}
