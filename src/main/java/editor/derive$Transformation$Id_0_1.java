/*
 * Succeeds with the list constNil0 when the pair's two sides are the same object or match, and
 * fails for any other input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path) 
  {
    IStrategoTerm original = term;
    IStrategoTerm left = null;
    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
    {
      left = term.getSubterm(0);
      // identical sides need no transformation
      if ((term.getSubterm(1) == left)||(left.match(term.getSubterm(1))))
      {
        term = editor_2.constNil0;
        return term;
      }
    }
    // Repeats the same comparison from the saved input before failing.
    term = original;
    IStrategoTerm left2 = null;
    if ((term.getTermType() == IStrategoTerm.TUPLE) && (term.getSubtermCount() == 2))
    {
      left2 = term.getSubterm(0);
      if ((term.getSubterm(1) == left2)||(left2.match(term.getSubterm(1))))
      {
        term = editor_2.constNil0;
        return term;
      }
    }
    // Only the failure exit touches the trace stack, pushing a frame and popping it at once. A
    // success returns before any push.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }

}
