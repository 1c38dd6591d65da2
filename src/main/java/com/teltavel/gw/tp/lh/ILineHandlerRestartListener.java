package com.teltavel.gw.tp.lh;

public interface ILineHandlerRestartListener
{
	/**
	 * Asks the listener for a restart.
	 */
	public void Restart(String msg);
	
	// Notifies the listener of a restart, and whether it succeeded
	public void Restart(String msg, boolean result);
}
