/**
 * Texts by numeric id, filled by the init method of a language's Messages class.
 */
import java.util.HashMap;

class StringTable
{ HashMap<Integer,String> strings=new HashMap<Integer,String>();

  public void putString(int id,String s)
  { strings.put(id,s);
  }

  public String getString(int id)
  { return strings.get(id);
  }
}
