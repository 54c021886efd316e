/*
 * Replaces a two-argument object with a copy under a new constructor and stores that copy in a
 * hashtable keyed by the object's first argument. The input must be a pair of the object and the
 * table; a different shape, another constructor or an argument count other than two leads to a
 * failure report and a null result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm constructor, IStrategoTerm newConstructor) 
  {
    ITermFactory factory = context.getFactory();
    context.push("renameSingleObject_0_2");
    IStrategoTerm table = null;
    IStrategoTerm firstArg = null;
    IStrategoTerm secondArg = null;
    IStrategoTerm original = term;
    matched:
    {
    // expects a pair (object, table) where object has the given constructor and exactly two arguments
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
    IStrategoTerm object = term.getSubterm(0);
    IStrategoTerm objectConstructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    // Identity is checked before the structural match of the constructor term.
    if(objectConstructor == constructor || constructor.match(objectConstructor))
    {
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    // The argument list is walked head by head, and the empty tail checked below ensures there are
    // exactly two arguments.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList) arguments).isEmpty())
    {
    firstArg = ((IStrategoList) arguments).head();
    IStrategoTerm rest = ((IStrategoList) arguments).tail();
    if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
    {
    secondArg = ((IStrategoList) rest).head();
    IStrategoTerm tail = ((IStrategoList) rest).tail();
    if(tail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail).isEmpty())
    {
    // table is set only here, so a non-null table later marks a successful match.
    table = term.getSubterm(1);
    break matched;
    }}}}
    }
    term = original;
    // The fresh reference is bound to the current term, which lifted709 receives when
    // report_failure_1_0 reports the failure along with the stack frame names.
    TermReference failedTerm = new TermReference();
    if(failedTerm.value == null)
    {
    failedTerm.value = term;
    } 
    else 
    {
    if(!(failedTerm.value == term || failedTerm.value.match(term)))
    {
    context.popOnFailure();
    return null;
    }}
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    lifted709 failureReport = new lifted709();
    failureReport.c_213 = failedTerm;
    term = report_failure_1_0.instance.invoke(context, term, failureReport);
    if(term == null)
    {
    context.popOnFailure();
    return null;
    }
    }
    // Reached after a match or after a failure report; with table still null the strategy fails
    // below.
    term = original;
    if(table != null)
    {
    term = table;
    if(firstArg != null && secondArg != null)
    {
    // Example: for (Foo(a, b), t) with newConstructor Bar, this builds Bar(a, b) and puts it into
    // t under key a.
    IStrategoTerm renamed = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{newConstructor, factory.makeListCons(firstArg, factory.makeListCons(secondArg, (IStrategoList) editor_2.constNil0))});
    if(renamed != null)
    {
    // The result of hashtable_put_0_2 becomes the strategy's result.
    term = hashtable_put_0_2.instance.invoke(context, table, firstArg, renamed);
    if(term != null)
    {
    context.popOnSuccess();
    return term;
    }}}}
    context.popOnFailure();
    return null;
  }
}
