package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule Cache that cache_1_1 sets: on a pair (key, term) it gives the cached
 * result stored under rule const311 for that pair; fails when none is stored.
 */
public class $Cache_0_0 extends Strategy 
{ 
  public static $Cache_0_0 instance = new $Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("Cache_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      // The key is built as cache_1_1 builds it: the pair annotated with constCons24.
      IStrategoTerm key = factory.annotateTerm(factory.makeTuple(term.getSubterm(0), term.getSubterm(1)), Term.checkListAnnos(factory, editor_2.constCons24));
      IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const311, key);
      if(value != null)
      {
        value = aux_$Cache_0_3.instance.invoke(context, value, term.getSubterm(0), term.getSubterm(1), term);
        if(value != null)
        {
          context.popOnSuccess();
          return value;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
