/*
 * Scans the model's types in order, skipping any whose name cannot be read or whose name, with
 * annotations removed, does not match typeName. For each type that does match, it scans that
 * type's attribute list and returns the first attribute whose name matches. The context frame is
 * popped with success on that return and with failure on every other exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;

/**
 * Looks up an attribute in a model: on MM(types) it gives the attribute Att(Name(attName), _, _)
 * of the type named typeName. Fails when the model has no such type or the type no such attribute.
 */
public class get$Att_0_2 extends Strategy
{
  public static get$Att_0_2 instance = new get$Att_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm typeName, IStrategoTerm attName)
  {
    context.push("getAtt_0_2");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMM_1 == ((IStrategoAppl)term).getConstructor()
        && term.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      for(IStrategoList types = (IStrategoList)term.getSubterm(0); !types.isEmpty(); types = types.tail())
      {
        IStrategoTerm name = type$Name_0_0.instance.invoke(context, types.head());
        // If several types share the name, a later one is still searched when an earlier one has
        // no matching attribute; a failed name or attribute lookup only skips that type.
        IStrategoTerm atts = name == null || !rm_annotations_0_0.instance.invoke(context, name).match(typeName) ? null : type$Atts_0_0.instance.invoke(context, types.head());
        if(atts == null || atts.getTermType() != IStrategoTerm.LIST)
          continue;
        for(IStrategoList list = (IStrategoList)atts; !list.isEmpty(); list = list.tail())
        {
          IStrategoTerm att = list.head();
          // Checks only that the attribute's first subterm has exactly one child, not which
          // constructor wraps the name.
          if(att.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)att).getConstructor()
              && att.getSubterm(0).getSubtermCount() == 1 && rm_annotations_0_0.instance.invoke(context, att.getSubterm(0).getSubterm(0)).match(attName))
          {
            context.popOnSuccess();
            return att;
          }
        }
      }
    }
    // Reached both for input that is not MM with a list and when no type holds the attribute.
    context.popOnFailure();
    return null;
  }
}
