/*
 * Memoizes strategy s0 per key term2. A lookup through $Cache_0_0 on the pair (term2, input)
 * either finds a stored outcome, or on a miss s0 runs and its outcome is stored with
 * dr_set_rule_0_3. The lookup, compute and unwrap sequence is written twice: if the first pass
 * fails, the second repeats it from the original input, and only the second pass's failure makes
 * the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class cache_1_1 extends Strategy 
{ 
  public static cache_1_1 instance = new cache_1_1();

  // Looks up the cached result for (term2, term); on a miss it computes it with s0 and
  // stores it as a dynamic rule before unwrapping the successful (1, result) tuple.
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s0, IStrategoTerm term2){
    ITermFactory termFactory = context.getFactory();
    context.push("cache_1_1");
    IStrategoTerm t_5 = term;
    IStrategoTerm t_12 = null;
    IStrategoTerm t_4 = null;
    IStrategoTerm t_9 = null;
    IStrategoTerm t_3 = null;
    t_4 = term;
    IStrategoTerm term3 = term;
    // The lookup key pairs term2 with the input, so the same input under different term2 values is
    // cached separately.
    term = termFactory.makeTuple(new IStrategoTerm[]{term2, t_4});
    term = $Cache_0_0.instance.invoke(context, term);
    l1: {
      if (term == null)
      { term = term3;
        IStrategoTerm t_11 = null;
        IStrategoTerm t_10 = null;
        IStrategoTerm t_7 = null;
        IStrategoTerm t_8 = null;
        IStrategoTerm t_6 = null;
        IStrategoTerm t_15 = null;
        IStrategoTerm t_13 = null;
        t_13 = term;
        // s0 runs on the original input. Its success is wrapped as (const1, result); on failure
        // const310 is used instead, so an outcome is stored either way.
        term = s0.invoke(context, t_4);
        if (term == null)
          term = editor_2.const310;
        else {
          t_12 = term;
          term = t_13;
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const1, t_12});
        }
        t_11 = term;
        t_9 = term;
        t_8 = term;
        t_10 = editor_2.const311;
        t_6 = t_8;
        // The rule key is the same (term2, input) pair annotated with constCons24. dr_set_rule is
        // applied to the outcome with const311, this key and (const312, outcome) as arguments; if
        // it fails, this pass is abandoned.
        term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{term2, t_4}), Term.checkListAnnos(termFactory, editor_2.constCons24));
        t_7 = term;
        t_15 = t_6;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const312, t_9});
        term = dr_set_rule_0_3.instance.invoke(context, t_15, t_10, t_7, term);
        if (term == null)
          break l1;
        term = t_11;
      }
      // Both a hit and a fresh outcome must be a pair led by the integer 1, and its second element
      // is returned; anything else falls through to the second pass.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { IStrategoTerm arg0 = term.getSubterm(0);
        if(arg0.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)arg0).intValue())
        { t_3 = term.getSubterm(1);
          term = t_3;
          context.popOnSuccess();
          return term;
        }
      }
    }
    // Second pass from the original input t_5; it repeats the lookup, so an outcome stored by the
    // first pass can be found there.
    term = t_5;
    IStrategoTerm t_17 = null;
    IStrategoTerm t_18 = null;
    IStrategoTerm t_19 = null;
    IStrategoTerm t_20 = null;
    t_18 = term;
    IStrategoTerm term4 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{term2, t_18});
    term = $Cache_0_0.instance.invoke(context, term);
    if (term == null)
    { term = term4;
      IStrategoTerm t_24 = null;
      IStrategoTerm t_25 = null;
      IStrategoTerm t_26 = null;
      IStrategoTerm t_27 = null;
      IStrategoTerm t_28 = null;
      IStrategoTerm t_29 = null;
      IStrategoTerm t_30 = null;
      t_30 = term;
      term = s0.invoke(context, t_18);
      if (term == null)
        term = editor_2.const310;
      else {
        t_17 = term;
        term = t_30;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const1, t_17});
      }
      t_24 = term;
      t_19 = term;
      t_27 = term;
      t_25 = editor_2.const311;
      t_28 = t_27;
      term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[]{term2, t_18}), Term.checkListAnnos(termFactory, editor_2.constCons24));
      t_26 = term;
      t_29 = t_28;
      term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.const312, t_19});
      term = dr_set_rule_0_3.instance.invoke(context, t_29, t_25, t_26, term);
      if (term == null)
      { context.popOnFailure();
        return null;
      }
      term = t_24;
    }
    IStrategoTerm arg1;
    // Here a result not shaped (1, x) makes the strategy fail instead of moving on.
    if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || (arg1 = term.getSubterm(0)).getTermType() != IStrategoTerm.INT
        || 1 != ((IStrategoInt)arg1).intValue())
    { context.popOnFailure();
      return null;
    }
    t_20 = term.getSubterm(1);
    term = t_20;
    context.popOnSuccess();
    return term;
  }
}
