/*
 * Appends a suffix inside a Step(head, tail) term by merging it into the tail through merge_0_1
 * and rebuilding Step with the same head; any other term fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Step_0_1 extends Strategy
{ 
  public static merge$Step_0_1 instance = new merge$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm suffix)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("mergeStep_0_1");

    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    
    // match constructor Step/2
    if ((term.getTermType() == IStrategoTerm.APPL) && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor()) 
    {
      head = term.getSubterm(0); 
      tail = term.getSubterm(1); 
      
      // Example: Step(a, b) with suffix s, where b is neither Step nor AbbrStep, becomes Step(a,
      // Step(b, s)), because merge_0_1 falls through to merge$Any for b.
      term = merge_0_1.instance.invoke(context, tail, suffix);
      if(term != null)
      {
        term = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm [] { 
          head, term });
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure(); return null;
  }
}
