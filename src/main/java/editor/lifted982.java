package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On an annotation list that holds an annotation named r_575 (a constructor name), replaces every
 * such annotation by r_575(s_575); e.g. [A(1), B] with A and 2 gives [A(2), B]. Fails when there is
 * none.
 */
final class lifted982 extends Strategy
{
  TermReference r_575;
  TermReference s_575;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || r_575.value.getTermType() != IStrategoTerm.STRING)
      return null;
    String name = ((IStrategoString)r_575.value).stringValue();
    IStrategoTerm[] parts = new IStrategoTerm[]{r_575.value, factory.makeList(s_575.value)};
    IStrategoTerm created = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, parts);
    IStrategoTerm[] annos = new IStrategoTerm[term.getSubtermCount()];
    boolean found = false;
    int i = 0;
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm anno = list.head();
      boolean named = anno.getTermType() == IStrategoTerm.APPL && name.equals(((IStrategoAppl)anno).getConstructor().getName());
      found |= named;
      annos[i++] = named ? created : anno;
    }
    return found ? factory.makeList(annos) : null;
  }
}
