/**
 * A line through dim points. Length works the length out and GetLength returns it; the line is
 * closed when its last point equals its first.
 */
import java.util.Arrays;
import java.util.Collections;

class PolyLine
{ int dim=0;
  CVector[] pts=new CVector[0];
  double length=0;

  public void Create(double[] shape)
  { dim=shape.length/3;
    pts=new CVector[dim];
    for(int i=0;i<dim;i++)
      pts[i]=new CVector(Arrays.copyOfRange(shape,3*i,3*i+3));
  }

  // runs from the end nearer the pick point
  public void Create(double[] shape,double[] pickPoint)
  { Create(shape);
    CVector p=new CVector(pickPoint);
    if(dim>0 && Tools.VSubtract(pts[dim-1],p).Mod()<Tools.VSubtract(pts[0],p).Mod())
      Collections.reverse(Arrays.asList(pts));
  }

  public double Length()
  { length=0;
    for(int i=1;i<dim;i++)
      length+=Tools.VSubtract(pts[i],pts[i-1]).Mod();
    return length;
  }

  public double GetLength()
  { return length;
  }

  public boolean IsClosed()
  { return dim>1 && Arrays.equals(pts[0].vect,pts[dim-1].vect);
  }

  public double[] GetCoord(int i)
  { return pts[i].vect;
  }

  public void AddPointsToEnd(double[] p)
  { pts=Arrays.copyOf(pts,dim+1);
    pts[dim++]=new CVector(p);
  }

  /**
   * The closed line as n points evenly spaced along it, the first at its point nearest start and
   * the last equal to the first.
   */
  public void CreateClosedLine(CVector start,boolean flag1,int n,boolean flag2)
  { int k=0;
    for(int i=1;i<dim-1;i++)
      if(Tools.VSubtract(pts[i],start).Mod()<Tools.VSubtract(pts[k],start).Mod())
        k=i;
    double[] shape=new double[3*dim];
    for(int i=0;i<dim;i++)
      System.arraycopy(pts[(k+i)%(dim-1)].vect,0,shape,3*i,3);
    Create(Tools.MakeSpline(shape,n,false));
  }

  // the unit tangent at point i; a closed line takes its neighbours across the start
  public CVector Tng(int i,boolean closed)
  { int prev=i>0 ? i-1 : (closed ? dim-2 : 0);
    int next=i<dim-1 ? i+1 : (closed ? 1 : dim-1);
    CVector t=Tools.VSubtract(pts[next],pts[prev]);
    t.Normalize();
    return t;
  }

  public CVector GetValue(int i)
  { return pts[i];
  }

  public CVector CopyValue(int i)
  { return new CVector(pts[i]);
  }
}
