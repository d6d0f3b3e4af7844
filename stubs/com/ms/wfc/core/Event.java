/* Stands in for WFC's event argument, over Swing. */
package com.ms.wfc.core;

public class Event
{
}
