/* Stands in for WFC's up-down control, over Swing: arrows that step the number in the buddy edit. */
package com.ms.wfc.ui;

import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class UpDown extends Control
{
private int minimum=0;
private int maximum=100;
private int value=0;
private Edit buddy;

public UpDown()
{  super(new JPanel(new GridLayout(2,1)));
   JButton up=new BasicArrowButton(SwingConstants.NORTH);
   JButton down=new BasicArrowButton(SwingConstants.SOUTH);
   up.addActionListener(e -> setValue(getValue()+1));
   down.addActionListener(e -> setValue(getValue()-1));
   peer.add(up);
   peer.add(down);
}

public void setMinimum(int min)
{  minimum=min;
}

public void setMaximum(int max)
{  maximum=max;
}

public void setBuddyControl(Edit edit)
{  buddy=edit;
}

public void setValue(int v)
{  value=Math.max(minimum,Math.min(maximum,v));
   buddy.setText(Integer.toString(value));
}

/** The number in the buddy edit, within range; one that does not parse keeps the last value. */
public int getValue()
{  try
   {  value=Math.max(minimum,Math.min(maximum,Integer.parseInt(buddy.getLines()[0].trim())));
   }
   catch(NumberFormatException e)
   {
   }
   return value;
}
}
