package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

/**
 * Lookup of the dynamic rule QueryCache that query$Cache$Put sets: on a triple (type name, query,
 * database) it gives the result stored under rule const321 for that triple; fails when none is
 * stored.
 */
public class $Query$Cache_0_0 extends Strategy 
{ 
  public static $Query$Cache_0_0 instance = new $Query$Cache_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("QueryCache_0_0");
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    {
      // The key is built as query$Cache$Put builds it: the triple annotated with constCons24.
      IStrategoTerm key = factory.annotateTerm(factory.makeTuple(term.getSubterm(0), term.getSubterm(1), term.getSubterm(2)), Term.checkListAnnos(factory, editor_2.constCons24));
      IStrategoTerm value = dr_set_rule_0_3.lookup(editor_2.const321, key);
      if(value != null)
      {
        value = aux_$Query$Cache_0_4.instance.invoke(context, value, term, term.getSubterm(0), term.getSubterm(1), term.getSubterm(2));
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
