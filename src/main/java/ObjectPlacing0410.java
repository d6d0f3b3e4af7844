/**
 * Loads the same English texts under the same ids as ObjectPlacing0409. These cover the prompts
 * and dialog captions that ObjectPlacing and PlacingFrame read by id.
 */
class ObjectPlacing0410 extends Messages
{
  public static void init(StringTable tbl)
  {
    tbl.putString(0,"Applet for placing objects on path");
    tbl.putString(1,"Select object(s)");
    tbl.putString(5,"Select path");
    tbl.putString(22,"Objects amount");
    tbl.putString(23,"Distance between objects");
    tbl.putString(39,"Keep object orientation");
    tbl.putString(41,"Place via points ");
    tbl.putString(42,"Place via distance");
    tbl.putString(32,"Settings");
    tbl.putString(35,"OK");
    tbl.putString(36,"Cancel");

  }

}
