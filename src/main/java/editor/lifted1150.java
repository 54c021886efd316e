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
 * The step of attribute_type_change_migration_0_5 for one object Type(id, [atts]): each value of
 * the attribute u_402, att(value), becomes att(value') where value' is what
 * prim$Value$Migration_0_0 gives for ((v_402, w_402), value), the old and the new type name. For
 * example Person(1, [age("42")]) with ("age", "String", "Int") stays Person(1, [age("42")]), and is
 * stored again under the new type. Fails when a value cannot be migrated to the new type.
 */
final class lifted1150 extends Strategy
{
  TermReference u_402;
  TermReference v_402;
  TermReference w_402;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    if(term.getTermType() != IStrategoTerm.APPL || term.getSubtermCount() != 2
        || term.getSubterm(1).getTermType() != IStrategoTerm.LIST)
      return null;
    IStrategoTerm types = factory.makeTuple(v_402.value, w_402.value);
    List<IStrategoTerm> atts = new ArrayList<>();
    for(IStrategoList list = (IStrategoList)term.getSubterm(1); !list.isEmpty(); list = list.tail())
    {
      IStrategoTerm att = list.head();
      if(att.getTermType() == IStrategoTerm.APPL && att.getSubtermCount() == 1
          && u_402.value.match(factory.makeString(((IStrategoAppl)att).getConstructor().getName())))
      {
        IStrategoTerm value = prim$Value$Migration_0_0.instance.invoke(context, factory.makeTuple(types, att.getSubterm(0)));
        if(value == null)
          return null;
        att = factory.makeAppl(((IStrategoAppl)att).getConstructor(), value);
      }
      atts.add(att);
    }
    return factory.makeAppl(((IStrategoAppl)term).getConstructor(), term.getSubterm(0), factory.makeList(atts.toArray(new IStrategoTerm[0])));
  }
}
