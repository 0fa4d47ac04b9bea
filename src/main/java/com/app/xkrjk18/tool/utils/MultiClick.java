/*
 * Counts calls to onMultiClick and runs the subclass's onClick once the required number arrive
 * with no gap above timeout milliseconds between neighbours, then counts afresh. Defaults are 2
 * calls within 260 ms.
 */
package com.app.xkrjk18.tool.utils;

public abstract class MultiClick
{
	
	private int clickCount;
	private int requiredClicks;
	private int timeout;
	private long lastClickTime;
	
	public MultiClick()
	{
		this(2, 260);
	}
	
	public MultiClick(int requiredClicks)
	{
		this(requiredClicks, 260);
	}
	
	public MultiClick(int requiredClicks, int timeout)
	{
		reSet(requiredClicks, timeout);
	}
	
	private void reSet()
	{
		clickCount = 0;
		lastClickTime = 0;
	}
	
	private void reSet(int requiredClicks, int timeout)
	{
		this.requiredClicks = requiredClicks;
		this.timeout = timeout;
		reSet();
	}
	
	public abstract void onClick();
	
	public boolean onMultiClick()
	{
		boolean clicked = false;
		// A gap over the timeout drops the old count, so this call becomes the first of a new
		// series.
		if (lastClickTime != 0 && System.currentTimeMillis() - lastClickTime > timeout)
			reSet();
		lastClickTime = System.currentTimeMillis();
		clickCount++;
		if (clickCount == requiredClicks)
		{
			clicked = true;
			onClick();
			reSet();
		}
		return clicked;
	}
}
