/*
 * Shows the placement settings dialog. The four values (point count, step length, mode and
 * orientation flag) persist through a Settings file. The constructor builds the controls, loads
 * the strings, then loads saved values into the controls. OK saves the controls back and sets
 * result, stype, rotate and s_val, which ObjectPlacing reads after showDialog returns. Cancel and
 * the close box leave result false.
 */
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.CheckBox;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RadioButton;
import com.ms.wfc.ui.UpDown;

public class PlacingFrame extends Form 
{  private double tscale = .1;
   private double itscale = .01;
   Settings sets;
   boolean rotate;
   boolean stype;
   boolean result=false;
   double slen;
   double s_val;
   /**
    * These are the defaults for Settings slots 0 to 3: count, step length, mode flag and
    * orientation flag. Each slot's name is at the same index in names.
    */
   double[] values={5,5,1,1};
   String[] names={"PathDim=","SLen=","PlaceType=","Shift="};

   /**
    * This flag makes onActivate register the window only once, even though activation repeats.
    */
   boolean registered=false;

   /**
    * This undoes the registration made in onActivate, so the window is released on every close
    * path.
    */
   protected void onClosing(CancelEvent e)
      { bCAD.unregisterRootWindow(getHandle());
      }
    
public PlacingFrame() 
{  super ();

    // The controls must exist before UpdateNames and ResetControls touch them.
    initForm();

    UpdateNames();
    sets=new Settings("ObjectPlacing.ini",names,values);
    // The up-down limits the point count to 0..10000.
    SCntUD.setMinimum(0);
    SCntUD.setMaximum(10000);
    ResetControls(true);
}

    private void initForm() 

    {
    
    components = new Container ();
    LPathDim = new Label ();
    IDOK = new Button ();
    IDCANCEL = new Button ();
    Lmm1 = new Label ();
    SCntEdit = new Edit ();
    StepCnt = new RadioButton ();
    StepLen = new RadioButton ();
    SLenEdit = new Edit ();
    LSLen = new Label ();
    SCntUD = new UpDown ();
    CBRotate = new CheckBox ();
    
    
    
    LPathDim.setLocation (new Point (8, 8));
    LPathDim.setSize (new Point (172, 16));
    LPathDim.setTabIndex (7);
    LPathDim.setTabStop (false);
    LPathDim.setText ("Path's dimention");
    
    
    IDOK.setLocation (new Point (32, 112));
    IDOK.setSize (new Point (100, 24));
    IDOK.setTabIndex (1);
    IDOK.setText ("OK");
    IDOK.addOnClick (new EventHandler (this, "OnOk"));
    
    
    IDCANCEL.setLocation (new Point (232, 112));
    IDCANCEL.setSize (new Point (100, 24));
    IDCANCEL.setTabIndex (3);
    IDCANCEL.setText ("Cancel");
    IDCANCEL.addOnClick (new EventHandler (this, "OnCancel"));
    
    
    // UpdateNames later replaces this caption and the control texts with localized strings.
    this.setText ("Surface Settings ");
    this.setAcceptButton (IDOK);
    this.setAutoScaleBaseSize (new Point (5, 13));
    this.setBorderStyle (3);
    this.setCancelButton (IDCANCEL);
    this.setClientSize (new Point (386, 142));
    this.setMaximizeBox (false);
    this.setMinimizeBox (false);
    this.setStartPosition (1);
    
    
    Lmm1.setLocation (new Point (72, 76));
    Lmm1.setSize (new Point (24, 15));
    Lmm1.setTabIndex (9);
    Lmm1.setTabStop (false);
    Lmm1.setText ("mm");
    
    
    SCntEdit.setLocation (new Point (8, 28));
    SCntEdit.setSize (new Point (60, 20));
    SCntEdit.setTabIndex (5);
    SCntEdit.setText ("0");
    
    
    StepCnt.setLocation (new Point (184, 8));
    StepCnt.setSize (new Point (188, 16));
    StepCnt.setTabIndex (0);
    StepCnt.setTabStop (true);
    StepCnt.setText ("Place by points");
    StepCnt.setChecked (true);
    // Only StepCnt has a handler. The two radio buttons change together, so one event is enough to
    // update both edits.
    StepCnt.addOnCheckedChanged (new EventHandler (this, "OnCheckChange"));
    
    
    StepLen.setLocation (new Point (184, 42));
    StepLen.setSize (new Point (188, 16));
    StepLen.setTabIndex (2);
    StepLen.setText ("Place by steps");
    
    
    SLenEdit.setLocation (new Point (8, 72));
    SLenEdit.setSize (new Point (60, 20));
    SLenEdit.setTabIndex (4);
    SLenEdit.setText ("0.1");
    SLenEdit.addOnTextChanged (new EventHandler (this, "OnTextChange"));
    
    
    LSLen.setLocation (new Point (8, 52));
    LSLen.setSize (new Point (172, 16));
    LSLen.setTabIndex (6);
    LSLen.setTabStop (false);
    LSLen.setText ("Step length ");
    
    
    SCntUD.setBuddyControl (SCntEdit);
    SCntUD.setLocation (new Point (68, 28));
    SCntUD.setSize (new Point (13, 20));
    SCntUD.setTabIndex (8);
    SCntUD.setTabStop (false);
    
    
    CBRotate.setLocation (new Point (184, 76));
    CBRotate.setSize (new Point (188, 16));
    CBRotate.setTabIndex (10);
    CBRotate.setText ("Center");
    
    
    this.setNewControls (new Control[] {CBRotate, StepCnt, StepLen, Lmm1, LPathDim, SCntEdit, SCntUD, LSLen, SLenEdit, IDCANCEL, IDOK});
    } 


/**
 * This keeps slen in step with the edit. If the first line does not parse, for example "abc", slen
 * keeps its previous value.
 */
private void OnTextChange(Object sender, Event ev)

{double tmplen;
  if(sender.equals(SLenEdit))

  {
     try
     {   tmplen=(new Double(SLenEdit.getLines()[0])).doubleValue();
     }
     catch (Exception e)
     {   tmplen=slen;
     }
     slen=tmplen;
  }

}   

/**
 * This enables the count edit in points mode and the length edit in steps mode. It ignores its
 * arguments, so it can be called with null.
 */
private void OnCheckChange(Object sender, Event ev)

{SCntEdit.setEnabled(StepCnt.getChecked());
  SLenEdit.setEnabled(!StepCnt.getChecked());
}   

private void OnOk(Object sender, Event ev)

{ ResetControls(false);
  result=true;
  stype=sets.GetBoolState(2);
  rotate=sets.GetBoolState(3);
  // In points mode s_val is the up-down count, so 12 gives 12.0. Otherwise it is the typed step
  // length.
  if(stype)
    s_val=sets.GetIntState(0);
   else
    s_val=slen;
  this.close();
}

protected void onActivate(Event e)
{
      super.onActivate(e);

      if (!registered)
      {
          bCAD.registerRootWindow(getHandle());
          registered = true;
       }
}


private void OnCancel(Object sender, Event ev)

{this.close();
}   

