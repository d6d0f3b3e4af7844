/**
 * Helpers for picks, shapes and vectors. A shape is its points' x, y, z after each other.
 * MakeSpline resamples a shape to n points, or points about step apart, evenly spaced along it
 * from end to end; closed adds the way back to the start.
 */
class Tools
{
  public static int CheckLength(int[] a)
  { return a==null ? 0 : a.length;
  }

  public static double[] MakeSpline(double[] shape,int n,boolean closed)
  { PolyLine line=Line(shape,closed);
    double[] cum=new double[line.dim];
    for(int i=1;i<line.dim;i++)
      cum[i]=cum[i-1]+VSubtract(line.GetValue(i),line.GetValue(i-1)).Mod();
    double step=n>1 ? cum[line.dim-1]/(n-1) : 0;
    double[] res=new double[3*Math.max(n,0)];
    int j=0;
    for(int k=0;k<n;k++)
    { while(j<line.dim-2 && cum[j+1]<step*k)
        j++;
      double seg=cum[j+1]-cum[j];
      double t=seg>0 ? Math.min(1,(step*k-cum[j])/seg) : 0;
      for(int c=0;c<3;c++)
        res[3*k+c]=line.GetCoord(j)[c]+t*(line.GetCoord(j+1)[c]-line.GetCoord(j)[c]);
    }
    return res;
  }

  public static double[] MakeSpline(double[] shape,double step,boolean closed)
  { return MakeSpline(shape,(int)Math.round(Line(shape,closed).Length()/step)+1,closed);
  }

  private static PolyLine Line(double[] shape,boolean closed)
  { PolyLine line=new PolyLine();
    line.Create(shape);
    if(closed)
      line.AddPointsToEnd(line.GetCoord(0));
    return line;
  }

  public static CVector VMult(CVector a,CVector b)
  { double[] u=a.vect, v=b.vect;
    return new CVector(new double[] {u[1]*v[2]-u[2]*v[1],u[2]*v[0]-u[0]*v[2],u[0]*v[1]-u[1]*v[0]});
  }

  public static CVector VSubtract(CVector a,CVector b)
  { return new CVector(new double[] {a.vect[0]-b.vect[0],a.vect[1]-b.vect[1],a.vect[2]-b.vect[2]});
  }
}
