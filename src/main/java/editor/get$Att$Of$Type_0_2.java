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
 * The attributes of a declared type, its own and those of its supertypes (looked up in spec), whose
 * type is a primitive type that values of the primitive type primTypeName migrate to
 * (prim$Value$Migration_0_0): Att(Name(n), PrimType(Name(t)), annos) terms, own attributes first.
 * For example, the attributes of City(name : String) for "String" give [Att(Name("name"), ...)].
 */
public class get$Att$Of$Type_0_2 extends Strategy
{
  public static get$Att$Of$Type_0_2 instance = new get$Att$Of$Type_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm primTypeName, IStrategoTerm spec)
  {
    ITermFactory factory = context.getFactory();
    context.push("getAttOfType_0_2");
    IStrategoTerm type = term;
    term = type$Atts_0_0.instance.invoke(context, type);
    if(term == null || term.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    List<IStrategoTerm> found = new ArrayList<>();
    for(IStrategoList atts = (IStrategoList)term; !atts.isEmpty(); atts = atts.tail())
    {
      IStrategoTerm att = atts.head();
      if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor())
        continue;
      IStrategoTerm attType = att.getSubterm(1);
      if(attType.getTermType() != IStrategoTerm.APPL || editor_2._consPrimType_1 != ((IStrategoAppl)attType).getConstructor()
          || attType.getSubterm(0).getTermType() != IStrategoTerm.APPL
          || editor_2._consName_1 != ((IStrategoAppl)attType.getSubterm(0)).getConstructor())
        continue;
      // a value of the old type must migrate to this attribute's type
      IStrategoTerm pair = factory.makeTuple(factory.makeTuple(primTypeName, attType.getSubterm(0).getSubterm(0)), att);
      if(prim$Value$Migration_0_0.instance.invoke(context, pair) != null)
        found.add(att);
    }
    // then the attributes of the supertype, when there is one
    IStrategoTerm superName = type$Super_0_0.instance.invoke(context, type);
    IStrategoTerm superType = superName == null ? null : get$Type_0_1.instance.invoke(context, spec, superName);
    if(superType != null)
    {
      term = invoke(context, superType, primTypeName, spec);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      for(IStrategoList atts = (IStrategoList)term; !atts.isEmpty(); atts = atts.tail())
        found.add(atts.head());
    }
    context.popOnSuccess();
    return factory.makeList(found.toArray(new IStrategoTerm[0]));
  }
}
