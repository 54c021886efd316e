/*
 * Builds the three-element list const211, name, const211 and joins it with concat_strings. A
 * failure of concat_strings is returned as the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

/**
 * Quotes a column name for a key: const211, the name, const211 (e.g. "`id`").
 */
final class lifted1056 extends Strategy
{
  public static final lifted1056 instance = new lifted1056();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    // The list is consed from the back onto constNil0, which must be a list term for the cast to
    // hold.
    term = factory.makeListCons(editor_2.const211, factory.makeListCons(term, factory.makeListCons(editor_2.const211, (IStrategoList)editor_2.constNil0)));
    return concat_strings_0_0.instance.invoke(context, term);
  }
}
