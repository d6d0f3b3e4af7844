/* Stands in for WFC's cancellable event, over Swing: cancel stops a form closing. */
package com.ms.wfc.core;

public class CancelEvent extends Event
{
public boolean cancel=false;
}
