package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Renders one row [id, type, attribute] of a Delete (three SQL literal strings) as the condition
 * "(`id` = I AND `type` = C AND `attribute` = A)"; query$To$String joins the conditions of all rows.
 * Any other term fails.
 */
final class lifted1092 extends Strategy
{
  public static final lifted1092 instance = new lifted1092();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() == IStrategoTerm.LIST && term.getSubtermCount() == 3)
    {
      IStrategoList row = (IStrategoList)term;
      IStrategoTerm id = row.head();
      IStrategoTerm type = row.tail().head();
      IStrategoTerm attribute = row.tail().tail().head();
      // The column names are not among editor_2's constants, so they are built here.
      term = factory.makeList(factory.makeString("(`id` = "), id, factory.makeString(" AND `type` = "), type,
          factory.makeString(" AND `attribute` = "), attribute, factory.makeString(")"));
      return concat_strings_0_0.instance.invoke(context, term);
    }
    return null;
  }
}
