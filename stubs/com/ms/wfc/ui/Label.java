/* Stands in for WFC's label, over Swing. */
package com.ms.wfc.ui;

import javax.swing.JLabel;

public class Label extends Control
{
public Label()
{  super(new JLabel());
}
}
