/**
 * A point or direction in space. Add and Normalize change the vector itself.
 */
class CVector
{ double[] vect=new double[3];

  public CVector()
  {
  }

  public CVector(double[] v)
  { System.arraycopy(v,0,vect,0,3);
  }

  public CVector(CVector v)
  { this(v.vect);
  }

  public double Mod()
  { return Math.sqrt(vect[0]*vect[0]+vect[1]*vect[1]+vect[2]*vect[2]);
  }

  public void Normalize()
  { double m=Mod();   // a zero vector stays zero
    if(m!=0)
      for(int i=0;i<3;i++)
        vect[i]/=m;
  }

  public void Add(CVector v)
  { for(int i=0;i<3;i++)
      vect[i]+=v.vect[i];
  }

  public double GetAngle(CVector v)
  { double c=(vect[0]*v.vect[0]+vect[1]*v.vect[1]+vect[2]*v.vect[2])/(Mod()*v.Mod());
    return Math.acos(Math.max(-1,Math.min(1,c)));
  }

  public double[] GetSource()
  { return vect;
  }
}
