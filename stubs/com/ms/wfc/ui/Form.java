/*
 * Stands in for WFC's form, over Swing: a modal dialog. close() and the close box call onClosing,
 * then dispose the form unless that cancelled.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Event;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;

public class Form
{
private JDialog dialog=new JDialog((java.awt.Frame)null,true);

public Form()
{  dialog.getContentPane().setLayout(null);
   dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
   dialog.addWindowListener(new WindowAdapter()
   {  public void windowActivated(WindowEvent e) { onActivate(new Event()); }
      public void windowClosing(WindowEvent e) { close(); }
   });
}

public void setText(String text)
{  dialog.setTitle(text);
}

public void setAcceptButton(Button b)
{  dialog.getRootPane().setDefaultButton((JButton)b.peer);
}

/** Escape clicks the button. */
public void setCancelButton(Button b)
{  dialog.getRootPane().registerKeyboardAction(e -> ((JButton)b.peer).doClick(),
         KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0),JComponent.WHEN_IN_FOCUSED_WINDOW);
}

/* Swing has no font scaling, and its dialog opens centred with its own border and no boxes. */
public void setAutoScaleBaseSize(Point p)
{
}

public void setBorderStyle(int style)
{
}

public void setMaximizeBox(boolean b)
{
}

public void setMinimizeBox(boolean b)
{
}

public void setStartPosition(int position)
{
}

public void setClientSize(Point p)
{  dialog.getContentPane().setPreferredSize(new Dimension(p.x,p.y));
}

public void setNewControls(Control[] controls)
{  ButtonGroup group=new ButtonGroup();
   for(Control c : controls)
   {  dialog.getContentPane().add(c.peer);
      if(c instanceof RadioButton)
        group.add((JToggleButton)c.peer);
   }
}

public int getHandle()
{  return System.identityHashCode(this);
}

public void showDialog()
{  dialog.pack();
   dialog.setLocationRelativeTo(null);
   dialog.setVisible(true);
}

public void close()
{  CancelEvent e=new CancelEvent();
   onClosing(e);
   if(!e.cancel)
     dispose();
}

public void dispose()
{  dialog.dispose();
}

protected void onActivate(Event e)
{
}

protected void onClosing(CancelEvent e)
{
}
}
