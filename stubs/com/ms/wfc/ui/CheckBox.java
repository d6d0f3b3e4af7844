/* Stands in for WFC's check box, over Swing. */
package com.ms.wfc.ui;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class CheckBox extends Control
{
public CheckBox()
{  super(new JCheckBox());
}

CheckBox(JToggleButton b)
{  super(b);
}

public void setChecked(boolean checked)
{  ((JToggleButton)peer).setSelected(checked);
}

public boolean getChecked()
{  return ((JToggleButton)peer).isSelected();
}
}
