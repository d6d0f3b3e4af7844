/* Stands in for WFC's component container, over Swing: it holds nothing to release. */
package com.ms.wfc.core;

public class Container
{
public void dispose()
{
}
}
