package com.teltavel.gw.tp.lh;

public interface ILineHandlerRestartListener
{
	/**
	 * The handlers shown only call the two-argument form.
	 */
	public void Restart(String msg);
	
	// Notifies the listener of a restart, and whether it succeeded
	public void Restart(String msg, boolean result);
}
