/*
 * One test a job, driven as the host drives the applet: a drawing in the host stand-in, picks on
 * standard input, and the real Settings dialog answered on its own controls.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * The test body runs on its own thread, so a modal dialog that nobody answers fails the test after
 * 30 seconds instead of blocking the run.
 */
@Timeout(value=30,threadMode=Timeout.ThreadMode.SEPARATE_THREAD)
class ObjectPlacingTest
{
  static final String LINE="1 open 0 0 0 30 0 0\n2 open 0 0 0 1 0 0\n", OBJ="2 0 0 0\n\n", PICKS="1 0 0 0\n"+OBJ;
  static final Consumer<PlacingFrame> OK=f -> click(f.IDOK);
  @TempDir Path dir;
  ObjectPlacing applet=new ObjectPlacing();
  /**
   * Set by the dialog thread, whose own assertion errors would otherwise be lost; run checks it
   * after the applet returns.
   */
  Throwable failure;

  /**
   * The settings file lives in the working directory, not in dir, so it is removed here to keep
   * each test's settings to its own ini argument.
   */
  @AfterEach
  void removeIni() throws Exception
  { Files.deleteIfExists(Path.of("ObjectPlacing.ini"));
  }

  /**
   * doClick fires the button's listeners as a real click would; callers run it on the Swing event
   * thread.
   */
  static void click(com.ms.wfc.ui.Control c)
  { ((AbstractButton)c.peer).doClick();
  }

  /** Runs the applet; answer, if any, acts on the shown dialog. Returns what it printed. */
  String run(String drawing,String picks,String ini,Consumer<PlacingFrame> answer) throws Exception
  { bCAD.load(Files.writeString(dir.resolve("test.drw"),drawing).toString());
    // A null ini writes no file, so the applet starts from its own defaults.
    if(ini!=null)
      Files.writeString(Path.of("ObjectPlacing.ini"),ini);
    // bcadmain blocks on the test thread while the modal dialog is up, so the answer comes from
    // this thread once the OK button is showing.
    Thread dialog=new Thread(() ->
    { try
      { while(applet.frame==null || !applet.frame.IDOK.peer.isShowing())
          Thread.sleep(20);
        // An assertion that fails inside answer reaches the catch as an InvocationTargetException
        // and is kept in failure.
        SwingUtilities.invokeAndWait(() -> answer.accept(applet.frame));
      }
      catch(Throwable t)
      { failure=t;
      }
    });
    // Without an answer the thread is never started, and joining it returns at once.
    if(answer!=null)
      dialog.start();
    InputStream in=System.in;
    PrintStream out=System.out;
    ByteArrayOutputStream printed=new ByteArrayOutputStream();
    // Picks are read from standard input and prompts go to standard output, so both are swapped
    // for the run and restored even if bcadmain throws.
    System.setIn(new ByteArrayInputStream(picks.getBytes("UTF-8")));
    System.setOut(new PrintStream(printed,true,"UTF-8"));
    try
    { applet.bcadmain(1);
    }
    finally
    { System.setIn(in);
      System.setOut(out);
    }
    dialog.join(1);
    assertNull(failure);
    return printed.toString("UTF-8");
  }

  /**
   * The two drawn objects keep ids 1 and 2 and copies take the next ids, so the i-th copy is shape
   * i+3.
   */
  static void assertCopies(double[]... points)
  { assertEquals(points.length+2,bCAD.shapes.size());
    for(int i=0;i<points.length;i++)
      assertArrayEquals(points[i],bCAD.shapes.get(i+3),1e-9);
  }

  @Test
  void placesByCountAlongOpenPath() throws Exception
  { run(LINE,PICKS,"PathDim=4\nPlaceType=1\nShift=1\n",OK);
    // Four points spaced evenly over length 30 fall at 0, 10, 20 and 30; the object already sits
    // at 0, so copies go only to the other three.
    assertCopies(new double[] {10,0,0,11,0,0},new double[] {20,0,0,21,0,0},new double[] {30,0,0,31,0,0});
  }

  @Test
  void placesByDistance() throws Exception
  { run(LINE,PICKS,"SLen=10\nPlaceType=0\nShift=1\n",OK);
    // A step of 10 gives 30/10 = 3 places spread end to end, at 0, 15 and 30, so there are two
    // copies.
    assertCopies(new double[] {15,0,0,16,0,0},new double[] {30,0,0,31,0,0});
    run(LINE,PICKS,"SLen=0\nPlaceType=0\n",OK);
    // A step of 0 places nothing.
    assertCopies();
  }

