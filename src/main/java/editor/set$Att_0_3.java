package editor;

import java.util.ArrayList;
import java.util.List;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Sets a value of an attribute of an object Type(id, [atts]): every attribute att(oldValue) becomes
 * att(newValue), as wrap$Attribute$Value_0_4 does when a value becomes a reference to an object.
 * For example Person(1, [city("Delft")]) with ("city", "Delft", 7) gives Person(1, [city(7)]). Fails
 * on a term that is not an object.
 */
public class set$Att_0_3 extends Strategy
{
  public static set$Att_0_3 instance = new set$Att_0_3();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm att, IStrategoTerm oldValue, IStrategoTerm newValue)
  {
    ITermFactory factory = context.getFactory();
    context.push("setAtt_0_3");
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> atts = new ArrayList<>();
    for(IStrategoList list = (IStrategoList)term.getSubterm(1); !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm a = list.head();
      if(a.getTermType() == IStrategoTerm.APPL && a.getSubtermCount() == 1 && att.match(factory.makeString(((IStrategoAppl)a).getConstructor().getName()))
          && (a.getSubterm(0) == oldValue || oldValue.match(a.getSubterm(0))))
        a = factory.makeAppl(((IStrategoAppl)a).getConstructor(), newValue);
      atts.add(a);
    }
    term = factory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), factory.makeList(atts.toArray(new IStrategoTerm[0])));
    context.popOnSuccess();
    return term;
  }
}
