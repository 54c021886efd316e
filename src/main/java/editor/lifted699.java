package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * The SQL condition that selects the attribute values of the objects of one type, for
 * get$Sub$Type$Query_0_1: Type(Name("Person"), atts) gives "`type` = 'Person'". Fails on a term
 * without a type name.
 */
final class lifted699 extends Strategy 
{ 
  public static final lifted699 instance = new lifted699();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = type$Name_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    // The column name is not among editor_2's constants, so it is built here.
    term = context.getFactory().makeListCons(context.getFactory().makeString("`type` = '"), context.getFactory().makeListCons(term, (IStrategoList)editor_2.constCons12));
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
