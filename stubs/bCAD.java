/*
 * A plain stand-in for the CAD system that loads the applet: a drawing read from a text file, one
 * object a line ("id open x y z ..." or "id closed x y z ..."), picks typed as "id x y z".
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;

public abstract class bCAD
{
static TreeMap<Integer,double[]> shapes=new TreeMap<Integer,double[]>();
static Set<Integer> closedIds=new HashSet<Integer>();
static Set<Integer> windows=new HashSet<Integer>();

public abstract long getVersion();

public abstract void bcadmain(long ctxt);

public static void main(String[] args) throws Exception
{  load(args[1]);
   bCAD applet=(bCAD)Class.forName(args[0]).getDeclaredConstructor().newInstance();
   System.out.println("version "+Long.toHexString(applet.getVersion()));
   applet.bcadmain(1);
}

static void load(String file) throws IOException
{  shapes.clear(); closedIds.clear();
   for(String line : Files.readAllLines(Path.of(file)))
   {  String[] w=line.trim().split("\\s+");
      if(w[0].length()==0 || w[0].startsWith("#"))
        continue;
      int id=Integer.parseInt(w[0]);
      double[] pts=new double[w.length-2];
      for(int i=0;i<pts.length;i++)
        pts[i]=Double.parseDouble(w[i+2]);
      shapes.put(id,pts);
      if(w[1].equals("closed"))
        closedIds.add(id);
   }
}

/** An empty line, the end of input or an unknown id picks nothing. */
public int[] pickObject(long ctxt,String prompt,boolean many,int mode,double[] pickPoint)
{  System.out.println(prompt);
   String line="";
   try
   {  for(int c;(c=System.in.read())!=-1 && c!='\n';)
        line+=(char)c;
   }
   catch(IOException e)
   {
   }
   String[] w=line.trim().split("\\s+");
   if(w[0].length()==0 || !shapes.containsKey(Integer.valueOf(w[0])))
     return null;
   for(int i=1;i<w.length && i<=3;i++)
     pickPoint[i-1]=Double.parseDouble(w[i]);
   return new int[] {Integer.parseInt(w[0])};
}

public int getElarcProps(long ctxt,int obj,double[] a,double[] b,double[] c,double[] d)
{  return closedIds.contains(obj) ? 2 : 1;
}

public void fixState(long ctxt,int state)
{
}

public void holdEditor(long ctxt)
{
}

public void fetchEditor(long ctxt)
{  for(Integer id : shapes.keySet())
   {  String s=id+(closedIds.contains(id) ? " closed" : " open");
      for(double v : shapes.get(id))
        s+=" "+v;
      System.out.println(s);
   }
}

public static double[] getObjectShape(long ctxt,int obj)
{  return shapes.get(obj).clone();
}

public static void transform(long ctxt,int[] objs,boolean copy,Tform t)
{  for(int obj : objs)
   {  double[] pts=getObjectShape(ctxt,obj);
      for(int i=0;i+2<pts.length;i+=3)
        t.apply(pts,i);
      int id=copy ? shapes.lastKey()+1 : obj;
      shapes.put(id,pts);
      if(closedIds.contains(obj))
        closedIds.add(id);
   }
}

public static void registerRootWindow(int handle)
{  windows.add(handle);
}

public static void unregisterRootWindow(int handle)
{  windows.remove(handle);
}
}
