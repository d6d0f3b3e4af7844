/* Stands in for WFC's radio button, over Swing. The form groups its radio buttons. */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JRadioButton;

public class RadioButton extends CheckBox
{
public RadioButton()
{  super(new JRadioButton());
}

public void addOnCheckedChanged(EventHandler h)
{  ((JRadioButton)peer).addItemListener(e -> h.invoke(this,new Event()));
}
}
