/* Stands in for WFC's control, over Swing: the form shows peer at the control's location and size. */
package com.ms.wfc.ui;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

public class Control
{
public final JComponent peer;

Control(JComponent peer)
{  this.peer=peer;
}

public void setLocation(Point p)
{  peer.setLocation(p.x,p.y);
}

public void setSize(Point p)
{  peer.setSize(p.x,p.y);
}

public void setTabIndex(int index)
{
}

public void setTabStop(boolean stop)
{  peer.setFocusable(stop);
}

public void setText(String text)
{  if(peer instanceof JLabel)
     ((JLabel)peer).setText(text);
   else if(peer instanceof AbstractButton)
     ((AbstractButton)peer).setText(text);
   else if(peer instanceof JTextComponent)
     ((JTextComponent)peer).setText(text);
}

public void setEnabled(boolean enabled)
{  peer.setEnabled(enabled);
}
}
