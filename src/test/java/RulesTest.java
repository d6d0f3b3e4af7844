/* Rules the jobs rest on that their tests do not reach: the far end picked, Settings' defaults. */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RulesTest
{
  @Test
  void lineRunsFromTheEndNearerThePick()
  { PolyLine p=new PolyLine();
    // The pick lies about 1.4 from (30,0) and about 29 from (0,0), so the line is reversed.
    p.Create(new double[] {0,0,0,10,0,0,30,0,0},new double[] {29,1,0});
    assertArrayEquals(new double[] {30,0,0},p.GetCoord(0));
    assertArrayEquals(new double[] {0,0,0},p.GetCoord(2));
  }

  @Test
  void settingsKeepDefaultsForMissingFileAndLines(@TempDir Path dir) throws Exception
  { Path file=dir.resolve("s.ini");
    // Each name includes its "=", because a value is parsed from what follows the name.
    Settings s=new Settings(file.toString(),new String[] {"A=","B=","C="},new double[] {1,2,3});
    // The file does not exist yet, so all defaults stay.
    s.LoadSettings();
    Files.writeString(file,"B=x\nC=7\n");
    s.LoadSettings();
    // A is absent and B=x does not parse, so both keep their defaults.
    assertArrayEquals(new double[] {1,2,7},s.values);
  }
}
