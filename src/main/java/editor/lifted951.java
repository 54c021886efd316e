package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * One row of a link table: the SQL value of the object's id c_321 (of the type named d_321) and the
 * attribute value (the input), as a tuple from make$Comma$Separated$Tuple_0_0.
 */
final class lifted951 extends Strategy
{
  TermReference c_321;
  TermReference d_321;
  TermReference w_320;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm value = term;
    term = factory.makeTuple(c_321.value, factory.makeAppl(editor_2._consDeclType_1, d_321.value));
    term = value$To$String_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return make$Comma$Separated$Tuple_0_0.instance.invoke(context, factory.makeList(term, value));
  }
}
