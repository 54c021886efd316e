/*
 * Replaces a Removal application with the constant editor_2.constRemoval0 and fails on every other
 * term. cons is null for non-application terms, so they fail too. On a miss the same test runs
 * again on result, which still holds the input and misses again, and then null is returned. The
 * context frame is pushed only on that failure path, just before popOnFailure, so push and pop
 * stay paired.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class detection$Removal$To$Regular$Removal_0_0 extends Strategy 
{
  public static detection$Removal$To$Regular$Removal_0_0 instance = new detection$Removal$To$Regular$Removal_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons == editor_2._consRemoval_1 || true) do 
    {
      if(cons == editor_2._consRemoval_1)
      {
        result = editor_2.constRemoval0;
        break;
      }
      // result has not changed yet, so this second test sees the same constructor as the first.
      term = result;
      IStrategoConstructor retryCons = result.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)result).getConstructor() : null;
      if(retryCons == editor_2._consRemoval_1 || true) do 
      {
        if(retryCons == editor_2._consRemoval_1)
        {
          result = editor_2.constRemoval0;
          break;
        }
        context.push("detectionRemovalToRegularRemoval_0_0");
        context.popOnFailure();
        return null;
      } while(false);
    } while(false);
    return result;
  }

}
