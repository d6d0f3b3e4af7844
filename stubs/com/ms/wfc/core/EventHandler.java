/* Stands in for WFC's event delegate, over Swing: calls target's (Object sender, Event e) method. */
package com.ms.wfc.core;

import java.lang.reflect.Method;

public class EventHandler
{
private Object target;
private Method method;

public EventHandler(Object target,String name)
{  this.target=target;
   try
   {  method=target.getClass().getDeclaredMethod(name,Object.class,Event.class);
   }
   catch(NoSuchMethodException e)
   {  throw new IllegalArgumentException(name);
   }
   method.setAccessible(true);
}

public void invoke(Object sender,Event e)
{  try
   {  method.invoke(target,sender,e);
   }
   catch(Exception ex)
   {  throw new RuntimeException(ex);
   }
}
}