  @Test
  void placesAroundClosedPathFromThePick() throws Exception
  { String ini="PathDim=4\nPlaceType=1\nShift=1\n";
    run("1 closed 0 0 0 10 0 0 10 10 0 0 10 0\n2 open 10 10 0 11 10 0\n","1 10 10 0\n"+OBJ,ini,OK);
    // The square's perimeter is 40, so the four places lie 10 apart, in the drawing's order, from
    // the corner at the pick: (10,10), where the object is, then (0,10), (0,0) and (10,0).
    assertCopies(new double[] {0,10,0,1,10,0},new double[] {0,0,0,1,0,0},new double[] {10,0,0,11,0,0});
    // an open line whose end meets its start
    run("1 open 0 0 0 10 0 0 10 10 0 0 10 0 0 0 0\n2 open 10 0 0 11 0 0\n","1 10 0 0\n"+OBJ,ini,OK);
    // An open line whose end meets its start is placed around as a closed one, here from (10,0)
    // onwards.
    assertCopies(new double[] {10,10,0,11,10,0},new double[] {0,10,0,1,10,0},new double[] {0,0,0,1,0,0});
  }

  @Test
  void turnsCopiesWithTheTangent() throws Exception
  { double r=Math.sqrt(0.5);
    run("1 open 0 0 0 20 0 0 20 10 0\n2 open 0 0 0 1 0 0\n",PICKS,"PathDim=4\nPlaceType=1\nShift=0\n",OK);
    // The places are (10,0), the corner (20,0) and the end (20,10); the corner's tangent runs from
    // (10,0) to (20,10), turning that copy 45 degrees, and the end's tangent points along y.
    assertCopies(new double[] {10,0,0,11,0,0},new double[] {20,0,0,20+r,r,0},new double[] {20,10,0,20,11,0});
  }

  @Test
  void dialogLoadsSwitchesAndSavesSettings() throws Exception
  { run(LINE,PICKS,"PathDim=3\nSLen=7.5\nPlaceType=0\nShift=1\n",f ->
    { assertEquals("3",f.SCntEdit.getLines()[0]);
      assertEquals("7.5",f.SLenEdit.getLines()[0]);
      assertTrue(f.SLenEdit.peer.isEnabled() && !f.SCntEdit.peer.isEnabled() && f.CBRotate.getChecked());
      click(f.StepCnt);
      assertTrue(f.SCntEdit.peer.isEnabled() && !f.SLenEdit.peer.isEnabled());
      click(f.StepLen);
      f.SLenEdit.setText("abc");
      OK.accept(f);
    });
    // the step that did not parse kept 7.5: 30/7.5 = 4 places
    assertEquals(5,bCAD.shapes.size());
    // Values are saved as doubles, hence 3.0, in the order of the settings' names.
    assertEquals("PathDim=3.0\nSLen=7.5\nPlaceType=0.0\nShift=1.0\n",Files.readString(Path.of("ObjectPlacing.ini")));
  }

  @Test
  void cancelAndCloseBoxPlaceNothing() throws Exception
  { run(LINE,PICKS,null,f -> click(f.IDCANCEL));
    applet=new ObjectPlacing();
    run(LINE,PICKS,null,f ->
    { Window w=SwingUtilities.getWindowAncestor(f.IDOK.peer);
      // This is the event the close box sends.
      w.dispatchEvent(new WindowEvent(w,WindowEvent.WINDOW_CLOSING));
    });
    assertCopies();
    assertFalse(Files.exists(Path.of("ObjectPlacing.ini")));
    // Every window the applet registered has been unregistered again.
    assertTrue(bCAD.windows.isEmpty());
  }

  @Test
  void promptsInTheUsersLanguage() throws Exception
  { Locale.setDefault(new Locale("ru"));
    assertTrue(run(LINE,"\n",null,null).contains("Выберите путь"));
    Locale.setDefault(Locale.GERMAN);
    // German has no table of its own, so it gets the 0409 texts.
    assertTrue(run(LINE,"\n",null,null).contains("Select path"));
  }

  /** A shown dialog would wait for an answer until the timeout. */
  @Test
  void endsWithoutDialogWhenNothingIsPicked() throws Exception
  { run(LINE,"\n",null,null);
    run(LINE,"1 0 0 0\n\n",null,null);
    assertNull(applet.frame);
  }

  @Test
  void hostReadsTheVersion()
  { assertEquals(0x19981119,new ObjectPlacing().getVersion());
  }
}
