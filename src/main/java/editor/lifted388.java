package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;

/**
 * Adds the object v_570 to the objects of its type bundle in a model held in memory (the
 * hashtable of the objects by their id, as on$Bundle_1_1 gives it): puts v_570 under its id and
 * gives the table. Fails when v_570 has no id.
 */
final class lifted388 extends Strategy 
{ 
  TermReference v_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(v_570.value == null)
      return null;
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, v_570.value);
    if(id == null)
      return null;
    return hashtable_put_0_2.instance.invoke(context, term, id, v_570.value);
  }
}
