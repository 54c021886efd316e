/*
 * Takes the subterm at index 4 out of an application whose constructor is identical to
 * _consClientDatabase_5 or _consJDBCDatabase_5. Any other term makes it fail with null. The
 * constructor is matched by reference identity and mapped to a switch index.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public	class nr$Database$Processes_0_0 extends Strategy
{
  public static nr$Database$Processes_0_0 instance = new nr$Database$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm) {
    IStrategoConstructor c;

    // c is null for any non-application term, because only an application has a constructor to
    // compare.
    c = originalTerm.getTermType() ==  IStrategoTerm.APPL ? ((IStrategoAppl)originalTerm).getConstructor() : null;

    IStrategoTerm subterm = null;

    switch (c == editor_2._consClientDatabase_5 ? 0 : c == editor_2._consJDBCDatabase_5 ? 1 : c == editor_2._consJDBCDatabase_5 ? 2 : c == editor_2._consClientDatabase_5 ? 3 : -1)
    {
      case 0:
        { // get-subterm(| 4) {| }

          // Indexing is zero-based, so for arguments (a, b, c, d, e) this yields e.
          subterm = originalTerm.getSubterm(4);  
          originalTerm = subterm;
        }

        break;

      case 1:
        { // get-subterm(| 4) {| }

          subterm = originalTerm.getSubterm(4);  
          originalTerm = subterm;
        }

        break;

      case 2:
        { // get-subterm(| 4) {| }

          subterm = originalTerm.getSubterm(4);  
          originalTerm = subterm;
        }

        break;

      case 3:
        { // get-subterm(| 4) {| }

          subterm = originalTerm.getSubterm(4);  
          originalTerm = subterm;
        }

        break;

      default:
        // The frame is pushed only on this failing path and popped at once, so the stack stays
        // balanced; the success paths push nothing.
        context.push("nrDatabaseProcesses_0_0");
        context.popOnFailure();
        return null;
    }

    return originalTerm;
  }
}
