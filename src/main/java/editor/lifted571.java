package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Turns the rows [[attribute, value], ...] that load an object's attributes into its attribute list
 * [attribute(value), ...] (lifted572 on each row). When a row cannot be converted, the failure is
 * reported with the stack frame names through lifted570, which logs and exits.
 */
final class lifted571 extends Strategy 
{ 
  public static final lifted571 instance = new lifted571();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm rows = term;
    term = map_1_0.instance.invoke(context, rows, lifted572.instance);
    if(term != null)
      return term;
    TermReference failed = new TermReference(rows);
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", rows, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
      return null;
    lifted570 report = new lifted570();
    report.b_130 = failed;
    report_failure_1_0.instance.invoke(context, term, report);
    return null;
  }
}
