/**
 * The base of each language's string table, ObjectPlacing0409, 0410 and 0419.
 */
class Messages
{
}
