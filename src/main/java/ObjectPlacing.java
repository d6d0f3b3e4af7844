/*
 * Places objects along a path. The user picks one path object, then picks objects one at a time
 * until a pick returns nothing. PlacingFrame then asks for the spacing, and if the user confirms,
 * a Placer does the placement between holdEditor and fetchEditor.
 */
import com.ms.wfc.ui.Form;

class ObjectPlacing extends bCAD
{
Placer placer;

PlacingFrame frame;
public long getVersion()
{  return  0x19981119;
}

public void bcadmain(long ctxt)
{  boolean closed=false;
   double[] objectPoint=new double[3];
   double[] pathPoint=new double[3];
   int[] pick;
   NumList objects=new NumList();
   int[] picked;
   Messenger.Message(0);
   Messenger.Message(5);
   pick=pickObject(ctxt,Messenger.GetString(5),true,0,pathPoint);
   if(Tools.CheckLength(pick)==0)
     return;

   // A result above 1 marks the path as closed, so Placer closes it.
   if(getElarcProps(ctxt,pick[0],new double[3],new double[3],new double[3],new double[3])>1)
       closed=true;

   while(true)
   { Messenger.Message(1);
     picked=pickObject(ctxt,Messenger.GetString(1),true,0,objectPoint);
     if(Tools.CheckLength(picked)==0)
       break;
      objects.Insert(picked[0]);
   }

   if(objects.size==0)
        return;

   frame= new PlacingFrame();
   frame.showDialog();

   if(frame.result==false) return;

   fixState(ctxt,0);
   holdEditor(ctxt);

   // Placer gets byStep as the negated stype and rot as the negated rotate.
   placer =new Placer(ctxt,objects.items,pick[0],frame.s_val,!frame.stype,!frame.rotate,pathPoint,closed);
   placer.Place();
   fetchEditor(ctxt);

}
}
