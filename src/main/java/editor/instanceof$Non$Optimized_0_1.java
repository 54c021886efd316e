/*
 * Succeeds on a pair (value, expected) when is$Super_0_1 accepts expected together with the type
 * of value in program, and then returns the pair unchanged. The type comes from get$Type_0_1. If
 * that fails, errf_0_1 is run on value with editor_2.const114, and its result is used as the type.
 * The same steps are tried three times, and only a failure in the last try fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class instanceof$Non$Optimized_0_1 extends Strategy 
{ 
  public static instanceof$Non$Optimized_0_1 instance = new instanceof$Non$Optimized_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm program) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    context.push("instanceofNonOptimized_0_1");
    IStrategoTerm original = term;
    // Only pairs are accepted.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm expected = term.getSubterm(1);
      // The arguments are swapped relative to the pair: program is the term get$Type_0_1 works on,
      // and value is its argument.
      term = get$Type_0_1.instance.invoke(context, program, value);
      if(term == null)
      {
        term = errf_0_1.instance.invoke(context, value, editor_2.const114);
      }
      if(term != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{expected, term});
        // expected comes first in the tuple, and is$Super_0_1 also receives program.
        term = is$Super_0_1.instance.invoke(context, term, program);
        if(term != null)
        {
          // The type found is discarded: success returns original, not the output of is$Super_0_1.
          result = original;
          context.popOnSuccess();
          return result;
        }
      }
    }
    term = original;
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm value = term.getSubterm(0);
      IStrategoTerm expected = term.getSubterm(1);
      term = get$Type_0_1.instance.invoke(context, program, value);
      if(term == null)
      {
        term = errf_0_1.instance.invoke(context, value, editor_2.const114);
      }
      if(term != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{expected, term});
        term = is$Super_0_1.instance.invoke(context, term, program);
        if(term != null)
        {
          result = original;
          context.popOnSuccess();
          return result;
        }
      }
    }
    term = original;
    // A term that is not a two-element tuple fails here without any helper being called.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    IStrategoTerm value = term.getSubterm(0);
    IStrategoTerm expected = term.getSubterm(1);
    term = get$Type_0_1.instance.invoke(context, program, value);
    if(term == null)
    {
      term = errf_0_1.instance.invoke(context, value, editor_2.const114);
      if(term == null)
      {
        result = null;
        context.popOnFailure();
        return result;
      }
    }
    term = factory.makeTuple(new IStrategoTerm[]{expected, term});
    term = is$Super_0_1.instance.invoke(context, term, program);
    if(term == null)
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    result = original;
    context.popOnSuccess();
    return result;
  }
}
