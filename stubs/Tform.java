/*
 * A plain stand-in for the CAD system's transform: a 3x4 affine matrix. shift and rotate add
 * their motion after the one held.
 */
public class Tform
{
double[][] m={{1,0,0,0},{0,1,0,0},{0,0,1,0}};

public void identity()
{  m=new Tform().m;
}

public void shift(double x,double y,double z)
{  after(new double[][] {{1,0,0,x},{0,1,0,y},{0,0,1,z}});
}

/** Turns by angle radians, right-handed about the axis from a to b, through a. */
public void rotate(double[] a,double[] b,double angle)
{  double[] u={b[0]-a[0],b[1]-a[1],b[2]-a[2]};
   double len=Math.sqrt(u[0]*u[0]+u[1]*u[1]+u[2]*u[2]);
   double c=Math.cos(angle), s=Math.sin(angle);
   double[][] r=new double[3][4];
   for(int i=0;i<3;i++)
     u[i]/=len;
   for(int i=0;i<3;i++)
     for(int j=0;j<3;j++)
       r[i][j]=u[i]*u[j]*(1-c)+(i==j ? c : 0);
   r[0][1]-=u[2]*s; r[0][2]+=u[1]*s;
   r[1][0]+=u[2]*s; r[1][2]-=u[0]*s;
   r[2][0]-=u[1]*s; r[2][1]+=u[0]*s;
   for(int i=0;i<3;i++)
     r[i][3]=a[i]-(r[i][0]*a[0]+r[i][1]*a[1]+r[i][2]*a[2]);
   after(r);
}

/** dst becomes other first, then this. */
public void tformTform(Tform dst,Tform other)
{  dst.m=product(m,other.m);
}

void apply(double[] p,int off)
{  double[] q=new double[3];
   for(int r=0;r<3;r++)
     q[r]=m[r][0]*p[off]+m[r][1]*p[off+1]+m[r][2]*p[off+2]+m[r][3];
   System.arraycopy(q,0,p,off,3);
}

private void after(double[][] t)
{  m=product(t,m);
}

private static double[][] product(double[][] a,double[][] b)
{  double[][] p=new double[3][4];
   for(int r=0;r<3;r++)
     for(int c=0;c<4;c++)
     {  p[r][c]=(c==3) ? a[r][3] : 0;
        for(int k=0;k<3;k++)
          p[r][c]+=a[r][k]*b[k][c];
     }
   return p;
}
}
