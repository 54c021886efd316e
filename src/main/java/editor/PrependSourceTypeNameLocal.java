/*
 * Returns a new list with SourceTypeName(v) in front of the input list, where v is name's value.
 * Null comes back when v is null or Term.checkListTail yields no list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class PrependSourceTypeNameLocal extends Strategy 
{ 
  TermReference name;
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    IStrategoTerm tail = null;IStrategoTerm current = null;
    current=term;
    tail=term;
    term=current;
    // prepends SourceTypeName(name) to the list
    if (this.name.value != null)
    {
      IStrategoList list = Term.checkListTail(tail);
      if (list != null)
      {
        // Example: input [] with name bound to "t" gives [SourceTypeName("t")].
        term = factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] {  this.name.value }), list);
        return term;
      }
    }
    return null;
  }
}
