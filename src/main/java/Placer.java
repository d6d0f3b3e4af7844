/**
 * Resamples a path and moves copies of the chosen objects to its points. In step mode the
 * constructor sets the point count to the path length divided by val, so a length of 100 with val
 * 10 gives 10 points; otherwise val is the count. A closed path is rebuilt as a closed spline
 * starting at the pick point, and path_dim becomes dim-1. An open path is resampled to path_dim
 * points from the pick point. Place skips point 0. For each later point, it shifts by that point
 * minus point 0 and, if rotate is set, first turns by the tangent angle about their cross product.
 */
class Placer
{ long ctxt;
  int[] objects;
  PolyLine path;
  int path_dim;
  boolean rotate;
  boolean closed=false;

  public Placer(long ctxt1,int[] objs,int pathptr,double val,boolean byStep,boolean rot,double[] pickp,
                boolean closed1)
  { ctxt=ctxt1;
    objects=objs.clone();
    rotate=rot;
    path=new PolyLine();
    path.Create(bCAD.getObjectShape(ctxt,pathptr));
    if(byStep)
    { path.Length();
      path_dim=val>0 ? (int)(path.GetLength()/val) : 0;
    }
     else
       path_dim=(int)val;
    if(closed1 && !path.IsClosed())
      path.AddPointsToEnd(path.GetCoord(0));
    if(path.IsClosed())
    { path.Create(Tools.MakeSpline(bCAD.getObjectShape(ctxt,pathptr),1.0,true));
      if(byStep==false)
       path_dim++;
      path.CreateClosedLine(new CVector(pickp),true,path_dim,false);
      path_dim=path.dim-1;
      closed=true;
    }
    else
    { path.Create(Tools.MakeSpline(bCAD.getObjectShape(ctxt,pathptr),path_dim,false),pickp);
      path_dim=path.dim;
    }

  }


public void Place()
{ double angle=0;
  CVector offset,axis,origin;
  Tform turn=new Tform();
  Tform move=new Tform();
  Tform total=new Tform();

 for(int i=1;i<path_dim;i++)
 {	   turn.identity(); move.identity();
	   if(rotate)
	   {  CVector v1=new CVector(path.Tng(0,closed));
          CVector v2=new CVector(path.Tng(i,closed));
		  axis=Tools.VMult(v2,v1);
		  axis.Normalize();
		  if(axis.Mod()!=0)
		  {  axis.Add(path.GetValue(0));
			 origin=path.CopyValue(0);
			 angle=v1.GetAngle(v2);
                 if(angle>0.0001)
                     turn.rotate(axis.GetSource(),origin.GetSource(),angle);
		   }
	   }
           offset=Tools.VSubtract(path.GetValue(i),path.GetValue(0));
	   move.shift(offset.vect[0],offset.vect[1],offset.vect[2]);
	   move.tformTform(total,turn);
           bCAD.transform(ctxt,objects,true,total);
	};
}
}
