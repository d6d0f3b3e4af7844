/**
 * Loads Russian texts for the prompts and dialog captions, using the same ids as the English
 * tables that ObjectPlacing and PlacingFrame read.
 */
class ObjectPlacing0419 extends Messages
{
 public static void init(StringTable tbl)
 { tbl.putString(0,"Апплет для размещения объектов по кривой ");
   tbl.putString(1,"Выберите объект");
   tbl.putString(5,"Выберите путь");
   tbl.putString(22,"Количество объектов");
   tbl.putString(23,"Расстояние между объектами");
   tbl.putString(39,"Сохранять ориентацию");
   tbl.putString(41,"Размещать по точкам ");
   tbl.putString(42,"Размещать эквидистантно");
   tbl.putString(32,"Параметры");
   tbl.putString(35,"ОК");
   tbl.putString(36,"Отмена");

 }



}
