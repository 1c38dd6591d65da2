package com.teltavel.eis.tools;

import java.util.EventObject;

//*****************************************************************************
/**
 * The event a Timer hands its listeners when its time has passed.
 */
//*****************************************************************************
public class TimerEvent extends EventObject {
  public TimerEvent(Timer source) {
    // getSource() returns the Timer that fired, as the timer test checks.
    super(source);
  }
}
