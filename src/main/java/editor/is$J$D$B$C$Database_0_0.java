/*
 * Tests whether a term is a ModelDatabase whose first subterm is a JDBCDatabase. Constructors are
 * compared by object identity against the shared editor_2 constants, and the input is returned
 * unchanged on a match or null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$J$D$B$C$Database_0_0 extends Strategy 
{ 

  public static is$J$D$B$C$Database_0_0 instance = new is$J$D$B$C$Database_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm database;

    IStrategoTerm oldterm66 = term;
allfail69:
    do
    {
allfail65:
      do
      {
        // The type check runs first, so the cast is reached only for application terms; any other
        // kind of term fails at once.
        if(term.getTermType() != IStrategoTerm.APPL || editor_2._consModelDatabase_3 != ((IStrategoAppl)term).getConstructor())
          break allfail65;
        database = term.getSubterm(0);
        if(database.getTermType() != IStrategoTerm.APPL || editor_2._consJDBCDatabase_5 != ((IStrategoAppl)database).getConstructor())
          break allfail65;
        break allfail69;
      } while(false);
      // The frame name is pushed only on the failing path and popped straight away, so a match
      // leaves the context stack untouched.
      context.push("isJDBCDatabase_0_0");      context.popOnFailure();
      return null;
    } while(false);  term = oldterm66;
    return term;
  }

}
