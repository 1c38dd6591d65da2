/*
 * Schedules one delayed notification per start on a daemon scheduler that every Timer shares. When
 * the delay passes, the task builds one TimerEvent and hands it to each listener in order; a
 * listener that throws a RuntimeException is logged and the rest still run. stopTimer cancels the
 * most recently scheduled task.
 */
package com.teltavel.eis.tools;

import java.util.TimerTask;
import java.util.Vector;

//*****************************************************************************
/**
 * A one-shot timer: once its time has passed, unless it was stopped, each
 * listener gets a TimerEvent.
 */
//*****************************************************************************
public class Timer {
  /**
   * A daemon thread, so pending timers never keep the JVM running.
   */
  private static java.util.Timer m_scheduler = new java.util.Timer("Timer", true);

  private int m_milliseconds = 0;
  private Vector m_listeners = new Vector();
  private TimerTask m_task = null;

  public Timer(int milliseconds) {
    m_milliseconds = milliseconds;
  }

  public void addTimerListener(TimerListener listener) {
    m_listeners.add(listener);
  }

  public synchronized void startTimer() {
    m_task = new TimerTask() {
      public void run() {
        TimerEvent event = new TimerEvent(Timer.this);
        for (int i = 0; i < m_listeners.size(); i++) {
          try {
            ((TimerListener) m_listeners.get(i)).actionPerformed(event);
          } catch (RuntimeException e) {
            Debug.trace_error("Timer::run", e.toString());
          }
        }
      }
    };
    // A second start without a stop schedules another task, and only the newest one is kept for
    // stopTimer.
    m_scheduler.schedule(m_task, m_milliseconds);
  }

  public synchronized void stopTimer() {
    if (m_task != null) {
      m_task.cancel();
    }
  }
}
