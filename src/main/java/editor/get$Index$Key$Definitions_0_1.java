/*
 * Collects index key definitions from a _consType_2 term by running its subterm 1 through two
 * filters and two maps. Any null in that chain sends control to a reporting step, which gets the
 * stack frame names and calls report_failure with lifted1066 holding the original term. Whatever
 * the report does, definitions stays null on that route, so the strategy then returns null. Only a
 * completed chain yields a result.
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

/**
 * Accepts only a term built with _consType_2, and anything else fails. Subterm 1 is filtered with
 * lifted1062, then lifted938. Each survivor is mapped with TupleWithSuitableKey, which receives
 * path, and then with lifted1065.
 */
public class get$Index$Key$Definitions_0_1 extends Strategy 
{ 
  public static get$Index$Key$Definitions_0_1 instance = new get$Index$Key$Definitions_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm path)
  {
    // path is wrapped in a TermReference so it can be handed to TupleWithSuitableKey as a shared
    // binding.
    TermReference pathRef = new TermReference(path);
    context.push("getIndexKeyDefinitions_0_1");
    IStrategoTerm fields = null;
    IStrategoTerm definitions = null;
    IStrategoTerm typeTerm = null;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_2 == ((IStrategoAppl)term).getConstructor())
    {
      fields = term.getSubterm(1);
      typeTerm = term;
      IStrategoTerm typeInput = term;
      // filter_1_0 keeps the results for elements where lifted1062 succeeds, so the second filter
      // sees only that reduced list.
      term = filter_1_0.instance.invoke(context, fields, lifted1062.instance);
      collect:
      {
        if(term != null)
        {
          term = filter_1_0.instance.invoke(context, term, lifted938.instance);
          if(term != null)
          {
            TupleWithSuitableKey mapDefinitions = new TupleWithSuitableKey();
            // path reaches TupleWithSuitableKey through its name TermReference.
            mapDefinitions.name = pathRef;
            term = map_1_0.instance.invoke(context, term, mapDefinitions);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted1065.instance);
              if(term != null)
              {
                definitions = term;
                break collect;
              }
            }
          }
        }
        // report the failure together with the current stack trace
        term = typeInput;
        // failedTerm starts empty, so it always binds the input term here before being handed to
        // lifted1066 through q_368.
        TermReference failedTerm = new TermReference();
        if(failedTerm.value == null)
          failedTerm.value = term;
        else if(failedTerm.value != term && !failedTerm.value.match(term))
        {
          context.popOnFailure(); return null;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null) { context.popOnFailure(); return null; }
      
        lifted1066 reportFailure = new lifted1066();
        reportFailure.q_368 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, reportFailure);
        if(term == null) { context.popOnFailure(); return null; }
      }
      term = typeTerm;
      // definitions is set only when every filter and map step succeeded; after a report it is
      // still null and the strategy fails at the end.
      if(definitions != null)
      {
        term = definitions;
        context.popOnSuccess(); return term;
      }
    }
    context.popOnFailure(); return null;
  }
}
