/* Stands in for WFC's edit box, over Swing. */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JTextField;

public class Edit extends Control
{
public Edit()
{  super(new JTextField());
}

public String[] getLines()
{  return ((JTextField)peer).getText().split("\n");
}

public void addOnTextChanged(EventHandler h)
{  ((JTextField)peer).getDocument().addUndoableEditListener(e -> h.invoke(this,new Event()));
}
}
