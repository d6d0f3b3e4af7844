/**
 * Keeps numbered values in a file as lines of a name and its value, such as "PathDim=5". A
 * missing file, or a missing or unreadable line, keeps the default value.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

class Settings
{ String file;
  String[] names;
  double[] values;

  public Settings(String file1,String[] names1,double[] values1)
  { file=file1;
    names=names1;
    values=values1;
  }

  public void LoadSettings()
  { try
    { for(String line : Files.readAllLines(Path.of(file)))
        for(int i=0;i<names.length;i++)
          if(line.startsWith(names[i]))
            try
            { values[i]=Double.parseDouble(line.substring(names[i].length()));
            }
            catch(NumberFormatException e)
            {
            }
    }
    catch(IOException e)
    {
    }
  }

  public void SaveSettings()
  { String s="";
    for(int i=0;i<names.length;i++)
      s+=names[i]+values[i]+"\n";
    try
    { Files.writeString(Path.of(file),s);
    }
    catch(IOException e)
    {
    }
  }

  public void ReInit(double value,int slot)
  { values[slot]=value;
  }

  public int GetIntState(int slot)
  { return (int)values[slot];
  }

  public double GetDState(int slot)
  { return values[slot];
  }

  public boolean GetBoolState(int slot)
  { return values[slot]!=0;
  }
}
