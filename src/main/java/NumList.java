/**
 * A growing list of object ids. items always holds exactly size entries.
 */
class NumList
{ int size=0;
  int[] items=new int[0];

  public void Insert(int n)
  { items=java.util.Arrays.copyOf(items,size+1);
    items[size++]=n;
  }
}