    /**
     * With load false, this writes the count, length and the two check states as 1 or 0 into slots
     * 0 to 3 and saves them. With load true, it reads them back and calls OnCheckChange to set
     * which edit is enabled.
     */
    void ResetControls(boolean load)
    { int itmp;
      if(!load)
      { sets.ReInit(SCntUD.getValue(),0);
        sets.ReInit(slen,1);
        if(StepCnt.getChecked())
          itmp=1;
        else
          itmp=0;
        sets.ReInit(itmp,2);
        if(CBRotate.getChecked())
          itmp=1;
        else
          itmp=0;
        sets.ReInit(itmp,3);
        sets.SaveSettings();
       }
       else
       { sets.LoadSettings();
         SCntUD.setValue(sets.GetIntState(0));
         slen=sets.GetDState(1);
         StepCnt.setChecked(sets.GetBoolState(2));
         StepLen.setChecked(!sets.GetBoolState(2));
         CBRotate.setChecked(sets.GetBoolState(3));
         SLenEdit.setText((new Double(slen)).toString());
         OnCheckChange(null,null);
       }
        return;

   }

   /**
    * Each control text comes from a Messenger id filled in by the string tables.
    */
   private void UpdateNames()
   { LPathDim.setText(Messenger.GetString(22));
     LSLen.setText(Messenger.GetString(23));
     StepCnt.setText(Messenger.GetString(41));
     StepLen.setText(Messenger.GetString(42));
     CBRotate.setText(Messenger.GetString(39));
     IDOK.setText(Messenger.GetString(35));
     IDCANCEL.setText(Messenger.GetString(36));
     this.setText(Messenger.GetString(32));
     return;
   }

/**
 * The base dispose runs first, then the component container is disposed.
 */
public void dispose()

{
        super.dispose();

    components.dispose();
    } 


    Container components;
    Label LPathDim;
    Button IDOK;
    Button IDCANCEL;
    Label Lmm1;
    Edit SCntEdit;
    RadioButton StepCnt;
    RadioButton StepLen;
    Edit SLenEdit;
    Label LSLen;
    UpDown SCntUD;
    CheckBox CBRotate;
} // end class
