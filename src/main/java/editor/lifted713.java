package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The Model step of rename$Type_0_2, on the list of type bundles inside Model(...): the bundle
 * TypeBundle(b_212, table) of the renamed type becomes TypeBundle(j_572, table), its objects
 * renamed in the table by lifted716 (which binds c_212 and d_212); other bundles stay as they are.
 * Fails on a term that is not a list, or when renaming the objects fails.
 */
final class lifted713 extends Strategy
{
  TermReference b_212;
  TermReference j_572;
  TermReference c_212;
  TermReference d_212;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.LIST || b_212.value == null || j_572.value == null)
      return null;
    List<IStrategoTerm> bundles = new ArrayList<>();
    for(IStrategoList list = (IStrategoList)term; !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm bundle = list.head();
      if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor()
          && (b_212.value == bundle.getSubterm(0) || b_212.value.match(bundle.getSubterm(0))))
      {
        lifted716 renameObjects = new lifted716();
        renameObjects.source = b_212;
        renameObjects.target = j_572;
        renameObjects.subject = c_212;
        renameObjects.result = d_212;
        IStrategoTerm table = renameObjects.invoke(context, bundle.getSubterm(1));
        if(table == null)
          return null;
        bundle = factory.makeAppl(editor_2._consTypeBundle_2, j_572.value, table);
      }
      bundles.add(bundle);
    }
    return factory.makeList(bundles.toArray(new IStrategoTerm[0]));
  }
}
