package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Finds an annotation of an attribute by its constructor name: the input is Att(name, type, annos)
 * or the annotation list itself, and name is a string such as "MaxCard". Gives the first annotation
 * with that constructor, e.g. MaxCard(-1); fails when there is none.
 */
public class get$Att$Ann_0_1 extends Strategy
{
  public static get$Att$Ann_0_1 instance = new get$Att$Ann_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name)
  {
    context.push("getAttAnn_0_1");
    IStrategoTerm annos = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      annos = term.getSubterm(2);
    if(annos.getTermType() == IStrategoTerm.LIST && name.getTermType() == IStrategoTerm.STRING)
    {
      String wanted = ((IStrategoString)name).stringValue();
      for(IStrategoList list = (IStrategoList)annos; !list.isEmpty(); list = list.tail())
      {
        IStrategoTerm anno = list.head();
        if(anno.getTermType() == IStrategoTerm.APPL && wanted.equals(((IStrategoAppl)anno).getConstructor().getName()))
        {
          context.popOnSuccess();
          return anno;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
