/*
 * Places objects along a path. The user picks one path object, then picks objects one at a time
 * until a pick returns nothing. PlacingFrame then asks for the spacing, and if the user confirms,
 * a Placer does the placement between holdEditor and fetchEditor.
 */
import com.ms.wfc.ui.Form;

class ObjectPlacing extends bCAD
{
Placer c1;

PlacingFrame tst;
public long getVersion()
{  return  0x19981119;
}

public void bcadmain(long ctxt)
{  boolean closed=false;
   double[] p1=new double[3];
   double[] p2=new double[3];
   double[] objPtr;
   int[] pick;
   NumList t1=new NumList();
   int[] t2;
   Messenger.Message(0);
   Messenger.Message(5);
   pick=pickObject(ctxt,Messenger.GetString(5),true,0,p2);
   if(Tools.CheckLenth(pick)==0)
     return;

   // A result above 1 marks the path as closed, so Placer closes it.
   if(getElarcProps(ctxt,pick[0],new double[3],new double[3],new double[3],new double[3])>1)
       closed=true;

   objPtr=p1;
   while(true)
   { Messenger.Message(1);
     t2=pickObject(ctxt,Messenger.GetString(1),true,0,objPtr);
     if(Tools.CheckLenth(t2)==0)
       break;
      t1.Insert(t2[0]);
   }

   if(t1.size==0)
        return;

   tst= new PlacingFrame();
   tst.showDialog();

   if(tst.result==false) return;

   fixState(ctxt,0);
   holdEditor(ctxt);

   // Placer gets byStep as the negated stype and rot as the negated rotate.
   c1 =new Placer(ctxt,t1.items,pick[0],tst.s_val,!tst.stype,!tst.rotate,p2,closed);
   c1.Place();
   fetchEditor(ctxt);

}
}
