/**
 * Gives the texts of the user's language, from Java's default locale: Italian 0410, Russian 0419,
 * any other 0409. Message prints a text as the host's prompt line.
 */
import java.util.Locale;

class Messenger
{ static String lang;
  static StringTable tbl;

  public static String GetString(int id)
  { String l=Locale.getDefault().getLanguage();
    if(!l.equals(lang))
    { tbl=new StringTable();
      lang=l;
      if(l.equals("it"))
        ObjectPlacing0410.init(tbl);
      else if(l.equals("ru"))
        ObjectPlacing0419.init(tbl);
      else
        ObjectPlacing0409.init(tbl);
    }
    return tbl.getString(id);
  }

  public static void Message(int id)
  { System.out.println(GetString(id));
  }
}
