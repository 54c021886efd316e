/*
 * Rewrites an MM application by filtering its first subterm with lifted1038, mapping
 * InlineSubTypesApply over the elements that remain, and wrapping the mapped list in a new MM
 * term. The mapping strategy reads the whole input term through a shared TermReference. When
 * filtering or mapping fails, a failure report is made from the stack-trace frame names and the
 * input term, and the strategy then fails anyway. The input term is left as it is; success builds
 * a new term with the factory.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Rebuilds an MM term: lifted1038 filters the first subterm, InlineSubTypesApply is mapped over
 * the elements that remain, and the result becomes the new sole subterm.
 */
public class inline$Sub$Types_0_0 extends Strategy 
{ 
  public static inline$Sub$Types_0_0 instance = new inline$Sub$Types_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm subTypes = null;
    IStrategoTerm inlined = null;
    IStrategoTerm original = null;
    // Every return below pops this frame, through either popOnSuccess or popOnFailure, so the
    // context's frame stack stays balanced.
    context.push("inlineSubTypes_0_0");
    TermReference currentTerm = new TermReference();
    if(currentTerm.value == null)
    {
      currentTerm.value = term;
    }
    else
    {
      if(currentTerm.value != term && !currentTerm.value.match(term))
      {
        result = null;
        context.popOnFailure();
        return result;
      }
    }
    // Any term other than an MM application fails without a report.
    if(term.getTermType() != IStrategoTerm.APPL || (editor_2._consMM_1 != ((IStrategoAppl)term).getConstructor()))
    {
      result = null;
      context.popOnFailure();
      return result;
    }
    subTypes = term.getSubterm(0);
    original = term;
    // filter_1_0 keeps the elements on which lifted1038 succeeds, and that list is what map_1_0
    // receives. original keeps the MM term for the report and for the rebuild.
    term = filter_1_0.instance.invoke(context, subTypes, lifted1038.instance);
    if(term != null)
    {
      InlineSubTypesApply inlineStrategy = new InlineSubTypesApply();
      // InlineSubTypesApply reads the whole input term through this reference, not only the
      // element being mapped.
      inlineStrategy.subTypes = currentTerm;
      term = map_1_0.instance.invoke(context, term, inlineStrategy);
      if(term != null)
      {
        inlined = term;
      }
    }
    if(inlined == null)
    {
      // Report the failure together with the current stack trace
      term = original;
      TermReference strategyInput = new TermReference();
      if(strategyInput.value == null)
      {
        strategyInput.value = term;
      }
      else
      {
        if(strategyInput.value != term && !strategyInput.value.match(term))
        {
          result = null;
          context.popOnFailure();
          return result;
        }
      }
      // The report path works on the list of frame names, not the MM term, so the input term
      // reaches lifted1040 through b_364 instead.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        result = null;
        context.popOnFailure();
        return result;
      }
      lifted1040 reportStrategy = new lifted1040();
      reportStrategy.b_364 = strategyInput;
      term = report_failure_1_0.instance.invoke(context, term, reportStrategy);
      if(term == null)
      {
        result = null;
        context.popOnFailure();
        return result;
      }
    }
    // A successful report does not rescue the call: inlined is still null here, so control ends at
    // the failure return.
    term = original;
    if(inlined != null)
    {
      // Example: for MM([a, b, c]) where lifted1038 rejects b, the result is MM([a2, c2]), with a2
      // and c2 being the outputs of InlineSubTypesApply on a and c.
      result = factory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{inlined}); 
      context.popOnSuccess();
      return result;
    }
    result = null;
    context.popOnFailure();
    return result;
  }
}
