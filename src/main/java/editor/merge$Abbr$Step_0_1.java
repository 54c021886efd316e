/*
 * Appends a suffix inside an AbbrStep(head, tail) term by merging it into the tail through
 * merge_0_1 and rebuilding AbbrStep with the head unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class merge$Abbr$Step_0_1 extends Strategy
{ 
  public static merge$Abbr$Step_0_1 instance = new merge$Abbr$Step_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm suffix)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("mergeAbbrStep_0_1");

    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    
    // match constructor AbbrStep/2
    if ((term.getTermType() == IStrategoTerm.APPL) && editor_2._consAbbrStep_2 == ((IStrategoAppl) term).getConstructor()) 
    {
      head = term.getSubterm(0); 
      tail = term.getSubterm(1); 
      
      // The recursion goes through merge_0_1, so a nested Step or AbbrStep tail is descended as
      // well and the suffix ends up at the innermost tail.
      term = merge_0_1.instance.invoke(context, tail, suffix);
      if(term != null)
      {
        term = termFactory.makeAppl(editor_2._consAbbrStep_2, new IStrategoTerm [] { 
          head, term });
        context.popOnSuccess();
        return term;
      }
    }
    // Reached for any term that is not an AbbrStep, which lets merge_0_1 fall through to its next
    // alternative.
    context.popOnFailure(); return null;
  }
}
