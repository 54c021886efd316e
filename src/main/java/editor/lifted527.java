package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Turns one value v of an object's attribute into the row [I, C, A, V] that an Insert of
 * update$Object$Att_1_2 adds to the table of attribute values: the SQL strings of the object's id
 * (d_121), type (e_121) and attribute name (f_121), and the SQL string of v. Fails when v has no
 * SQL string or a reference is unbound.
 */
final class lifted527 extends Strategy 
{ 
  TermReference d_121;
  TermReference e_121;
  TermReference f_121;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(d_121.value == null || e_121.value == null || f_121.value == null)
      return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return context.getFactory().makeList(d_121.value, e_121.value, f_121.value, term);
  }
}
