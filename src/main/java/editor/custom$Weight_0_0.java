/*
 * Computes a weight only for a Transformation term whose change is a Removal of a Type node, and
 * fails on every other input. It takes the default weight of the whole Transformation from
 * default$Weight_0_0, multiplies it by const291, and then multiplies that base by the result of
 * power_0_1 applied to the removed node's relative size with const292. Each helper result is
 * checked for null, and a null result means failure. A failure drops through to the end, which
 * pops the context frame with popOnFailure and returns null so the caller can try another
 * strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class custom$Weight_0_0 extends Strategy 
{ 

  /**
   * Shared singleton that callers invoke; the strategy keeps no per-call state in fields, so one
   * instance serves every call.
   */
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    final ITermFactory factory = context.getFactory();
    // Names the trace frame; every return path below pairs it with exactly one popOnSuccess or
    // popOnFailure.
    context.push("customWeight_0_0");
    // Keeps the original input, because term is overwritten by each helper call and must be
    // restored before the next alternative.
    IStrategoTerm current_term = term;
    IStrategoConstructor ctor = null;
    // For lists, tuples or other non-application terms ctor stays null, so both Transformation
    // checks below are skipped and the strategy fails.
    if(term.getTermType() == IStrategoTerm.APPL)
      {
        ctor = ((IStrategoAppl)term).getConstructor();
      }
    if(ctor == editor_2._consTransformation_3) {
      {
        IStrategoTerm removed = null, baseWeight = null, relativeSize = null;
        // Subterm 1 of a Transformation holds the change; only its constructor and its first child
        // are inspected here.
        IStrategoTerm change = term.getSubterm(1);
        // only a transformation that removes a Type node
        if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()) {
          removed = change.getSubterm(0);
          if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)removed).getConstructor()) {
            // The default weight is taken from the whole Transformation, not from the removed
            // node, so default$Weight_0_0 takes its Removal branch for this same input.
            term = default$Weight_0_0.instance.invoke(context,term);
            if(term != null) {
              // The tuple (defaultWeight, const291) is multiplied by mul_0_0, the standard library
              // multiplication over a pair of numbers.
              term = factory.makeTuple(term,editor_2.const291);
              term = mul_0_0.instance.invoke(context,term);
              if(term != null) {
                baseWeight = term;
                // Relative size comes from the removed Type node itself, not from the
                // Transformation around it.
                term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,removed);
                if(term != null) {
                  relativeSize = term;
                  // const292 is passed as the term argument of power_0_1 together with the
                  // relative size.
                  term = power_0_1.instance.invoke(context,relativeSize,editor_2.const292);
                  if(term != null) {
                    // Final weight is baseWeight times the powered size; a failed multiplication
                    // leaves term null and falls through to failure.
                    term = factory.makeTuple(baseWeight,term);
                    term = mul_0_0.instance.invoke(context,term);
                    if(term != null) {
                      context.popOnSuccess();
                      return term;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Restores the input so the following check starts from the Transformation rather than from
      // a partial product.
      term = current_term;
    }
    if(ctor == editor_2._consTransformation_3) {
      IStrategoTerm removed = null, baseWeight = null, relativeSize = null;
      IStrategoTerm change = term.getSubterm(1);
      if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)change).getConstructor()) {
        removed = change.getSubterm(0);
        if(removed.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)removed).getConstructor()) {
          term = default$Weight_0_0.instance.invoke(context,term);
          if(term != null) {
            term = factory.makeTuple(term,editor_2.const291);
            term = mul_0_0.instance.invoke(context,term);
            if(term != null) {
              baseWeight = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context,removed);
              if(term != null) {
                relativeSize = term;
                term = power_0_1.instance.invoke(context,relativeSize,editor_2.const292);
                if(term != null) {
                  term = factory.makeTuple(baseWeight,term);
                  term = mul_0_0.instance.invoke(context,term);
                  if(term != null) {
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when no branch returned, including when any helper produced null.
    context.popOnFailure(); return null;
  }
}
