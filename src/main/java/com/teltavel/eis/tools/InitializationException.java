package com.teltavel.eis.tools;

//*****************************************************************************
/**
 * Same rules apply as an InstantiationException class. Constructors implement
 * this to prevent the object from being created if environment prerequisites
 * are insufficient.
 */
//*****************************************************************************
public class InitializationException
    extends InstantiationException {
  /**
   * InstantiationException is checked, so this is too; callers of IConfigurable.init must catch or
   * declare it.
   */
  public InitializationException() {
    super();
  }

  //*****************************************************************************
  /**
   * @param message is a string meaning about what went wrong with the
   * initialization.
   */
  //*****************************************************************************
  public InitializationException(String message) {
    // The message is passed through unchanged to InstantiationException.
    super(message);
  }
}
