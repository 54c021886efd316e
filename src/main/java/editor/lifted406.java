package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.new_hashtable_0_2;

/**
 * Adds to the type bundles of a model held in memory an empty bundle for the type of the object
 * v_570, TypeBundle(typeName, new hashtable), so that add$Object_0_1 can then add the object to it.
 * Fails when the input is no list or v_570 is unbound.
 */
final class lifted406 extends Strategy 
{ 
  TermReference v_570;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(v_570.value == null || term.getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm typeName = get_constructor_0_0.instance.invoke(context, v_570.value);
    IStrategoTerm table = new_hashtable_0_2.instance.invoke(context, term, factory.makeInt(100), factory.makeInt(80));
    if(typeName == null || table == null)
      return null;
    return factory.makeListCons(factory.makeAppl(editor_2._consTypeBundle_2, typeName, table), (IStrategoList)term);
  }
}
