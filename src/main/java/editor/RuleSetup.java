/*
 * Folds the direct subterms of the input into one value kept in a dynamic rule and returns that
 * value. It binds ruleRef to a fresh name, stores (const318, ruleTerm's value) under key const317
 * and that name, then runs SRTS_all with a LogFailureB, which updates the stored value once per
 * subterm using strategy. The last stored value is read back through $N$R$Cr_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.new_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class RuleSetup extends Strategy 
{ 
  TermReference ruleTerm;
  TermReference ruleRef;
  Strategy strategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm originalTerm = null;
    IStrategoTerm input; 
    IStrategoTerm ruleKey; 
    originalTerm = term;
    IStrategoTerm savedTerm2 = term;
    // new_0_0 supplies the fresh rule name; if ruleRef already holds a different term, the match
    // below fails and control falls to the failure report.
    term = new_0_0.instance.invoke(context, term);
    l1:
    {
      if(term != null)
      {
        if (ruleRef.value == null) 
        {
          ruleRef.value = term;
          break l1;
        }
        if (ruleRef.value == term || ruleRef.value.match(term))
          break l1;
      }
      // no fresh name could be bound: report the stack frames and exit
      term = savedTerm2;
      // LogFailureA receives the input term through this reference as its name.
      TermReference frameName = new TermReference(); 
      if (frameName.value == null) 
        frameName.value = term;
      else if (frameName.value == term || frameName.value.match(term))
        ;
      else return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) return null;
      LogFailureA onFailure = new LogFailureA(); 
      onFailure.name = frameName; 
      // Setup continues only if report_failure_1_0 gives back a term.
      term = report_failure_1_0.instance.invoke(context, term, onFailure);
      if (term == null) return null;
    }
    term = originalTerm;
    input = originalTerm;
    ruleKey = editor_2.const317;
    // Without a bound ruleTerm there is no starting value, so the whole strategy fails.
    if(ruleTerm.value != null)
    {
      term = factory.makeTuple(new IStrategoTerm[]{editor_2.const318, ruleTerm.value});
      term = dr_set_rule_0_3.instance.invoke(context, input, ruleKey, ruleRef.value, term);
      if(term != null)
      {
        term = input;
        LogFailureB traversal = new LogFailureB(); 
        traversal.strategy = strategy; 
        traversal.ruleRef = ruleRef; 
        // If strategy fails on any subterm, LogFailureB returns null and so does this traversal,
        // ending in failure.
        term = SRTS_all.instance.invoke(context, term, traversal);
        if (term != null && ruleRef.value != null)
        {
          // For subterms a and b starting from v0, one update stores strategy's result on a
          // subterm paired with v0 and the other feeds that result in with the remaining subterm;
          // the final value is returned.
          term = $N$R$Cr_0_0.instance.invoke(context, ruleRef.value);
          if(term != null)
          {
            return term;
          }
        }
      }
    }
    // if you got here, then you failed!
    return null;
  }
}
