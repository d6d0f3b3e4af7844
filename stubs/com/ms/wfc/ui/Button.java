/* Stands in for WFC's push button, over Swing. */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JButton;

public class Button extends Control
{
public Button()
{  super(new JButton());
}

public void addOnClick(EventHandler h)
{  ((JButton)peer).addActionListener(e -> h.invoke(this,new Event()));
}
}
