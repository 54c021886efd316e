/*
 * For a Type term, takes its second child and keeps only the elements that AttAnnGetKeepQ accepts.
 * It maps TupleWithSuitableKey, bound to m, over them and then maps lifted1060, returning the
 * resulting list. If any of the three steps fails, it collects the stack-trace frame names and
 * hands them to report_failure with closure lifted1061. After a report the strategy still returns
 * null. Terms that are not Type fail directly.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Unique$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Unique$Key$Definitions_0_1 instance = new get$Unique$Key$Definitions_0_1();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm mRef)
  {
    TermReference m = new TermReference(mRef);
    context.push("getUniqueKeyDefinitions_0_1");
    IStrategoTerm result = null;
    IStrategoTerm definitions = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm properties = term.getSubterm(1);
      IStrategoTerm origt = term;
      // The labelled block lets the success path skip the failure report with break computed,
      // leaving definitions set.
      computed:
      {
        result = filter_1_0.instance.invoke(context, properties, AttAnnGetKeepQ.instance);

        if(result != null)
        {
          TupleWithSuitableKey closure = new TupleWithSuitableKey();
          closure.name = m;
          result = map_1_0.instance.invoke(context, result, closure);

          if(result != null)
          {
            result = map_1_0.instance.invoke(context, result, lifted1060.instance);
            if(result != null)
            {
              definitions = result;
              break computed;
            }
          }
        }
        // Computing the definitions failed: report the failure with a stack trace
        term = origt;
        // r_367 is bound to the original Type term, and lifted1061 receives it.
        TermReference r_367 = new TermReference();
        if(r_367.value == null)
        {
          r_367.value = term;
        }
        else if(r_367.value != term && !r_367.value.match(term))
        {
          context.popOnFailure();
          return null;
        }
        // If the frame names cannot be read, the strategy fails without reporting.
        result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(result == null)
        {
          context.popOnFailure();
          return null;
        }
        lifted1061 closure1 = new lifted1061();
        closure1.r_367 = r_367;
        if(report_failure_1_0.instance.invoke(context, result, closure1) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
      // definitions is set only when all three steps succeed; after a report it stays null and the
      // strategy fails.
      if(definitions != null)
      {
        context.popOnSuccess();
        return definitions;
      }
    }
    context.popOnFailure();
    return null;
  }
}
